/*
 * Shows a run of string titles in which the last entry is styled as inactive and the rest are
 * clickable. bindData decides per position. Every entry but the last shows its image and the
 * primary color and forwards clicks, while the last hides the image, uses the middle-black color
 * and ignores taps.
 */
package com.velrizo.cxedu.teacher.adapter;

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

import java.util.List;

public class ChooseDepartmentTitleAdapter extends BaseRecyclerViewAdapter<String,
        ChooseDepartmentTitleAdapter.ViewHolder> {
    public ChooseDepartmentTitleAdapter(Context context, List<String> dataList) {
        super(context, dataList);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_department_title;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
                false));
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {

        // The last position is read from the list size at bind time. With three titles, positions
        // 0 and 1 take the else branch and position 2 takes this one.
        if (position == mDataList.size() - 1) {
            holder.chooseDepartmentTitleImageView.setVisibility(View.GONE);
            holder.chooseDepartmentTitleTextView.setTextColor(mContext.getResources()
                    .getColor(R.color.colorMiddleBlack));
        } else {
            holder.chooseDepartmentTitleImageView.setVisibility(View.VISIBLE);
            holder.chooseDepartmentTitleTextView.setTextColor(mContext.getResources()
                    .getColor(R.color.colorPrimary));
        }
        holder.chooseDepartmentTitleTextView.setText(mDataList.get(position));


        holder.itemView.setOnClickListener(v -> {
            // The size is read again at click time, so taps on the last entry are dropped. With
            // three titles, only positions 0 and 1 reach the listener.
            if (position < mDataList.size() - 1 && mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseDepartmentTitleTextView)
        TextView chooseDepartmentTitleTextView;
        @BindView(R.id.chooseDepartmentTitleImageView)
        ImageView chooseDepartmentTitleImageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
