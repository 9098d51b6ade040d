/*
 * Holds one class activity with its dates, publisher and status, and moves between screens as a
 * Parcelable together with the checked state from BaseCheckModel. Only id and title can be set
 * here; the rest is read-only. writeToParcel and the Parcel constructor form a pair that must stay
 * in step, and CREATOR is what Android uses to rebuild the object.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * A class activity of the family committee (a "job" on the server). Checkable in the chooser and
 * returned from it as a Parcelable.
 */
public class ClassActivity extends BaseCheckModel {

    private String id;
    private String title;
    private String content;
    private String beginDate;
    private String endDate;
    private String publisherUserId;
    private String publisherUserName;
    private String publisherPhoneNumber;
    private int status;
    /**
     * 1 when the activity concerns the current user (listed with the "about me" prefix).
     */
    private int isMe;

    public ClassActivity() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getPublisherUserId() {
        return publisherUserId;
    }

    public String getPublisherUserName() {
        return publisherUserName;
    }

    public String getPublisherPhoneNumber() {
        return publisherPhoneNumber;
    }

    public int getStatus() {
        return status;
    }

    public int getIsMe() {
        return isMe;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is fixed: checked flag, eight strings, then status and isMe. The Parcel
        // constructor reads in exactly this order, so adding or moving a field here needs the same
        // change there, or every later value lands in the wrong field.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.beginDate);
        dest.writeString(this.endDate);
        dest.writeString(this.publisherUserId);
        dest.writeString(this.publisherUserName);
        dest.writeString(this.publisherPhoneNumber);
        dest.writeInt(this.status);
        dest.writeInt(this.isMe);
    }

    protected ClassActivity(Parcel in) {
        // Any nonzero byte counts as checked, which matches the 1 or 0 written out.
        this.isChecked = in.readByte() != 0;
        this.id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.beginDate = in.readString();
        this.endDate = in.readString();
        this.publisherUserId = in.readString();
        this.publisherUserName = in.readString();
        this.publisherPhoneNumber = in.readString();
        this.status = in.readInt();
        this.isMe = in.readInt();
    }

    /**
     * Android looks up this static field by name to unparcel the class; without it, reading a
     * ClassActivity back from a Parcel fails at run time.
     */
    public static final Parcelable.Creator<ClassActivity> CREATOR = new Parcelable.Creator<ClassActivity>() {
        @Override
        public ClassActivity createFromParcel(Parcel source) {
            return new ClassActivity(source);
        }

        @Override
        public ClassActivity[] newArray(int size) {
            return new ClassActivity[size];
        }
    };
}
