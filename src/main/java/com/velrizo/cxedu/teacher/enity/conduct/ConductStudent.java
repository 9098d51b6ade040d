/*
 * Holds a student to be scored by id, name, grade id and class id, and implements Parcelable so it
 * can be passed through a Parcel. writeToParcel and the Parcel constructor handle the four strings
 * in the same order, and CREATOR lets the platform rebuild instances from that stream.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 被评分的学生
 */
public class ConductStudent implements Parcelable {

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
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.studentId);
        dest.writeString(this.name);
        dest.writeString(this.gradeId);
        dest.writeString(this.gradeClassId);
    }

    public ConductStudent() {
    }

    protected ConductStudent(Parcel in) {
        this.studentId = in.readString();
        this.name = in.readString();
        this.gradeId = in.readString();
        this.gradeClassId = in.readString();
    }

    /**
     * Parcelable requires this field; newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<ConductStudent> CREATOR = new Parcelable.Creator<ConductStudent>() {
        @Override
        public ConductStudent createFromParcel(Parcel source) {
            return new ConductStudent(source);
        }

        @Override
        public ConductStudent[] newArray(int size) {
            return new ConductStudent[size];
        }
    };
}
