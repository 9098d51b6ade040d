/*
 * Snaps a RecyclerView so that, when scrolling stops, the item nearest the start edge lines up
 * with the start padding (left or top). The snapping machinery first asks findSnapView for a
 * target view and then asks calculateDistanceToFinalSnap how far to scroll to it. Both go through
 * OrientationHelper instances that are cached in the two fields and rebuilt whenever a different
 * layout manager is passed. A manager that is not a LinearLayoutManager gets LinearSnapHelper's
 * own choice of view, and once the last item is fully shown no view is returned, so the list stays
 * where it stopped.
 */
package com.velrizo.cxedu.teacher.widget.snaphelper;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 滑动停下时让最靠近起始边的条目与列表起始边（左边或上边，含内边距）对齐；
 * 已滑到末尾时不再对齐，避免最后几项被拉回。
 */
public class AlignStartSnapHelper extends LinearSnapHelper {

    /**
     * Built for one layout manager and replaced by getHorizontalHelper when another one is passed,
     * so offsets are never measured against a stale manager.
     */
    private OrientationHelper mHorizontalHelper;

    private OrientationHelper mVerticalHelper;

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager,
                                              @NonNull View targetView) {
        // An axis the manager cannot scroll keeps 0. Example: left padding 16 and a target whose
        // decorated left is -40 give out[0] = -40 - 16 = -56, a 56px scroll back that puts its
        // start on the padding.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            OrientationHelper helper = getHorizontalHelper(layoutManager);
            out[0] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        if (layoutManager.canScrollVertically()) {
            OrientationHelper helper = getVerticalHelper(layoutManager);
            out[1] = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        }
        return out;
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return super.findSnapView(layoutManager);
        }
        LinearLayoutManager manager = (LinearLayoutManager) layoutManager;
        // Only one axis is judged here; a manager that can scroll horizontally is always measured
        // horizontally.
        OrientationHelper helper = manager.canScrollHorizontally()
                ? getHorizontalHelper(manager) : getVerticalHelper(manager);
        int firstVisible = manager.findFirstVisibleItemPosition();
        // NO_POSITION means no item is laid out, for instance with an empty adapter, so there is
        // nothing to snap to.
        if (firstVisible == RecyclerView.NO_POSITION) {
            return null;
        }
        // 最后一项已完整显示：停在原处
        if (manager.findLastCompletelyVisibleItemPosition() == manager.getItemCount() - 1) {
            return null;
        }
        // The position can have no attached view, and a null result leaves the list unsnapped.
        View firstView = manager.findViewByPosition(firstVisible);
        if (firstView == null) {
            return null;
        }
        // Pixels of the first item still showing past the start padding. Example: padding 0,
        // measurement 200 and decorated end 120 give 120 >= 100, so that item is pulled back into
        // full view; with an end of 80 the next item wins.
        int visibleEnd = helper.getDecoratedEnd(firstView) - helper.getStartAfterPadding();
        // 第一项露出一半以上就对齐它，否则对齐下一项
        if (visibleEnd >= helper.getDecoratedMeasurement(firstView) / 2) {
            return firstView;
        }
        // Can be null when the next position has no attached view, in which case no snap happens.
        return manager.findViewByPosition(firstVisible + 1);
    }

    private OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mHorizontalHelper == null || mHorizontalHelper.getLayoutManager() != layoutManager) {
            mHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return mHorizontalHelper;
    }

    private OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (mVerticalHelper == null || mVerticalHelper.getLayoutManager() != layoutManager) {
            mVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return mVerticalHelper;
    }
}
