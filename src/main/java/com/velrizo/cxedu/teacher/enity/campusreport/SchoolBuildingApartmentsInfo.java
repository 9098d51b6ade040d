/*
 * A building and its rooms, exposed as public fields without accessors. Only the nested
 * SchoolBuildingRoomSimpleInfo is Parcelable; the outer class and Building are plain, so only room
 * entries can be sent in a Bundle or Intent.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 楼宇及其房间 (安全检查地点, 会议地点).
 * The nested SchoolBuildingRoomSimpleInfo is Parcelable and differs from the top-level one.
 */
public class SchoolBuildingApartmentsInfo {

    /**
     * Public fields, so callers read and write them directly; either may be null.
     */
    public Building building;
    public List<SchoolBuildingRoomSimpleInfo> apartmentVoList;

    /**
     * Holds only an id and a name, with no rooms; the rooms sit beside it in apartmentVoList.
     */
    public static class Building {

        public String id;
        public String name;
    }

    public static class SchoolBuildingRoomSimpleInfo implements Parcelable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes id, then name; the Parcel constructor must read them in this order.
            dest.writeString(this.id);
            dest.writeString(this.name);
        }

        public SchoolBuildingRoomSimpleInfo() {
        }

        protected SchoolBuildingRoomSimpleInfo(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
        }

        /**
         * Android rebuilds rooms from a Parcel through this static CREATOR; newArray supports
         * creating typed arrays.
         */
        public static final Parcelable.Creator<SchoolBuildingRoomSimpleInfo> CREATOR = new Parcelable.Creator<SchoolBuildingRoomSimpleInfo>() {
            @Override
            public SchoolBuildingRoomSimpleInfo createFromParcel(Parcel source) {
                return new SchoolBuildingRoomSimpleInfo(source);
            }

            @Override
            public SchoolBuildingRoomSimpleInfo[] newArray(int size) {
                return new SchoolBuildingRoomSimpleInfo[size];
            }
        };
    }
}
