/*
 * Stand-in for QMUI 1.x QMUITabSegment (library not served): a row of text tabs with an indicator under (or over) the
 * selected one; it can drive a ViewPager and follow it, and reports selection changes to its listeners.
 */
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a row of single-line text tabs inside a horizontal scroll view and tracks one selected
 * index, which is -1 while none is selected. Taps and pager page changes both go through
 * selectTab, which restyles the old and new tab, scrolls the row in scrollable mode, moves a
 * paired ViewPager to the same page and then notifies the listeners. A second tap on the selected
 * tab within the platform's double-tap timeout is reported as a double tap instead of a
 * reselection. The inner Container draws the indicator after its children at a fixed 2dp height,
 * narrowed to the text width when that option is on.
 */
public class QMUITabSegment extends HorizontalScrollView {

    /** Tabs keep their text width and the row scrolls when they do not fit. */
    public static final int MODE_SCROLLABLE = 0;
    /** Tabs share the full width equally. */
    public static final int MODE_FIXED = 1;

    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private final Container mContainer;
    private int mMode = MODE_FIXED;
    private int mSelectedIndex = -1;
    private int mTabTextSize;
    private int mNormalColor = Color.parseColor("#666666");
    private int mSelectedColor = Color.parseColor("#2F6FE4");
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop;
    private boolean mIndicatorWidthAdjustContent = true;
    private Drawable mIndicatorDrawable;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private long mLastClickTime;
    private int mLastClickIndex = -1;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mTabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                getResources().getDisplayMetrics());
        mContainer = new Container(context);
        addView(mContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static class Tab {
        private final CharSequence mText;

        public Tab(CharSequence text) {
            mText = text;
        }

        CharSequence getText() {
            return mText;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }

    public QMUITabSegment addTab(Tab tab) {
        mTabs.add(tab);
        final int index = mTabs.size() - 1;
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setSingleLine(true);
        view.setEllipsize(TextUtils.TruncateAt.END);
        view.setText(tab.getText());
        view.setOnClickListener(v -> onTabClick(index));
        mContainer.addView(view);
        applyMode(view);
        applyStyle(index);
        if (mViewPager != null && mSelectedIndex < 0 && mViewPager.getCurrentItem() == index) {
            selectTab(index);
        }
        return this;
    }

    /** Removes every tab, so that the tabs can be added again. */
    public void reset() {
        mTabs.clear();
        mContainer.removeAllViews();
        mSelectedIndex = -1;
    }

    public void setMode(int mode) {
        mMode = mode;
        setFillViewport(mode == MODE_FIXED);
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            applyMode((TextView) mContainer.getChildAt(i));
        }
        mContainer.requestLayout();
    }

    /**
     * @param textSize in pixels
     */
    public void setTabTextSize(int textSize) {
        mTabTextSize = textSize;
        refreshTabs();
    }

    public void setDefaultNormalColor(int color) {
        mNormalColor = color;
        refreshTabs();
    }

    public void setDefaultSelectedColor(int color) {
        mSelectedColor = color;
        refreshTabs();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        mContainer.invalidate();
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
        mContainer.invalidate();
    }

    /**
     * @param top true draws the indicator along the top edge, false along the bottom edge
     */
    public void setIndicatorPosition(boolean top) {
        mIndicatorTop = top;
        mContainer.invalidate();
    }

    /**
     * @param adjustContent true makes the indicator as wide as the tab's text, false as wide as the tab
     */
    public void setIndicatorWidthAdjustContent(boolean adjustContent) {
        mIndicatorWidthAdjustContent = adjustContent;
        mContainer.invalidate();
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Pairs the tabs with the pager's pages by position: a tab selection shows its page, and a page shown by
     * swiping selects its tab. The pager's current page is selected at once.
     *
     * @param useAdapterTitle true replaces the tabs with one per page titled by the adapter's page titles;
     *                        false keeps the tabs added before
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            mPageChangeListener = null;
            return;
        }
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            mTabs.clear();
            mContainer.removeAllViews();
            mSelectedIndex = -1;
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(new Tab(title == null ? "" : title));
            }
        }
        mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != mSelectedIndex && position >= 0 && position < mTabs.size()) {
                    selectTab(position);
                }
            }
        };
        viewPager.addOnPageChangeListener(mPageChangeListener);
        int current = viewPager.getCurrentItem();
        if (current >= 0 && current < mTabs.size() && current != mSelectedIndex) {
            selectTab(current);
        }
    }

    /**
     * Selects the tab at index: the old one is reported unselected and the new one selected; selecting the
     * selected tab again reports a reselection. The paired pager, if any, moves to the same page.
     */
    public void selectTab(int index) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        if (index == mSelectedIndex) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(index);
            }
            syncPager(index);
            return;
        }
        int old = mSelectedIndex;
        mSelectedIndex = index;
        if (old >= 0) {
            applyStyle(old);
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabUnselected(old);
            }
        }
        applyStyle(index);
        mContainer.invalidate();
        scrollToTab(index);
        syncPager(index);
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onTabSelected(index);
        }
    }

    private void syncPager(int index) {
        if (mViewPager != null && mViewPager.getAdapter() != null
                && index < mViewPager.getAdapter().getCount() && mViewPager.getCurrentItem() != index) {
            mViewPager.setCurrentItem(index, false);
        }
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = index == mSelectedIndex && index == mLastClickIndex
                && now - mLastClickTime < ViewConfiguration.getDoubleTapTimeout();
        mLastClickIndex = index;
        mLastClickTime = now;
        if (doubleTap) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onDoubleTap(index);
            }
            return;
        }
        selectTab(index);
    }

    private void scrollToTab(int index) {
        View tab = mContainer.getChildAt(index);
        if (tab == null || mMode == MODE_FIXED) {
            return;
        }
        int target = tab.getLeft() - (getWidth() - tab.getWidth()) / 2;
        smoothScrollTo(Math.max(0, target), 0);
    }

    private void applyMode(TextView view) {
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout.LayoutParams lp;
        if (mMode == MODE_FIXED) {
            lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
            view.setPadding(0, 0, 0, 0);
        } else {
            lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            view.setPadding(padding, 0, padding, 0);
        }
        view.setLayoutParams(lp);
    }

    private void refreshTabs() {
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            applyStyle(i);
        }
        mContainer.invalidate();
    }

    private void applyStyle(int index) {
        TextView view = (TextView) mContainer.getChildAt(index);
        if (view == null) {
            return;
        }
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTabTextSize);
        boolean selected = index == mSelectedIndex;
        view.setTextColor(selected ? mSelectedColor : mNormalColor);
        view.setSelected(selected);
    }

    /**
     * Holds the tab views and draws the indicator of the selected one.
     */
    private class Container extends LinearLayout {

        Container(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            if (!mHasIndicator || mSelectedIndex < 0 || mSelectedIndex >= getChildCount()) {
                return;
            }
            TextView tab = (TextView) getChildAt(mSelectedIndex);
            Drawable drawable = mIndicatorDrawable;
            if (drawable == null) {
                drawable = new ColorDrawable(mSelectedColor);
            }
            // The indicator is a thin strip under the label, at the segment's indicator height (2dp).
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                    getResources().getDisplayMetrics());
            int left = tab.getLeft();
            int right = tab.getRight();
            if (mIndicatorWidthAdjustContent) {
                int textWidth = (int) Math.ceil(tab.getPaint().measureText(String.valueOf(tab.getText())));
                int center = (left + right) / 2;
                left = Math.max(left, center - textWidth / 2);
                right = Math.min(right, center + (textWidth + 1) / 2);
            }
            int top = mIndicatorTop ? 0 : getHeight() - height;
            drawable.setBounds(left, top, right, top + height);
            drawable.draw(canvas);
        }
    }
}
