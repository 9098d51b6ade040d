package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行文字放不下时按比例缩小字号（最小为原字号的一半），保证整行显示。
 */
public class AutoScaleTextView extends AppCompatTextView {

    private static final float MIN_SCALE = 0.5f;

    private float mPreferredTextSize;

    private final Paint mMeasurePaint = new TextPaint();

    public AutoScaleTextView(Context context) {
        this(context, null);
    }

    public AutoScaleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoScaleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPreferredTextSize = getTextSize();
        setMaxLines(1);
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        mPreferredTextSize = getTextSize();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            if (fitText(MeasureSpec.getSize(widthMeasureSpec))) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * 按可用宽度调整字号，字号变了返回 true
     */
    private boolean fitText(int width) {
        int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
        CharSequence text = getText();
        if (available <= 0 || text == null || text.length() == 0 || mPreferredTextSize <= 0) {
            return false;
        }
        mMeasurePaint.set(getPaint());
        mMeasurePaint.setTextSize(mPreferredTextSize);
        float textWidth = mMeasurePaint.measureText(text.toString());
        float size = mPreferredTextSize;
        if (textWidth > available) {
            size = Math.max(mPreferredTextSize * MIN_SCALE, mPreferredTextSize * available / textWidth);
        }
        if (Math.abs(size - getTextSize()) < 0.5f) {
            return false;
        }
        super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        return true;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }
}
