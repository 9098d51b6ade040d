/* Stand-in for the Hyphenate IM SDK's EMChatRoomManager (SDK not usable here): joining and leaving chat rooms of
 * the in-memory chat server (used by the live screens), and the chat-room listeners (main thread). */
package com.hyphenate.chat;

import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatRoomManager {
    interface Event {
        void tell(EMChatRoomChangeListener listener);
    }

    private final EMClient mClient;
    private final List<EMChatRoomChangeListener> mListeners = new CopyOnWriteArrayList<>();

    EMChatRoomManager(EMClient client) {
        mClient = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callBack) {
        String user = mClient.getCurrentUser();
        if (user == null || roomId == null || roomId.isEmpty()) {
            int error = user == null ? EMError.USER_NOT_LOGIN : EMError.CHATROOM_INVALID_ID;
            EMClient.runOnMainThread(() -> callBack.onError(error, "cannot join chat room " + roomId));
            return;
        }
        EMServer.get().joinChatRoom(user, roomId);
        EMChatRoom room = EMServer.get().room(roomId);
        EMClient.runOnMainThread(() -> callBack.onSuccess(room));
    }

    public void leaveChatRoom(String roomId) {
        String user = mClient.getCurrentUser();
        if (user != null && roomId != null) {
            EMServer.get().leaveChatRoom(user, roomId);
        }
    }

    public void addChatRoomChangeListener(EMChatRoomChangeListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeChatRoomListener(EMChatRoomChangeListener listener) {
        mListeners.remove(listener);
    }

    void clearListeners() {
        mListeners.clear();
    }

    void tell(Event event) {
        EMClient.runOnMainThread(() -> {
            for (EMChatRoomChangeListener listener : mListeners) {
                event.tell(listener);
            }
        });
    }
}
