/*
 * Draws LINE_COUNT short lines around the center with fading alpha, while a repeating
 * ValueAnimator moves mHeadIndex, the brightest line, once around every PERIOD milliseconds.
 * updateAnimation starts or stops that animator from the attach, visibility and window-visibility
 * callbacks, so it runs only while the view can be seen.
 */
package com.velrizo.cxedu.teacher.widget.loading;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velrizo.cxedu.teacher.R;

/**
 * 加载中动画：一圈 12 条短线依次变亮、转动。只在可见且挂在窗口上时转动。
 */
public class LoadingView extends View {

    private static final int LINE_COUNT = 12;

    private static final long PERIOD = 1000;

    private final Paint mPaint;

    private final int mDefaultSize;

    /**
     * Non-null only while running; stop() nulls it, so the next start() builds a new one.
     */
    private ValueAnimator mAnimator;

    /**
     * 当前最亮的线
     */
    private int mHeadIndex;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setColor(ContextCompat.getColor(context, R.color.widget_loading_color));
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mDefaultSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32,
                context.getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for 32dp plus padding, which resolveSize keeps only as far as the parent's spec
        // allows.
        int width = resolveSize(mDefaultSize + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mDefaultSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(w, h) / 2f;
        // Padding larger than the view leaves no room to draw.
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + w / 2f;
        float cy = getPaddingTop() + h / 2f;
        // E.g. at a 96px content size: radius 48, stroke 8, and each line runs from 24 to 44
        // pixels above the center, the half-stroke inset keeping the round cap inside the radius.
        mPaint.setStrokeWidth(radius / 6f);
        int save = canvas.save();
        for (int i = 0; i < LINE_COUNT; i++) {
            // 离最亮的线越远越淡
            int distance = (mHeadIndex - i + LINE_COUNT) % LINE_COUNT;
            // Integer math: distance 0 gives 255, distance 11 gives 255 - 2200/12 = 72.
            mPaint.setAlpha(255 - distance * 200 / LINE_COUNT);
            canvas.drawLine(cx, cy - radius / 2f, cx, cy - radius + mPaint.getStrokeWidth() / 2f, mPaint);
            // Each pass turns the canvas 30 degrees about the center, and restoreToCount undoes
            // all twelve turns.
            canvas.rotate(360f / LINE_COUNT, cx, cy);
        }
        canvas.restoreToCount(save);
    }

    private void start() {
        if (mAnimator != null) {
            return;
        }
        // Counts 0 to 12 over one PERIOD; the final 12 wraps to 0 through the modulo.
        mAnimator = ValueAnimator.ofInt(0, LINE_COUNT);
        mAnimator.setDuration(PERIOD);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mHeadIndex = (int) animation.getAnimatedValue() % LINE_COUNT;
            invalidate();
        });
        mAnimator.start();
    }

    private void stop() {
        if (mAnimator != null) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void updateAnimation() {
        // All three conditions must hold; losing any one stops and drops the animator.
        if (isAttachedToWindow() && getVisibility() == VISIBLE && getWindowVisibility() == VISIBLE) {
            start();
        } else {
            stop();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is not tied to the view's lifetime, so it is cancelled here explicitly.
        stop();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        updateAnimation();
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        updateAnimation();
    }
}
