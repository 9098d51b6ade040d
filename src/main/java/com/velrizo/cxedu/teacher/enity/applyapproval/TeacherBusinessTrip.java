/*
 * One trip leg: a place, begin and end dates kept as unparsed strings, and a day count. It is
 * Parcelable; writeToParcel emits location, beginDate, endDate, then totalDay, and the Parcel
 * constructor reads them back in that same order.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 出差行程
 */
public class TeacherBusinessTrip implements Parcelable {

    private String location;
    private String beginDate;
    private String endDate;
    /**
     * A float, so fractional counts such as 0.5 fit. Nothing here computes it from the two dates,
     * so it must be set separately.
     */
    private float totalDay;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public float getTotalDay() {
        return totalDay;
    }

    public void setTotalDay(float totalDay) {
        this.totalDay = totalDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new field must be added at the same position in both this method and the Parcel
        // constructor.
        dest.writeString(this.location);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeFloat(this.totalDay);
    }

    public TeacherBusinessTrip() {
    }

    protected TeacherBusinessTrip(Parcel in) {
        this.location = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.totalDay = in.readFloat();
    }

    public static final Parcelable.Creator<TeacherBusinessTrip> CREATOR = new Parcelable.Creator<TeacherBusinessTrip>() {
        @Override
        public TeacherBusinessTrip createFromParcel(Parcel source) {
            return new TeacherBusinessTrip(source);
        }

        @Override
        public TeacherBusinessTrip[] newArray(int size) {
            return new TeacherBusinessTrip[size];
        }
    };
}
