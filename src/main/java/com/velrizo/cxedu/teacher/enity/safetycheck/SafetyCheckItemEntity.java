/*
 * Represents one selectable check item that can be passed between Android components as a
 * Parcelable. Both equality and hashing depend on id alone.
 */
package com.velrizo.cxedu.teacher.enity.safetycheck;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

@SuppressLint("ParcelCreator")
public class SafetyCheckItemEntity extends BaseCheckModel {

    public String id;
    public String name;
    public int status;
    public String orderIndex;
    public String schoolId;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Fields are written in the order id, schoolId, name, orderIndex, status, and the Parcel
        // constructor reads them back in that same order; reordering only one side would shift
        // values into the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.schoolId);
        dest.writeString(this.name);
        dest.writeString(this.orderIndex);
        dest.writeInt(this.status);
    }

    protected SafetyCheckItemEntity(Parcel in) {
        this.id = in.readString();
        this.schoolId = in.readString();
        this.name = in.readString();
        this.orderIndex = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<SafetyCheckItemEntity> CREATOR = new Parcelable.Creator<SafetyCheckItemEntity>() {
        @Override
        public SafetyCheckItemEntity createFromParcel(Parcel source) {
            // Rebuilds each item through the protected Parcel constructor, which is the only path
            // that restores fields from a Parcel.
            return new SafetyCheckItemEntity(source);
        }

        @Override
        public SafetyCheckItemEntity[] newArray(int size) {
            return new SafetyCheckItemEntity[size];
        }
    };

    public SafetyCheckItemEntity() {
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // The hash depends on id alone, matching equals. For id "a" the result is 31*1 + 97 = 128,
        // and a null id gives 31.
        result = prime * result + ((id == null) ? 0 : id.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // An exact class match is required, so a subclass instance never equals a
        // SafetyCheckItemEntity even when the ids match.
        if (getClass() != obj.getClass())
            return false;
        SafetyCheckItemEntity other = (SafetyCheckItemEntity) obj;
        // Two items with null ids count as equal, and name, status and the other fields play no
        // part.
        return id == null ? other.id == null : id.equals(other.id);
    }
}
