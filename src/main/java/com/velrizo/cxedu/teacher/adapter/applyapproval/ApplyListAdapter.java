/*
 * Lists office applications as cards showing a type label, a title, an audit-status badge, summary
 * key/value lines and an unread dot. bindData maps the application type and audit status strings
 * to small integer codes and then to drawables. It rebuilds the summary lines from scratch and
 * asks IMManager whether the item's command message has been read. isApproval, set through
 * setApproval, switches between the two message categories and changes when the waiting badge is
 * shown; mType, set through setType, only matters for items still in review. bindData reads both
 * on every bind, so they should be set before rows are bound.
 */
package com.velrizo.cxedu.teacher.adapter.applyapproval;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseViewHolder;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyModel;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

/**
 * 审批列表
 */

public class ApplyListAdapter extends BaseRecyclerViewAdapter<ApplyModel, ApplyListAdapter.ViewHolder> {

    /**
     * Filter value supplied by the caller; it is compared with "waitAudit" only when an in-review
     * item is bound in approval mode.
     */
    private String mType;

    /**
     * True when the list holds applications the user must approve rather than ones they submitted.
     * It selects the message category and the badge behavior.
     */
    private boolean isApproval = false;

    public ApplyListAdapter(Context context, List<ApplyModel> data) {
        super(context, data);

    }

