/*
 * Holds a notification template as a title and a content string and makes it Parcelable, writing
 * title then content and reading them back in the same order.
 */
package com.velrizo.cxedu.teacher.enity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 通知模板
 */
public class NotificationModel implements Parcelable {

    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The title must be written before the content because the Parcel constructor reads in
        // that order; null strings pass through writeString and readString as null.
        dest.writeString(this.title);
        dest.writeString(this.content);
    }

    public NotificationModel() {
    }

    protected NotificationModel(Parcel in) {
        this.title = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<NotificationModel> CREATOR = new Parcelable.Creator<NotificationModel>() {
        @Override
        public NotificationModel createFromParcel(Parcel source) {
            return new NotificationModel(source);
        }

        @Override
        public NotificationModel[] newArray(int size) {
            return new NotificationModel[size];
        }
    };
}
