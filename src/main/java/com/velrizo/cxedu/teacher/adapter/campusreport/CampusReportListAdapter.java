package com.velrizo.cxedu.teacher.adapter.campusreport;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.campusreport.MyReportRepairOrder;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

/**
 * Binds repair orders to item_campus_report_list rows. The constructor flag decides whether
 * untaken orders offer the receive button.
 */
public class CampusReportListAdapter extends BaseRecyclerViewAdapter<MyReportRepairOrder, CampusReportListAdapter.ViewHolder> {


    private boolean isShowReceiveButton = false;

    public CampusReportListAdapter(Context context, List<MyReportRepairOrder> dataList, boolean isShowReceiveButton) {
        super(context, dataList);
        this.isShowReceiveButton = isShowReceiveButton;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final MyReportRepairOrder myReportRepairOrder = mDataList.get(position);
        holder.reportListPlaceLayout.setContent(myReportRepairOrder.getAddress());
        holder.reportListTypeLayout.setContent(myReportRepairOrder.getCategoryName());
        holder.reportListTimeLayout.setContent(myReportRepairOrder.getCreateTime());
        holder.reportListPersonLayout.setContent(myReportRepairOrder.getReportUserName());
        holder.reportListPhone.setContent(myReportRepairOrder.getReportUserTel());
        // Status must not be null, because a switch on a null String throws NullPointerException.
        // A status that matches no case changes neither view, so the button and status image stay
        // as this holder's earlier binding left them.
        switch (myReportRepairOrder.getStatus()) {
            case "processed": {
                holder.reportListReceiveButton.setVisibility(View.GONE);
                holder.reportListStatusImage.setVisibility(View.VISIBLE);
                holder.reportListStatusImage.setImageResource(R.drawable.icon_report_list_finished);
                break;
            }
            case "audit_dispatch": {
                holder.reportListReceiveButton.setVisibility(View.GONE);
                holder.reportListStatusImage.setVisibility(View.VISIBLE);
                holder.reportListStatusImage.setImageResource(R.drawable.icon_report_list_waiting_dispatch);
                break;
            }
            case "repairing": {
                holder.reportListReceiveButton.setVisibility(View.GONE);
                holder.reportListStatusImage.setVisibility(View.VISIBLE);
                holder.reportListStatusImage.setImageResource(R.drawable.icon_report_list_repairing);
                break;
            }
            // This is the only status that can show the receive button, and only when
            // isShowReceiveButton is true. In both branches exactly one of the button and the
            // status image is visible.
            case "order_not_taken": {
                if (isShowReceiveButton) {
                    holder.reportListReceiveButton.setVisibility(View.VISIBLE);
                    holder.reportListStatusImage.setVisibility(View.GONE);
                } else {
                    holder.reportListReceiveButton.setVisibility(View.GONE);
                    holder.reportListStatusImage.setVisibility(View.VISIBLE);
                }
                // The icon is set in both branches, so the image already holds the waiting icon
                // even while hidden.
                holder.reportListStatusImage.setImageResource(R.drawable.icon_report_list_waiting_receive);
                break;
            }
        }

        String fileIdStrings = myReportRepairOrder.getFileIds();
        String repairFileIdStrings = myReportRepairOrder.getRepairFileIds();
        //附件的数量
        int fileNum = 0;
        // Null or empty id strings add nothing. split drops trailing empty pieces, so "1,2,"
        // counts 2. With file ids "1,2" and repair ids "3" the total is 3.
        if (!TextUtils.isEmpty(fileIdStrings)) {
            String[] fileIds = fileIdStrings.split(",");
            fileNum += fileIds.length;
        }
        if (!TextUtils.isEmpty(repairFileIdStrings)) {
            String[] repairFileIds = repairFileIdStrings.split(",");
            fileNum += repairFileIds.length;
        }
        // With no attachments the label is removed from the layout instead of showing a zero
        // count.
        if (fileNum == 0) {
            holder.reportListEnclosureTextView.setVisibility(View.GONE);
        } else {
            holder.reportListEnclosureTextView.setVisibility(View.VISIBLE);
            holder.reportListEnclosureTextView.setText(mContext.getResources().
                    getString(R.string.enclosure_total_number, fileNum));
        }
        holder.reportListDescribeTextView.setText(myReportRepairOrder.getComment());
        // A null comment is still passed to setText, but the view is hidden whenever the comment
        // is empty.
        if (TextUtils.isEmpty(myReportRepairOrder.getComment())) {
            holder.reportListDescribeTextView.setVisibility(View.GONE);
        } else {
            holder.reportListDescribeTextView.setVisibility(View.VISIBLE);
        }

        // The click marks this order's message under "tch_mk0202" as read before the listener
        // runs. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (!IMManager.getInstance().getCmdMessageIsRead("tch_mk0202", myReportRepairOrder.getId())) {
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0202", myReportRepairOrder.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // The receive button reports through the same item listener, so the listener must tell the
        // two apart by the clicked view.
        holder.reportListReceiveButton.setOnClickListener(v -> {
            if (!IMManager.getInstance().getCmdMessageIsRead("tch_mk0202", myReportRepairOrder.getId())) {
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0202", myReportRepairOrder.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // INVISIBLE keeps the dot's space, so the row does not shift. Read state is checked only
        // at bind time, so a click changes the dot only when the row is bound again.
        if (IMManager.getInstance().getCmdMessageIsRead("tch_mk0202", myReportRepairOrder.getId())) {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent still
        // supplies the layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // viewType is ignored, so every row uses this one layout.
        return R.layout.item_campus_report_list;
    }


    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.reportListPlaceLayout)
        CommonTitleContentView reportListPlaceLayout;
        @BindView(R.id.reportListTypeLayout)
        CommonTitleContentView reportListTypeLayout;
        @BindView(R.id.reportListTimeLayout)
        CommonTitleContentView reportListTimeLayout;
        @BindView(R.id.reportListStatusImage)
        ImageView reportListStatusImage;
        @BindView(R.id.reportListPersonLayout)
        CommonTitleContentView reportListPersonLayout;
        @BindView(R.id.reportListPhone)
        CommonTitleContentView reportListPhone;
        @BindView(R.id.reportListDescribeTextView)
        TextView reportListDescribeTextView;
        @BindView(R.id.reportListEnclosureTextView)
        TextView reportListEnclosureTextView;
        @BindView(R.id.reportListReceiveButton)
        QMUIAlphaButton reportListReceiveButton;
        @BindView(R.id.commonCmdNoticeStatusImageView)
        View commonCmdNoticeStatusImageView;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
