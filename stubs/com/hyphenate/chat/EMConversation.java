/* Stand-in for the Hyphenate IM SDK's EMConversation (SDK not usable here): one user's messages with a peer, a group
 * or a chat room, kept in time order by the in-memory chat server, with unread counts. */
package com.hyphenate.chat;

import com.hyphenate.chat.EMMessage.Direct;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat, ChatRoom
    }

    public enum EMSearchDirection {
        UP, DOWN
    }

    private final String mId;
    private final EMConversationType mType;
    private final List<EMMessage> mMessages = new ArrayList<>();

    EMConversation(String id, EMConversationType type) {
        mId = id;
        mType = type;
    }

    public String conversationId() {
        return mId;
    }

    public EMConversationType getType() {
        return mType;
    }

    /** Group and chat-room conversations both count as group conversations. */
    public boolean isGroup() {
        return mType != EMConversationType.Chat;
    }

    public synchronized List<EMMessage> getAllMessages() {
        return new ArrayList<>(mMessages);
    }

    public synchronized EMMessage getLastMessage() {
        return mMessages.isEmpty() ? null : mMessages.get(mMessages.size() - 1);
    }

    public synchronized EMMessage getMessage(String msgId, boolean markAsRead) {
        for (EMMessage message : mMessages) {
            if (message.getMsgId().equals(msgId)) {
                if (markAsRead) {
                    message.setUnread(false);
                }
                return message;
            }
        }
        return null;
    }

    public synchronized int getUnreadMsgCount() {
        int count = 0;
        for (EMMessage message : mMessages) {
            if (message.direct() == Direct.RECEIVE && message.isUnread()) {
                count++;
            }
        }
        return count;
    }

    public synchronized void markAllMessagesAsRead() {
        for (EMMessage message : mMessages) {
            message.setUnread(false);
        }
    }

    public synchronized void clearAllMessages() {
        mMessages.clear();
    }

    /** Puts the message in time order; a message with the same id is replaced. */
    public synchronized boolean insertMessage(EMMessage message) {
        if (message == null) {
            return false;
        }
        for (int i = 0; i < mMessages.size(); i++) {
            if (mMessages.get(i).getMsgId().equals(message.getMsgId())) {
                mMessages.remove(i);
                break;
            }
        }
        int index = mMessages.size();
        while (index > 0 && mMessages.get(index - 1).getMsgTime() > message.getMsgTime()) {
            index--;
        }
        mMessages.add(index, message);
        return true;
    }

    public synchronized void removeMessage(String msgId) {
        for (int i = 0; i < mMessages.size(); i++) {
            if (mMessages.get(i).getMsgId().equals(msgId)) {
                mMessages.remove(i);
                return;
            }
        }
    }

    /**
     * Text messages containing the keywords (from the given sender, or anyone when null), at most maxCount of them:
     * UP gives the newest ones before timeStamp, DOWN the oldest ones after it; in time order either way.
     */
    public synchronized List<EMMessage> searchMsgFromDB(String keywords, long timeStamp, int maxCount, String from,
                                                        EMSearchDirection direction) {
        List<EMMessage> found = new ArrayList<>();
        boolean up = direction != EMSearchDirection.DOWN;
        for (int i = 0; i < mMessages.size() && found.size() < maxCount; i++) {
            EMMessage message = mMessages.get(up ? mMessages.size() - 1 - i : i);
            boolean inRange = up ? message.getMsgTime() <= timeStamp : message.getMsgTime() >= timeStamp;
            if (!inRange || !(message.getBody() instanceof EMTextMessageBody)) {
                continue;
            }
            if (from != null && !from.equals(message.getFrom())) {
                continue;
            }
            String text = ((EMTextMessageBody) message.getBody()).getMessage();
            if (keywords == null || (text != null && text.contains(keywords))) {
                found.add(message);
            }
        }
        if (up) {
            Collections.reverse(found);
        }
        return found;
    }
}
