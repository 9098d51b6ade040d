/* Stand-in for the Hyphenate IM SDK's EMPushConfigs (SDK not usable here): the logged-in user's offline-push
 * settings kept by the in-memory chat server (do-not-disturb hours). */
package com.hyphenate.chat;

public class EMPushConfigs {
    private final boolean mNoDisturbOn;
    private final int mStartHour;
    private final int mEndHour;

    EMPushConfigs(boolean noDisturbOn, int startHour, int endHour) {
        mNoDisturbOn = noDisturbOn;
        mStartHour = startHour;
        mEndHour = endHour;
    }

    public boolean isNoDisturbOn() {
        return mNoDisturbOn;
    }

    public int getNoDisturbStartHour() {
        return mStartHour;
    }

    public int getNoDisturbEndHour() {
        return mEndHour;
    }
}
