/*
 * Shows repair types as selectable filter chips, one RepairType per row. It uses the same
 * item_campus_report_filter layout and click-to-check flow as the status filter adapter, but with
 * colorPrimary and the repair-type background for the checked state. The checkType given at
 * construction goes to BaseCheckRecyclerViewAdapter, and each chip's click calls its
 * check(position).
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
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

import java.util.List;

public class CampusReportFilterTypeAdapter
        extends BaseCheckRecyclerViewAdapter<RepairType, CampusReportFilterTypeAdapter.ViewHolder> {

    public CampusReportFilterTypeAdapter(Context context, List<RepairType> dataList, int checkType) {
        super(context, dataList, checkType);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_campus_report_filter;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final RepairType mData = mDataList.get(position);

        // Both branches set text color and background, so a recycled chip always shows the state
        // of its current item. Unchecked chips share colorBlack and
        // shape_common_line_rectangle_corner_4 with the status filter.
        if (mData.isChecked()) {
            holder.campusReportFilterTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorPrimary));
            holder.campusReportFilterTextView.setBackgroundResource(R.drawable.bg_campus_report_repair_type_selected);

        } else {
            holder.campusReportFilterTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
            holder.campusReportFilterTextView.setBackgroundResource(R.drawable.shape_common_line_rectangle_corner_4);

        }

        // The chip text is the type's getValue, while the status filter takes its text from
        // getStringByType.
        holder.campusReportFilterTextView.setText(mData.getValue());

        // 条目点击事件
        holder.itemView.setOnClickListener(v -> check(position));

    }

    /**
     * Public holder, bound by ButterKnife.bind in its constructor.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.campusReportFilterTextView)
        TextView campusReportFilterTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
