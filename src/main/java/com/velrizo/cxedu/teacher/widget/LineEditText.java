package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.velrizo.cxedu.teacher.R;

/**
 * 信纸样式的输入框：每一行文字下方画一条横线，空白处也按行高画满。
 */
public class LineEditText extends AppCompatEditText {

    private final Paint mLinePaint;

    public LineEditText(Context context) {
        this(context, null);
    }

    public LineEditText(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public LineEditText(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint = new Paint();
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.widget_line_edit_line));
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f,
                context.getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int lineHeight = getLineHeight();
        if (lineHeight > 0) {
            int left = getPaddingLeft();
            int right = getWidth() - getPaddingRight();
            int lineCount = getLineCount();
            // 文字行：画在每行底部
            int baseBottom = getPaddingTop();
            for (int i = 0; i < lineCount; i++) {
                baseBottom = getLayout() != null
                        ? getPaddingTop() + getLayout().getLineBottom(i)
                        : getPaddingTop() + lineHeight * (i + 1);
                canvas.drawLine(left, baseBottom, right, baseBottom, mLinePaint);
            }
            // 空白处按行高继续画满
            int bottom = Math.max(getHeight(), getLayout() != null ? getLayout().getHeight() : 0)
                    - getPaddingBottom() + getScrollY();
            for (int y = baseBottom + lineHeight; y <= bottom; y += lineHeight) {
                canvas.drawLine(left, y, right, y, mLinePaint);
            }
        }
        super.onDraw(canvas);
    }
}
