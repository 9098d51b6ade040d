/*
 * Shows BaseLinkageModel rows in a RecyclerView and tracks one selected row by its index. setData
 * clears every item's selected flag and the stored index. selectedItemByPosition then unflags the
 * previous row, flags the new one, reports the index to the listener and redraws the list.
 * bindData reads each item's flag to place the mark icon and color the title, and subclasses fill
 * in the title text through bindDataTitle.
 */
package com.velrizo.cxedu.teacher.widget.linkage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

import java.util.List;

/**
 * 联动标题
 *
 */
public abstract class BaseLinkageAdapter<S extends BaseLinkageModel> extends BaseRecyclerViewAdapter<S,
        BaseLinkageAdapter.ViewHolder> {
    // 当前选中的位置
    public static final int NO_POSITION = -1;
    /**
     * Stays NO_POSITION until selectedItemByPosition accepts a position; setData sets it back.
     */
    private int mCurrentSelectedPosition = NO_POSITION;

    /**
     * Sets which of the row's two images shows the selected mark. It is RIGHT unless
     * setIconLocation changes it.
     */
    private IconLocation mIconLocation = IconLocation.RIGHT;

    /**
     * Receives the index after each accepted selection. While it is null, selections are not
     * reported.
     */
    private OnItemSelectedListener mOnItemSelectedListener = null;

    public BaseLinkageAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindData(@NonNull ViewHolder holder, int position) {
        BaseLinkageModel markValue = mDataList.get(position);
        // At most one image shows in a row: the one on the configured side, and only when the item
        // is flagged as selected.
        if (mIconLocation == IconLocation.LEFT) {
            holder.linkageLeftImage.setVisibility(
                    markValue.isSelected() ? View.VISIBLE : View.GONE);
            holder.linkageRightImage.setVisibility(View.GONE);
        } else {
            holder.linkageLeftImage.setVisibility(View.GONE);
            holder.linkageRightImage.setVisibility(
                    markValue.isSelected() ? View.VISIBLE : View.GONE);
        }

        if (markValue.isSelected()) {
            holder.linkageTitleTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorPrimary));
        } else {
            holder.linkageTitleTextView.setTextColor(ResourceHelper.getColor(mContext,
                    R.color.colorMiddleBlack));
        }
        // Clicking a row selects the position it was bound with, which fires the listener and
        // rebinds every row.
        holder.itemView.setOnClickListener(v -> selectedItemByPosition(position));
        bindDataTitle(holder, position);
    }

    /**
     * Runs after the icon and color are set, so a subclass fills in the title text last.
     */
    public abstract void bindDataTitle(ViewHolder holder, int position);

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_linkage;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, which leaves attaching to the RecyclerView.
        // Here generalLayoutId always returns item_linkage.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    /**
     * @param dataList 总数据集合
     */
    @Override
    public void setData(List<S> dataList) {
        super.setData(dataList);
        if (null != dataList) {
            // The flags are cleared on the passed model objects themselves, so the caller's items
            // change too.
            for (S s : dataList) {
                if (s.isSelected()) {
                    s.setSelected(false);
                }
            }
        }
        // No item is flagged until the caller selects one: callers read NO_POSITION to pick the first
        // item through selectedItemByPosition, which also fires the listener for the next column.
        mCurrentSelectedPosition = NO_POSITION;
    }

    /**
     * 选中指定位置的条目，取消之前的选择并回调监听
     *
     * @param position position
     */
    public synchronized void selectedItemByPosition(int position) {

        // Unset or too-large positions are ignored, with no change to the selection and no
        // listener call. For example, with 5 items, position 5 returns here. Moving from 2 to 4 in
        // a six-item list instead unflags item 2, flags item 4, then stores and reports 4.
        if (position == NO_POSITION || null == mDataList || mDataList.size() == 0 ||
                mDataList.size() <= position) {
            return;
        }

        // 取消之前的选择
        updatePosition(mCurrentSelectedPosition, false);

        // 更新
        updatePosition(position, true);

        // 保存最新选择的位置
        mCurrentSelectedPosition = position;

        // 回调
        if (null != mOnItemSelectedListener) {
            mOnItemSelectedListener.onItemSelected(mCurrentSelectedPosition);
        }

        // The redraw happens after the listener runs, so bindData sees the new flags for every
        // row.
        notifyDataSetChanged();
    }

    /**
     * Uses the same bounds check as selectedItemByPosition, so clearing NO_POSITION on the first
     * selection does nothing.
     */
    private void updatePosition(int position, boolean value) {
        if (position == NO_POSITION || null == mDataList || mDataList.size() == 0 ||
                mDataList.size() <= position) {
            return;
        }

        mDataList.get(position).setSelected(value);
    }

    public S getCurrentItem() {
        // Returns null before any selection, after setData, or when the list is null or empty.
        if (mCurrentSelectedPosition == NO_POSITION || null == mDataList || mDataList.size() == 0) {
            return null;
        }

        return mDataList.get(mCurrentSelectedPosition);
    }

    public int getCurrentPosition() {
        return mCurrentSelectedPosition;
    }

    public void setIconLocation(IconLocation iconLocation) {
        mIconLocation = iconLocation;
        // Rebinds every row so the mark moves to the new side at once.
        this.notifyDataSetChanged();
    }

    public enum IconLocation {
        LEFT, RIGHT
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int position);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.linkageLeftImage)
        public ImageView linkageLeftImage;
        @BindView(R.id.linkageTitleTextView)
        public TextView linkageTitleTextView;
        @BindView(R.id.linkageRightImage)
        public ImageView linkageRightImage;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
