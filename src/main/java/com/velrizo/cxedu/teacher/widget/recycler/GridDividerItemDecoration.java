package com.velrizo.cxedu.teacher.widget.recycler;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * 网格间距：列与列之间留 verticalDividerWidth，行与行之间留 horizontalDividerHeight，
 * 外边缘不留（第一行上方、最后一行下方、两侧都没有），各列宽度保持一致。
 * 颜色不透明时把间隙涂成该颜色。
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * 列间距（竖直分割线的宽度）
     */
    protected final int mVerticalDividerWidth;

    /**
     * 行间距（水平分割线的高度）
     */
    protected final int mHorizontalDividerHeight;

    private final Paint mPaint;

    public GridDividerItemDecoration(Context context, int space) {
        this(context, space, space, 0);
    }

    /**
     * @param colorRes 间隙颜色的资源 id；传入已解析的颜色值（如 0 透明）也可以
     */
    public GridDividerItemDecoration(Context context, int space, int colorRes) {
        this(context, space, space, colorRes);
    }

    public GridDividerItemDecoration(Context context, int verticalDividerWidth, int horizontalDividerHeight,
                                     int colorRes) {
        mVerticalDividerWidth = verticalDividerWidth;
        mHorizontalDividerHeight = horizontalDividerHeight;
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(resolveColor(context, colorRes));
    }

    static int resolveColor(Context context, int colorResOrValue) {
        if (colorResOrValue == 0) {
            return Color.TRANSPARENT;
        }
        try {
            return ContextCompat.getColor(context, colorResOrValue);
        } catch (Resources.NotFoundException e) {
            return colorResOrValue;
        }
    }

    protected static int getSpanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanCount();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return 1;
    }

    /**
     * 条目所在的列（从 0 起）
     */
    protected static int getSpanIndex(View view, RecyclerView parent, int position) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            return grid.getSpanSizeLookup().getSpanIndex(position, grid.getSpanCount());
        }
        if (view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams) {
            return ((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();
        }
        return 0;
    }

    /**
     * 条目所在的行（从 0 起）
     */
    protected static int getRowIndex(RecyclerView parent, int position) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) manager;
            return grid.getSpanSizeLookup().getSpanGroupIndex(position, grid.getSpanCount());
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return position / ((StaggeredGridLayoutManager) manager).getSpanCount();
        }
        return position;
    }

    protected static int getSpanSize(RecyclerView parent, int position) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            return ((GridLayoutManager) manager).getSpanSizeLookup().getSpanSize(position);
        }
        return 1;
    }

    protected static boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            return ((StaggeredGridLayoutManager) manager).getOrientation() == RecyclerView.VERTICAL;
        }
        return true;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        }
        int itemCount = state.getItemCount();
        int spanCount = getSpanCount(parent);
        int spanIndex = getSpanIndex(view, parent, position);
        int spanSize = getSpanSize(parent, position);
        int row = getRowIndex(parent, position);
        int lastRow = itemCount > 0 ? getRowIndex(parent, itemCount - 1) : row;

        if (isVertical(parent)) {
            // 列间距平均分到每列两侧，使各列可用宽度相同
            outRect.left = spanIndex * mVerticalDividerWidth / spanCount;
            outRect.right = mVerticalDividerWidth - (spanIndex + spanSize) * mVerticalDividerWidth / spanCount;
            outRect.top = 0;
            outRect.bottom = row < lastRow ? mHorizontalDividerHeight : 0;
        } else {
            outRect.top = spanIndex * mHorizontalDividerHeight / spanCount;
            outRect.bottom = mHorizontalDividerHeight - (spanIndex + spanSize) * mHorizontalDividerHeight / spanCount;
            outRect.left = 0;
            outRect.right = row < lastRow ? mVerticalDividerWidth : 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (mPaint.getAlpha() == 0) {
            return;
        }
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        if (manager == null) {
            return;
        }
        Rect decorated = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            manager.getDecoratedBoundsWithMargins(child, decorated);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            // 条目四周的间隙部分
            c.drawRect(decorated.left, decorated.top, decorated.right, top, mPaint);
            c.drawRect(decorated.left, bottom, decorated.right, decorated.bottom, mPaint);
            c.drawRect(decorated.left, top, left, bottom, mPaint);
            c.drawRect(right, top, decorated.right, bottom, mPaint);
        }
    }
}
