package com.velrizo.cxedu.teacher.ui.apply.applyapprovaldetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.applyapproval.ApplyDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalFlowDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyModel;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalRequestModel;
import com.velrizo.cxedu.teacher.enity.applyapproval.TeacherBusinessTrip;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApplyListFragment;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApprovalListFragment;
import com.velrizo.cxedu.teacher.ui.apply.businessdetail.BusinessDetailActivity;
import com.velrizo.cxedu.teacher.ui.apply.remark.ApplyRemarkActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 流程申请详情: one teacher application (leave, travel, egress or attendance supplement) with its audit progress.
 * Opened from "my applications" (the applicant may withdraw while it is still being audited) and from the approval
 * lists (the approver may agree, or refuse with a remark on ApplyRemarkActivity, while the task waits for them).
 * The application is named by its apply type (businessKey) and id in every request.
 */
public class ApplyApprovalDetailActivity extends BaseLoadingActivity<IApplyApprovalDetailView,
        ApplyApprovalDetailPresenter> implements IApplyApprovalDetailView {

    MyTopBarLayout mTopBar;
    CommonTitleContentView mApplyDetailCodeLayout;
    NestRecyclerView mApplyDetailRecycler;
    ImageView mApplyDetailImage;
    TextView mApplyDetailTitleTextView;
    TextView mApplyDetailStatusTextView;
    ImageView mApplyDetailStatusImage;
    PageLoadView mPageLoadingView;
    LinearLayout mApplyDetailApplyLayout;
    LinearLayout mApplyDetailApprovalLayout;
    CommonTitleContentView mLeaveDetailTypeLayout;
    CommonTitleContentView mLeaveDetailStartTimeLayout;
    CommonTitleContentView mLeaveDetailEndTimeLayout;
    CommonTitleContentView mLeaveDetailTimeLongLayout;
    CommonTitleContentView mLeaveDetailReasonLayout;
    LinearLayout mLeaveDetailContentLayout;
    CommonTitleContentView mBusinessDetailPlaceLayout;
    CommonTitleContentView mBusinessDetailStartTimeLayout;
    CommonTitleContentView mBusinessDetailEndTimeLayout;
    CommonTitleContentView mBusinessDetailTimeLongLayout;
    CommonTitleContentView mBusinessDetailReasonLayout;
    LinearLayout mBusinessDetailContentLayout;
    QMUIAlphaButton mBusinessDetailButton;
    CommonTitleContentView mGoOutDetailStartTimeLayout;
    CommonTitleContentView mGoOutDetailEndTimeLayout;
    CommonTitleContentView mGoOutDetailTimeLongLayout;
    CommonTitleContentView mGoOutDetailReasonLayout;
    LinearLayout mGoOutDetailContentLayout;
    CommonTitleContentView mPatchDetailTimeLayout;
    CommonTitleContentView mPatchDetailReasonLayout;
    LinearLayout mPatchDetailContentLayout;

    /**
     * Request code of the refuse remark screen.
     */
    private static final int REQUEST_CODE_REFUSE_REMARK = 161;

    private ApplyModel mApplyModel;
    /**
     * true when opened from the approval lists, false from "my applications".
     */
    private boolean isApproval;
    /**
     * true when the task waits for the current user's decision (the "waitAudit" list).
     */
    private boolean isCanApproval;

    private ApplyApprovalFlowDetail mDetail;
    private ApplyDetailAdapter mAdapter;

    public static void startAction(Activity activity, ApplyModel applyModel, boolean isApproval) {
        startAction(activity, applyModel, isApproval, false);
    }

    /**
     * @param isApproval    opened by an approver (true) or by the applicant (false)
     * @param isCanApproval the approver may agree or refuse now
     */
    public static void startAction(Activity activity, ApplyModel applyModel, boolean isApproval,
                                   boolean isCanApproval) {
        Intent intent = new Intent(activity, ApplyApprovalDetailActivity.class);
        intent.putExtra(IntentParamKey.APPLY_APPROVAL, applyModel);
        intent.putExtra(IntentParamKey.APPLY_APPROVAL_IS_APPROVAL, isApproval);
        intent.putExtra(IntentParamKey.APPLY_APPROVAL_IS_CAN_APPROVAL, isCanApproval);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_apply_approval_detail;
    }

    @Override
    public ApplyApprovalDetailPresenter createPresenter() {
        return new ApplyApprovalDetailPresenter(this, mLt,
                Injection.provideFlowRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void initView() {
        mApplyModel = (ApplyModel) getIntent().getSerializableExtra(IntentParamKey.APPLY_APPROVAL);
        isApproval = getIntent().getBooleanExtra(IntentParamKey.APPLY_APPROVAL_IS_APPROVAL, false);
        isCanApproval = getIntent().getBooleanExtra(IntentParamKey.APPLY_APPROVAL_IS_CAN_APPROVAL, false);
        if (mApplyModel == null) {
            mApplyModel = new ApplyModel();
        }

        initTopBar();

        mAdapter = new ApplyDetailAdapter(this, new ArrayList<>());
        mApplyDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        mApplyDetailRecycler.setAdapter(mAdapter);

        // Header from the list item; the content sections wait for the detail.
        mApplyDetailTitleTextView.setText(mApplyModel.getTitle());
        mApplyDetailCodeLayout.setContent(mApplyModel.getId());
        refreshStatusView(mApplyModel.getAuditStatus());
        showContentLayout(mApplyModel.getApplyType());

        // Applicant: withdraw while the application is still being audited. Delete has no flow request.
        String status = mApplyModel.getAuditStatus();
        boolean isAuditing = "waitAudit".equals(status) || "auditing".equals(status);
        mApplyDetailApplyLayout.setVisibility(!isApproval && isAuditing ? View.VISIBLE : View.GONE);
        findViewById(R.id.applyDetailDeleteButton).setVisibility(View.GONE);
        // Approver: agree or refuse only on a task waiting for them.
        mApplyDetailApprovalLayout.setVisibility(isApproval && isCanApproval ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(isApproval ? R.string.apply_approval_detail_title : R.string.apply_detail_title);
    }

    @Override
    public void initData() {
        mPageLoadingView.show(false);
        mPresenter.getLeaveDetail(mApplyModel.getApplyType(), mApplyModel.getId());
    }

    @Override
    public void retry() {
        initData();
    }

    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.businessDetailButton:
                if (mDetail != null && mDetail.getTravelLocations() != null) {
                    BusinessDetailActivity.startAction(this, new ArrayList<>(mDetail.getTravelLocations()));
                }
                break;
            case R.id.applyDetailRevokeButton:
            case R.id.applyDetailDeleteButton:
                showConfirmDialog(R.string.apply_detail_confirm_revoke,
                        () -> mPresenter.withDrawApply(mApplyModel.getApplyType(), mApplyModel.getId()));
                break;
            case R.id.applyDetailAgreeButton:
                showConfirmDialog(R.string.apply_detail_confirm_agree,
                        () -> mPresenter.approval(generateRequestModel(1)));
                break;
            case R.id.applyDetailRefuseButton:
                // A refusal needs a remark, entered and submitted on the remark screen.
                ApplyRemarkActivity.startActionForResult(this, generateRequestModel(0),
                        REQUEST_CODE_REFUSE_REMARK);
                break;
            default:
                break;
        }
    }

    /**
     * @param auditResult 1 pass, 0 reject
     */
    private ApprovalRequestModel generateRequestModel(int auditResult) {
        ApprovalRequestModel requestModel = new ApprovalRequestModel();
        requestModel.setBusinessKey(mApplyModel.getApplyType());
        requestModel.setId(mApplyModel.getId());
        FlowChangeStatusModel.AuditParamsBean auditParams = new FlowChangeStatusModel.AuditParamsBean();
        auditParams.setAuditResult(auditResult);
        auditParams.setComment("");
        requestModel.setAuditParams(auditParams);
        return requestModel;
    }

    private void showConfirmDialog(int messageRes, Runnable onConfirm) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(messageRes)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    onConfirm.run();
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The remark screen has submitted the refusal and told the lists to refresh.
        if (requestCode == REQUEST_CODE_REFUSE_REMARK && resultCode == RESULT_OK) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void getApplyApprovalDetailSuccess(ApplyApprovalFlowDetail detail) {
        mPageLoadingView.hide();
        mDetail = detail;
        if (mDetail == null) {
            return;
        }
        refreshContentView();
        refreshProgressView();
    }

    @Override
    public void getApplyDetailFailed() {
        showLoadError();
    }

    @Override
    public void withdrawSuccess() {
        showToast(R.string.notice_revoke_success);
        EventBus.getDefault().post(new ApplyListFragment.UpdateApplyEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void approvalSuccess() {
        showToast(R.string.notice_submit_success);
        EventBus.getDefault().post(new ApprovalListFragment.UpdateApprovalEvent());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Status text, its colour (the adapter's status colours) and the status stamp.
     */
    private void refreshStatusView(String status) {
        if (status == null) {
            status = "";
        }
        mAdapter.setmStatus(status);
        mApplyDetailStatusTextView.setTextColor(mAdapter.getApprovalResultColorWithType());
        switch (status) {
            case "waitAudit":
                mApplyDetailStatusTextView.setText(R.string.approval_waiting);
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_approval_wating);
                break;
            case "auditing":
                mApplyDetailStatusTextView.setText(R.string.approval_in_approvaling);
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_approval_in_approvaling);
                break;
            case "auditSucceed":
                mApplyDetailStatusTextView.setText(R.string.approval_adopt);
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_approval_adopt);
                break;
            case "auditFailed":
                mApplyDetailStatusTextView.setText(R.string.approval_not_adopt);
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_app_approval_not_adpot);
                break;
            default:
                mApplyDetailStatusTextView.setText("");
                mApplyDetailStatusImage.setImageDrawable(null);
                break;
        }
    }

    /**
     * Shows only the content section of the apply type.
     */
    private void showContentLayout(String applyType) {
        mLeaveDetailContentLayout.setVisibility("teacher-leave".equals(applyType) ? View.VISIBLE : View.GONE);
        mBusinessDetailContentLayout.setVisibility("teacher-travel".equals(applyType) ? View.VISIBLE : View.GONE);
        mGoOutDetailContentLayout.setVisibility("teacher-egress".equals(applyType) ? View.VISIBLE : View.GONE);
        mPatchDetailContentLayout.setVisibility(
                "teacher-attendance-supplement".equals(applyType) ? View.VISIBLE : View.GONE);
    }

    private void refreshContentView() {
        String applyType = mApplyModel.getApplyType();
        if (applyType == null) {
            return;
        }
        switch (applyType) {
            case "teacher-leave":
                mLeaveDetailTypeLayout.setContent(mDetail.getLeaveTypeName());
                mLeaveDetailStartTimeLayout.setContent(mDetail.getBeginTime());
                mLeaveDetailEndTimeLayout.setContent(mDetail.getEndTime());
                mLeaveDetailTimeLongLayout.setContent(
                        TimeUtils.getFitTimeSpan(mDetail.getEndTime(), mDetail.getBeginTime(), 3));
                mLeaveDetailReasonLayout.setContent(mDetail.getReason());
                break;
            case "teacher-travel":
                List<TeacherBusinessTrip> trips = mDetail.getTravelLocations();
                StringBuilder places = new StringBuilder();
                float totalDay = 0;
                String beginDate = "";
                String endDate = "";
                if (trips != null && trips.size() > 0) {
                    for (int i = 0; i < trips.size(); i++) {
                        TeacherBusinessTrip trip = trips.get(i);
                        if (!TextUtils.isEmpty(trip.getLocation())) {
                            if (places.length() > 0) {
                                places.append("、");
                            }
                            places.append(trip.getLocation());
                        }
                        totalDay += trip.getTotalDay();
                    }
                    beginDate = trips.get(0).getBeginDate();
                    endDate = trips.get(trips.size() - 1).getEndDate();
                }
                mBusinessDetailPlaceLayout.setContent(places.toString());
                mBusinessDetailStartTimeLayout.setContent(beginDate);
                mBusinessDetailEndTimeLayout.setContent(endDate);
                mBusinessDetailTimeLongLayout.setContent(String.format(Locale.getDefault(), "%.0f天", totalDay));
                mBusinessDetailReasonLayout.setContent(mDetail.getReason());
                mBusinessDetailButton.setVisibility(trips != null && trips.size() > 0 ? View.VISIBLE : View.GONE);
                break;
            case "teacher-egress":
                mGoOutDetailStartTimeLayout.setContent(mDetail.getBeginTime());
                mGoOutDetailEndTimeLayout.setContent(mDetail.getEndTime());
                mGoOutDetailTimeLongLayout.setContent(
                        TimeUtils.getFitTimeSpan(mDetail.getEndTime(), mDetail.getBeginTime(), 3));
                mGoOutDetailReasonLayout.setContent(mDetail.getReason());
                break;
            case "teacher-attendance-supplement":
                String type = "";
                if (mDetail.getSupplementType() == 1) {
                    type = getString(R.string.work_punch_working);
                } else if (mDetail.getSupplementType() == 2) {
                    type = getString(R.string.work_punch_closing);
                }
                String date = mDetail.getSupplementDate() == null ? "" : mDetail.getSupplementDate();
                mPatchDetailTimeLayout.setContent(TextUtils.isEmpty(type) ? date : date + " " + type);
                mPatchDetailReasonLayout.setContent(mDetail.getReason());
                break;
            default:
                break;
        }
    }

    /**
     * Audit history first (the first entry is the submission, whose person is the applicant), then the
     * auditors of the nodes still waiting.
     */
    private void refreshProgressView() {
        List<IBaseApplyDetail> list = new ArrayList<>();
        List<ApplyApprovalFlowDetail.AuditHistoriesBean> histories = mDetail.getAuditHistories();
        if (histories != null && histories.size() > 0) {
            list.addAll(histories);
            ApplyApprovalFlowDetail.AuditHistoriesBean submit = histories.get(0);
            mAdapter.setCreateTime(submit.getActionTime());
            GlideUtils.loadCornerImageWithDefault(this, mApplyDetailImage,
                    submit.getActionPersonImageUrl(), 5, R.drawable.icon_personal_default);
        }
        List<ApplyApprovalFlowDetail.NodeAndAuditorsBean> nodes = mDetail.getNodeAndAuditors();
        if (nodes != null) {
            for (int i = 0; i < nodes.size(); i++) {
                if (nodes.get(i).getAuditors() != null) {
                    list.addAll(nodes.get(i).getAuditors());
                }
            }
        }
        mAdapter.setData(list);
    }
}
