/*
 * Holds one selectable check time slot, with the Parcel round-trip needed to pass it between
 * Android components.
 */
package com.velrizo.cxedu.teacher.enity.safetycheck;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 安全巡检时间列表
 */
public class SafetyCheckTime implements Parcelable {
    public String id;
    public String time;//“14:00：00-15:30：00”格式
    public String data; //查询到的非用户选择的datetime默认用检查型
    public String week;
    /**
     * status is a plain int; values other than 0 and 1 are not rejected.
     */
    public int status;//0.没选 1选中

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The written order is time, data, week, id, status, which differs from declaration order;
        // the Parcel constructor must read in this same sequence.
        dest.writeString(this.time);
        dest.writeString(this.data);
        dest.writeString(this.week);
        dest.writeString(this.id);
        dest.writeInt(this.status);
    }

    protected SafetyCheckTime(Parcel in) {
        this.time = in.readString();
        this.data = in.readString();
        this.week = in.readString();
        this.id = in.readString();
        this.status = in.readInt();
    }

    public static final Parcelable.Creator<SafetyCheckTime> CREATOR = new Parcelable.Creator<SafetyCheckTime>() {
        @Override
        public SafetyCheckTime createFromParcel(Parcel source) {
            return new SafetyCheckTime(source);
        }

        @Override
        public SafetyCheckTime[] newArray(int size) {
            return new SafetyCheckTime[size];
        }
    };

    /**
     * The no-argument constructor leaves every String null and status at 0, the unselected value.
     */
    public SafetyCheckTime(){}
}
