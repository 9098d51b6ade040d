/*
 * Wraps a TeacherVisibleGradeClass as a parent node for the linkage model. Its childList of
 * LinkageClassStudentInfoWrapper items, its ParentStatus and its checked flag come from
 * BaseLinkageStatusParentModel. The Parcel form holds these four pieces in a fixed order, which
 * the Parcel constructor reads back in that same order.
 */
package com.velrizo.cxedu.teacher.enity.linkage;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageStatusParentModel;

public class LinkageTeacherVisibleClassInfoWrapper extends BaseLinkageStatusParentModel<LinkageClassStudentInfoWrapper> {

    private TeacherVisibleGradeClass teacherVisibleGradeClass;

    public TeacherVisibleGradeClass getTeacherVisibleGradeClass() {
        return teacherVisibleGradeClass;
    }

    public void setTeacherVisibleGradeClass(TeacherVisibleGradeClass teacherVisibleGradeClass) {
        this.teacherVisibleGradeClass = teacherVisibleGradeClass;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public LinkageTeacherVisibleClassInfoWrapper(TeacherVisibleGradeClass teacherVisibleGradeClass) {
        this.teacherVisibleGradeClass = teacherVisibleGradeClass;
    }

    public LinkageTeacherVisibleClassInfoWrapper() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable needs TeacherVisibleGradeClass to be Parcelable. The child wrappers go
        // through writeTypedList, so each one is written by its own writeToParcel.
        dest.writeParcelable(this.teacherVisibleGradeClass, flags);
        dest.writeTypedList(this.childList);
        // The status enum is stored as its ordinal, with -1 marking null. For example, the second
        // ParentStatus constant writes 1 and reads back as values()[1].
        dest.writeInt(this.status == null ? -1 : this.status.ordinal());
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    protected LinkageTeacherVisibleClassInfoWrapper(Parcel in) {
        this.teacherVisibleGradeClass = in.readParcelable(TeacherVisibleGradeClass.class.getClassLoader());
        // Uses the child type's CREATOR, so the rebuilt list always holds
        // LinkageClassStudentInfoWrapper instances.
        this.childList = in.createTypedArrayList(LinkageClassStudentInfoWrapper.CREATOR);
        int tmpStatus = in.readInt();
        this.status = tmpStatus == -1 ? null : BaseLinkageStatusParentModel.ParentStatus.values()[tmpStatus];
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<LinkageTeacherVisibleClassInfoWrapper> CREATOR = new Parcelable.Creator<LinkageTeacherVisibleClassInfoWrapper>() {
        @Override
        public LinkageTeacherVisibleClassInfoWrapper createFromParcel(Parcel source) {
            return new LinkageTeacherVisibleClassInfoWrapper(source);
        }

        @Override
        public LinkageTeacherVisibleClassInfoWrapper[] newArray(int size) {
            return new LinkageTeacherVisibleClassInfoWrapper[size];
        }
    };
}
