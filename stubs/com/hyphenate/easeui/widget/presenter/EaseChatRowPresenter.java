/* Stand-in for EaseUI 3.x's EaseChatRowPresenter (library not served): makes the row view of one message in the
 * chat list, for rows the app provides through EaseCustomChatRowProvider. */
package com.hyphenate.easeui.widget.presenter;

import android.view.View;
import android.view.ViewGroup;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRowPresenter {
    /** The row for the message; convertView is an earlier row of the same type to reuse, or null. */
    public abstract View getRowView(EMMessage message, int position, View convertView, ViewGroup parent);
}
