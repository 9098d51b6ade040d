package com.velrizo.cxedu.teacher.ui.apply.applydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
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
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyDetail;
import com.velrizo.cxedu.teacher.enity.applybusiness.BusinessApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalFlowDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.TeacherBusinessTrip;
import com.velrizo.cxedu.teacher.enity.applygoout.GoOutApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyleave.TeacherLeaveApplyDetail;
import com.velrizo.cxedu.teacher.enity.applypatch.PatchApplyDetail;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.business.BusinessActivity;
import com.velrizo.cxedu.teacher.ui.apply.businessdetail.BusinessDetailActivity;
import com.velrizo.cxedu.teacher.ui.apply.goout.GoOutActivity;
import com.velrizo.cxedu.teacher.ui.apply.leave.LeaveActivity;
import com.velrizo.cxedu.teacher.ui.apply.officeapproval.OfficeApprovalListFragment;
import com.velrizo.cxedu.teacher.ui.apply.patchcard.PatchCardActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请详情 (older oa/* applications): the content of one ApplyApproval (type 1 leave, 2 go out, 3 business trip,
 * 4 patch card) with its approval records. The applicant may revoke it while it waits or is in approval, delete it
 * once decided, and apply again after a refusal; an approver may agree or refuse (with a remark) while it waits
 * or is in approval.
 */
public class ApplyDetailActivity extends BaseLoadingActivity<IApplyDetailView, ApplyDetailPresenter>
        implements IApplyDetailView {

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
     * Request code of the re-apply screens opened by the change button.
     */
    private static final int REQUEST_CODE_CHANGE = 162;

    private ApplyApproval mApplyApproval;
    private boolean isApproval;

    private ApplyDetailAdapter mAdapter;
    private ArrayList<TeacherBusinessTrip> mBusinessTripList;

    /**
     * @param isApproval opened by an approver (true) or by the applicant (false)
     */
    public static void startAction(Activity activity, ApplyApproval applyApproval, boolean isApproval) {
        Intent intent = new Intent(activity, ApplyDetailActivity.class);
        intent.putExtra(IntentParamKey.APPLY_APPROVAL, applyApproval);
        intent.putExtra(IntentParamKey.APPLY_APPROVAL_IS_APPROVAL, isApproval);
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
        return R.layout.activity_apply_detail;
    }

    @Override
    public ApplyDetailPresenter createPresenter() {
        return new ApplyDetailPresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void initView() {
        mApplyApproval = (ApplyApproval) getIntent().getSerializableExtra(IntentParamKey.APPLY_APPROVAL);
        isApproval = getIntent().getBooleanExtra(IntentParamKey.APPLY_APPROVAL_IS_APPROVAL, false);
        if (mApplyApproval == null) {
            mApplyApproval = new ApplyApproval();
        }

        initTopBar();

        mAdapter = new ApplyDetailAdapter(this, new ArrayList<>());
        mApplyDetailRecycler.setLayoutManager(new LinearLayoutManager(this));
        mApplyDetailRecycler.setAdapter(mAdapter);

        refreshHeaderView();
        refreshContentView();
        refreshOperationView();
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
        String id = mApplyApproval.getId();
        switch (mApplyApproval.getType()) {
            case TypeUtil.ApplyType.LEAVE:
                mPresenter.getLeaveDetail(id);
                break;
            case TypeUtil.ApplyType.GOOUT:
                mPresenter.getGoOutDetail(id);
                break;
            case TypeUtil.ApplyType.BUSINESS:
                mPresenter.getBusinessDetail(id);
                break;
            case TypeUtil.ApplyType.PATCH_CARD:
                mPresenter.getPatchDetail(id);
                break;
            default:
                mPageLoadingView.hide();
                setProgressList(new ArrayList<>());
                break;
        }
    }

    @Override
    public void retry() {
        initData();
    }

    public void onViewClicked(View view) {
        String id = mApplyApproval.getId();
        switch (view.getId()) {
            case R.id.businessDetailButton:
                if (mBusinessTripList != null) {
                    BusinessDetailActivity.startAction(this, mBusinessTripList);
                }
                break;
            case R.id.applyDetailChangeButton:
                // Applies again with the same kind of form.
                switch (mApplyApproval.getType()) {
                    case TypeUtil.ApplyType.LEAVE:
                        LeaveActivity.startAction(this, mApplyApproval, REQUEST_CODE_CHANGE);
                        break;
                    case TypeUtil.ApplyType.GOOUT:
                        GoOutActivity.startAction(this, mApplyApproval, REQUEST_CODE_CHANGE);
                        break;
                    case TypeUtil.ApplyType.BUSINESS:
                        BusinessActivity.startAction(this, mApplyApproval, REQUEST_CODE_CHANGE);
                        break;
                    case TypeUtil.ApplyType.PATCH_CARD:
                        PatchCardActivity.startAction(this, mApplyApproval, REQUEST_CODE_CHANGE);
                        break;
                    default:
                        break;
                }
                break;
            case R.id.applyDetailRevokeButton:
                showConfirmDialog(R.string.apply_detail_confirm_revoke, () -> {
                    switch (mApplyApproval.getType()) {
                        case TypeUtil.ApplyType.LEAVE:
                            mPresenter.withdrawLeaveApply(id);
                            break;
                        case TypeUtil.ApplyType.GOOUT:
                            mPresenter.withdrawGoOutApply(id);
                            break;
                        case TypeUtil.ApplyType.BUSINESS:
                            mPresenter.withdrawBusinessApply(id);
                            break;
                        case TypeUtil.ApplyType.PATCH_CARD:
                            mPresenter.withdrawPatchApply(id);
                            break;
                        default:
                            break;
                    }
                });
                break;
            case R.id.applyDetailDeleteButton:
                showConfirmDialog(R.string.apply_detail_confirm_delete, () -> {
                    startDialogLoading();
                    mPresenter.withDrawApply(id);
                });
                break;
            case R.id.applyDetailAgreeButton:
                showConfirmDialog(R.string.apply_detail_confirm_agree, () -> approval("", 1));
                break;
            case R.id.applyDetailRefuseButton:
                showRefuseDialog();
                break;
            default:
                break;
        }
    }

    /**
     * @param isPass 1 agree, 0 refuse
     */
    private void approval(String remark, int isPass) {
        String id = mApplyApproval.getId();
        switch (mApplyApproval.getType()) {
            case TypeUtil.ApplyType.LEAVE:
                mPresenter.approvalLeave(id, remark, isPass);
                break;
            case TypeUtil.ApplyType.GOOUT:
                mPresenter.approvalGoOut(id, remark, isPass);
                break;
            case TypeUtil.ApplyType.BUSINESS:
                mPresenter.approvalBusiness(id, remark, isPass);
                break;
            case TypeUtil.ApplyType.PATCH_CARD:
                mPresenter.approvalPatch(id, remark, isPass);
                break;
            default:
                mPresenter.approval(id, remark, isPass);
                break;
        }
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

    /**
     * A refusal needs a remark.
     */
    private void showRefuseDialog() {
        QMUIDialog.EditTextDialogBuilder builder = new QMUIDialog.EditTextDialogBuilder(this);
        builder.setPlaceholder(R.string.notice_please_input_approval_reamrk)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    String remark = builder.getEditText().getText().toString();
                    if (TextUtils.isEmpty(remark)) {
                        showToast(R.string.notice_please_input_approval_reamrk);
                        return;
                    }
                    dialog.dismiss();
                    approval(remark, 0);
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A new application was submitted from the change button.
        if (requestCode == REQUEST_CODE_CHANGE && resultCode == RESULT_OK) {
            EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
            finish();
        }
    }

    @Override
    public void getLeaveDetailSuccess(List<TeacherLeaveApplyDetail> list) {
        mPageLoadingView.hide();
        List<IBaseApplyDetail> progress = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                TeacherLeaveApplyDetail item = list.get(i);
                progress.add(generateProgressItem(item.getApprovalUserName(), item.getApprovalTime(),
                        item.getStatus(), item.getReason()));
            }
        }
        setProgressList(progress);
    }

    @Override
    public void getPatchDetailSuccess(List<PatchApplyDetail> list) {
        mPageLoadingView.hide();
        List<IBaseApplyDetail> progress = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                PatchApplyDetail item = list.get(i);
                progress.add(generateProgressItem(item.getApprovalUserName(), item.getApprovalTime(),
                        item.getStatus(), item.getReason()));
            }
        }
        setProgressList(progress);
    }

    @Override
    public void getGoOutDetailSuccess(List<GoOutApplyDetail> list) {
        mPageLoadingView.hide();
        List<IBaseApplyDetail> progress = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                GoOutApplyDetail item = list.get(i);
                progress.add(generateProgressItem(item.getApprovalUserName(), item.getApprovalTime(),
                        item.getStatus(), item.getReason()));
            }
        }
        setProgressList(progress);
    }

    @Override
    public void getBusinessDetailSuccess(BusinessApplyDetail businessApplyDetail) {
        mPageLoadingView.hide();
        List<IBaseApplyDetail> progress = new ArrayList<>();
        if (businessApplyDetail != null) {
            if (businessApplyDetail.getTravelLocations() != null) {
                mBusinessTripList = new ArrayList<>(businessApplyDetail.getTravelLocations());
                float totalDay = 0;
                for (int i = 0; i < mBusinessTripList.size(); i++) {
                    totalDay += mBusinessTripList.get(i).getTotalDay();
                }
                mBusinessDetailTimeLongLayout.setContent(String.format(Locale.getDefault(), "%.0f天", totalDay));
            }
            if (!TextUtils.isEmpty(businessApplyDetail.getApprovalUserName())) {
                progress.add(generateProgressItem(businessApplyDetail.getApprovalUserName(),
                        businessApplyDetail.getApprovalTime(), businessApplyDetail.getStatus(),
                        businessApplyDetail.getReason()));
            }
        }
        mBusinessDetailButton.setVisibility(mBusinessTripList != null && mBusinessTripList.size() > 0
                ? View.VISIBLE : View.GONE);
        setProgressList(progress);
    }

    @Override
    public void getDataFailed() {
        showLoadError();
    }

    @Override
    public void withdrawSuccess() {
        showToast(R.string.notice_revoke_success);
        EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void approvalSuccess() {
        showToast(R.string.notice_submit_success);
        EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
        setResult(RESULT_OK);
        finish();
    }

    private void refreshHeaderView() {
        String name = mApplyApproval.getApplyUserName() == null ? "" : mApplyApproval.getApplyUserName();
        int titleRes;
        switch (mApplyApproval.getType()) {
            case TypeUtil.ApplyType.LEAVE:
                titleRes = R.string.office_approval_leave;
                break;
            case TypeUtil.ApplyType.GOOUT:
                titleRes = R.string.office_approval_go_out;
                break;
            case TypeUtil.ApplyType.BUSINESS:
                titleRes = R.string.office_approval_bussiness;
                break;
            case TypeUtil.ApplyType.PATCH_CARD:
                titleRes = R.string.office_approval_patch_card;
                break;
            default:
                titleRes = 0;
                break;
        }
        mApplyDetailTitleTextView.setText(titleRes == 0 ? name : getString(titleRes, name));
        mApplyDetailCodeLayout.setContent(mApplyApproval.getId());
        mApplyDetailImage.setImageResource(R.drawable.icon_personal_default);

        // 0 waiting, 1 in approval, 2 adopted, 3 not adopted
        switch (mApplyApproval.getStatus()) {
            case TypeUtil.OfficeApprovalStatus.APPROVAL_WATING:
                mApplyDetailStatusTextView.setText(R.string.approval_waiting);
                mApplyDetailStatusTextView.setTextColor(getResources().getColor(R.color.apply_record_wait_approval));
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_approval_wating);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVALING:
                mApplyDetailStatusTextView.setText(R.string.approval_in_approvaling);
                mApplyDetailStatusTextView.setTextColor(getResources().getColor(R.color.apply_record_in_approval));
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_approval_in_approvaling);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_ADOPT:
                mApplyDetailStatusTextView.setText(R.string.approval_adopt);
                mApplyDetailStatusTextView.setTextColor(getResources().getColor(R.color.apply_record_passed));
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_approval_adopt);
                break;
            case TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT:
                mApplyDetailStatusTextView.setText(R.string.approval_not_adopt);
                mApplyDetailStatusTextView.setTextColor(getResources().getColor(R.color.apply_record_not_passed));
                mApplyDetailStatusImage.setImageResource(R.drawable.icon_office_app_approval_not_adpot);
                break;
            default:
                break;
        }
    }

    /**
     * The content comes with the list item, as the list rows show it: for leave and business trips the type or
     * place is the content, for a patch card the patch time is the create time and the date the content.
     */
    private void refreshContentView() {
        int type = mApplyApproval.getType();
        mLeaveDetailContentLayout.setVisibility(type == TypeUtil.ApplyType.LEAVE ? View.VISIBLE : View.GONE);
        mGoOutDetailContentLayout.setVisibility(type == TypeUtil.ApplyType.GOOUT ? View.VISIBLE : View.GONE);
        mBusinessDetailContentLayout.setVisibility(type == TypeUtil.ApplyType.BUSINESS ? View.VISIBLE : View.GONE);
        mPatchDetailContentLayout.setVisibility(type == TypeUtil.ApplyType.PATCH_CARD ? View.VISIBLE : View.GONE);
        String timeLong = String.format(Locale.getDefault(), "%.1f小时", mApplyApproval.getTotalTime());
        switch (type) {
            case TypeUtil.ApplyType.LEAVE:
                mLeaveDetailTypeLayout.setContent(mApplyApproval.getContent());
                mLeaveDetailStartTimeLayout.setContent(mApplyApproval.getBeginTime());
                mLeaveDetailEndTimeLayout.setContent(mApplyApproval.getEndTime());
                mLeaveDetailTimeLongLayout.setContent(timeLong);
                mLeaveDetailReasonLayout.setContent(mApplyApproval.getReason());
                break;
            case TypeUtil.ApplyType.GOOUT:
                mGoOutDetailStartTimeLayout.setContent(mApplyApproval.getBeginTime());
                mGoOutDetailEndTimeLayout.setContent(mApplyApproval.getEndTime());
                mGoOutDetailTimeLongLayout.setContent(timeLong);
                mGoOutDetailReasonLayout.setContent(mApplyApproval.getReason());
                break;
            case TypeUtil.ApplyType.BUSINESS:
                mBusinessDetailPlaceLayout.setContent(mApplyApproval.getContent());
                mBusinessDetailStartTimeLayout.setContent(mApplyApproval.getBeginTime());
                mBusinessDetailEndTimeLayout.setContent(mApplyApproval.getEndTime());
                mBusinessDetailReasonLayout.setContent(mApplyApproval.getReason());
                mBusinessDetailButton.setVisibility(View.GONE);
                break;
            case TypeUtil.ApplyType.PATCH_CARD:
                mPatchDetailTimeLayout.setContent(mApplyApproval.getCreateTime());
                mPatchDetailReasonLayout.setContent(mApplyApproval.getReason());
                break;
            default:
                break;
        }
    }

    /**
     * Applicant: revoke while waiting or in approval, delete once decided, change (apply again) after a refusal.
     * Approver: agree or refuse while waiting or in approval.
     */
    private void refreshOperationView() {
        int status = mApplyApproval.getStatus();
        boolean isUndecided = status == TypeUtil.OfficeApprovalStatus.APPROVAL_WATING || status == TypeUtil.OfficeApprovalStatus.APPROVALING;
        mApplyDetailApplyLayout.setVisibility(isApproval ? View.GONE : View.VISIBLE);
        findViewById(R.id.applyDetailRevokeButton).setVisibility(isUndecided ? View.VISIBLE : View.GONE);
        findViewById(R.id.applyDetailDeleteButton).setVisibility(isUndecided ? View.GONE : View.VISIBLE);
        findViewById(R.id.applyDetailChangeButton).setVisibility(status == TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT ? View.VISIBLE : View.GONE);
        mApplyDetailApprovalLayout.setVisibility(isApproval && isUndecided ? View.VISIBLE : View.GONE);
    }

    /**
     * One approver's record as a progress row: waiting records show the approver as still auditing.
     */
    private IBaseApplyDetail generateProgressItem(String name, String time, int status, String remark) {
        if (status == TypeUtil.OfficeApprovalStatus.APPROVAL_WATING || status == TypeUtil.OfficeApprovalStatus.APPROVALING) {
            ApplyApprovalFlowDetail.NodeAndAuditorsBean.AuditorsBean auditor =
                    new ApplyApprovalFlowDetail.NodeAndAuditorsBean.AuditorsBean();
            auditor.setUserName(name);
            return auditor;
        }
        ApplyApprovalFlowDetail.AuditHistoriesBean history = new ApplyApprovalFlowDetail.AuditHistoriesBean();
        history.setActionPerson(name);
        history.setActionTime(time);
        history.setComment(remark);
        history.setAuditResult(status == TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT ? 0 : 1);
        history.setAuditResultText(getString(status == TypeUtil.OfficeApprovalStatus.APPROVAL_NOT_ADOPT ? R.string.approval_not_adopt : R.string.approval_adopt));
        return history;
    }

    /**
     * The applicant's submission first, then the approval records.
     */
    private void setProgressList(List<IBaseApplyDetail> approvalList) {
        List<IBaseApplyDetail> list = new ArrayList<>(approvalList);
        ApplyApprovalFlowDetail.AuditHistoriesBean submit = new ApplyApprovalFlowDetail.AuditHistoriesBean();
        submit.setAction(getString(R.string.apply_detail_submit_action));
        submit.setActionPerson(mApplyApproval.getApplyUserName());
        submit.setActionTime(mApplyApproval.getCreateTime());
        submit.setAuditResult(1);
        list.add(0, submit);
        mAdapter.setCreateTime(mApplyApproval.getCreateTime());
        mAdapter.setData(list);
    }
}
