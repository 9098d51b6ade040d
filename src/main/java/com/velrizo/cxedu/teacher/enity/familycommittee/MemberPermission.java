/*
 * Holds one member permission with id, key, name and remarks, all read-only, plus the checked
 * state from BaseCheckModel, and moves as a Parcelable. equals and hashCode look only at id, so a
 * list's contains or indexOf finds a permission by id regardless of its checked state or names.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * A permission that can be given to a committee member.
 */
public class MemberPermission extends BaseCheckModel {

    private String id;
    private String key;
    private String name;
    private String remarks;

    public MemberPermission() {
    }

    public String getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getRemarks() {
        return remarks;
    }

    /**
     * Same permission when the ids match; the dispatch screen relies on it to preselect the
     * permissions passed in.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            // Requires an exact class match, so subclasses never compare equal.
            return false;
        }
        MemberPermission that = (MemberPermission) o;
        // Two permissions whose ids are both null are equal.
        return id == null ? that.id == null : id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Agrees with equals: equal ids give equal hashes, and a null id gives 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The checked byte comes first, then the four strings; the constructor reads them back in
        // the same order.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.remarks);
    }

    protected MemberPermission(Parcel in) {
        // Any nonzero byte reads as checked.
        this.isChecked = in.readByte() != 0;
        this.id = in.readString();
        this.key = in.readString();
        this.name = in.readString();
        this.remarks = in.readString();
    }

    public static final Parcelable.Creator<MemberPermission> CREATOR = new Parcelable.Creator<MemberPermission>() {
        @Override
        public MemberPermission createFromParcel(Parcel source) {
            return new MemberPermission(source);
        }

        @Override
        public MemberPermission[] newArray(int size) {
            return new MemberPermission[size];
        }
    };
}
