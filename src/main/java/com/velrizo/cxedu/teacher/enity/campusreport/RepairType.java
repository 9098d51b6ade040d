/*
 * A repair category that serves both as a bottom-list picker entry and as a checkable item,
 * through BaseCheckModel's isChecked flag. Identity is the key alone: equals and hashCode ignore
 * value, extend and isChecked. It parcels key, value, extend and then isChecked as one byte, and
 * the Parcel constructor reads them in the same order.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;
import com.velrizo.cxedu.teacher.widget.dialog.IBottomListPickerModel;

/**
 * 报修类别 (key = id, value = name)
 */
public class RepairType extends BaseCheckModel implements IBottomListPickerModel {

    private String key;
    private String value;
    /**
     * Extra data that is carried and parcelled but ignored by equals and by the display text.
     */
    private String extend;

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

    public String getExtend() {
        return extend;
    }

    public void setExtend(String extend) {
        this.extend = extend;
    }

    @Override
    public String generateShowText() {
        return value;
    }

    /**
     * Equal when key is equal, so a type passed back through an Intent matches its entry in the list.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Uses getClass rather than instanceof, so a subclass instance never equals a plain
        // RepairType.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        RepairType that = (RepairType) o;
        // For example, key "3" with value "A" equals key "3" with value "B", and two null keys are
        // also equal.
        return key != null ? key.equals(that.key) : that.key == null;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal keys give equal hashes, and a null key hashes to 0.
        return key != null ? key.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        dest.writeString(this.extend);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public RepairType() {
    }

    protected RepairType(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        this.extend = in.readString();
        // Any nonzero byte reads as checked, matching the 1/0 written above.
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<RepairType> CREATOR = new Parcelable.Creator<RepairType>() {
        @Override
        public RepairType createFromParcel(Parcel source) {
            return new RepairType(source);
        }

        @Override
        public RepairType[] newArray(int size) {
            return new RepairType[size];
        }
    };
}
