/*
 * Draws one segment of a vertical timeline: a square marker drawable centred horizontally at the
 * top of the content area, plus a 1dp line from the view's top edge to the marker and another from
 * the marker to the bottom edge. setMarker and showEndLine change what is drawn and invalidate the
 * view. onMeasure asks only for the marker plus padding, and onDraw derives every position from
 * the current size and padding, so the row's height decides how long the lower line is.
 */
package com.velrizo.cxedu.teacher.widget.timeline;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velrizo.cxedu.teacher.R;

/**
 * 时间轴的一节：中间一个标记图（setMarker），上方画一段竖线接上一节，
 * 下方的竖线由 showEndLine 决定（最后一节不画）。
 */
public class TimeLineView extends View {

    /**
     * Null until setMarker is called; onDraw then draws only the lines.
     */
    private Drawable mMarker;

    private boolean isShowStartLine = true;

    private boolean isShowEndLine = true;

    private final Paint mLinePaint;

    /**
     * Marker edge in pixels (14dp). It is both the wanted content size in onMeasure and the upper
     * bound for the drawn marker.
     */
    private final int mMarkerSize;

    public TimeLineView(Context context) {
        this(context, null);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLinePaint.setColor(ContextCompat.getColor(context, R.color.widget_time_line));
        mLinePaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1,
                context.getResources().getDisplayMetrics()));
        mMarkerSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14,
                context.getResources().getDisplayMetrics());
    }

    public void setMarker(Drawable marker) {
        mMarker = marker;
        invalidate();
    }

    /**
     * Redraws only when the flag actually changes.
     */
    public void showEndLine(boolean show) {
        if (isShowEndLine != show) {
            isShowEndLine = show;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps the wanted size when the spec is unspecified, caps it under AT_MOST
        // and takes the parent's size under EXACTLY. Example: at density 3 the marker is 42px, and
        // with 8px side padding the wanted width is 58px.
        int width = resolveSize(mMarkerSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mMarkerSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // A view narrower than the marker shrinks the marker to the content width, keeping it
        // square.
        int size = Math.min(mMarkerSize, contentWidth);
        float centerX = getPaddingLeft() + contentWidth / 2f;
        int markerTop = getPaddingTop();
        int markerBottom = markerTop + size;
        // The upper line fills the top padding above the marker; with no top padding it would have
        // zero length, so it is skipped.
        if (isShowStartLine && markerTop > 0) {
            canvas.drawLine(centerX, 0, centerX, markerTop, mLinePaint);
        }
        // Runs from the marker's bottom to the view's bottom, so a row taller than the marker
        // still reaches the next segment.
        if (isShowEndLine) {
            canvas.drawLine(centerX, markerBottom, centerX, getHeight(), mLinePaint);
        }
        if (mMarker != null) {
            // Centres the marker on the lines' x. Example: 8px padding and a 58px width give
            // centerX 29, and a 42px marker gets left 29 - 21 = 8.
            int left = (int) (centerX - size / 2f);
            mMarker.setBounds(left, markerTop, left + size, markerBottom);
            mMarker.draw(canvas);
        }
    }
}
