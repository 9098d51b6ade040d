/*
 * Shows a list of SafetyCheckTime entries. Each row inflates item_safety_check_detail_time and
 * shows the entry's data, week and time strings, plus a status label chosen from status. Taps on
 * the item_view layout go, with the bound position, to the optional item click listener.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckTime;

import java.util.List;

/**
 * 安全检查-排查时间列表
 */
public class SafetyCheckTimeDetailAdapter extends BaseRecyclerViewAdapter<SafetyCheckTime, SafetyCheckTimeDetailAdapter.ViewHolder> {

    public SafetyCheckTimeDetailAdapter(Context context, List<SafetyCheckTime> data) {
        super(context, data);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        SafetyCheckTime time = mDataList.get(position);
        holder.item_data.setText(time.data);
        holder.item_week.setText(time.week);
        holder.item_time.setText(time.time);
        // 排查状态 -1 不显示 0 待排查 1 进行中 2 已完成
        switch (time.status) {
            // -1 hides the label. 0, 1 and 2 each make it visible again, since a recycled row may
            // have been hidden by an earlier -1, and each sets its own color and text. A status
            // outside these four values matches no case and leaves the label as the recycled row
            // last showed it.
            case -1:
                holder.item_status.setVisibility(View.GONE);
                break;
            case 0://待排查
                holder.item_status.setVisibility(View.VISIBLE);
                holder.item_status.setTextColor(mContext.getResources().getColor(R.color.color_get_verfycode));
                holder.item_status.setText("待排查");
                break;
            case 1://进行中
                holder.item_status.setVisibility(View.VISIBLE);
                holder.item_status.setTextColor(mContext.getResources().getColor(R.color.load_color));
                holder.item_status.setText("进行中");
                break;
            case 2://已完成
                holder.item_status.setVisibility(View.VISIBLE);
                holder.item_status.setTextColor(mContext.getResources().getColor(R.color.colorLightBlack));
                holder.item_status.setText("已完成");
                break;
        }
        // The listener goes on item_view, not the inherited itemView. It is replaced on every
        // bind, so the reported position matches the row now shown.
        holder.item_view.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_safety_check_detail_time;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.item_data)
        TextView item_data;
        @BindView(R.id.item_week)
        TextView item_week;
        @BindView(R.id.item_time)
        TextView item_time;
        @BindView(R.id.item_status)
        TextView item_status;
        /**
         * This is the view that takes the row's click listener in bindData.
         */
        @BindView(R.id.item_view)
        LinearLayout item_view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
