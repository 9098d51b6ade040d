/* Stand-in for EaseUI 3.x's EaseChatRecallPresenter (library not served): the centred grey row that stands where a
 * withdrawn message was, showing the notice text of the placeholder message. */
package com.hyphenate.easeui.widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.velrizo.cxedu.teacher.R;

public class EaseChatRecallPresenter extends EaseChatRowPresenter {
    @Override
    public View getRowView(EMMessage message, int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(parent.getContext()).inflate(R.layout.ease_row_recall, parent, false);
        TextView text = row.findViewById(R.id.ease_row_recall_text);
        text.setText(message.getBody() instanceof EMTextMessageBody
                ? ((EMTextMessageBody) message.getBody()).getMessage() : "");
        return row;
    }
}
