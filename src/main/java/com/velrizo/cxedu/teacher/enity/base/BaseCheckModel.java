/*
 * Gives list models a mutable checked flag and a default describeContents of 0, while subclasses
 * supply writeToParcel and CREATOR.
 */
package com.velrizo.cxedu.teacher.enity.base;

import android.os.Parcelable;

import java.io.Serializable;

public abstract class BaseCheckModel implements Serializable,Parcelable {
    protected boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }

}
