/* Stand-in for the Hyphenate IM SDK's EMGroupManager (SDK not usable here): the logged-in user's groups in the
 * in-memory chat server, their mute lists, blocking a group's messages, and the group listeners (main thread). */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {
    interface Event {
        void tell(EMGroupChangeListener listener);
    }

    private final EMClient mClient;
    private final List<EMGroupChangeListener> mListeners = new CopyOnWriteArrayList<>();

    EMGroupManager(EMClient client) {
        mClient = client;
    }

    /** Groups are read straight from the server's records, so there is nothing to load. */
    public void loadAllGroups() {
    }

    /** The group, if the logged-in user is a member of it. */
    public EMGroup getGroup(String groupId) {
        String user = mClient.getCurrentUser();
        return user != null && EMServer.get().isMember(user, groupId) ? EMServer.get().group(groupId) : null;
    }

    public List<EMGroup> getAllGroups() {
        String user = mClient.getCurrentUser();
        return user == null ? new ArrayList<EMGroup>() : EMServer.get().joinedGroups(user);
    }

    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        loggedInUser();
        EMGroup group = EMServer.get().group(groupId);
        if (group == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        }
        return group;
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        return EMServer.get().joinedGroups(loggedInUser());
    }

    /** Page pageNum (from 0) of the current mutes: member → end of the mute in ms. */
    public Map<String, Long> fetchGroupMuteList(String groupId, int pageNum, int pageSize) throws HyphenateException {
        loggedInUser();
        Map<String, Long> mutes = EMServer.get().muteList(groupId, pageNum, pageSize);
        if (mutes == null) {
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group " + groupId + " not found");
        }
        return mutes;
    }

    /** The logged-in user stops getting the group's messages. */
    public void asyncBlockGroupMessage(String groupId, EMCallBack callBack) {
        setBlocked(groupId, true, callBack);
    }

    public void asyncUnblockGroupMessage(String groupId, EMCallBack callBack) {
        setBlocked(groupId, false, callBack);
    }

    private void setBlocked(String groupId, boolean blocked, EMCallBack callBack) {
        String user = mClient.getCurrentUser();
        int error = user == null ? EMError.USER_NOT_LOGIN : EMServer.get().setGroupBlocked(user, groupId, blocked);
        EMClient.runOnMainThread(() -> {
            if (error == 0) {
                callBack.onSuccess();
            } else {
                callBack.onError(error, "group " + groupId + " (" + error + ")");
            }
        });
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeGroupChangeListener(EMGroupChangeListener listener) {
        mListeners.remove(listener);
    }

    void clearListeners() {
        mListeners.clear();
    }

    void tell(Event event) {
        EMClient.runOnMainThread(() -> {
            for (EMGroupChangeListener listener : mListeners) {
                event.tell(listener);
            }
        });
    }

    private String loggedInUser() throws HyphenateException {
        String user = mClient.getCurrentUser();
        if (user == null) {
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        }
        return user;
    }
}
