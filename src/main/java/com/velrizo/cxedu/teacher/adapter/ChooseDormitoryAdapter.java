/*
 * Lists dormitory buildings for single selection through the checking base adapter. bindData shows
 * each building's value and styles the row from its checked flag. A tap first runs the base class
 * check for that position and then tells the item click listener.
 */
package com.velrizo.cxedu.teacher.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryBuilding;

import java.util.List;

/**
 * 选择宿舍
 */

public class ChooseDormitoryAdapter extends BaseCheckRecyclerViewAdapter<DormitoryBuilding, ChooseDormitoryAdapter.ViewHolder> {

    public ChooseDormitoryAdapter(Context context, List<DormitoryBuilding> dataList) {
        // Passes MODE_SINGLE to the base adapter, unlike the frequency list, which passes
        // MODE_MULTI.
        super(context, dataList, MODE_SINGLE);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_choose_dormitory;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent,
                false));
    }

    @Override
    protected void bindData(final ViewHolder holder, final int position) {
        final DormitoryBuilding building = mDataList.get(position);
        holder.chooseDormitoryTextView.setText(building.getValue());

        holder.chooseDormitoryTextView.setTextColor(building.isChecked() ?
                mContext.getResources().getColor(R.color.colorPrimary) :
                mContext.getResources().getColor(R.color.colorBlack));
        // INVISIBLE, not GONE, keeps the tag's space in the layout, so the text stays in place
        // when the selection moves between rows.
        holder.chooseDormitoryTagView.setVisibility(building.isChecked() ? View.VISIBLE : View.INVISIBLE);

        holder.itemView.setOnClickListener(view -> {
            // check runs before the listener is called, so the listener sees the row after the
            // base class has handled the check.
            check(position);
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.chooseDormitoryTagView)
        View chooseDormitoryTagView;
        @BindView(R.id.chooseDormitoryTextView)
        TextView chooseDormitoryTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
