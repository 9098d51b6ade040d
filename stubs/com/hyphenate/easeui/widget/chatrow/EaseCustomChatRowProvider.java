/* Stand-in for EaseUI 3.x's EaseCustomChatRowProvider (library not served): lets the app draw some messages with
 * its own rows. Types are 1 .. getCustomChatRowTypeCount()-1; 0 means the message gets the standard row. */
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

public interface EaseCustomChatRowProvider {
    int getCustomChatRowTypeCount();

    int getCustomChatRowType(EMMessage message);

    /** The presenter for a custom row, or null for the standard row. */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
