/*
 * Stand-in for recyclerview-flexibledivider FlexibleDividerDecoration (library not served): the shared part of the
 * horizontal and vertical divider decorations: colour, size, whether the last item gets a divider.
 */
package com.yqritc.recyclerviewflexibledivider;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FlexibleDividerDecoration extends RecyclerView.ItemDecoration {

    private static final int DEFAULT_SIZE_PX = 2;

    protected final Paint mPaint = new Paint();
    protected final int mSize;
    protected final boolean mShowLastDivider;

    protected FlexibleDividerDecoration(Builder builder) {
        mPaint.setColor(builder.mColor);
        mPaint.setStyle(Paint.Style.FILL);
        mSize = builder.mSize;
        mShowLastDivider = builder.mShowLastDivider;
    }

    /**
     * Whether the item shown by view gets a divider (and the room for it): every item but those of the last
     * row / column, which get one only with showLastDivider().
     */
    protected boolean hasDivider(View view, RecyclerView parent) {
        if (mShowLastDivider) {
            return true;
        }
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return false;
        }
        int lastPosition = adapter.getItemCount() - 1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) layoutManager;
            GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            int spanCount = grid.getSpanCount();
            return lookup.getSpanGroupIndex(position, spanCount) != lookup.getSpanGroupIndex(lastPosition, spanCount);
        }
        return position < lastPosition;
    }

    @SuppressWarnings("unchecked")
    public static class Builder<T extends Builder> {
        protected final Context mContext;
        private int mColor = Color.parseColor("#E5E5E5");
        private int mSize = DEFAULT_SIZE_PX;
        private boolean mShowLastDivider;

        public Builder(Context context) {
            mContext = context;
        }

        public T colorResId(int colorResId) {
            mColor = ContextCompat.getColor(mContext, colorResId);
            return (T) this;
        }

        /**
         * @param size the divider's thickness in pixels
         */
        public T size(int size) {
            mSize = size;
            return (T) this;
        }

        public T sizeResId(int sizeResId) {
            return size(mContext.getResources().getDimensionPixelSize(sizeResId));
        }

        /**
         * The last item gets a divider too.
         */
        public T showLastDivider() {
            mShowLastDivider = true;
            return (T) this;
        }
    }
}
