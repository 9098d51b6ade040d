/*
 * Lists apply records of one kind (leave, going out, business trip or card patch), each as a
 * titled row with start, end and a colored result. The adapter is built with an apply type, and
 * bindData uses it to cast every item to the matching entity, read user name, times and status,
 * and pass the status to getApprovalResultWithType and getApprovalResultColorWithType.
 * getTitleWithType fills the applicant's name into a per-type title string. Row taps go to the
 * base adapter's item click listener.
 */
package com.velrizo.cxedu.teacher.adapter.approval;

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
import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyApproval;
import com.velrizo.cxedu.teacher.enity.applybusiness.BusinessApplyApproval;
import com.velrizo.cxedu.teacher.enity.applygoout.GoOutApplyApproval;
import com.velrizo.cxedu.teacher.enity.applyleave.TeacherLeaveApplyApproval;
import com.velrizo.cxedu.teacher.enity.applypatch.PatchApplyApproval;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import java.util.List;

public class ApplyRecordAdapter extends BaseRecyclerViewAdapter<IBaseApplyApproval, ApplyRecordAdapter.ViewHolder> {

    //请假 1 ； 外出 2 ； 出差 3 ； 补卡 4
    private int mApplyType;

    /**
     * applyType is fixed for the adapter's life, since nothing else assigns mApplyType; showing
     * another kind of record needs a new adapter.
     */
    public ApplyRecordAdapter(Context context, List<IBaseApplyApproval> dataList, int applyType) {
        super(context, dataList);
        this.mApplyType = applyType;
    }

