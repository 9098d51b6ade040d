/*
 * Shows a centred row of dot images for a pager, with one dot using the selected drawable.
 * setItemSize rebuilds the ImageViews, and setPosition moves the selection. Every setter ends in
 * refresh, which reapplies the drawables to all children, so the setters can be called in any
 * order.
 */
package com.velrizo.cxedu.teacher.widget.recycler;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * 翻页指示点：一排 itemSize 个点，第 position 个用选中图，其余用未选中图。
 */
public class IndicatorLayout extends LinearLayout {

    private int mItemSize;

    private int mPosition;

    private Drawable mSelectedDrawable;

    private Drawable mUnSelectedDrawable;

    private final int mItemMargin;

    public IndicatorLayout(Context context) {
        this(context, null);
    }

    public IndicatorLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // A 3dp margin on each side puts 6dp between neighbouring dots.
        mItemMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 3,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 点的个数；当前位置超出时回到 0
     */
    public void setItemSize(int itemSize) {
        // A negative count becomes 0. If the count shrinks past the selection, the selection falls
        // back to 0; for example, position 4 with a new size of 3 becomes 0. With size 0, no child
        // exists, so no dot is drawn as selected.
        mItemSize = Math.max(0, itemSize);
        if (mPosition >= mItemSize) {
            mPosition = 0;
        }
        // Children are rebuilt on each call, so views from an earlier count never remain.
        removeAllViews();
        for (int i = 0; i < mItemSize; i++) {
            ImageView item = new ImageView(getContext());
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.leftMargin = mItemMargin;
            params.rightMargin = mItemMargin;
            addView(item, params);
        }
        refresh();
    }

    public void setPosition(int position) {
        // An out-of-range position is ignored and the current selection stays.
        if (position < 0 || position >= mItemSize) {
            return;
        }
        mPosition = position;
        refresh();
    }

    public void setSelectedDrawable(Drawable selectedDrawable) {
        mSelectedDrawable = selectedDrawable;
        refresh();
    }

    public void setUnSelectedDrawable(Drawable unSelectedDrawable) {
        mUnSelectedDrawable = unSelectedDrawable;
        refresh();
    }

    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView item = (ImageView) getChildAt(i);
            // A null drawable clears the image. A drawable without a constant state is shared as
            // it is.
            Drawable drawable = i == mPosition ? mSelectedDrawable : mUnSelectedDrawable;
            // 同一个 Drawable 不能同时给多个 View 用，各自复制一份
            item.setImageDrawable(drawable == null || drawable.getConstantState() == null
                    ? drawable : drawable.getConstantState().newDrawable().mutate());
        }
    }
}
