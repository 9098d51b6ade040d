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
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportAndTask;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

/**
 * Binds campus report tasks to item_campus_report_list rows. The constructor flag controls whether
 * untaken tasks offer the receive button.
 */
public class CampusReportReceiveListAdapter extends BaseRecyclerViewAdapter<CampusReportAndTask, CampusReportReceiveListAdapter.ViewHolder> {

    private boolean isShowReceiveButton = false;

    public CampusReportReceiveListAdapter(Context context, List<CampusReportAndTask> dataList, boolean isShowReceiveButton) {
        super(context, dataList);
        this.isShowReceiveButton = isShowReceiveButton;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final CampusReportAndTask task = mDataList.get(position);
        holder.reportListPlaceLayout.setContent(task.getAddress());
        holder.reportListTypeLayout.setContent(task.getCategoryName());
        holder.reportListTimeLayout.setContent(task.getCreateTime());
        holder.reportListPersonLayout.setContent(task.getReportUserName());
        holder.reportListPhone.setContent(task.getReportUserTel());
        // A null status throws NullPointerException, as with any switch on a String. Unlisted
        // statuses hide both the button and the image.
        switch (task.getStatus()) {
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
            // The receive button appears only here, and only with isShowReceiveButton true.
            // Otherwise the status image takes its place.
            case "order_not_taken": {
                if (isShowReceiveButton) {
                    holder.reportListReceiveButton.setVisibility(View.VISIBLE);
                    holder.reportListStatusImage.setVisibility(View.GONE);
                } else {
                    holder.reportListReceiveButton.setVisibility(View.GONE);
                    holder.reportListStatusImage.setVisibility(View.VISIBLE);
                }
                // The icon is assigned regardless of branch, so a hidden image still carries the
                // waiting icon.
                holder.reportListStatusImage.setImageResource(R.drawable.icon_report_list_waiting_receive);
                break;
            }
            default: {
                holder.reportListReceiveButton.setVisibility(View.GONE);
                holder.reportListStatusImage.setVisibility(View.GONE);
                break;
            }
        }

        String fileIdStrings = task.getFileIds();
        String repairFileIdStrings = task.getRepairFileIds();
        //附件的数量
        int fileNum = 0;
        // The attachment count is the sum of both id lists, skipping null or empty strings.
        // Trailing empty pieces are dropped by split, so "a,b," counts 2. Ids "a,b" plus repair
        // ids "c" give 3.
        if (!TextUtils.isEmpty(fileIdStrings)) {
            String[] fileIds = fileIdStrings.split(",");
            fileNum += fileIds.length;
        }
        if (!TextUtils.isEmpty(repairFileIdStrings)) {
            String[] repairFileIds = repairFileIdStrings.split(",");
            fileNum += repairFileIds.length;
        }
        // A zero count hides the label entirely.
        if (fileNum == 0) {
            holder.reportListEnclosureTextView.setVisibility(View.GONE);
        } else {
            holder.reportListEnclosureTextView.setVisibility(View.VISIBLE);
            holder.reportListEnclosureTextView.setText(mContext.getResources().
                    getString(R.string.enclosure_total_number, fileNum));
        }
        holder.reportListDescribeTextView.setText(task.getComment());
        // The text is set first, including null, then the view is hidden when the comment is
        // empty.
        if (TextUtils.isEmpty(task.getComment())) {
            holder.reportListDescribeTextView.setVisibility(View.GONE);
        } else {
            holder.reportListDescribeTextView.setVisibility(View.VISIBLE);
        }

        // Marks the task's "tch_mk0202" message read, then forwards the bind-time position to the
        // listener.
        holder.itemView.setOnClickListener(v -> {
            if (!IMManager.getInstance().getCmdMessageIsRead("tch_mk0202", task.getId())) {
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0202", task.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // Routed through the same item listener as a row click. Only the view argument
        // distinguishes the button.
        holder.reportListReceiveButton.setOnClickListener(v -> {
            if (!IMManager.getInstance().getCmdMessageIsRead("tch_mk0202", task.getId())) {
                IMManager.getInstance().doSingleReadCmdMessage("tch_mk0202", task.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        // INVISIBLE, not GONE, so the dot's space stays reserved. This is evaluated only when the
        // row binds, not after a click.
        if (IMManager.getInstance().getCmdMessageIsRead("tch_mk0202", task.getId())) {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // One layout serves all view types.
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

        /**
         * Binds the annotated fields from itemView. A missing id fails at this point.
         */
        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