    @Override
    protected void bindData(ViewHolder holder, int position) {
        IBaseApplyApproval baseApproval = mDataList.get(position);
        String applyUserName = null;
        String startTime = null;
        String endTime = null;
        String approvalResult = null;
        // These defaults survive only when mApplyType matches no case: the title, times and result
        // text are then built from null, and -1 reaches setContentColor.
        int approvalResultColor = -1;

        // The adapter-wide type picks the cast for every item, so the list must hold only that
        // class; a GoOutApplyApproval in a LEAVE adapter throws ClassCastException.
        switch (mApplyType) {
            case TypeUtil.ApplyType.LEAVE:
                TeacherLeaveApplyApproval leaveApplyApproval = (TeacherLeaveApplyApproval) baseApproval;
                applyUserName = leaveApplyApproval.getApplyUserName();
                startTime = leaveApplyApproval.getBeginTime();
                endTime = leaveApplyApproval.getEndTime();
                approvalResult = getApprovalResultWithType(leaveApplyApproval.getStatus());
                approvalResultColor = getApprovalResultColorWithType(leaveApplyApproval.getStatus());
                break;
            case TypeUtil.ApplyType.GOOUT:
                GoOutApplyApproval goOutApplyApproval = (GoOutApplyApproval) baseApproval;
                applyUserName = goOutApplyApproval.getApplyUserName();
                startTime = goOutApplyApproval.getBeginTime();
                endTime = goOutApplyApproval.getEndTime();
                approvalResult = getApprovalResultWithType(goOutApplyApproval.getStatus());
                approvalResultColor = getApprovalResultColorWithType(goOutApplyApproval.getStatus());
                break;
            case TypeUtil.ApplyType.BUSINESS:
                BusinessApplyApproval businessApplyApproval = (BusinessApplyApproval) baseApproval;
                applyUserName = businessApplyApproval.getApplyUserName();
                // Business records read begin and end dates where the other three kinds read begin
                // and end times.
                startTime = businessApplyApproval.getBeginDate();
                endTime = businessApplyApproval.getEndDate();
                approvalResult = getApprovalResultWithType(businessApplyApproval.getStatus());
                approvalResultColor = getApprovalResultColorWithType(businessApplyApproval.getStatus());
                break;
            case TypeUtil.ApplyType.PATCH_CARD:
                PatchApplyApproval patchApplyApproval = (PatchApplyApproval) baseApproval;
                applyUserName = patchApplyApproval.getApplyUserName();
                startTime = patchApplyApproval.getBeginTime();
                endTime = patchApplyApproval.getEndTime();
                approvalResult = getApprovalResultWithType(patchApplyApproval.getStatus());
                approvalResultColor = getApprovalResultColorWithType(patchApplyApproval.getStatus());
                break;
        }
        // The title is built after the switch so all four kinds share one formatting path in
        // getTitleWithType.
        holder.applyRecordTitleTextView.setText(getTitleWithType(mApplyType, applyUserName));
        holder.applyRecordStartTimeLayout.setContent(startTime);
        holder.applyRecordEndTimeLayout.setContent(endTime);
        holder.applyRecordResultLayout.setContent(approvalResult);
        // Text and color come from the same status value, so for the four handled statuses they
        // always match.
        holder.applyRecordResultLayout.setContentColor(approvalResultColor);
        // The lambda captures position at bind time; the row reports that value until it is bound
        // again.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClickListener(v, position);
            }
        });
    }

    @Override
    protected int generalLayoutId(int viewType) {
        return R.layout.item_apply_record;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row inflates item_apply_record whatever the view type, with attachToRoot false
        // since the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(generalLayoutId(viewType), parent, false);
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder {

        @BindView(R.id.applyRecordTitleTextView)
        TextView applyRecordTitleTextView;
        @BindView(R.id.applyRecordTimeTextView)
        TextView applyRecordTimeTextView;
        @BindView(R.id.applyRecordStartTimeLayout)
        CommonTitleContentView applyRecordStartTimeLayout;
        @BindView(R.id.applyRecordEndTimeLayout)
        CommonTitleContentView applyRecordEndTimeLayout;
        @BindView(R.id.applyRecordResultLayout)
        CommonTitleContentView applyRecordResultLayout;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields through
            // ApplyRecordAdapter$ViewHolder_ViewBinding, so the field names and ids here must
            // match that class.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 审批结果对应的显示颜色
     * 0=待审核 1审核中。2 已同意。3不同意
     */
    public int getApprovalResultColorWithType(int approvalResultType) {
        // Black is the fallback for any status other than the four constants below.
        int approvalResultColor = mContext.getResources().getColor(R.color.colorBlack);
        switch (approvalResultType) {
            case TypeUtil.OfficeApprovalStatus.APPROVAL_WATING:
                approvalResultColor = mContext.getResources().getColor(R.color.apply_record_wait_approval);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVALING:
                approvalResultColor = mContext.getResources().getColor(R.color.apply_record_in_approval);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_ADOPT:
                approvalResultColor = mContext.getResources().getColor(R.color.apply_record_passed);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT:
                approvalResultColor = mContext.getResources().getColor(R.color.apply_record_not_passed);
                break;
        }
        return approvalResultColor;
    }

    /**
     * 审批结果
     * 0=待审核 1审核中。2 已同意。3不同意
     */
    public String getApprovalResultWithType(int approvalResultType) {
        // An unknown status yields an empty string, so the result row shows no text rather than
        // failing.
        String approvalResult = "";
        switch (approvalResultType) {
            case TypeUtil.OfficeApprovalStatus.APPROVAL_WATING:
                approvalResult = mContext.getResources().getString(R.string.approval_waiting);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVALING:
                approvalResult = mContext.getResources().getString(R.string.approval_in_approvaling);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_ADOPT:
                approvalResult = mContext.getResources().getString(R.string.approval_adopt);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT:
                approvalResult = mContext.getResources().getString(R.string.approval_not_adopt);
                break;
        }


        return approvalResult;
    }

    /**
     * Passes title as the format argument of the type's string resource; an unknown applyType
     * returns an empty string and ignores title.
     */
    public String getTitleWithType(int applyType, String title) {
        String displayTitle = "";
        switch (applyType) {
            case TypeUtil.ApplyType.LEAVE:
                displayTitle = mContext.getResources().getString(R.string.apply_record_leave, title);
                break;
            case TypeUtil.ApplyType.GOOUT:
                displayTitle = mContext.getResources().getString(R.string.apply_record_go_out, title);
                break;
            case TypeUtil.ApplyType.BUSINESS:
                displayTitle = mContext.getResources().getString(R.string.apply_record_business, title);
                break;
            case TypeUtil.ApplyType.PATCH_CARD:
                displayTitle = mContext.getResources().getString(R.string.apply_record_patch_card, title);
                break;
        }

        return displayTitle;
    }

}
