/*
 * Holds a dormitory building as a key and value string pair, plus the checked flag inherited from
 * BaseCheckModel, and makes it Parcelable. writeToParcel sends key, value, then the flag as a
 * byte, and the Parcel constructor reads the same three values in that order.
 */
package com.velrizo.cxedu.teacher.enity.dormitory;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * 宿舍楼 (key = id, value = name)
 */
public class DormitoryBuilding extends BaseCheckModel {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // The flag travels as one byte, 1 for checked and 0 otherwise; on reading, any non-zero
        // byte counts as checked.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public DormitoryBuilding() {
    }

    protected DormitoryBuilding(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DormitoryBuilding> CREATOR = new Parcelable.Creator<DormitoryBuilding>() {
        @Override
        public DormitoryBuilding createFromParcel(Parcel source) {
            return new DormitoryBuilding(source);
        }

        @Override
        public DormitoryBuilding[] newArray(int size) {
            return new DormitoryBuilding[size];
        }
    };
}
