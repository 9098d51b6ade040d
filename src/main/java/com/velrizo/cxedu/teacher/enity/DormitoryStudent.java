/*
 * A checkable dormitory student that can pass through a Parcel: four String fields plus the
 * isChecked flag inherited from BaseCheckModel. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and CREATOR rebuilds each instance through that
 * constructor.
 */
package com.velrizo.cxedu.teacher.enity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * 宿舍学生
 */
public class DormitoryStudent extends BaseCheckModel {

    private String studentId;
    private String name;
    private String gradeId;
    private String gradeClassId;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this is 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is studentId, name, gradeId, gradeClassId, then the check flag. A field added here
        // must be read at the same place in the constructor below, or every later field shifts.
        dest.writeString(this.studentId);
        dest.writeString(this.name);
        dest.writeString(this.gradeId);
        dest.writeString(this.gradeClassId);
        // The flag takes one byte, 1 or 0.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public DormitoryStudent() {
    }

    protected DormitoryStudent(Parcel in) {
        this.studentId = in.readString();
        this.name = in.readString();
        this.gradeId = in.readString();
        this.gradeClassId = in.readString();
        // Any nonzero byte reads back as true.
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DormitoryStudent> CREATOR = new Parcelable.Creator<DormitoryStudent>() {
        @Override
        public DormitoryStudent createFromParcel(Parcel source) {
            return new DormitoryStudent(source);
        }

        @Override
        public DormitoryStudent[] newArray(int size) {
            return new DormitoryStudent[size];
        }
    };
}
