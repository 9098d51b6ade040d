/*
 * Lays out items in one line and uses a LinearSnapHelper to centre the nearest item when scrolling
 * stops, tracking that item as the selected position. Call attach to install the layout, the snap
 * helper and the scroll listener. The selection is set after a layout, when none is set or the old
 * one is past the end, and again when scrolling goes idle. The listener is told only when the
 * position changes.
 */
package com.velrizo.cxedu.teacher.widget.recycler.layoutmanager;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 画廊式布局：条目单行排列，滑动停下时最靠近中间的条目对齐到中间并成为选中项，
 * 选中项改变（包括第一次有数据时选中第一项）时回调 OnItemSelectedListener。
 * 用 attach(RecyclerView) 装到列表上。
 */
public class GalleryLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;

    public static final int VERTICAL = RecyclerView.VERTICAL;

    public interface OnItemSelectedListener {
        void onItemSelected(RecyclerView recyclerView, View item, int position);
    }

    private final LinearSnapHelper mSnapHelper = new LinearSnapHelper();

    private RecyclerView mRecyclerView;

    private OnItemSelectedListener mOnItemSelectedListener;

    /**
     * NO_POSITION until a layout with items picks a selection, and again whenever the adapter
     * becomes empty.
     */
    private int mCurSelectedPosition = RecyclerView.NO_POSITION;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            // The selection is settled only once scrolling stops, so items that pass the centre
            // during a fling are not reported.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                View snapView = mSnapHelper.findSnapView(GalleryLayoutManager.this);
                if (snapView != null) {
                    dispatchSelected(snapView, getPosition(snapView));
                }
            }
        }
    };

    /**
     * @param orientation 0 横向（HORIZONTAL），1 竖向（VERTICAL）
     */
    public GalleryLayoutManager(int orientation) {
        // LinearLayoutManager 不使用这里的 Context
        super(null, orientation, false);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    public int getCurSelectedPosition() {
        return mCurSelectedPosition;
    }

    /**
     * 设为 recyclerView 的布局，并让滑动停下时居中对齐
     */
    public void attach(RecyclerView recyclerView) {
        if (recyclerView == null) {
            throw new IllegalArgumentException("The attach RecyclerView must not be null");
        }
        // On re-attach, the listener is removed from the previous list, so one manager does not
        // react to two lists.
        if (mRecyclerView != null) {
            mRecyclerView.removeOnScrollListener(mScrollListener);
        }
        mRecyclerView = recyclerView;
        recyclerView.setLayoutManager(this);
        // LinearSnapHelper.attachToRecyclerView throws if the list already has a fling listener,
        // so any listener set earlier is cleared first.
        recyclerView.setOnFlingListener(null);
        mSnapHelper.attachToRecyclerView(recyclerView);
        recyclerView.addOnScrollListener(mScrollListener);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        int count = getItemCount();
        if (count == 0) {
            mCurSelectedPosition = RecyclerView.NO_POSITION;
            return;
        }
        // For example, with position 7 selected and the list shrinking to 3 items, the centred
        // item, or else item 0, becomes the selection.
        if (mCurSelectedPosition == RecyclerView.NO_POSITION || mCurSelectedPosition >= count) {
            // 第一次有数据或选中项已不存在：选中当前居中的条目（没有时选第一项）
            View snapView = mSnapHelper.findSnapView(this);
            final int position = snapView != null ? getPosition(snapView) : 0;
            mCurSelectedPosition = position;
            // Without attach there is no list to post to, so the first selection is stored but not
            // reported.
            if (mRecyclerView != null) {
                // 布局过程中不回调，放到下一帧
                mRecyclerView.post(() -> {
                    View view = findViewByPosition(position);
                    // The post runs after the layout. If a scroll changed the selection in
                    // between, this callback is dropped. The row may be null if it is no longer
                    // laid out.
                    if (mOnItemSelectedListener != null && position == mCurSelectedPosition) {
                        mOnItemSelectedListener.onItemSelected(mRecyclerView, view, position);
                    }
                });
            }
        }
    }

    private void dispatchSelected(View view, int position) {
        // Settling again on the same item, or on a view without a position, sends no callback.
        if (position == RecyclerView.NO_POSITION || position == mCurSelectedPosition) {
            return;
        }
        mCurSelectedPosition = position;
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(mRecyclerView, view, position);
        }
    }
}
