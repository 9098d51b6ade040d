/*
 * Lists the repair entries of a patrol history record as numbered rows that can be tapped or
 * deleted. The list given at construction is handed to the base adapter, and the delete icon
 * removes from mDataList and redraws all rows.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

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
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryDetail;

import java.util.List;

public class ReportAdapter extends BaseRecyclerViewAdapter<PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean, ReportAdapter.ViewHolder> {

    public ReportAdapter(Context context, List<PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean> mDataList) {
        super(context, mDataList);
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // Rows are labelled by 1-based position rather than by any field of the entry, so after a
        // delete the remaining rows renumber; for example, the third row becomes number 2.
        holder.reportText.setText("报修" + (position+1));
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        holder.deleteReport.setOnClickListener(v -> {
            // notifyDataSetChanged rebinds every row, which refreshes both the labels and the
            // positions captured by these listeners.
            mDataList.remove(position);
            notifyDataSetChanged();
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_patrol_add_report;
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.report_text)
        TextView reportText;
        @BindView(R.id.delete_report)
        ImageView deleteReport;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
