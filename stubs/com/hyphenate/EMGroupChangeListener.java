/* Stand-in for the Hyphenate IM SDK's EMGroupChangeListener (SDK not usable here): the group changes the in-memory
 * chat server makes, told to the logged-in user; called on the main thread. */
package com.hyphenate;

import java.util.List;

public interface EMGroupChangeListener {
    /** The logged-in user was removed from the group. */
    default void onUserRemoved(String groupId, String groupName) {
    }

    default void onGroupDestroyed(String groupId, String groupName) {
    }

    default void onMemberJoined(String groupId, String member) {
    }

    default void onMemberExited(String groupId, String member) {
    }

    default void onMuteListAdded(String groupId, List<String> mutes, long muteExpire) {
    }

    default void onMuteListRemoved(String groupId, List<String> mutes) {
    }
}
