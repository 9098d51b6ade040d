/*
 * Holds a member's user id, name and a single permissions String, all read-only, and moves as a
 * Parcelable. It has no checked state, so the Parcel holds just three strings in the order userId,
 * memberName, permissions, and the Parcel constructor must read them back in that order.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A committee member with the names of the permissions given to them. Travels as a Parcelable.
 */
public class MemberWithPermission implements Parcelable {

    private String userId;
    private String memberName;
    /**
     * A single String rather than a list, so any splitting into separate permission names is left
     * to the caller.
     */
    private String permissions;

    public MemberWithPermission() {
    }

    public String getUserId() {
        return userId;
    }

    public String getMemberName() {
        return memberName;
    }

    public String getPermissions() {
        return permissions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.userId);
        dest.writeString(this.memberName);
        dest.writeString(this.permissions);
    }

    protected MemberWithPermission(Parcel in) {
        this.userId = in.readString();
        this.memberName = in.readString();
        this.permissions = in.readString();
    }

    public static final Parcelable.Creator<MemberWithPermission> CREATOR = new Parcelable.Creator<MemberWithPermission>() {
        @Override
        public MemberWithPermission createFromParcel(Parcel source) {
            return new MemberWithPermission(source);
        }

        @Override
        public MemberWithPermission[] newArray(int size) {
            return new MemberWithPermission[size];
        }
    };
}
