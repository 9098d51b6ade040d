/*
 * An EditText that draws a line along its bottom edge, blue after setHasFocus(true) and black
 * otherwise; VerifyCodeInputView calls setHasFocus from its focus listener.
 */
package com.velrizo.cxedu.teacher.widget.verifycode;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

import com.velrizo.cxedu.teacher.util.ViewHelper;

@SuppressLint("AppCompatCustomView")
public class VerifyCodeEditText extends EditText {

    private Paint mPaint;
    private Context mContext;

    private final int COLOR_HAS_FOCUS = Color.BLUE;
    private final int COLOR_NO_FOCUS = Color.BLACK;


    public VerifyCodeEditText(Context context) {
        this(context, null);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VerifyCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    private void initView() {
        ViewHelper.setCursorDrawable(this);

        // A stroke paint with the default width draws a one-pixel hairline.
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(COLOR_NO_FOCUS);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the line sits over the background and text.
        canvas.drawLine(0, this.getHeight() - 1, getWidth(),
                this.getHeight(), mPaint);
    }

    public void setHasFocus(boolean focus) {
        mPaint.setColor(focus ? COLOR_HAS_FOCUS : COLOR_NO_FOCUS);
        // Repaints so onDraw uses the new colour.
        invalidate();
    }

}
