/*
 * Holds a dormitory room by id and room number, together with the id and name of its building and
 * the checked flag inherited from BaseCheckModel, and makes it Parcelable. Each room stores its
 * building's id and name as strings rather than a reference to a building object.
 */
package com.velrizo.cxedu.teacher.enity.dormitory;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * 宿舍房间
 */
public class DormitoryRoom extends BaseCheckModel {

    private String id;
    private String roomNo;
    private String buildingId;
    private String buildingName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }

    public String getBuildingId() {
        return buildingId;
    }

    public void setBuildingId(String buildingId) {
        this.buildingId = buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Five values go out in a fixed order, four strings and then the flag byte; the Parcel
        // constructor must read them back in exactly this order, or buildingId, for example, would
        // land in roomNo.
        dest.writeString(this.id);
        dest.writeString(this.roomNo);
        dest.writeString(this.buildingId);
        dest.writeString(this.buildingName);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public DormitoryRoom() {
    }

    protected DormitoryRoom(Parcel in) {
        this.id = in.readString();
        this.roomNo = in.readString();
        this.buildingId = in.readString();
        this.buildingName = in.readString();
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<DormitoryRoom> CREATOR = new Parcelable.Creator<DormitoryRoom>() {
        @Override
        public DormitoryRoom createFromParcel(Parcel source) {
            return new DormitoryRoom(source);
        }

        @Override
        public DormitoryRoom[] newArray(int size) {
            return new DormitoryRoom[size];
        }
    };
}
