/*
 * Wraps an AMap PoiItem in a selectable, parcelable model so a chosen point of interest can pass
 * between components. The PoiItem is the only state this class writes. writeToParcel and the
 * Parcel constructor must keep that single field in step.
 */
package com.velrizo.cxedu.teacher.enity;

import android.os.Parcel;
import android.os.Parcelable;

import com.amap.api.services.core.PoiItem;
import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class LocationPoiItem extends BaseCheckModel {

    private PoiItem poiItem;

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }

    public LocationPoiItem() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.poiItem, flags);
    }

    protected LocationPoiItem(Parcel in) {
        // Uses PoiItem's class loader so the nested parcelable can be rebuilt. A null item written
        // by writeParcelable reads back as null.
        this.poiItem = in.readParcelable(PoiItem.class.getClassLoader());
    }

    public static final Parcelable.Creator<LocationPoiItem> CREATOR = new Parcelable.Creator<LocationPoiItem>() {
        @Override
        public LocationPoiItem createFromParcel(Parcel source) {
            return new LocationPoiItem(source);
        }

        @Override
        public LocationPoiItem[] newArray(int size) {
            return new LocationPoiItem[size];
        }
    };
}
