/* Stand-in for QMUI 1.x QMUIProgressBar (library not served): a horizontal bar showing progress out of a maximum. */
package com.qmuiteam.qmui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class QMUIProgressBar extends View {

    private static final long ANIMATION_DURATION = 300L;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mMaxValue = 100;
    private int mProgress;
    /** The progress currently drawn; differs from mProgress while an animation runs. */
    private float mDrawnProgress;
    private ValueAnimator mAnimator;

    public QMUIProgressBar(Context context) {
        this(context, null);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBackgroundPaint.setColor(Color.parseColor("#E5E5E5"));
        mProgressPaint.setColor(Color.parseColor("#2F6FE4"));
    }

    /**
     * A maximum below 1 is taken as 1, so an empty total draws an empty bar instead of dividing by zero.
     */
    public void setMaxValue(int maxValue) {
        mMaxValue = Math.max(1, maxValue);
        invalidate();
    }

    public void setProgress(int progress) {
        setProgress(progress, true);
    }

    /**
     * @param animated true moves the bar from the drawn value to the new one, false jumps.
     */
    public void setProgress(int progress, boolean animated) {
        mProgress = Math.max(0, progress);
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
        if (!animated) {
            mDrawnProgress = mProgress;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mDrawnProgress, mProgress);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(animation -> {
            mDrawnProgress = (float) animation.getAnimatedValue();
            invalidate();
        });
        mAnimator.start();
    }

    public void setBarColor(int backgroundColor, int progressColor) {
        mBackgroundPaint.setColor(backgroundColor);
        mProgressPaint.setColor(progressColor);
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
            mDrawnProgress = mProgress;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int right = getWidth() - getPaddingRight();
        int bottom = getHeight() - getPaddingBottom();
        if (right <= left || bottom <= top) {
            return;
        }
        canvas.drawRect(left, top, right, bottom, mBackgroundPaint);
        float fraction = Math.min(1f, mDrawnProgress / mMaxValue);
        if (fraction > 0f) {
            canvas.drawRect(left, top, left + (right - left) * fraction, bottom, mProgressPaint);
        }
    }
}
