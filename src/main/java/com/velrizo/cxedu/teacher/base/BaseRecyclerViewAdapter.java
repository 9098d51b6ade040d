/*
 * Generic RecyclerView adapter base. It keeps its rows in mDataList and leaves layout choice and
 * binding to subclasses through generalLayoutId and bindData. The list may start null:
 * getItemCount then reports 0, and each adding method creates an ArrayList before writing. setData
 * replaces the contents and addData appends or inserts, each followed by a full
 * notifyDataSetChanged; removeItemWithAnim and moveItem use item-level notifications so that rows
 * animate. The click listeners are only stored here for subclasses to attach.
 */
package com.velrizo.cxedu.teacher.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BaseRecyclerViewAdapter<T, VH extends BaseViewHolder>
        extends RecyclerView.Adapter<VH> {

    protected Context mContext;

    /**
     * The two-argument constructor stores the caller's list itself, so later changes made here
     * also change that list. It may be null until data arrives.
     */
    protected List<T> mDataList;

    protected LayoutInflater mInflater;
    protected OnItemClickListener mItemClickListener;
    protected OnItemLongClickListener mItemLongClickListener;

    /**
     * 绑定数据
     */
    protected abstract void bindData(VH holder, int position);


    /**
     * 初始化布局
     */
    @LayoutRes
    protected abstract int generalLayoutId(int viewType);


    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
    }

    public BaseRecyclerViewAdapter(Context context, List<T> dataList) {
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mDataList = dataList;
    }


    @Override
    public int getItemCount() {
        return mDataList == null ? 0 : mDataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // bindData is skipped when there are no rows, so subclasses are never called against a
        // null or empty list.
        if (mDataList != null && mDataList.size() != 0) {
            bindData(holder, position);
        }
    }

    public void setData(List<T> data) {

        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // When the caller passes back the list returned by getData, it is copied first. Otherwise
        // clear() below would also empty the source, and addAll would add nothing.
        if (data == mDataList) {
            data = new ArrayList<>(data);
        }
        mDataList.clear();
        if (data != null) {
            mDataList.addAll(data);
        }
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // A null or empty batch is ignored entirely, including the change notification.
        if (data != null && data.size() != 0) {

            if (mDataList == null)
                mDataList = new ArrayList<>();

            mDataList.addAll(data);
            notifyDataSetChanged();
        }
    }

    public T getItemData(int position) {
        // Positions out of range, including negative ones, return null instead of throwing.
        if (position < 0 || mDataList == null || mDataList.size() <= position) {
            return null;
        }
        return mDataList.get(position);
    }

    public List<T> getData() {
        return mDataList;
    }

    public void addData(T data) {
        if (data == null)
            return;

        if (mDataList == null)
            mDataList = new ArrayList<>();

        // The new item goes just before the current last row, not at the end. For [a, b, c] the
        // index is 2, giving [a, b, x, c]. On an empty list the item becomes the only row.
        if (getItemCount() >= 1) {
            mDataList.add(getItemCount() - 1, data);
        } else {
            mDataList.add(0, data);
        }
        notifyDataSetChanged();
    }


    /**
     * 带动画删除
     */
    public void removeItemWithAnim(int position) {
        if (mDataList != null && position < mDataList.size()) {
            mDataList.remove(position);
            notifyItemRemoved(position);
            // After the removal, the rows from position to the end are rebound so that their
            // positions stay correct. With 5 rows and position 1 removed, the 3 rows now at 1 to 3
            // are refreshed.
            notifyItemRangeChanged(position, mDataList.size() - position);
        }
    }

    /**
     * 不带动画删除
     */
    public void removeItem(int position) {
        if (mDataList != null && position < mDataList.size()) {
            mDataList.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * 移动
     */
    public void moveItem(int fromPosition, int toPosition) {
        // The row moves by swapping step by step with its neighbour, which shifts every row in
        // between by one. Moving 0 to 2 in [a, b, c] gives [b, c, a], which matches the single
        // notifyItemMoved.
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(mDataList, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(mDataList, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mItemLongClickListener = listener;
    }

    public interface OnItemClickListener {
        public void onItemClickListener(View view, final int position);
    }

    public interface OnItemLongClickListener {
        public void onLongItemClickListener(View view, final int position);
    }
}
