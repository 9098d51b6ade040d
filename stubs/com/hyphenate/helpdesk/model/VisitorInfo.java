/* Stand-in for the Hyphenate helpdesk SDK's VisitorInfo (SDK not served): who the visitor of the customer service is;
 * the chat screen gets it under "visitor" (ChatRoomActivity) and then checks the service session. */
package com.hyphenate.helpdesk.model;

import android.os.Parcel;
import android.os.Parcelable;

public class VisitorInfo implements Parcelable {
    private final String mName;
    private final String mNickName;

    public VisitorInfo(String name, String nickName) {
        mName = name;
        mNickName = nickName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeString(mNickName);
    }

    public static final Creator<VisitorInfo> CREATOR = new Creator<VisitorInfo>() {
        @Override
        public VisitorInfo createFromParcel(Parcel source) {
            return new VisitorInfo(source.readString(), source.readString());
        }

        @Override
        public VisitorInfo[] newArray(int size) {
            return new VisitorInfo[size];
        }
    };
}
