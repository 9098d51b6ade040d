/*
 * Gives each grid cell offsets so that gaps sit between cells and along all four outer edges, with
 * every cell across the grid losing the same width. The span count, span index, span size and row
 * come from GridDividerItemDecoration helpers. The cross-axis gap is split between a cell's two
 * sides, and along the scroll axis only row 0 adds a leading gap.
 */
package com.velrizo.cxedu.teacher.widget.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 带外边框的网格间距：除条目之间外，四周外边缘也留出同样的间距，各列宽度保持一致。
 */
public class GridDividerItemDecorationBounds extends GridDividerItemDecoration {

    /**
     * @param colorRes 间隙颜色的资源 id；传入已解析的颜色值也可以
     */
    public GridDividerItemDecorationBounds(Context context, int space, int colorRes) {
        super(context, space, space, colorRes);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            // A view that is being removed has no adapter position, so its layout position is used
            // to keep placing it.
            position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }
        int spanCount = getSpanCount(parent);
        int spanIndex = getSpanIndex(view, parent, position);
        int spanSize = getSpanSize(parent, position);
        int row = getRowIndex(parent, position);
        if (isVertical(parent)) {
            int space = mVerticalDividerWidth;
            // With spanCount 3 and space 30, left/right come to 30/10, 20/20 and 10/30. Each
            // single-span cell gives up 40 in total, and each inner gap adds up to 30.
            outRect.left = space - spanIndex * space / spanCount;
            outRect.right = (spanIndex + spanSize) * space / spanCount;
            // Only the first row takes a top gap, so the gaps between rows are not doubled.
            outRect.top = row == 0 ? mHorizontalDividerHeight : 0;
            outRect.bottom = mHorizontalDividerHeight;
        } else {
            int space = mHorizontalDividerHeight;
            outRect.top = space - spanIndex * space / spanCount;
            outRect.bottom = (spanIndex + spanSize) * space / spanCount;
            outRect.left = row == 0 ? mVerticalDividerWidth : 0;
            outRect.right = mVerticalDividerWidth;
        }
    }
}
