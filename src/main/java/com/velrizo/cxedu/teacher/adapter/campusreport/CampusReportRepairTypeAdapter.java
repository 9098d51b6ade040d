/*
 * Shows a list of repair types, one row each with the type's value, its extend text and a colored
 * dot, and reports row taps by position. onCreateViewHolder inflates the row layout returned by
 * generalLayoutId and builds a ViewHolder that binds its views. bindData then fills that holder
 * from mDataList at the given position. The data list, context and click listener come from the
 * base adapter.
 */
package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CircleView;

import java.util.List;

public class CampusReportRepairTypeAdapter extends BaseRecyclerViewAdapter<RepairType, CampusReportRepairTypeAdapter.ViewHolder> {

    public CampusReportRepairTypeAdapter(Context context, List<RepairType> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        final RepairType repairType = mDataList.get(position);

        holder.campusReportRepairTypeTextView.setText(repairType.getValue());
        holder.campusReportRepairTypeDescribeTextView.setText(repairType.getExtend());

        // 五种颜色循环使用
        switch (position % 5) {
            case 0:
                holder.campusReportRepairTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_1));
                break;
            case 1:
                holder.campusReportRepairTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_2));
                break;
            case 2:
                holder.campusReportRepairTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_3));
                break;
            case 3:
                holder.campusReportRepairTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_4));
                break;
            case 4:
                holder.campusReportRepairTypeCircleView.setColor(ResourceHelper.getColor(mContext, R.color.color_campus_report_repair_type_color_5));
                break;
        }

        // The listener is set on every bind and replaces the one from the row's previous use. It
        // checks for null at tap time, so a tap before any listener is set does nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(view, position);
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.mContext);
        View view = layoutInflater.inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_campus_report_repair_type;
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.campusReportRepairTypeCircleView)
        CircleView campusReportRepairTypeCircleView;
        @BindView(R.id.campusReportRepairTypeTextView)
        TextView campusReportRepairTypeTextView;
        @BindView(R.id.campusReportRepairTypeDescribeTextView)
        TextView campusReportRepairTypeDescribeTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the three annotated fields from itemView; binding throws if any of the ids is
            // missing from the row layout.
            ButterKnife.bind(this, itemView);
        }
    }
}
