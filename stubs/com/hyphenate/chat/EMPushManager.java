/* Stand-in for the Hyphenate IM SDK's EMPushManager (SDK not usable here): the logged-in user's offline-push
 * settings kept by the in-memory chat server (do-not-disturb hours, groups without push). */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

public class EMPushManager {
    private final EMClient mClient;

    EMPushManager(EMClient client) {
        mClient = client;
    }

    /** No offline push between the two hours (0 to 24: none at all). */
    public void disableOfflinePush(int startHour, int endHour) throws HyphenateException {
        if (startHour < 0 || startHour > 24 || endHour < 0 || endHour > 24) {
            throw new HyphenateException(EMError.GENERAL_ERROR, "hours out of range");
        }
        EMServer.get().setNoDisturb(loggedInUser(), true, startHour, endHour);
    }

    public void enableOfflinePush() throws HyphenateException {
        EMServer.get().setNoDisturb(loggedInUser(), false, 0, 0);
    }

    /** noPush true: these groups send no offline push to the user; false: they do again. */
    public void updatePushServiceForGroup(List<String> groupIds, boolean noPush) throws HyphenateException {
        EMServer.get().setNoPushGroups(loggedInUser(), groupIds, noPush);
    }

    public EMPushConfigs getPushConfigsFromServer() throws HyphenateException {
        return EMServer.get().pushConfigs(loggedInUser());
    }

    public List<String> getNoPushGroups() {
        String user = mClient.getCurrentUser();
        return user == null ? null : EMServer.get().noPushGroups(user);
    }

    private String loggedInUser() throws HyphenateException {
        String user = mClient.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }
}