    @Override
    protected void bindData(ViewHolder holder, final int position) {
        final ApplyModel applyModel = mDataList.get(position);
        String applyType = applyModel.getApplyType();
        /*
         * 设置类型
         */
        holder.officeApplyListLeftLabelTextView.setText(applyModel.getApplyTypeText());
        /*
         * 设置标题
         */
        holder.officeApplyListTitleTextView.setText(applyModel.getTitle());

        // Maps the type string to a code: teacher-leave 0, teacher-travel 1, teacher-egress 2,
        // teacher-attendance-supplement 3. An unknown type keeps -1 and leaves the label
        // background unchanged. applyType must be non-null, since a switch on a null String
        // throws.
        int type = -1;
        switch (applyType) {
            case "teacher-leave":
                type = 0;
                break;
            case "teacher-travel":
                type = 1;
                break;
            case "teacher-egress":
                type = 2;
                break;
            case "teacher-attendance-supplement":
                type = 3;
                break;
        }

        switch (type) {

            //请假
            case 0:
                holder.officeApplyListLeftLabelTextView.setBackgroundResource(R.drawable.label_left_red);
                break;
            //出差
            case 1:
                holder.officeApplyListLeftLabelTextView.setBackgroundResource(R.drawable.label_left_light_blue);
                break;
            //外出
            case 2:
                holder.officeApplyListLeftLabelTextView.setBackgroundResource(R.drawable.label_left_light_red);
                break;
            //考勤补签
            case 3:
                holder.officeApplyListLeftLabelTextView.setBackgroundResource(R.drawable.label_left_light_purple);
                break;
            default:
                break;
        }
        /*
         * 设置标签
         */

        String auditStatus = applyModel.getAuditStatus();
        int status = -1;

        // Same two-step mapping for the audit status; auditStatus must also be non-null.
        switch (auditStatus) {
            case "waitAudit":
                status = 0;
                break;
            case "auditFailed":
                status = 1;
                break;
            case "auditing":
                status = 2;
                break;
            case "auditSucceed":
                status = 3;
                break;
            default:
                break;
        }

        switch (status) {
            //待审批
            case 0:
                holder.officeApplyListRightLabelTextView.setImageResource(R.drawable.icon_office_approval_wating);
                // A waiting item shows its badge only in approval mode; in the submitter's list
                // the badge is hidden.
                holder.officeApplyListRightLabelTextView.setVisibility(isApproval ? View.VISIBLE : View.GONE);
                break;
            //审批未通过
            case 1:
                holder.officeApplyListRightLabelTextView.setVisibility(View.VISIBLE);
                holder.officeApplyListRightLabelTextView.setImageResource(R.drawable.icon_office_app_approval_not_adpot);
                break;
            //审批中
            case 2:
                // In approval mode with the waitAudit filter, an in-review item gets the waiting
                // badge; otherwise it gets the in-review badge. For example, isApproval true with
                // mType "waitAudit" gives the waiting icon, while isApproval false gives the
                // in-review icon whatever mType is.
                if (isApproval && !TextUtils.isEmpty(mType)
                        && "waitAudit".equals(mType)) {
                    holder.officeApplyListRightLabelTextView.setImageResource(R.drawable.icon_office_approval_wating);
                } else {
                    holder.officeApplyListRightLabelTextView.setImageResource(R.drawable.icon_office_approval_in_approvaling);
                }
                holder.officeApplyListRightLabelTextView.setVisibility(View.VISIBLE);
                break;
            //审核通过
            case 3:
                holder.officeApplyListRightLabelTextView.setVisibility(View.VISIBLE);
                holder.officeApplyListRightLabelTextView.setImageResource(R.drawable.icon_office_approval_adopt);
                break;
            // An unrecognized status changes neither the badge image nor its visibility.
            case -1:
            default:
                break;

        }
        // Holders are reused, so earlier summary lines are removed before this item's lines are
        // added; a null summary list leaves the container empty.
        holder.officeApplyListContainer.removeAllViews();
        List<ApplyModel.SummaryKeyValueBean> summaryKVList = applyModel.getSummaryKeyValues();
        if (summaryKVList != null) {
            for (int i = 0; i < summaryKVList.size(); i++) {
                holder.officeApplyListContainer.addView(generateContentView(summaryKVList.get(i).getKey(),
                        summaryKVList.get(i).getValue()));
            }
        }

        // On click, the item's command message is marked read if it was not already, and then the
        // outer listener receives the position this row was bound with.
        holder.itemView.setOnClickListener(v -> {
            boolean statusValue = IMManager.getInstance().getCmdMessageIsRead(
                    isApproval ? "tch_mk0403" : "tch_mk0402",
                    applyModel.getId()
            );
            if (!statusValue) {
                IMManager.getInstance().doSingleReadCmdMessage(isApproval ? "tch_mk0403"
                        : "tch_mk0402", applyModel.getId());
            }
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
        //显示小红点
        if (IMManager.getInstance().getCmdMessageIsRead(isApproval ? "tch_mk0403"
                : "tch_mk0402", applyModel.getId())) {
            // A read message makes the dot INVISIBLE rather than GONE, so the dot keeps its space
            // and the row layout does not shift; an unread one shows it.
            holder.commonCmdNoticeStatusImageView.setVisibility(View.INVISIBLE);
        } else {
            holder.commonCmdNoticeStatusImageView.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.officeApplyListLeftLabelTextView)
        TextView officeApplyListLeftLabelTextView;
        @BindView(R.id.officeApplyListRightLabelTextView)
        ImageView officeApplyListRightLabelTextView;
        @BindView(R.id.officeApplyListTitleTextView)
        TextView officeApplyListTitleTextView;
        @BindView(R.id.officeApplyListContainer)
        LinearLayout officeApplyListContainer;
        @BindView(R.id.commonCmdNoticeStatusImageView)
        ImageView commonCmdNoticeStatusImageView;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Builds one summary line: the title followed by a colon, and the content cut to a single line
     * with an ellipsis at the end. Each line is full width with a 10 dp top margin, so consecutive
     * lines are spaced apart. For example, key "Reason" and value "Sick" show "Reason:" followed
     * by "Sick".
     */
    public CommonTitleContentView generateContentView(String title, String content) {
        CommonTitleContentView commonTitleContentView = new CommonTitleContentView(mContext);
        commonTitleContentView.getContentTextView().setSingleLine(true);
        commonTitleContentView.getContentTextView().setEllipsize(TextUtils.TruncateAt.END);
        commonTitleContentView.setTitleColor(ResourceHelper.getColor(mContext, R.color.colorBlack));
        commonTitleContentView.setTitle(String.format("%s:", title));
        commonTitleContentView.setContentColor(ResourceHelper.getColor(mContext, R.color.colorLightBlack));
        commonTitleContentView.setContent(content);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = QMUIDisplayHelper.dp2px(mContext, 10);
        commonTitleContentView.setLayoutParams(layoutParams);
        commonTitleContentView.setGravity(Gravity.TOP);
        return commonTitleContentView;
    }

    public void setType(String type) {
        this.mType = type;
    }

    @Override
    protected int generalLayoutId(int viewType) {
        // Every row uses this one layout, whatever the viewType.
        return R.layout.item_office_apply_list;
    }

    public void setApproval(boolean approval) {
        // Only rows bound after this call pick up the new mode, because bindData reads the flag
        // each time it binds a row.
        isApproval = approval;
    }
}
