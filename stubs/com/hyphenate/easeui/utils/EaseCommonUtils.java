/* Stand-in for EaseUI 3.x's EaseCommonUtils (library not served): the one-line summary of a message shown in
 * conversation lists, and the conversation type of a chat type (1 one-to-one, 2 group, 3 chat room). */
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMConversation.EMConversationType;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.velrizo.cxedu.teacher.R;

public class EaseCommonUtils {

    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return context.getString(R.string.ease_digest_picture);
            case VIDEO:
                return context.getString(R.string.ease_digest_video);
            case LOCATION:
                return context.getString(R.string.ease_digest_location)
                        + ((EMLocationMessageBody) message.getBody()).getAddress();
            case VOICE:
                return context.getString(R.string.ease_digest_voice);
            case FILE:
                return context.getString(R.string.ease_digest_file) + ((EMFileMessageBody) message.getBody()).getFileName();
            default:
                return "";
        }
    }

    public static EMConversationType getConversationType(int chatType) {
        if (chatType == 1) {
            return EMConversationType.Chat;
        }
        return chatType == 2 ? EMConversationType.GroupChat : EMConversationType.ChatRoom;
    }
}
