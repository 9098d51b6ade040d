/* Stand-in for the Hyphenate IM SDK's EMChatManager (SDK not usable here): the logged-in user's conversations in
 * the in-memory chat server, sending, and the message and conversation listeners (told on the main thread). */
package com.hyphenate.chat;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConversationListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMConversation.EMConversationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient mClient;
    private final List<EMMessageListener> mMessageListeners = new CopyOnWriteArrayList<>();
    private final List<EMConversationListener> mConversationListeners = new CopyOnWriteArrayList<>();

    EMChatManager(EMClient client) {
        mClient = client;
    }

    /**
     * Sends as the logged-in user. The message is in the sender's conversation afterwards (a failed one too, with
     * status FAIL); its status callback is told on the main thread.
     */
    public void sendMessage(EMMessage message) {
        String user = mClient.getCurrentUser();
        message.setDirection(EMMessage.Direct.SEND);
        message.setStatus(EMMessage.Status.INPROGRESS);
        int error;
        if (user == null) {
            error = EMError.USER_NOT_LOGIN;
        } else {
            message.setFrom(user);
            error = EMServer.get().deliver(message);
        }
        message.setStatus(error == 0 ? EMMessage.Status.SUCCESS : EMMessage.Status.FAIL);
        if (error != 0 && user != null && message.getType() != EMMessage.Type.CMD && message.getTo() != null) {
            EMServer.get().save(user, message);
        }
        EMCallBack callBack = message.getMessageStatusCallback();
        if (callBack != null) {
            EMClient.runOnMainThread(() -> {
                if (error == 0) {
                    callBack.onSuccess();
                } else {
                    callBack.onError(error, "send failed (" + error + ")");
                }
            });
        }
    }

    /** Keeps a message in the logged-in user's conversation without sending it. */
    public void saveMessage(EMMessage message) {
        String user = mClient.getCurrentUser();
        if (user != null) {
            EMServer.get().save(user, message);
        }
    }

    public EMConversation getConversation(String id) {
        String user = mClient.getCurrentUser();
        return user == null || id == null ? null : EMServer.get().conversations(user).get(id);
    }

    public EMConversation getConversation(String id, EMConversationType type) {
        return getConversation(id, type, false);
    }

    public EMConversation getConversation(String id, EMConversationType type, boolean createIfNotExists) {
        String user = mClient.getCurrentUser();
        if (user == null || id == null) {
            return null;
        }
        boolean existed = EMServer.get().conversations(user).containsKey(id);
        EMConversation conversation = EMServer.get().conversation(user, id, type, createIfNotExists);
        if (!existed && conversation != null) {
            onConversationsChanged();
        }
        return conversation;
    }

    public Map<String, EMConversation> getAllConversations() {
        String user = mClient.getCurrentUser();
        return user == null ? Collections.<String, EMConversation>emptyMap() : EMServer.get().conversations(user);
    }

    /** Every conversation is always at hand in the in-memory server, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** With deleteMessages false the messages are kept and come back when the conversation does. */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        String user = mClient.getCurrentUser();
        boolean deleted = user != null && EMServer.get().deleteConversation(user, id, deleteMessages);
        if (deleted) {
            onConversationsChanged();
        }
        return deleted;
    }

    public EMMessage getMessage(String msgId) {
        for (EMConversation conversation : getAllConversations().values()) {
            EMMessage message = conversation.getMessage(msgId, false);
            if (message != null) {
                return message;
            }
        }
        return null;
    }

    /** Tells the sender of a received one-to-one message that it has been read. */
    public void ackMessageRead(String to, String messageId) {
        String user = mClient.getCurrentUser();
        if (user != null) {
            EMServer.get().ackRead(user, to, messageId);
        }
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !mMessageListeners.contains(listener)) {
            mMessageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        mMessageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        if (listener != null && !mConversationListeners.contains(listener)) {
            mConversationListeners.add(listener);
        }
    }

    void clearListeners() {
        mMessageListeners.clear();
        mConversationListeners.clear();
    }

    /** Messages for the logged-in user: commands and other messages go to their own listener methods. */
    void onReceived(List<EMMessage> messages) {
        List<EMMessage> normal = new ArrayList<>();
        List<EMMessage> commands = new ArrayList<>();
        for (EMMessage message : messages) {
            (message.getType() == EMMessage.Type.CMD ? commands : normal).add(message);
        }
        EMClient.runOnMainThread(() -> {
            for (EMMessageListener listener : mMessageListeners) {
                if (!normal.isEmpty()) {
                    listener.onMessageReceived(normal);
                }
                if (!commands.isEmpty()) {
                    listener.onCmdMessageReceived(commands);
                }
            }
        });
    }

    void onRead(List<EMMessage> messages) {
        EMClient.runOnMainThread(() -> {
            for (EMMessageListener listener : mMessageListeners) {
                listener.onMessageRead(messages);
            }
        });
    }

    void onConversationsChanged() {
        EMClient.runOnMainThread(() -> {
            for (EMConversationListener listener : mConversationListeners) {
                listener.onCoversationUpdate();
            }
        });
    }
}
