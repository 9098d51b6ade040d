/*
 * RecyclerView decoration driven by the ISuspensionInterface items in mDatas, whose positions must
 * match the adapter's. isGroupFirst picks the positions whose tag differs from the previous one.
 * getItemOffsets reserves mTitleHeight above those rows, onDraw paints a title into that space,
 * and onDrawOver pins the first visible row's title to the top, moving it up when the next group's
 * title reaches it. Subclasses change the grouping by overriding getSuspensionTag and
 * isShowSuspension.
 */
package com.velrizo.cxedu.teacher.widget.mail.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.R;

import java.util.List;

/**
 * 分组标题装饰：每组第一项上方留出标题栏并画出分组文字（getSuspensionTag），
 * 列表顶部悬停当前组的标题，下一组标题顶上来时把它推出。
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private List<? extends ISuspensionInterface> mDatas;

    private final Paint mBackgroundPaint;

    private final Paint mTextPaint;

    private final Rect mTextBounds = new Rect();

    private final int mTitleHeight;

    private final int mTextPaddingLeft;

    public SuspensionDecoration(Context context, List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        mBackgroundPaint = new Paint();
        mBackgroundPaint.setColor(ContextCompat.getColor(context, R.color.widget_suspension_background));
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(ContextCompat.getColor(context, R.color.widget_suspension_text));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mTitleHeight = context.getResources().getDimensionPixelSize(R.dimen.widget_suspension_title_height);
        mTextPaddingLeft = context.getResources().getDimensionPixelSize(R.dimen.widget_suspension_text_padding_left);
    }

    /**
     * Only swaps the reference; nothing here asks the RecyclerView to lay out or redraw.
     */
    public SuspensionDecoration setmDatas(List<? extends ISuspensionInterface> datas) {
        mDatas = datas;
        return this;
    }

    protected ISuspensionInterface getItem(int position) {
        return mDatas.get(position);
    }

    protected int getDataSize() {
        return mDatas == null ? 0 : mDatas.size();
    }

    /**
     * position 处条目的分组文字；null 表示不分组
     */
    protected String getSuspensionTag(int position) {
        ISuspensionInterface item = mDatas.get(position);
        return item == null ? null : item.getSuspensionTag();
    }

    protected boolean isShowSuspension(int position) {
        ISuspensionInterface item = mDatas.get(position);
        return item != null && item.isShowSuspension();
    }

    /**
     * position 是否为一组的第一项（需要画标题栏）
     */
    private boolean isGroupFirst(int position) {
        // Positions outside the data, such as NO_POSITION (-1), and items that show no header
        // never start a group.
        if (position < 0 || position >= getDataSize() || !isShowSuspension(position)) {
            return false;
        }
        String tag = getSuspensionTag(position);
        if (TextUtils.isEmpty(tag)) {
            return false;
        }
        // Compares with the previous item only: tags A, A, B, A mark positions 0, 2 and 3 as group
        // starts.
        return position == 0 || !TextUtils.equals(tag, getSuspensionTag(position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Uses the layout position rather than the adapter position, so offsets match the rows as
        // currently laid out.
        int position = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
        if (isGroupFirst(position)) {
            // The space sits above the row, pushing the row itself down by mTitleHeight.
            outRect.set(0, mTitleHeight, 0, 0);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int position = params.getViewLayoutPosition();
            if (isGroupFirst(position)) {
                // The title's bottom sits at the row's top edge minus its margin and follows any
                // translation, such as during item animations.
                int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                drawTitle(c, left, bottom - mTitleHeight, right, bottom, getSuspensionTag(position));
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getChildCount() == 0 || getDataSize() == 0) {
            return;
        }
        // The first child is the topmost laid-out row, and its group's title is the one pinned.
        View first = parent.getChildAt(0);
        int position = ((RecyclerView.LayoutParams) first.getLayoutParams()).getViewLayoutPosition();
        if (position < 0 || position >= getDataSize() || !isShowSuspension(position)) {
            return;
        }
        String tag = getSuspensionTag(position);
        if (TextUtils.isEmpty(tag)) {
            return;
        }
        int top = parent.getPaddingTop();
        int save = c.save();
        // 下一项是新组的第一项且已顶到悬停标题下沿时，把悬停标题往上推
        if (position + 1 < getDataSize() && isGroupFirst(position + 1)) {
            int pushedBottom = first.getBottom();
            // E.g. padding 0, a title of 80px and the first row's bottom at 50: the canvas moves
            // up 30, so the pinned title ends at 50, just where the next group's title begins.
            if (pushedBottom < top + mTitleHeight) {
                c.translate(0, pushedBottom - (top + mTitleHeight));
            }
        }
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(),
                top + mTitleHeight, tag);
        // Restoring undoes the push, so later drawing is not shifted.
        c.restoreToCount(save);
    }

    private void drawTitle(Canvas c, int left, int top, int right, int bottom, String tag) {
        c.drawRect(left, top, right, bottom, mBackgroundPaint);
        mTextPaint.getTextBounds(tag, 0, tag.length(), mTextBounds);
        // Centers the text bounds vertically: an 80px bar with 30px-tall text gets its baseline at
        // top + 55.
        float baseline = top + (bottom - top) / 2f + mTextBounds.height() / 2f;
        c.drawText(tag, left + mTextPaddingLeft, baseline, mTextPaint);
    }
}
