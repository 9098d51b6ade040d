/*
 * Draws a vertical wheel of strings with the selected entry centred, and lets the user drag or
 * fling it. Touch moves feed scrollByOffset, which shifts mScrollOffset and moves mSelectedIndex
 * one row each time the offset passes half a row. On release, fling or settle start a
 * ValueAnimator that feeds deltas through the same method until the offset is back to zero, and
 * only then does notifySelected call the listener. onDraw reads just the index and the offset, and
 * setDataList and setSelected reset both.
 */
package com.velrizo.cxedu.teacher.widget.datepicker;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.velrizo.cxedu.teacher.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择器：竖直排列一组文字，中间一行为选中项，上下拖动或快速滑动切换，
 * 停下后对齐到最近的一行并回调 OnSelectListener。
 */
public class PickerView extends View {

    /**
     * 可见行数（选中行上下各两行）
     */
    private static final int VISIBLE_COUNT = 5;

    /**
     * 其余行的字号与选中行字号之比
     */
    private static final float MIN_TEXT_SCALE = 0.75f;

    /**
     * 最外侧行的透明度与选中行之比
     */
    private static final float MIN_ALPHA_SCALE = 0.35f;

    private final List<String> mDataList = new ArrayList<>();

    /**
     * Index into mDataList of the centred row; it stays 0 when the list is empty, so readers must
     * check the range.
     */
    private int mSelectedIndex;

    /**
     * 内容相对对齐位置的偏移（像素），向下为正
     */
    private float mScrollOffset;

    private boolean mCanScroll = true;

    /**
     * Wrap-around is used only while the list also has more than VISIBLE_COUNT items, see isLoop.
     */
    private boolean mCanScrollLoop = true;

    private boolean mCanShowAnim = true;

    private OnSelectListener mOnSelectListener;

    private final Paint mPaint;

    private final int mSelectedColor;

    private final int mUnselectedColor;

    /**
     * 18sp converted to pixels at construction; the centred row uses it and the other rows shrink
     * from it.
     */
    private final float mMaxTextSize;

    private float mLastTouchY;

    private VelocityTracker mVelocityTracker;

    private ValueAnimator mScrollAnimator;

    private ObjectAnimator mChangeAnimator;

    /**
     * Pixels per second that a release must exceed to fling rather than just settle.
     */
    private final int mMinFlingVelocity;

