/*
 * Holds a titled group of NotificationModel entries plus an int beRecommend value, and lets the
 * group travel between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor form a pair: fields go out as title, beRecommend, then the list, and must be read
 * back in exactly that order, since a Parcel carries no field names.
 */
package com.velrizo.cxedu.teacher.enity.dynamic;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class NotificationModelWrapper implements Parcelable {

    private String title;
    private int beRecommend;
    private List<NotificationModel> noticeTemplateList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getBeRecommend() {
        return beRecommend;
    }

    public void setBeRecommend(int beRecommend) {
        this.beRecommend = beRecommend;
    }

    public List<NotificationModel> getNoticeTemplateList() {
        return noticeTemplateList;
    }

    public void setNoticeTemplateList(List<NotificationModel> noticeTemplateList) {
        this.noticeTemplateList = noticeTemplateList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeInt(this.beRecommend);
        // writeTypedList stores a count and then each element through its own writeToParcel,
        // without class names; a null list is written as a count of -1.
        dest.writeTypedList(this.noticeTemplateList);
    }

    public NotificationModelWrapper() {
    }

    protected NotificationModelWrapper(Parcel in) {
        this.title = in.readString();
        this.beRecommend = in.readInt();
        // createTypedArrayList rebuilds each element with NotificationModel.CREATOR and returns
        // null when the count is -1, so a null list comes back as null.
        this.noticeTemplateList = in.createTypedArrayList(NotificationModel.CREATOR);
    }

    public static final Parcelable.Creator<NotificationModelWrapper> CREATOR = new Parcelable.Creator<NotificationModelWrapper>() {
        @Override
        public NotificationModelWrapper createFromParcel(Parcel source) {
            return new NotificationModelWrapper(source);
        }

        @Override
        public NotificationModelWrapper[] newArray(int size) {
            return new NotificationModelWrapper[size];
        }
    };
}
