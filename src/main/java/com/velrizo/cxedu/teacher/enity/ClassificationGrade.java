/*
 * Parcelable, selectable model that adds no fields to BaseCheckModel, so CREATOR rebuilds a plain
 * new instance from any Parcel.
 */
package com.velrizo.cxedu.teacher.enity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class ClassificationGrade extends BaseCheckModel {

    public ClassificationGrade() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes nothing and does not call super, so this method writes no base-class state. The
     * Parcel constructor reads nothing to match.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected ClassificationGrade(Parcel in) {
    }

    public static final Parcelable.Creator<ClassificationGrade> CREATOR = new Parcelable.Creator<ClassificationGrade>() {
        @Override
        public ClassificationGrade createFromParcel(Parcel source) {
            return new ClassificationGrade(source);
        }

        @Override
        public ClassificationGrade[] newArray(int size) {
            return new ClassificationGrade[size];
        }
    };
}
