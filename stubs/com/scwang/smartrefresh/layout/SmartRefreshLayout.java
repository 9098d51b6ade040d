/*
 * Stand-in for SmartRefreshLayout 1.x SmartRefreshLayout (library not served): a layout around one content view.
 * Pulling the content down past the header starts a refresh, pulling it up at its end (or scrolling a RecyclerView
 * to its end) loads more; the listeners are called and the state holds until finishRefresh / finishLoadMore.
 */
package com.scwang.smartrefresh.layout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayDeque;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final long ANIMATION_DURATION = 250L;
    /** Pulled distance per finger distance. */
    private static final float DRAG_RATE = 0.5f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;
    private RefreshHeader mHeader;
    private final ProgressRefreshView mFooter;
    private View mContent;
    private RecyclerView mWatchedRecycler;
    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            // Only a scroll towards the end counts, so a layout pass alone never loads more.
            if (dy > 0 && mEnableAutoLoadMore && mState == RefreshState.None && isLoadMoreAvailable()
                    && recyclerView.getAdapter() != null && recyclerView.getAdapter().getItemCount() > 0
                    && !recyclerView.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private RefreshState mState = RefreshState.None;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mEnableOverScrollDrag;
    private boolean mNoMoreData;

    /** Content offset: positive while pulled down / refreshing, negative while pulled up / loading. */
    private int mSpinner;
    private ValueAnimator mSpinnerAnimator;
    private float mInitialY;
    private float mLastY;
    /** 1 while dragging down, -1 while dragging up, 0 when not dragging. */
    private int mDragDirection;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooter = new ProgressRefreshView(context, 50);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setupChildren();
    }

    /**
     * Sorts the children: a RefreshHeader child is the header, the first other child the content. Adds the
     * default header and the footer where missing.
     */
    private void setupChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mFooter || (mHeader != null && child == mHeader.getView())) {
                continue;
            }
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            mHeader = new ProgressRefreshView(getContext(), 60);
            addView(mHeader.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT));
        }
        if (mFooter.getParent() == null) {
            addView(mFooter, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        watchRecyclerView();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mHeader == null || mFooter.getParent() == null) {
            setupChildren();
        } else {
            watchRecyclerView();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
            mSpinnerAnimator = null;
            applySpinner(targetSpinnerForState());
        }
    }

    private void watchRecyclerView() {
        RecyclerView recyclerView = findDescendant(RecyclerView.class);
        if (recyclerView == mWatchedRecycler) {
            return;
        }
        if (mWatchedRecycler != null) {
            mWatchedRecycler.removeOnScrollListener(mScrollListener);
        }
        mWatchedRecycler = recyclerView;
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(mScrollListener);
        }
    }

    /**
     * The first view of the given type in the content, breadth first, the content itself included.
     */
    private <T extends View> T findDescendant(Class<T> type) {
        if (mContent == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(mContent);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (type.isInstance(view)) {
                return type.cast(view);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return null;
    }

    /**
     * The view whose scrolling decides whether the content is at its top or end: the first scrolling view in the
     * content, else the content itself.
     */
    private View getScrollTarget() {
        if (mContent == null) {
            return null;
        }
        ArrayDeque<View> queue = new ArrayDeque<>();
        queue.add(mContent);
        while (!queue.isEmpty()) {
            View view = queue.poll();
            if (view.getVisibility() == VISIBLE && (view instanceof RecyclerView || view instanceof AbsListView
                    || view instanceof ScrollView || view instanceof NestedScrollView || view instanceof WebView)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    queue.add(group.getChildAt(i));
                }
            }
        }
        return mContent;
    }

    // ---- settings ----

    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    /**
     * @param enabled true loads more as soon as a RecyclerView content is scrolled to its end; false only on a
     *                pull-up gesture
     */
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    /**
     * @param enabled true lets the content be pulled past its ends (and spring back) even when that starts nothing
     */
    public SmartRefreshLayout setEnableOverScrollDrag(boolean enabled) {
        mEnableOverScrollDrag = enabled;
        return this;
    }

    /**
     * While no more data is set, loading more is not offered.
     */
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        return this;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mRefreshListener = listener;
        mLoadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mHeader != null && mHeader.getView().getParent() == this) {
            removeView(mHeader.getView());
        }
        mHeader = header;
        addView(header.getView(), 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        header.onStateChanged(this, RefreshState.None, mState);
        return this;
    }

    @Override
    public RefreshState getState() {
        return mState;
    }

    // ---- refresh and load more ----

    /**
     * Starts a refresh as if the content had been pulled: the header shows at once and the refresh listener is
     * called on the next turn of the main thread, once the caller has finished (a screen may set its listener
     * after asking). Returns false (and does nothing) while refreshing or loading, or when refresh is disabled.
     */
    public boolean autoRefresh() {
        if (mState == RefreshState.Refreshing || mState == RefreshState.Loading || !mEnableRefresh) {
            return false;
        }
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        mHandler.post(() -> {
            if (mState == RefreshState.Refreshing && mRefreshListener != null) {
                mRefreshListener.onRefresh(this);
            }
        });
        return true;
    }

    private void startRefresh() {
        setState(RefreshState.Refreshing);
        animateSpinner(headerHeight());
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        setState(RefreshState.Loading);
        animateSpinner(-footerHeight());
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    /**
     * Ends the refresh; more data may be loaded again afterwards.
     */
    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        mHandler.postDelayed(() -> finishRefresh(true), Math.max(0, delayed));
        return this;
    }

    /**
     * @param success whether the refresh got its data; the refresh ends either way
     */
    public SmartRefreshLayout finishRefresh(boolean success) {
        // The success argument is ignored here, and the state goes straight to None; the library
        // first passes through RefreshFinish and tells the header through onFinish whether the
        // refresh succeeded.
        mNoMoreData = false;
        if (mState == RefreshState.Refreshing) {
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    /**
     * Ends the refresh and marks that there is nothing more to load.
     */
    public SmartRefreshLayout finishRefreshWithNoMoreData() {
        finishRefresh(true);
        mNoMoreData = true;
        return this;
    }

    public SmartRefreshLayout finishLoadMore() {
        if (mState == RefreshState.Loading) {
            // Here the state goes straight to None; the library first passes through LoadFinish
            // and calls the footer's onFinish.
            setState(RefreshState.None);
            animateSpinner(0);
        }
        return this;
    }

    /**
     * Ends loading more and marks that there is nothing more to load.
     */
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        mNoMoreData = true;
        return this;
    }

    private boolean isRefreshAvailable() {
        return mEnableRefresh && mRefreshListener != null;
    }

    private boolean isLoadMoreAvailable() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private void setState(RefreshState state) {
        if (mState == state) {
            return;
        }
        RefreshState old = mState;
        mState = state;
        // In this stub the header hears only refresh-related changes, and the footer gets None in
        // place of any state outside loading; the library hands every state change unchanged to
        // both header and footer, which filter it themselves.
        if (mHeader != null && (state == RefreshState.None || state == RefreshState.Refreshing
                || state == RefreshState.PullDownToRefresh || state == RefreshState.ReleaseToRefresh
                || old == RefreshState.Refreshing || old == RefreshState.PullDownToRefresh
                || old == RefreshState.ReleaseToRefresh)) {
            mHeader.onStateChanged(this, old, state);
        }
        mFooter.onStateChanged(this, old, state == RefreshState.Loading || state == RefreshState.PullUpToLoad
                || state == RefreshState.ReleaseToLoad ? state : RefreshState.None);
    }

    // ---- offsets ----

    private int headerHeight() {
        return mHeader == null ? 0 : mHeader.getView().getMeasuredHeight() > 0
                ? mHeader.getView().getMeasuredHeight() : mHeader.getView().getMinimumHeight();
    }

    private int footerHeight() {
        return mFooter.getMeasuredHeight() > 0 ? mFooter.getMeasuredHeight() : mFooter.getMinimumHeight();
    }

    private int targetSpinnerForState() {
        if (mState == RefreshState.Refreshing) {
            return headerHeight();
        }
        if (mState == RefreshState.Loading) {
            return -footerHeight();
        }
        return 0;
    }

    private void animateSpinner(int target) {
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
            mSpinnerAnimator = null;
        }
        if (mSpinner == target) {
            return;
        }
        mSpinnerAnimator = ValueAnimator.ofInt(mSpinner, target);
        mSpinnerAnimator.setDuration(ANIMATION_DURATION);
        mSpinnerAnimator.setInterpolator(new DecelerateInterpolator());
        mSpinnerAnimator.addUpdateListener(animation -> applySpinner((int) animation.getAnimatedValue()));
        mSpinnerAnimator.start();
    }

    private void applySpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeader != null) {
            mHeader.getView().setTranslationY(Math.max(0, spinner));
        }
        mFooter.setTranslationY(Math.min(0, spinner));
    }

    // ---- gestures ----

    private boolean canPullDown() {
        View target = getScrollTarget();
        if (target == null || target.canScrollVertically(-1)) {
            return false;
        }
        return isRefreshAvailable() || mEnableOverScrollDrag;
    }

    private boolean canPullUp() {
        View target = getScrollTarget();
        if (target == null || target.canScrollVertically(1)) {
            return false;
        }
        return isLoadMoreAvailable() || mEnableOverScrollDrag;
    }

    /**
     * Pulls reach this stub only through touch interception, while the library also takes them
     * through nested scrolling from children such as RecyclerView.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mLastY = mInitialY;
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev.getY());
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                break;
            default:
                break;
        }
        return mDragDirection != 0;
    }

    private void startDragIfPulled(float y) {
        if (mDragDirection != 0) {
            return;
        }
        float dy = y - mInitialY;
        if (dy > mTouchSlop && canPullDown()) {
            mDragDirection = 1;
            mInitialY += mTouchSlop;
            if (mSpinnerAnimator != null) {
                mSpinnerAnimator.cancel();
            }
        } else if (dy < -mTouchSlop && canPullUp()) {
            mDragDirection = -1;
            mInitialY -= mTouchSlop;
            if (mSpinnerAnimator != null) {
                mSpinnerAnimator.cancel();
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!isEnabled() || mState == RefreshState.Refreshing || mState == RefreshState.Loading) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mInitialY = ev.getY();
                mLastY = mInitialY;
                mDragDirection = 0;
                return true;
            case MotionEvent.ACTION_MOVE:
                mLastY = ev.getY();
                startDragIfPulled(mLastY);
                if (mDragDirection != 0) {
                    onDrag((mLastY - mInitialY) * DRAG_RATE);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragDirection != 0) {
                    onRelease();
                }
                mDragDirection = 0;
                return true;
            default:
                return true;
        }
    }

    private void onDrag(float offset) {
        int spinner;
        if (mDragDirection > 0) {
            spinner = (int) Math.max(0, offset);
            if (isRefreshAvailable()) {
                setState(spinner >= headerHeight() ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
            }
        } else {
            spinner = (int) Math.min(0, offset);
            if (isLoadMoreAvailable()) {
                setState(-spinner >= footerHeight() ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
            }
        }
        applySpinner(spinner);
    }

    private void onRelease() {
        if (mState == RefreshState.ReleaseToRefresh) {
            startRefresh();
        } else if (mState == RefreshState.ReleaseToLoad) {
            startLoadMore();
        } else {
            setState(RefreshState.None);
            animateSpinner(0);
        }
    }

    // ---- measure and layout ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            contentWidth = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(contentWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerWidth = Math.max(0, width - getPaddingLeft() - getPaddingRight());
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContent || child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            int childHeightSpec = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(MeasureSpec.makeMeasureSpec(innerWidth, MeasureSpec.EXACTLY), childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int bottom = getMeasuredHeight() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == mContent) {
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
                int childLeft = left + lp.leftMargin;
                int childTop = top + lp.topMargin;
                child.layout(childLeft, childTop, childLeft + child.getMeasuredWidth(),
                        childTop + child.getMeasuredHeight());
            } else if (child == mFooter) {
                child.layout(left, bottom, left + child.getMeasuredWidth(), bottom + child.getMeasuredHeight());
            } else {
                // The header, and any other extra child, waits above the top edge.
                child.layout(left, top - child.getMeasuredHeight(), left + child.getMeasuredWidth(), top);
            }
        }
        if (mSpinnerAnimator == null || !mSpinnerAnimator.isRunning()) {
            applySpinner(mDragDirection != 0 ? mSpinner : targetSpinnerForState());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p)
                : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }
}
