/*
 * Shows repair statuses as selectable filter chips, one RepairStatus per row, in the
 * item_campus_report_filter layout shared with the type filter. Each bind styles the chip from the
 * item's checked flag. It wires the chip's click to check(position) of
 * BaseCheckRecyclerViewAdapter, which receives the checkType given at construction.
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
import com.velrizo.cxedu.teacher.enity.campusreport.RepairStatus;
import com.velrizo.cxedu.teacher.util.ResourceHelper;

import java.util.List;

public class CampusReportFilterStatusAdapter
        extends BaseCheckRecyclerViewAdapter<RepairStatus, CampusReportFilterStatusAdapter.ViewHolder> {

    public CampusReportFilterStatusAdapter(Context context, List<RepairStatus> dataList, int checkType) {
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
        // position comes from RecyclerView's bind and indexes mDataList directly. The click
        // handler below passes the same captured position to check.
        final RepairStatus mData = mDataList.get(position);

        // Both branches set text color and background, so a recycled chip never keeps the other
        // state's look.
        if (mData.isChecked()) {
            holder.campusReportScreeningTextView
                    .setTextColor(ResourceHelper.getColor(mContext, R.color.text_color_campus_report_repair_status));
            holder.campusReportScreeningTextView.setBackgroundResource(R.drawable.bg_campus_report_repair_status_selected);
        } else {
            holder.campusReportScreeningTextView.setTextColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
            holder.campusReportScreeningTextView.setBackgroundResource(R.drawable.shape_common_line_rectangle_corner_4);

        }

        holder.campusReportScreeningTextView.setText(mData.getStringByType());

        // 条目点击事件
        holder.itemView.setOnClickListener(v -> check(position));

    }

    /**
     * Public holder whose single text view is bound by ButterKnife.bind in its constructor.
     */
    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.campusReportFilterTextView)
        TextView campusReportScreeningTextView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
