/*
 * Represents a patrol user that can be shown in a selectable list, carried across Android
 * components as a Parcelable, and compared by userId. It overrides getTarget from
 * BaseIndexPinyinBean to answer with userName. The isChecked selection flag lives only in memory:
 * it is not parcelled and plays no part in equality.
 */
package com.velrizo.cxedu.teacher.enity.safetycheck;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * 巡检人员
 */
@SuppressLint("ParcelCreator")
public class SafetyCheckUserEntity extends BaseIndexPinyinBean implements Parcelable {
    public String userId;
    public String id; //用户的ID ("用户ID")等于userId
    public String sno;
    public String schoolId;
    public String userName;
    public String telephone;
    public String createUserId;
    public String createUserName;
    public String createTime;
    public int canManage;//是否可以管理 1是 0否
    public int canCheck;//是否有安全巡检 1是 0否


    /**
     * isChecked is not written to the Parcel, so a copy created by CREATOR always starts
     * unchecked, whatever the sender held.
     */
    private boolean isChecked;

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Only userId feeds the hash, so users that share a userId but differ in id or name land
        // in the same bucket. For userId "u1", "u1".hashCode() is 117*31 + 49 = 3676, so the
        // result is 31 + 3676 = 3707.
        result = prime * result + ((userId == null) ? 0 : userId.hashCode());
        return result;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        SafetyCheckUserEntity other = (SafetyCheckUserEntity) obj;
        // Null userIds compare equal, so two users loaded without a userId collapse into one entry
        // in a HashSet.
        return userId == null ? other.userId == null : userId.equals(other.userId);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is userId, id, sno, schoolId, telephone, userName, canManage, canCheck,
        // createUserId, createUserName, createTime. telephone comes before userName, unlike the
        // field declarations, and the Parcel constructor mirrors this exact sequence.
        dest.writeString(this.userId);
        dest.writeString(this.id);
        dest.writeString(this.sno);
        dest.writeString(this.schoolId);
        dest.writeString(this.telephone);
        dest.writeString(this.userName);
        dest.writeInt(this.canManage);
        dest.writeInt(this.canCheck);
        dest.writeString(this.createUserId);
        dest.writeString(this.createUserName);
        dest.writeString(this.createTime);
    }

    protected SafetyCheckUserEntity(Parcel in) {
        this.userId = in.readString();
        this.id = in.readString();
        this.sno = in.readString();
        this.schoolId = in.readString();
        this.telephone = in.readString();
        this.userName = in.readString();
        this.canManage = in.readInt();
        this.canCheck = in.readInt();
        this.createUserId = in.readString();
        this.createUserName = in.readString();
        this.createTime = in.readString();
    }

    public static final Parcelable.Creator<SafetyCheckUserEntity> CREATOR = new Parcelable.Creator<SafetyCheckUserEntity>() {
        @Override
        public SafetyCheckUserEntity createFromParcel(Parcel source) {
            return new SafetyCheckUserEntity(source);
        }

        @Override
        public SafetyCheckUserEntity[] newArray(int size) {
            return new SafetyCheckUserEntity[size];
        }
    };

    @Override
    public String getTarget() {
        // Returns userName as stored, which is null if the server omitted it.
        return userName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        // Only the selection flag changes; equality and hashing ignore it, so toggling never moves
        // the user within a HashSet.
        isChecked = checked;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
