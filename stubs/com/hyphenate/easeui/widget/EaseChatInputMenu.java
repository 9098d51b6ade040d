/* Stand-in for EaseUI 3.x's EaseChatInputMenu (library not served): the input bar under the chat list, a text field
 * with a send button, and a "+" button that opens the extend menu of items the screen registers. */
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrizo.cxedu.teacher.R;

public class EaseChatInputMenu extends LinearLayout {

    /**
     * Only a send callback exists here, and the bar has just a text field and a "+" button, unlike
     * EaseUI, whose input menu also offers voice recording and emoji input with callbacks for
     * them.
     */
    public interface ChatInputMenuListener {
        void onSendMessage(String content);
    }

    public interface ExtendMenuItemClickListener {
        void onClick(int itemId, View view);
    }

    private EditText mEditText;
    private View mSendButton;
    private View mMoreButton;
    private LinearLayout mExtendMenu;
    private ChatInputMenuListener mListener;

    public EaseChatInputMenu(Context context) {
        this(context, null);
    }

    public EaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.ease_chat_input_menu, this);
        mEditText = findViewById(R.id.ease_input_edit);
        mSendButton = findViewById(R.id.ease_input_send);
        mMoreButton = findViewById(R.id.ease_input_more);
        mExtendMenu = findViewById(R.id.ease_input_extend_menu);
        mSendButton.setOnClickListener(v -> {
            String content = mEditText.getText().toString();
            if (!TextUtils.isEmpty(content.trim()) && mListener != null) {
                mEditText.setText("");
                mListener.onSendMessage(content);
            }
        });
        mMoreButton.setOnClickListener(v ->
                mExtendMenu.setVisibility(mExtendMenu.getVisibility() == VISIBLE ? GONE : VISIBLE));
        mEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                hideExtendMenuContainer();
            }
        });
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean hasText = s.length() > 0;
                mSendButton.setVisibility(hasText ? VISIBLE : GONE);
                mMoreButton.setVisibility(hasText ? GONE : VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /** Adds an item (title string, icon drawable) to the extend menu; a click reports itemId to the listener. */
    public void registerExtendMenuItem(int nameRes, int drawableRes, int itemId, ExtendMenuItemClickListener listener) {
        View item = LayoutInflater.from(getContext()).inflate(R.layout.ease_chat_menu_item, mExtendMenu, false);
        ((ImageView) item.findViewById(R.id.ease_menu_item_image)).setImageResource(drawableRes);
        ((TextView) item.findViewById(R.id.ease_menu_item_text)).setText(nameRes);
        item.setOnClickListener(v -> {
            hideExtendMenuContainer();
            if (listener != null) {
                listener.onClick(itemId, v);
            }
        });
        mExtendMenu.addView(item);
    }

    public void setChatInputMenuListener(ChatInputMenuListener listener) {
        mListener = listener;
    }

    public void hideExtendMenuContainer() {
        mExtendMenu.setVisibility(GONE);
    }
}
