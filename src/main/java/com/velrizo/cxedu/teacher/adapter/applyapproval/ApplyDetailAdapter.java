/*
 * Shows the audit trail of one application as a list of rows, each row being either a finished
 * audit step or a pending auditor. bindData checks the concrete type of the list item to pick the
 * row's name, time, comment, status text, avatar URL and elapsed time, then writes them into the
 * holder's views in one pass. The creation time given to setCreateTime is the start point for each
 * step's elapsed-time text, so it should be set before rows are bound. setmStatus feeds
 * getApprovalResultColorWithType, which maps an overall status string to a color.
 */
package com.velrizo.cxedu.teacher.adapter.applyapproval;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalFlowDetail;
import com.velrizo.cxedu.teacher.manager.GlideCornerTransformer;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;

import java.util.List;

/**
 * 审核流程适配器
 */

public class ApplyDetailAdapter extends BaseRecyclerViewAdapter<IBaseApplyDetail, ApplyDetailAdapter.ViewHolder> {
    /**
     * Creation time of the application, used as the start point of the span shown for each
     * finished step.
     */
    private String mCreateTime;
    /**
     * Overall audit status string read by getApprovalResultColorWithType; row binding does not use
     * it.
     */
    private String mStatus;

    public ApplyDetailAdapter(Context context, List<IBaseApplyDetail> data) {
        super(context, data);

    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        // All values start empty, so a pending-auditor row or an item of neither known type still
        // overwrites text left behind by a recycled holder.
        String name = "";
        String time = "";
        String remark = "";
        String status = "";
        String imgUrl = "";
        String timeLong = "";
        IBaseApplyDetail iBaseApplyDetail = mDataList.get(position);
        if (iBaseApplyDetail instanceof ApplyApprovalFlowDetail.AuditHistoriesBean) {
            ApplyApprovalFlowDetail.AuditHistoriesBean nodeBean = (ApplyApprovalFlowDetail.AuditHistoriesBean) iBaseApplyDetail;
            name = nodeBean.getActionPerson();
            time = nodeBean.getActionTime();
            remark = nodeBean.getComment();
            // Span between this step's action time and mCreateTime, formatted by TimeUtils with 3
            // as its last argument; pending-auditor rows keep it empty.
            timeLong = TimeUtils.getFitTimeSpan(nodeBean.getActionTime(), mCreateTime, 3);
            // An audit result of 0 hides the duration and colors the status as not passed; any
            // other result shows the duration with the passed color. Both branches set visibility,
            // so a recycled row does not keep the previous row's state.
            if (nodeBean.getAuditResult() == 0) {
                holder.leaveDetailTimeLongTextView.setVisibility(View.GONE);
                holder.applyDetailStatusTextView.setTextColor(mContext.getResources().getColor(R.color.apply_record_not_passed));
            } else {
                holder.leaveDetailTimeLongTextView.setVisibility(View.VISIBLE);
                holder.applyDetailStatusTextView.setTextColor(mContext.getResources().getColor(R.color.apply_record_passed));
            }
            imgUrl = nodeBean.getActionPersonImageUrl();
            // The first row shows the step's action text instead of its result text, so position 0
            // reads as the action that opened the trail.
            status = position == 0 ? nodeBean.getAction() : nodeBean.getAuditResultText();
        } else if (iBaseApplyDetail instanceof ApplyApprovalFlowDetail.NodeAndAuditorsBean.AuditorsBean) {
            ApplyApprovalFlowDetail.NodeAndAuditorsBean.AuditorsBean auditorsBean = (ApplyApprovalFlowDetail.NodeAndAuditorsBean.AuditorsBean) iBaseApplyDetail;
            name = auditorsBean.getUserName();
            // A pending auditor has no action time or comment, so only the name, the avatar and a
            // fixed in-review status are filled.
            status = "正在审核中";
            imgUrl = auditorsBean.getUserHeadImage();
            holder.applyDetailStatusTextView.setTextColor(mContext.getResources().getColor(R.color.apply_record_in_approval));
        }
        // The same default icon covers both the loading state and a failed load, and the corner
        // transformation built with 6 rounds the avatar.
        Glide.with(mContext).load(imgUrl)
                .error(R.drawable.icon_class_manage_info_default)
                .placeholder(R.drawable.icon_class_manage_info_default)
                .apply(RequestOptions.bitmapTransform(new GlideCornerTransformer(mContext, 6)))
                .into(holder.applyDetailItemImageView);
        holder.leaveDetailNameTextView.setText(name);
        holder.leaveDetailDateTextView.setText(time);
        // An empty or null comment hides the remark view entirely instead of leaving a blank line.
        holder.leaveDetailRemarkTextView.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        holder.leaveDetailRemarkTextView.setText(remark);
        holder.applyDetailStatusTextView.setText(status);
        holder.leaveDetailTimeLongTextView.setText(timeLong);
        // The connecting line is hidden only under the last row. For example, with 3 items,
        // positions 0 and 1 show it and position 2 does not.
        holder.applyDetailItemLineView.setVisibility(position == mDataList.size() - 1 ? View.GONE : View.VISIBLE);

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row the parent's layout params
        // while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.applyDetailItemImageView)
        ImageView applyDetailItemImageView;
        @BindView(R.id.applyDetailItemLineView)
        View applyDetailItemLineView;
        @BindView(R.id.leaveDetailNameTextView)
        TextView leaveDetailNameTextView;
        @BindView(R.id.leaveDetailDateTextView)
        TextView leaveDetailDateTextView;
        @BindView(R.id.applyDetailStatusTextView)
        TextView applyDetailStatusTextView;
        @BindView(R.id.leaveDetailTimeLongTextView)
        TextView leaveDetailTimeLongTextView;
        @BindView(R.id.leaveDetailRemarkTextView)
        TextView leaveDetailRemarkTextView;
        @BindView(R.id.leaveDetailWrapperRecycler)
        MediaGridAddDeleteRecyclerView leaveDetailWrapperRecycler;

        ViewHolder(View view) {
            super(view);
            // Fills the annotated fields from the row view; a missing id fails here, when the
            // holder is created.
            ButterKnife.bind(this, view);
        }

    }

    /**
     * 根据审批状态返回对应颜色
     *
     * @return 审批状态对应的颜色
     */
    public int getApprovalResultColorWithType() {
        // The status string is first turned into an index (waitAudit 2, auditFailed 0, auditing 1,
        // auditSucceed 3), and a second switch maps that index to a color. mStatus must be set to
        // a non-null value first, since switching on a null String throws.
        int type = -1;
        switch (mStatus) {
            case "waitAudit":
                type = 2;
                break;
            case "auditFailed":
                type = 0;
                break;
            case "auditing":
                type = 1;
                break;
            case "auditSucceed":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                return mContext.getResources().getColor(R.color.apply_record_not_passed);
            case 1:
                return mContext.getResources().getColor(R.color.apply_record_in_approval);
            case 2:
                return mContext.getResources().getColor(R.color.apply_record_wait_approval);
            case 3:
                return mContext.getResources().getColor(R.color.apply_record_passed);
            // An unrecognized status leaves the index at -1 and gets the same passed color as
            // auditSucceed.
            default:
                return mContext.getResources().getColor(R.color.apply_record_passed);

        }

    }

    public String getCreateTime() {
        return mCreateTime;
    }

    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every row uses this one layout, whatever the viewType.
        return R.layout.item_apply_detail;
    }
}
