package com.velrizo.cxedu.teacher.ui.campusreport.reportdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.enity.campusreport.ReportRepairFile;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListFragment;
import com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist.ReportReceiveReceiveListFragment;
import com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage.SendOrderListFragment;
import com.velrizo.cxedu.teacher.ui.campusreport.sendorderperson.SendOrderPersonActivity;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.choosedepartment.ChooseDepartmentActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.dialog.CampusReportReasonDialog;
import com.velrizo.cxedu.teacher.widget.dialog.CampusReportTransferTypeDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Detail of a repair order that is not processed yet. Which operations it offers depends on the
 * list it was opened from and on the order's status:
 * the dispatcher sends a waiting order to a repairer or transfers it to another department, and
 * sends an untaken order to another repairer; a repairer takes or refuses an untaken order; the
 * reporter revokes an order nobody repairs yet.
 */
public class ReportDetailActivity extends BaseLoadingActivity<IReportDetailView, ReportDetailPresenter>
        implements IReportDetailView {

    /**
     * Start sources, as passed by the lists.
     */
    public static final int START_FROM_SEND_ORDER_WAITING = 1;      //派单管理 待派单
    public static final int START_FROM_SEND_ORDER_ALREADY = 2;      //派单管理 已派单
    public static final int START_FROM_RECEIVE_ORDER_LIST = 3;      //接单管理
    public static final int START_FROM_MY_REPORT_LIST = 4;          //我的报修

    private static final int REQUEST_SEND_ORDER = 110;
    private static final int REQUEST_CHOOSE_DEPARTMENT = 111;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.reportDetailTitleView)
    CommonTitleContentView mTitleView;
    @BindView(R.id.reportDetailStatusView)
    CommonTitleContentView mStatusView;
    @BindView(R.id.reportDetailReportPersonView)
    CommonTitleContentView mReportPersonView;
    @BindView(R.id.reportDetailReportPhoneView)
    CommonTitleContentView mReportPhoneView;
    @BindView(R.id.reportDetailTypeView)
    CommonTitleContentView mTypeView;
    @BindView(R.id.reportDetailPlaceView)
    CommonTitleContentView mPlaceView;
    @BindView(R.id.reportDetailTimeView)
    CommonTitleContentView mTimeView;
    @BindView(R.id.reportDetailReasonView)
    CommonTitleContentView mReasonView;
    @BindView(R.id.reportDetailPictureRecycler)
    MediaGridAddDeleteRecyclerView mPictureRecycler;
    @BindView(R.id.reportDetailRepairPersonContainer)
    LinearLayout mRepairPersonContainer;
    @BindView(R.id.reportDetailRepairPerson)
    CommonTitleContentView mRepairPersonView;
    @BindView(R.id.reportDetailSendOrderTimeLayout)
    CommonTitleContentView mSendOrderTimeView;
    @BindView(R.id.reportDetailRepairTimeLayout)
    CommonTitleContentView mReceiveTimeView;
    @BindView(R.id.reportDetailCallButton)
    QMUIAlphaImageButton mCallButton;
    @BindView(R.id.reportDetailChatButton)
    QMUIAlphaImageButton mChatButton;
    @BindView(R.id.reportDetailOperationContainer)
    LinearLayout mOperationContainer;
    @BindView(R.id.reportDetailSendButton)
    QMUIAlphaButton mSendButton;
    @BindView(R.id.reportDetailTransferButton)
    QMUIAlphaButton mTransferButton;
    @BindView(R.id.reportDetailReassignButton)
    QMUIAlphaButton mReassignButton;
    @BindView(R.id.reportDetailReceiveButton)
    QMUIAlphaButton mReceiveButton;
    @BindView(R.id.reportDetailRefuseButton)
    QMUIAlphaButton mRefuseButton;
    @BindView(R.id.reportDetailRevokeButton)
    QMUIAlphaButton mRevokeButton;

    private String mOrderId;
    private String mTaskId;
    private String mTaskNodeId;
    private int mStartFrom;
    private CampusReportDetail mReportDetail;

    private CampusReportReasonDialog mRefuseDialog;
    private CampusReportTransferTypeDialog mTransferDialog;

    /**
     * @param orderId    the order to show
     * @param taskId     the flow task the operations complete; empty from the reporter's list
     * @param taskNodeId the flow node of that task
     * @param type       one of the START_FROM_ values
     */
    public static void startAction(Activity activity, String orderId, String taskId, String taskNodeId, int type) {
        Intent intent = new Intent(activity, ReportDetailActivity.class);
        intent.putExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_ID, orderId);
        intent.putExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_TASK_ID, taskId);
        intent.putExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_TASK_NODE_ID, taskNodeId);
        intent.putExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_START_FROM, type);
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
    public void initView() {
        mOrderId = getIntent().getStringExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_ID);
        mTaskId = getIntent().getStringExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_TASK_ID);
        mTaskNodeId = getIntent().getStringExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_TASK_NODE_ID);
        mStartFrom = getIntent().getIntExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_START_FROM,
                START_FROM_MY_REPORT_LIST);
        if (TextUtils.isEmpty(mOrderId)) mOrderId = "";
        initTopBar();
        mPictureRecycler.setCanAdd(false);
        mPictureRecycler.setCanDelete(false);
        // Nothing can be done before the order has loaded.
        mRepairPersonContainer.setVisibility(View.GONE);
        mOperationContainer.setVisibility(View.GONE);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.campus_repair_detail_title);
    }

    @Override
    public void initData() {
        mPageLoadingView.show(false);
        mPresenter.getReportDetail(mOrderId);
    }

    @Override
    public ReportDetailPresenter createPresenter() {
        return new ReportDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void retry() {
        initData();
    }

    @Override
    public void getReportDetailSuccess(CampusReportDetail data) {
        mPageLoadingView.hide();
        mReportDetail = data;
        refreshView();
    }

    @Override
    public void getReportDetailFailed() {
        showLoadError();
    }

    public void refreshView() {
        if (mReportDetail == null) return;
        String status = mReportDetail.getStatus() == null ? "" : mReportDetail.getStatus();

        mTitleView.setContent(mReportDetail.getTitle());
        mStatusView.setContent(getStatusText(status));
        mReportPersonView.setContent(mReportDetail.getReportUserName());
        mReportPhoneView.setContent(mReportDetail.getReportUserTel());
        mTypeView.setContent(mReportDetail.getCategoryName());
        mPlaceView.setContent(mReportDetail.getAddress());
        mTimeView.setContent(mReportDetail.getCreateTime());
        mReasonView.setContent(mReportDetail.getComment());

        List<ReportRepairFile> files = mReportDetail.getFiles();
        List<String> paths = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                paths.add(files.get(i).getFileUrl());
            }
        }
        mPictureRecycler.setStringData(paths);

        // The repairer block appears once somebody has taken the order.
        if (TextUtils.isEmpty(mReportDetail.getRepairUserId())) {
            mRepairPersonContainer.setVisibility(View.GONE);
        } else {
            mRepairPersonContainer.setVisibility(View.VISIBLE);
            mRepairPersonView.setContent(mReportDetail.getRepairUserName());
            mSendOrderTimeView.setContent(mReportDetail.getCreateTime());
            mReceiveTimeView.setTitle(R.string.campus_report_detail_receive_time_title);
            mReceiveTimeView.setContent(mReportDetail.getClaimTaskTime());
            // Nobody chats with himself.
            mChatButton.setVisibility(App.getUser().getUserId().equals(mReportDetail.getRepairUserId())
                    ? View.GONE : View.VISIBLE);
        }

        boolean waitingDispatch = "audit_dispatch".equals(status);
        boolean notTaken = "order_not_taken".equals(status);
        mSendButton.setVisibility(mStartFrom == START_FROM_SEND_ORDER_WAITING && waitingDispatch ? View.VISIBLE : View.GONE);
        mTransferButton.setVisibility(mStartFrom == START_FROM_SEND_ORDER_WAITING && waitingDispatch ? View.VISIBLE : View.GONE);
        mReassignButton.setVisibility(mStartFrom == START_FROM_SEND_ORDER_ALREADY && notTaken ? View.VISIBLE : View.GONE);
        mReceiveButton.setVisibility(mStartFrom == START_FROM_RECEIVE_ORDER_LIST && notTaken ? View.VISIBLE : View.GONE);
        mRefuseButton.setVisibility(mStartFrom == START_FROM_RECEIVE_ORDER_LIST && notTaken ? View.VISIBLE : View.GONE);
        mRevokeButton.setVisibility(mStartFrom == START_FROM_MY_REPORT_LIST && (waitingDispatch || notTaken)
                ? View.VISIBLE : View.GONE);

        boolean hasOperation = mSendButton.getVisibility() == View.VISIBLE
                || mReassignButton.getVisibility() == View.VISIBLE
                || mReceiveButton.getVisibility() == View.VISIBLE
                || mRevokeButton.getVisibility() == View.VISIBLE;
        mOperationContainer.setVisibility(hasOperation ? View.VISIBLE : View.GONE);
    }

    private String getStatusText(String status) {
        switch (status) {
            case "audit_dispatch":
                return getString(R.string.campus_report_list_tab_wating_dispatch);
            case "order_not_taken":
                return getString(R.string.campus_report_list_tab_wating_receive);
            case "repairing":
                return getString(R.string.campus_report_list_tab_reparing);
            case "processed":
                return getString(R.string.campus_report_list_tab_finished);
            default:
                return status;
        }
    }

    @OnClick({R.id.reportDetailCallButton, R.id.reportDetailChatButton, R.id.reportDetailSendButton,
            R.id.reportDetailTransferButton, R.id.reportDetailReassignButton, R.id.reportDetailReceiveButton,
            R.id.reportDetailRefuseButton, R.id.reportDetailRevokeButton})
    public void onViewClicked(View view) {
        if (mReportDetail == null) return;
        switch (view.getId()) {
            case R.id.reportDetailCallButton:
                showConfirmCallDialog(mReportDetail.getRepairUserTel());
                break;
            case R.id.reportDetailChatButton:
                ChatRoomActivity.startAction(this, 1, mReportDetail.getRepairUserId());
                break;
            case R.id.reportDetailSendButton:
                // Same resend rule as the send order list uses.
                SendOrderPersonActivity.startAction(this, mReportDetail, mTaskId, TextUtils.isEmpty(mTaskNodeId),
                        REQUEST_SEND_ORDER);
                break;
            case R.id.reportDetailReassignButton:
                SendOrderPersonActivity.startAction(this, mReportDetail, mTaskId, true, REQUEST_SEND_ORDER);
                break;
            case R.id.reportDetailTransferButton:
                showTransferDialog();
                break;
            case R.id.reportDetailReceiveButton:
                showConfirmDialog(R.string.notice_confirm_receive_order, () -> {
                    FlowChangeStatusModel.AuditParamsBean.PropertiesBean properties =
                            new FlowChangeStatusModel.AuditParamsBean.PropertiesBean();
                    properties.setClaimTaskDecision("claim_task_decision_yes");
                    mPresenter.repairChangeOrderStatus(generateModel(properties),
                            ReportDetailPresenter.OperationTag.RECEIVE);
                });
                break;
            case R.id.reportDetailRefuseButton:
                showRefuseDialog();
                break;
            case R.id.reportDetailRevokeButton:
                showConfirmDialog(R.string.notice_confirm_revoke_report,
                        () -> mPresenter.revokeOrder(mOrderId));
                break;
            default:
                break;
        }
    }

    /**
     * Wraps the properties of one flow step with this order and its task.
     */
    private FlowChangeStatusModel generateModel(FlowChangeStatusModel.AuditParamsBean.PropertiesBean properties) {
        FlowChangeStatusModel model = new FlowChangeStatusModel();
        FlowChangeStatusModel.AuditParamsBean auditParams = new FlowChangeStatusModel.AuditParamsBean();
        auditParams.setProperties(properties);
        model.setAuditParams(auditParams);
        model.setFlowModel(mReportDetail);
        model.setTaskId(mTaskId);
        return model;
    }

    private void showRefuseDialog() {
        if (mRefuseDialog == null) {
            mRefuseDialog = new CampusReportReasonDialog(this);
            mRefuseDialog.setOnConfirmClickListener(reason -> {
                FlowChangeStatusModel.AuditParamsBean.PropertiesBean properties =
                        new FlowChangeStatusModel.AuditParamsBean.PropertiesBean();
                properties.setClaimTaskDecision("claim_task_decision_no");
                properties.setClaimTaskRejectReason(reason);
                mPresenter.repairChangeOrderStatus(generateModel(properties),
                        ReportDetailPresenter.OperationTag.REFUSE);
            });
        }
        if (!mRefuseDialog.isShowing()) {
            mRefuseDialog.show();
        }
    }

    private void showTransferDialog() {
        if (mTransferDialog == null) {
            mTransferDialog = new CampusReportTransferTypeDialog(this);
            mTransferDialog.setOnOperationClickListener(new CampusReportTransferTypeDialog.OnOperationClickListener() {
                @Override
                public void onConfirmClick(TeacherDepartmentWithChild department, String reason) {
                    FlowChangeStatusModel.AuditParamsBean.PropertiesBean properties =
                            new FlowChangeStatusModel.AuditParamsBean.PropertiesBean();
                    properties.setDispatchDecision("dispatch_decision_transfer");
                    properties.setDispatchTransferDeptId(department.getValue());
                    properties.setDispatchTransferReason(reason);
                    mPresenter.repairChangeOrderStatus(generateModel(properties),
                            ReportDetailPresenter.OperationTag.TRANSFER);
                }

                @Override
                public void onTypeClick() {
                    ChooseDepartmentActivity.startAction(ReportDetailActivity.this, REQUEST_CHOOSE_DEPARTMENT);
                }
            });
        }
        if (!mTransferDialog.isShowing()) {
            mTransferDialog.show();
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

    public void showConfirmCallDialog(String phone) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(getString(R.string.notice_confirm_call, phone))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    DeviceUtil.call(this, phone);
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_SEND_ORDER:
                // The person screen has already told the lists and the user; the order is no
                // longer waiting here.
                finish();
                break;
            case REQUEST_CHOOSE_DEPARTMENT:
                if (data == null || mTransferDialog == null) {
                    return;
                }
                TeacherDepartmentWithChild department =
                        (TeacherDepartmentWithChild) data.getSerializableExtra("teacher_department");
                if (department != null) {
                    mTransferDialog.setTeacherDepartment(department);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Every operation ends the order's stay on this screen: the list it came from reloads and the
     * screen closes.
     */
    @Override
    public void operationSuccess(ReportDetailPresenter.OperationTag tag) {
        switch (tag) {
            case REVOKE:
                showToast(R.string.notice_revoke_success);
                EventBus.getDefault().post(new ReportListFragment.UpdateReportListEvent(null, null));
                break;
            case RECEIVE:
            case REFUSE:
                showToast(R.string.notice_submit_success);
                EventBus.getDefault().post(new ReportReceiveReceiveListFragment.UpdateReceiveOrderListEvent());
                break;
            default:
                showToast(R.string.notice_submit_success);
                EventBus.getDefault().post(new SendOrderListFragment.UpdateSendOrderListEvent());
                break;
        }
        finish();
    }
}
