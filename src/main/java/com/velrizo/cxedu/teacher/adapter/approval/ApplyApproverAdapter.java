/*
 * Shows teachers as rows with an avatar, a name and a check hook, and lets the user check several
 * of them. A row tap goes through multiCheck, which flips the bean's checked flag, records or
 * drops its position in mCurrentIndexes, tells the OnCheckedChangeListener and redraws every row.
 * bindData then paints the hook from that flag. getCurrentData later turns the recorded positions
 * into the chosen beans. Rows whose bean reports isAdd are drawn disabled and cannot be toggled.
 */
package com.velrizo.cxedu.teacher.adapter.approval;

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
import com.velrizo.cxedu.teacher.enity.apply.AllTeacherGroup;
import com.velrizo.cxedu.teacher.util.ViewHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 带选择效果
 */
public class ApplyApproverAdapter extends BaseRecyclerViewAdapter<AllTeacherGroup.TeachersBean, ApplyApproverAdapter.ViewHolder> {

    /**
     * Checked positions in the order they were checked; filled by multiCheck, trimmed by
     * removeIndex and reordered in place by getCurrentIndexes.
     */
    private List<Integer> mCurrentIndexes;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public ApplyApproverAdapter(Context context) {
        super(context);
        mCurrentIndexes = new ArrayList<>();
    }

    public ApplyApproverAdapter(Context context, List<AllTeacherGroup.TeachersBean> dataList) {
        super(context, dataList);
        mCurrentIndexes = new ArrayList<>();
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        AllTeacherGroup.TeachersBean itemData = mDataList.get(position);

        holder.itemView.setOnClickListener(v -> {
            multiCheck(position);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // Beans flagged isAdd get the disabled hook and no click listener, so tapping them neither
        // toggles the flag nor reaches mItemClickListener.
        if (itemData.isAdd()) {
            holder.applyApprovalHookImage.setImageResource(R.drawable.icon_hook_enable_false);
            holder.itemView.setOnClickListener(null);
        } else {
            holder.applyApprovalHookImage.setImageResource(R.drawable.icon_hook_selector);
            holder.itemView.setOnClickListener(v -> {
                multiCheck(position);
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClickListener(v, position);
                }
            });
        }
        // The hook's selected state follows the bean flag, which is why the full refresh in
        // multiCheck is enough to show a toggle.
        ViewHelper.safeSetImageViewSelected(holder.applyApprovalHookImage, itemData.isChecked());

        holder.applyApprovalImage.setImageDrawable(ViewHelper.generateTextDrawable(mContext, ((itemData.getUserName()))));
        holder.applyApprovalNameTextView.setText(((itemData.getUserName())));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_apply_approval;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.applyApprovalHookImage)
        ImageView applyApprovalHookImage;
        @BindView(R.id.applyApprovalImage)
        ImageView applyApprovalImage;
        @BindView(R.id.applyApprovalNameTextView)
        TextView applyApprovalNameTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Toggling the same position twice undoes itself: tapping row 2 adds 2 and fires onChecked(2),
     * tapping it again removes 2 and fires onUnChecked(2).
     */
    private void multiCheck(int position) {
        if (mDataList == null) return;
        AllTeacherGroup.TeachersBean itemData = mDataList.get(position);

        itemData.setChecked(!itemData.isChecked());
        if (itemData.isChecked()) {
            mCurrentIndexes.add(position);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onChecked(position);
            }
        } else {
            removeIndex(position);
            if (mOnCheckedChangeListener != null) {
                mOnCheckedChangeListener.onUnChecked(position);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Ids are positions, so an id names a slot in the list rather than a particular teacher.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Sorts the adapter's own list in place and returns that list, not a copy; with [3, 0, 2],
     * true gives [0, 2, 3] and false gives [3, 2, 0]. Subtracting positions cannot overflow
     * because they are never negative.
     */
    public List<Integer> getCurrentIndexes(final boolean ascending) {
        Collections.sort(mCurrentIndexes, (o1, o2) -> {
            if (ascending) {
                return (o1 - o2);
            } else {
                return (o2 - o1);
            }
        });
        return mCurrentIndexes;
    }

    public void removeIndex(int index) {
        for (int i = 0; i < mCurrentIndexes.size(); i++) {
            // The Integer unboxes here, so this compares values; removal then goes by slot i
            // because List.remove(int) takes a position, and only the first match is dropped.
            if (mCurrentIndexes.get(i) == index) {
                mCurrentIndexes.remove(i);
                break;
            }
        }
    }

    /**
     * Returns the checked beans ascending by position, skipping any bean equal to one already
     * added so a repeated position yields one entry; calling it also leaves mCurrentIndexes sorted
     * ascending.
     */
    public ArrayList<AllTeacherGroup.TeachersBean> getCurrentData() {
        List<Integer> currentIndexes = getCurrentIndexes(true);
        ArrayList<AllTeacherGroup.TeachersBean> dataArrayList = new ArrayList<>();
        for (int i = 0; i < currentIndexes.size(); i++) {
            AllTeacherGroup.TeachersBean teacher = mDataList.get(currentIndexes.get(i));
            if (!dataArrayList.contains(teacher)) {
                dataArrayList.add(teacher);
            }
        }
        return dataArrayList;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.mOnCheckedChangeListener = onCheckedChangeListener;
    }

    /**
     * Called from multiCheck after the bean flag and the index list have changed and before the
     * redraw.
     */
    public interface OnCheckedChangeListener {
        void onChecked(int position);

        void onUnChecked(int position);
    }

}
