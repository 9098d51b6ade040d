/*
 * A checkable item for a named group, carrying ids for the group, class and school and two counts.
 * Its Parcelable form writes six fields and reads them back by position. The check state inherited
 * from BaseCheckModel is not part of that form.
 */
package com.velrizo.cxedu.teacher.enity.manageassistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class CommentGroup extends BaseCheckModel {

    /**
     * id : 2c9180895e990322015e99678bcd00c0
     * todayNumber : 0
     * name : 三(3)班
     * number : 7
     * gradeClassId : ff8080815cd48329015cd7b2c9622f0b
     * schoolId : 00f4044ca0fa440eb571345237af532f
     */
    private String id;
    private int todayNumber;
    private String name;
    private int number;
    private String gradeClassId;
    private String schoolId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getTodayNumber() {
        return todayNumber;
    }

    public void setTodayNumber(int todayNumber) {
        this.todayNumber = todayNumber;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.todayNumber);
        dest.writeString(this.name);
        dest.writeInt(this.number);
        dest.writeString(this.gradeClassId);
        dest.writeString(this.schoolId);
    }

    public CommentGroup() {
    }

    /**
     * Reads in the same order as writeToParcel: id, todayNumber, name, number, gradeClassId, then
     * schoolId. Swapping two string reads would not fail; the values would just land in the wrong
     * fields.
     */
    protected CommentGroup(Parcel in) {
        this.id = in.readString();
        this.todayNumber = in.readInt();
        this.name = in.readString();
        this.number = in.readInt();
        this.gradeClassId = in.readString();
        this.schoolId = in.readString();
    }

    /**
     * Parcel uses this creator to rebuild a single group and to create arrays of groups.
     */
    public static final Parcelable.Creator<CommentGroup> CREATOR = new Parcelable.Creator<CommentGroup>() {
        @Override
        public CommentGroup createFromParcel(Parcel source) {
            return new CommentGroup(source);
        }

        @Override
        public CommentGroup[] newArray(int size) {
            return new CommentGroup[size];
        }
    };
}