    public interface OnSelectListener {
        void onSelect(View view, String selected);
    }

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mSelectedColor = ContextCompat.getColor(context, R.color.widget_picker_selected_text);
        mUnselectedColor = ContextCompat.getColor(context, R.color.widget_picker_unselected_text);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                context.getResources().getDisplayMetrics());
        mMinFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    /**
     * 设置数据；原选中位置超出新数据范围时回到第一项
     */
    public void setDataList(List<String> dataList) {
        cancelScroll();
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        // The previous index is kept when it still fits, so reloading a list of the same length
        // keeps the row; no listener call is made here.
        if (mSelectedIndex >= mDataList.size()) {
            mSelectedIndex = 0;
        }
        mScrollOffset = 0;
        invalidate();
    }

    /**
     * 选中第 index 项（越界时忽略）并回调监听
     */
    public void setSelected(int index) {
        if (index < 0 || index >= mDataList.size()) {
            return;
        }
        cancelScroll();
        mSelectedIndex = index;
        mScrollOffset = 0;
        invalidate();
        // The listener is called even when index equals the current selection.
        notifySelected();
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public String getSelectedItem() {
        if (mSelectedIndex < 0 || mSelectedIndex >= mDataList.size()) {
            return null;
        }
        return mDataList.get(mSelectedIndex);
    }

    public void setCanScroll(boolean canScroll) {
        mCanScroll = canScroll;
    }

    public void setCanScrollLoop(boolean canScrollLoop) {
        mCanScrollLoop = canScrollLoop;
        invalidate();
    }

    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * 选中项被代码改变时的提示动画（淡出再淡入）；setCanShowAnim(false) 时不播放
     */
    public void startAnim() {
        if (!mCanShowAnim) {
            return;
        }
        if (mChangeAnimator != null) {
            mChangeAnimator.cancel();
        }
        mChangeAnimator = ObjectAnimator.ofFloat(this, "alpha", 1f, 0.3f, 1f);
        mChangeAnimator.setDuration(250);
        mChangeAnimator.start();
    }

    /**
     * 停止动画并释放监听
     */
    public void onDestroy() {
        cancelScroll();
        if (mChangeAnimator != null) {
            mChangeAnimator.cancel();
            mChangeAnimator = null;
        }
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
        mOnSelectListener = null;
    }

    private boolean isLoop() {
        // 数据不足一屏时循环会重复显示同一项，此时按不循环处理
        return mCanScrollLoop && mDataList.size() > VISIBLE_COUNT;
    }

    private float getItemHeight() {
        // One fifth of the padded height; it is 0 before layout, which onDraw, scrollByOffset and
        // fling treat as nothing to do.
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        return h > 0 ? h / (float) VISIBLE_COUNT : 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        if (heightMode != MeasureSpec.EXACTLY) {
            // Without an exact height it asks for 2.2 times the text size per row: where 18sp is
            // 36 px, 36 × 2.2 × 5 = 396 px plus padding, capped by an AT_MOST limit.
            int wanted = (int) (mMaxTextSize * 2.2f * VISIBLE_COUNT) + getPaddingTop() + getPaddingBottom();
            if (heightMode == MeasureSpec.AT_MOST) {
                wanted = Math.min(wanted, MeasureSpec.getSize(heightMeasureSpec));
            }
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(wanted, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int size = mDataList.size();
        float itemHeight = getItemHeight();
        if (size == 0 || itemHeight <= 0) {
            return;
        }
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Distance from the centre at which the size and alpha fade reach their minimum: 2.5 rows.
        float halfRange = itemHeight * (VISIBLE_COUNT / 2f);
        // Draws from -3 to 3, one row beyond each visible edge, so a row sliding in during a
        // scroll is drawn before it is fully inside.
        int half = VISIBLE_COUNT / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = mSelectedIndex + i;
            if (isLoop()) {
                // Wraps negative indexes too: index -2 with 7 items gives ((-2 % 7) + 7) % 7 = 5.
                index = ((index % size) + size) % size;
            } else if (index < 0 || index >= size) {
                continue;
            }
            float y = centerY + i * itemHeight + mScrollOffset;
            // 0 at the centre, 0.4 one row away, 0.8 two rows away, clamped to 1 further out.
            float fraction = Math.min(1f, Math.abs(y - centerY) / halfRange);
            float textSize = mMaxTextSize * (1f - (1f - MIN_TEXT_SCALE) * fraction);
            mPaint.setTextSize(textSize);
            // The threshold 0.5 / 5 × 2 = 0.2 is half a row over 2.5 rows, so only a row within
            // half a row of the centre gets the selected colour.
            mPaint.setColor(fraction < 0.5f / VISIBLE_COUNT * 2 ? mSelectedColor : mUnselectedColor);
            // Set after setColor, which replaces the alpha too; alpha comes out 255, 188 and 122
            // for fractions 0, 0.4 and 0.8.
            mPaint.setAlpha((int) (255 * (1f - (1f - MIN_ALPHA_SCALE) * fraction)));
            Paint.FontMetrics fm = mPaint.getFontMetrics();
            // ascent is negative, so this moves the baseline down by half the glyph height and
            // centres the text on y.
            float baseline = y - (fm.ascent + fm.descent) / 2f;
            canvas.drawText(mDataList.get(index), centerX, baseline, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With scrolling off or at most one item, the default View handling applies and no tracker
        // is created.
        if (!mCanScroll || mDataList.size() <= 1) {
            return super.onTouchEvent(event);
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Touching stops a running fling or snap so the finger takes over from the current
                // position.
                cancelScroll();
                mLastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                float y = event.getY();
                scrollByOffset(y - mLastTouchY);
                mLastTouchY = y;
                return true;
            }
            case MotionEvent.ACTION_UP: {
                scrollByOffset(event.getY() - mLastTouchY);
                // Units of 1000 give pixels per second, the unit of mMinFlingVelocity.
                mVelocityTracker.computeCurrentVelocity(1000);
                float velocity = mVelocityTracker.getYVelocity();
                mVelocityTracker.clear();
                if (Math.abs(velocity) > mMinFlingVelocity) {
                    fling(velocity);
                } else {
                    settle();
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                mVelocityTracker.clear();
                // A cancelled gesture never flings; it only snaps back to the nearest row.
                settle();
                return true;
            default:
                return true;
        }
    }

    /**
     * 移动内容 dy 像素；越过半行时选中项随之改变。不循环时在两端停住。
     */
    private void scrollByOffset(float dy) {
        float itemHeight = getItemHeight();
        int size = mDataList.size();
        if (itemHeight <= 0 || size == 0) {
            return;
        }
        // After both loops |mScrollOffset| is at most half a row. Example: row height 100, offset
        // 0, dy 130 gives 130, one step to the previous item, then offset 30.
        mScrollOffset += dy;
        while (mScrollOffset > itemHeight / 2f) {
            // 内容向下：上一项进入中间
            if (!isLoop() && mSelectedIndex == 0) {
                // At the first item the content can be pulled at most half a row down; settle
                // later pulls it back.
                mScrollOffset = Math.min(mScrollOffset, itemHeight / 2f);
                break;
            }
            mSelectedIndex = isLoop() ? (mSelectedIndex - 1 + size) % size : mSelectedIndex - 1;
            mScrollOffset -= itemHeight;
        }
        while (mScrollOffset < -itemHeight / 2f) {
            if (!isLoop() && mSelectedIndex == size - 1) {
                mScrollOffset = Math.max(mScrollOffset, -itemHeight / 2f);
                break;
            }
            mSelectedIndex = isLoop() ? (mSelectedIndex + 1) % size : mSelectedIndex + 1;
            mScrollOffset += itemHeight;
        }
        invalidate();
    }

    private void fling(float velocity) {
        float itemHeight = getItemHeight();
        if (itemHeight <= 0) {
            settle();
            return;
        }
        // 惯性距离取速度的 0.25 秒，并对齐到整行
        float distance = velocity * 0.25f;
        // Picks the whole-row total nearest to the thrown distance: row 100, offset 20, velocity
        // 2000 gives distance 500, round(5.2) = 5, target 480, so the offset ends at 0 after five
        // row changes, taking min(800, 200 + 4.8 × 40) = 392 ms.
        float target = Math.round((mScrollOffset + distance) / itemHeight) * itemHeight - mScrollOffset;
        long duration = (long) Math.min(800, 200 + Math.abs(target) / itemHeight * 40);
        animateScroll(target, duration);
    }

    /**
     * 回到最近一行
     */
    private void settle() {
        // Offsets under half a pixel count as aligned: they snap to zero and report at once
        // without animating.
        if (Math.abs(mScrollOffset) < 0.5f) {
            mScrollOffset = 0;
            invalidate();
            notifySelected();
            return;
        }
        animateScroll(-mScrollOffset, 150);
    }

    private void animateScroll(float distance, long duration) {
        cancelScroll();
        // A one-element array lets the lambda keep the previous animated value, so each frame
        // passes only the change since the last frame.
        final float[] last = {0f};
        mScrollAnimator = ValueAnimator.ofFloat(0f, distance);
        mScrollAnimator.setDuration(duration);
        mScrollAnimator.setInterpolator(new DecelerateInterpolator());
        mScrollAnimator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            // Going through scrollByOffset changes the selected index as rows cross the centre
            // during the animation and applies the end clamps.
            scrollByOffset(value - last[0]);
            last[0] = value;
        });
        mScrollAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                // Android animators also call onAnimationEnd after a cancel; this flag keeps a
                // cancelled run from settling or notifying.
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mCanceled) {
                    return;
                }
                mScrollAnimator = null;
                if (Math.abs(mScrollOffset) >= 0.5f) {
                    // 两端停住时可能还差半行，再对齐一次
                    settle();
                    return;
                }
                mScrollOffset = 0;
                invalidate();
                notifySelected();
            }
        });
        mScrollAnimator.start();
    }

    private void cancelScroll() {
        if (mScrollAnimator != null) {
            ValueAnimator animator = mScrollAnimator;
            mScrollAnimator = null;
            animator.cancel();
        }
    }

    private void notifySelected() {
        // Guards an empty list, where mSelectedIndex is 0 but there is no item.
        if (mOnSelectListener != null && mSelectedIndex >= 0 && mSelectedIndex < mDataList.size()) {
            mOnSelectListener.onSelect(this, mDataList.get(mSelectedIndex));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelScroll();
        super.onDetachedFromWindow();
    }
}
