/*
 * Parcelable, selectable model that adds no fields to BaseCheckModel, so CREATOR rebuilds a plain
 * new instance from any Parcel.
 */
package com.velrizo.cxedu.teacher.enity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class ClassificationType extends BaseCheckModel {

    public ClassificationType() {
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

    protected ClassificationType(Parcel in) {
    }

    public static final Parcelable.Creator<ClassificationType> CREATOR = new Parcelable.Creator<ClassificationType>() {
        @Override
        public ClassificationType createFromParcel(Parcel source) {
            return new ClassificationType(source);
        }

        @Override
        public ClassificationType[] newArray(int size) {
            return new ClassificationType[size];
        }
    };
}
