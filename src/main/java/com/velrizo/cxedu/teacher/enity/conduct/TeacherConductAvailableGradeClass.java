/*
 * Holds one class the teacher may score, as an id and a display name, and makes it Parcelable. The
 * two strings are written and read in the same order, id then name, and CREATOR rebuilds instances
 * from a Parcel.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 老师可评分的班级
 */
public class TeacherConductAvailableGradeClass implements Parcelable {

    private String gradeClassId;
    private String gradeClassName;

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must stay id then name to match the Parcel constructor; swapping them would
        // turn the name into the id on reading.
        dest.writeString(this.gradeClassId);
        dest.writeString(this.gradeClassName);
    }

    public TeacherConductAvailableGradeClass() {
    }

    protected TeacherConductAvailableGradeClass(Parcel in) {
        this.gradeClassId = in.readString();
        this.gradeClassName = in.readString();
    }

    /**
     * Android finds this field by name to unparcel the class, so it must stay public, static and
     * named CREATOR.
     */
    public static final Parcelable.Creator<TeacherConductAvailableGradeClass> CREATOR = new Parcelable.Creator<TeacherConductAvailableGradeClass>() {
        @Override
        public TeacherConductAvailableGradeClass createFromParcel(Parcel source) {
            return new TeacherConductAvailableGradeClass(source);
        }

        @Override
        public TeacherConductAvailableGradeClass[] newArray(int size) {
            return new TeacherConductAvailableGradeClass[size];
        }
    };
}
