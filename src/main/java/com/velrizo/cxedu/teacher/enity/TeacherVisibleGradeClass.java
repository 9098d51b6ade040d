/*
 * Parcelable, selectable model of a class group visible to a teacher, carrying school, grade and
 * class identifiers, the class name and a numeric in-charge flag. Identity rests on gradeClassId
 * alone: equals and hashCode both use only that field. Two instances with the same id but
 * different names or class numbers therefore count as the same class in sets, maps and list
 * lookups such as contains or indexOf. writeToParcel and the Parcel constructor must keep their
 * field order in step.
 */
package com.velrizo.cxedu.teacher.enity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * 老师班级群信息模型
 */
public class TeacherVisibleGradeClass extends BaseCheckModel {

    /**
     * {
     * "gradeClassId": "班级群ID",
     * "schoolId": "学校编号",
     * "gradeId": "年级编号",
     * "classNo": "班级编号",
     * "className": "班级名称",
     * "inCharge": "是否是班主任"
     * }
     */

    private String gradeClassId;
    private String schoolId;
    private String gradeId;
    private int classNo;
    private String className;
    private int inCharge;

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

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public int getClassNo() {
        return classNo;
    }

    public void setClassNo(int classNo) {
        this.classNo = classNo;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public int getInCharge() {
        return inCharge;
    }

    public void setInCharge(int inCharge) {
        this.inCharge = inCharge;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is gradeClassId, schoolId, gradeId, classNo, className, inCharge. The Parcel
        // constructor reads in exactly this order, so a new field must go in at the same position
        // in both.
        dest.writeString(this.gradeClassId);
        dest.writeString(this.schoolId);
        dest.writeString(this.gradeId);
        dest.writeInt(this.classNo);
        dest.writeString(this.className);
        dest.writeInt(this.inCharge);
    }

    public TeacherVisibleGradeClass() {
    }

    protected TeacherVisibleGradeClass(Parcel in) {
        this.gradeClassId = in.readString();
        this.schoolId = in.readString();
        this.gradeId = in.readString();
        this.classNo = in.readInt();
        this.className = in.readString();
        this.inCharge = in.readInt();
    }

    public static final Parcelable.Creator<TeacherVisibleGradeClass> CREATOR = new Parcelable.Creator<TeacherVisibleGradeClass>() {
        @Override
        public TeacherVisibleGradeClass createFromParcel(Parcel source) {
            return new TeacherVisibleGradeClass(source);
        }

        @Override
        public TeacherVisibleGradeClass[] newArray(int size) {
            return new TeacherVisibleGradeClass[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        TeacherVisibleGradeClass that = (TeacherVisibleGradeClass) o;

        // Two null ids compare equal, and a null id never equals a non-null one.
        return gradeClassId != null ? gradeClassId.equals(that.gradeClassId) : that.gradeClassId == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // A null id hashes to 0, matching the case in equals where null equals null.
        result = 31 * result + (gradeClassId == null ? 0 : gradeClassId.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
