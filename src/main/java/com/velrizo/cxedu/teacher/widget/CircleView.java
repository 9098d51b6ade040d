/*
 * Custom view that paints one circle in a single colour, either outlined or filled as the cv_type
 * attribute chooses. initView reads the colour, type and stroke width once at construction and
 * configures the shared Paint. draw() renders with that Paint, and setColor updates it and
 * invalidates.
 */
package com.velrizo.cxedu.teacher.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

public class CircleView extends View {

    public @interface CircleType {
    }

    /**
     * STROKE {@link Paint.Style#STROKE}
     */
    private static final int TYPE_STROKE = 0;

    /**
     * SOLID {@link Paint.Style#FILL_AND_STROKE}
     */
    private static final int TYPE_SOLID = 1;

    Paint mPaint;

    private int mStrokeWidth;

    public CircleView(Context context) {
        this(context, null);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        setWillNotDraw(false);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircleView);
        int color = a.getColor(R.styleable.CircleView_cv_color,
                ResourceHelper.getColor(context, R.color.color_campus_report_repair_type_color_1));
        @CircleType
        int type = a.getInt(R.styleable.CircleView_cv_type, TYPE_SOLID);
        // The default stroke width is 1dp; it only matters in stroke mode, since fill mode never
        // applies it to the paint.
        mStrokeWidth = a.getDimensionPixelOffset(R.styleable.CircleView_cv_strokeWidth, DensityUtil.dp2px(context, 1));
        a.recycle();

        mPaint = new Paint();
        if (type == TYPE_STROKE) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(mStrokeWidth);
        } else {
            mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        }
        setColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        // Centre and radius use integer halves of the view size, and the radius is half the
        // height: a 40x30 view draws radius 15 centred at (20, 15).
        canvas.drawCircle(getWidth() / 2, getHeight() / 2, getHeight() / 2, mPaint);
    }

    /**
     * The constructor also routes the initial colour through here; the invalidate makes the next
     * draw pick up the new colour.
     */
    public void setColor(int color) {
        mPaint.setColor(color);
        invalidate();
    }
}
