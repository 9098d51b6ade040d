/*
 * Shows office approval requests, one ApplyApproval per row. Each row has a colored type label, a
 * title built from the applicant's name, three title/content rows, a status icon and an unread
 * marker. bindData fills these from the item's type and status. Its click listener first marks the
 * item's command message as read through IMManager, then passes the click to the listener held by
 * the base adapter. The isApproval flag chosen at construction picks which of two message keys is
 * used for both the read check and the read marking.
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
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

public class OfficeApprovalListAdapter extends BaseRecyclerViewAdapter<ApplyApproval, OfficeApprovalListAdapter.ViewHolder> {

    /**
     * Fixed for the adapter's life. true selects key "tch_mk0403" and false selects "tch_mk0402",
     * both in the click handler and in the marker check.
     */
    private boolean isApproval;

    public OfficeApprovalListAdapter(Context context, List<ApplyApproval> dataList, boolean isApproval) {
        super(context, dataList);
        this.isApproval = isApproval;
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false because RecyclerView attaches the item view itself. The
        // parent is still passed so the layout's params are resolved against it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false));
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every view type uses the same row layout, so viewType is ignored.
        return R.layout.item_office_approval_list;
    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        // position must be a valid index into mDataList, or get throws.
        final ApplyApproval mData = mDataList.get(position);

        // 类型
        switch (mData.getType()) {
            // Each case sets the label background and text, the formatted title, and both title
            // and content of the three rows. LEAVE and BUSINESS put getContent in the first row,
            // while GOOUT and PATCH_CARD put getReason there.
            case TypeUtil.ApplyType.LEAVE:
                holder.officeApprovalLeftLabelTextView.setBackgroundResource(R.drawable.label_left_red);
                holder.officeApprovalLeftLabelTextView.setText(R.string.apply_leave);
                // The string resource is a format, and the applicant name from getApplyUserName
                // fills its placeholder.
                holder.officeApprovalTitleTextView.setText(mContext.getResources().getString(R.string.office_approval_leave, mData.getApplyUserName()));
                holder.officeApprovalReasonLayout.setTitle(mContext.getResources().getString(R.string.leave_detail_type_title));
                holder.officeApprovalStartTimeLayout.setTitle(mContext.getResources().getString(R.string.start_time_title));
                holder.officeApprovalEndTimeLayout.setTitle(mContext.getResources().getString(R.string.end_time_title));
                holder.officeApprovalReasonLayout.setContent(mData.getContent());
                holder.officeApprovalStartTimeLayout.setContent(mData.getBeginTime());
                holder.officeApprovalEndTimeLayout.setContent(mData.getEndTime());
                break;
            case TypeUtil.ApplyType.GOOUT:
                holder.officeApprovalLeftLabelTextView.setBackgroundResource(R.drawable.label_left_light_red);
                holder.officeApprovalLeftLabelTextView.setText(R.string.apply_go_out);
                holder.officeApprovalTitleTextView.setText(mContext.getResources().getString(R.string.office_approval_go_out, mData.getApplyUserName()));
                holder.officeApprovalReasonLayout.setTitle(mContext.getResources().getString(R.string.apply_go_out_detail_reason_title));
                holder.officeApprovalStartTimeLayout.setTitle(mContext.getResources().getString(R.string.start_time_title));
                holder.officeApprovalEndTimeLayout.setTitle(mContext.getResources().getString(R.string.end_time_title));
                holder.officeApprovalReasonLayout.setContent(mData.getReason());
                holder.officeApprovalStartTimeLayout.setContent(mData.getBeginTime());
                holder.officeApprovalEndTimeLayout.setContent(mData.getEndTime());
                break;
            case TypeUtil.ApplyType.BUSINESS:
                holder.officeApprovalLeftLabelTextView.setBackgroundResource(R.drawable.label_left_light_blue);
                holder.officeApprovalLeftLabelTextView.setText(R.string.apply_business);
                holder.officeApprovalTitleTextView.setText(mContext.getResources().getString(R.string.office_approval_bussiness, mData.getApplyUserName()));
                holder.officeApprovalReasonLayout.setTitle(mContext.getResources().getString(R.string.apply_business_detail_place_title));
                holder.officeApprovalStartTimeLayout.setTitle(mContext.getResources().getString(R.string.start_time_title));
                holder.officeApprovalEndTimeLayout.setTitle(mContext.getResources().getString(R.string.end_time_title));
                holder.officeApprovalReasonLayout.setContent(mData.getContent());
                holder.officeApprovalStartTimeLayout.setContent(mData.getBeginTime());
                holder.officeApprovalEndTimeLayout.setContent(mData.getEndTime());
                break;
            case TypeUtil.ApplyType.PATCH_CARD:
                holder.officeApprovalLeftLabelTextView.setBackgroundResource(R.drawable.label_left_light_purple);
                holder.officeApprovalLeftLabelTextView.setText(R.string.apply_patch);
                holder.officeApprovalTitleTextView.setText(mContext.getResources().getString(R.string.office_approval_patch_card, mData.getApplyUserName()));
                holder.officeApprovalReasonLayout.setTitle(mContext.getResources().getString(R.string.apply_patch_detail_reason_title));
                // Patch-card rows reuse the start and end rows for other fields. The first shows
                // getCreateTime under the patch time title, and the second shows getContent under
                // the patch date title.
                holder.officeApprovalStartTimeLayout.setTitle(mContext.getResources().getString(R.string.apply_patch_detail_time_title));
                holder.officeApprovalEndTimeLayout.setTitle(mContext.getResources().getString(R.string.apply_patch_detail_date_title));
                holder.officeApprovalReasonLayout.setContent(mData.getReason());
                holder.officeApprovalStartTimeLayout.setContent(mData.getCreateTime());
                holder.officeApprovalEndTimeLayout.setContent(mData.getContent());
                break;
        }

        // 审批状态
        switch (mData.getStatus()) {
            // Only the image changes with status, and each of the four status constants maps to
            // its own icon.
            case TypeUtil.OfficeApprovalStatus.APPROVAL_WATING:
                holder.officeApprovalRightLabelTextView.setImageResource(R.drawable.icon_office_approval_wating);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVALING:
                holder.officeApprovalRightLabelTextView.setImageResource(R.drawable.icon_office_approval_in_approvaling);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_ADOPT:
                holder.officeApprovalRightLabelTextView.setImageResource(R.drawable.icon_office_approval_adopt);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT:
                holder.officeApprovalRightLabelTextView.setImageResource(R.drawable.icon_office_app_approval_not_adpot);
                break;
        }

        // 条目点击事件
        holder.itemView.setOnClickListener(v -> {
            // Checking before marking means doSingleReadCmdMessage runs only for a message not yet
            // read. It uses the same key and id as the marker check below, so the two stay in
            // step. mData and position are the values captured when the row was bound.
            if (!IMManager.getInstance().getCmdMessageIsRead(isApproval ? "tch_mk0403" : "tch_mk0402", mData.getId())) {
                IMManager.getInstance().doSingleReadCmdMessage(isApproval ? "tch_mk0403" : "tch_mk0402", mData.getId());
            }

            // Forwarding is optional. With no listener set, a click only marks the message read.
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });

        // INVISIBLE rather than GONE keeps the marker's space in the row, so the layout does not
        // shift between read and unread items.
        if (IMManager.getInstance().getCmdMessageIsRead(isApproval ? "tch_mk0403" : "tch_mk0402", mData.getId())) {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder whose view fields are filled through the matching ViewBinding class when its
     * constructor calls ButterKnife.bind.
     */
    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.officeApprovalLeftLabelTextView)
        TextView officeApprovalLeftLabelTextView;
        @BindView(R.id.officeApprovalRightLabelTextView)
        ImageView officeApprovalRightLabelTextView;
        @BindView(R.id.officeApprovalTitleTextView)
        TextView officeApprovalTitleTextView;
        @BindView(R.id.officeApprovalReasonLayout)
        CommonTitleContentView officeApprovalReasonLayout;
        @BindView(R.id.officeApprovalStartTimeLayout)
        CommonTitleContentView officeApprovalStartTimeLayout;
        @BindView(R.id.officeApprovalEndTimeLayout)
        CommonTitleContentView officeApprovalEndTimeLayout;
        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;

        /**
         * Binding in the constructor means every field is set before bindData receives the holder.
         */
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
