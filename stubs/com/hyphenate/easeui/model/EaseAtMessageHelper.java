/* Stand-in for EaseUI 3.x's EaseAtMessageHelper (library not served): group messages that mention ("@") the logged-in
 * user. A message's mentions are in its string attribute "em_at_list": "ALL" or user names separated by commas. */
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EaseAtMessageHelper {
    private static final EaseAtMessageHelper sInstance = new EaseAtMessageHelper();

    /** Groups with a mention of the logged-in user not seen yet. */
    private final Set<String> mAtMeGroups = new HashSet<>();

    public static EaseAtMessageHelper get() {
        return sInstance;
    }

    public boolean isAtMeMsg(EMMessage message) {
        String atList = message.getStringAttribute("em_at_list", null);
        String user = EMClient.getInstance().getCurrentUser();
        if (atList == null || user == null) {
            return false;
        }
        return "ALL".equalsIgnoreCase(atList.trim()) || Arrays.asList(atList.split("\\s*,\\s*")).contains(user);
    }

    /** Notes the groups of received messages that mention the logged-in user. */
    public synchronized void parseMessages(List<EMMessage> messages) {
        for (EMMessage message : messages) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat && isAtMeMsg(message)) {
                mAtMeGroups.add(message.getTo());
            }
        }
    }

    public synchronized void removeAtMeGroup(String groupId) {
        mAtMeGroups.remove(groupId);
    }
}
