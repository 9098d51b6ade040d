/*
 * Wraps a GradeClassStudent together with the checked flag inherited from BaseCheckModel. It
 * serves as the child item type of LinkageTeacherVisibleClassInfoWrapper. The student goes into a
 * Parcel through Java serialization and the flag as a byte. Equality depends only on the wrapped
 * student's id.
 */
package com.velrizo.cxedu.teacher.enity.linkage;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class LinkageClassStudentInfoWrapper extends BaseCheckModel {

    private GradeClassStudent gradeClassStudent;

    public GradeClassStudent getGradeClassStudent() {
        return gradeClassStudent;
    }

    public void setGradeClassStudent(GradeClassStudent gradeClassStudent) {
        this.gradeClassStudent = gradeClassStudent;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeSerializable needs GradeClassStudent to be Serializable. The Parcel constructor
        // reads the student first and then the flag, so these two writes must keep this order.
        dest.writeSerializable(this.gradeClassStudent);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public LinkageClassStudentInfoWrapper() {
    }

    public LinkageClassStudentInfoWrapper(GradeClassStudent gradeClassStudent) {
        this.gradeClassStudent = gradeClassStudent;
    }

    protected LinkageClassStudentInfoWrapper(Parcel in) {
        this.gradeClassStudent = (GradeClassStudent) in.readSerializable();
        this.isChecked = in.readByte() != 0;
    }

    /**
     * Two wrappers are equal when their students' ids are equal, or when both ids are null. The
     * checked flag is ignored. Both wrappers need a gradeClassStudent set, because getStudentId is
     * called on each one.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        LinkageClassStudentInfoWrapper student = (LinkageClassStudentInfoWrapper) obj;
        String studentId = gradeClassStudent.getStudentId();
        return studentId == null ? student.gradeClassStudent.getStudentId() == null : studentId.equals(student.gradeClassStudent.getStudentId());
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the student id. A null id gives 31.
        return 31 + (gradeClassStudent.getStudentId() == null ? 0 : gradeClassStudent.getStudentId().hashCode());
    }

    public static final Parcelable.Creator<LinkageClassStudentInfoWrapper> CREATOR = new Parcelable.Creator<LinkageClassStudentInfoWrapper>() {
        @Override
        public LinkageClassStudentInfoWrapper createFromParcel(Parcel source) {
            return new LinkageClassStudentInfoWrapper(source);
        }

        @Override
        public LinkageClassStudentInfoWrapper[] newArray(int size) {
            return new LinkageClassStudentInfoWrapper[size];
        }
    };
}
