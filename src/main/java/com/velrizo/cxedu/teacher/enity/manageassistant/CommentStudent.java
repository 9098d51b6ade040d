/*
 * A checkable student item holding a number string, an id, a name and a daily count. Its
 * Parcelable form covers only these four fields. The check state from BaseCheckModel is left to
 * the superclass and is not written here.
 */
package com.velrizo.cxedu.teacher.enity.manageassistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class CommentStudent extends BaseCheckModel {

    /**
     * sno : 31
     * studentId : ff8080815e857ab2015e857b3a180000
     * studentName : Sample Student
     * todayNumber : 0
     */
    private String sno;
    private String studentId;
    private String studentName;
    private int todayNumber;

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getTodayNumber() {
        return todayNumber;
    }

    public void setTodayNumber(int todayNumber) {
        this.todayNumber = todayNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.sno);
        dest.writeString(this.studentId);
        dest.writeString(this.studentName);
        dest.writeInt(this.todayNumber);
    }

    public CommentStudent() {
    }

    /**
     * Reads the four fields in the order they were written. The inherited check state is not read
     * here.
     */
    protected CommentStudent(Parcel in) {
        this.sno = in.readString();
        this.studentId = in.readString();
        this.studentName = in.readString();
        this.todayNumber = in.readInt();
    }

    /**
     * Parcel uses this creator to rebuild a single student and to create arrays of students.
     */
    public static final Parcelable.Creator<CommentStudent> CREATOR = new Parcelable.Creator<CommentStudent>() {
        @Override
        public CommentStudent createFromParcel(Parcel source) {
            return new CommentStudent(source);
        }

        @Override
        public CommentStudent[] newArray(int size) {
            return new CommentStudent[size];
        }
    };
}
