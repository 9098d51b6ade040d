package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * 只用来显示文字的输入框：不获取焦点、不弹键盘、不响应触摸，点击交给父布局处理。
 */
public class NoFocusEditText extends AppCompatEditText {

    public NoFocusEditText(Context context) {
        this(context, null);
    }

    public NoFocusEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NoFocusEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setFocusable(false);
        setFocusableInTouchMode(false);
        setClickable(false);
        setLongClickable(false);
        setCursorVisible(false);
        setBackground(null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
