/*
 * Lets the user pick one repair person and dispatch an order to them. It can be opened from a
 * report detail for a result, or from a report-and-task item, and it reads whichever record was
 * passed. initData loads the persons for that record's category and selects the first by default.
 * Submitting builds a FlowChangeStatusModel from the selected person's id, the task id and the
 * resend flag, and hands it to the presenter. On success it posts an update event for the send
 * order lists, sets RESULT_OK and closes.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendorderperson;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusSendOrderPersonAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportAndTask;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairPerson;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage.SendOrderListFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SendOrderPersonActivity extends BaseLoadingActivity<ISendOrderPersonView, SendOrderPersonPresenter> implements ISendOrderPersonView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.sendOrderPersonRecycler)
    RecyclerView mSendOrderPersonRecycler;
    private CampusSendOrderPersonAdapter mAdapter;
    private CampusReportDetail mCampusReportDetail;
    private CampusReportAndTask mCampusReportAndTask;
    private boolean isResend;
    private String mTaskId;

    /**
     * This overload is for callers that need a result; sendOrderSuccess sets RESULT_OK before
     * finishing.
     */
    public static void startAction(Activity activity, CampusReportDetail campusReportDetail, String taskId, boolean isResend, int requestCode) {
        Intent intent = new Intent(activity, SendOrderPersonActivity.class);
        intent.putExtra("campus_repair_detail", campusReportDetail);
        intent.putExtra("campus_repair_detail_task_id", taskId);
        intent.putExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_IS_RESEND, isResend);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Started without a request code, so this caller receives no result and relies on the event
     * posted in sendOrderSuccess to refresh its lists.
     */
    public static void startAction(Activity activity, CampusReportAndTask campusReportAndTask, String taskId, boolean isResend) {
        Intent intent = new Intent(activity, SendOrderPersonActivity.class);
        intent.putExtra("campus_report_order_and_task", campusReportAndTask);
        intent.putExtra("campus_repair_detail_task_id", taskId);
        intent.putExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_IS_RESEND, isResend);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view before initData starts a request, because the presenter's callbacks
        // skip their work when it is not attached.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_send_order_person;
    }

    @Override
    public void initView() {
        // Normally only one of the two records is passed and the other stays null, so initData and
        // generateModel both check each one.
        mCampusReportDetail = (CampusReportDetail) getIntent().getSerializableExtra("campus_repair_detail");
        mCampusReportAndTask = (CampusReportAndTask) getIntent().getSerializableExtra("campus_report_order_and_task");
        isResend = getIntent().getBooleanExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_IS_RESEND, false);
        mTaskId = getIntent().getStringExtra("campus_repair_detail_task_id");
        initTopBar();
        mAdapter = new CampusSendOrderPersonAdapter(this);
        mSendOrderPersonRecycler.setLayoutManager(new LinearLayoutManager(this));
        mSendOrderPersonRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                ResourceHelper.getDimenOfPixel(this, R.dimen.divider_crude_line_height),
                ResourceHelper.getDimenOfPixel(this, R.dimen.divider_crude_line_height)));
        mSendOrderPersonRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton()
                .setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.campus_report_send_order_person_title);
    }

    @Override
    public void initData() {
        // The detail record is checked first here, whereas generateModel prefers the
        // report-and-task record; if neither was passed, no request is made.
        if (mCampusReportDetail != null)
            mPresenter.getRepairPersonList(mCampusReportDetail.getCategoryId());
        else if (mCampusReportAndTask != null)
            mPresenter.getRepairPersonList(mCampusReportAndTask.getCategoryId());
    }

    @Override
    public SendOrderPersonPresenter createPresenter() {
        return new SendOrderPersonPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @OnClick(R.id.sendOrderPersonSubmitButton)
    public void onViewClicked() {
        // Sends the person at the adapter's current index, which getRepairPersonSuccess sets to 0
        // after a load.
        mPresenter.repairChangeOrderStatus(generateModel(mAdapter.getItemData(mAdapter.getCurrentIndex()).getId()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getRepairPersonSuccess(List<RepairPerson> repairPersons) {
        // A null list and an empty list both show the empty state.
        if (repairPersons == null || repairPersons.size() == 0) {
            showEmptyData();
        } else {
            mPageLoadingView.hide();
            mAdapter.setData(repairPersons);
            // Preselects the first person so that submitting without a tap still has a selection.
            mAdapter.check(0);
        }

    }

    @Override
    public void getRepairPersonFailed() {
        showLoadError();
    }

    @Override
    public void sendOrderSuccess() {
        showToast(R.string.notice_send_order_success);
        EventBus.getDefault().post(new SendOrderListFragment.UpdateSendOrderListEvent());
        // RESULT_OK only reaches callers that used the requestCode overload.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void retry() {
        // Repeats the same category lookup as the first load.
        initData();
    }

    /**
     * taskClaimerCandidates is the id of the chosen person.
     */
    public FlowChangeStatusModel generateModel(String taskClaimerCandidates) {
        FlowChangeStatusModel model = new FlowChangeStatusModel();
        FlowChangeStatusModel.AuditParamsBean auditParams = new FlowChangeStatusModel.AuditParamsBean();
        FlowChangeStatusModel.AuditParamsBean.PropertiesBean properties
                = new FlowChangeStatusModel.AuditParamsBean.PropertiesBean();

        // A first dispatch adds the "dispatch_decision_dispatch" decision; a resend leaves it
        // unset. For example, isResend=true produces properties that hold only
        // taskClaimerCandidates.
        if (!isResend) {
            properties.setDispatchDecision("dispatch_decision_dispatch");
        }

        properties.setTaskClaimerCandidates(taskClaimerCandidates);

        auditParams.setProperties(properties);

        model.setAuditParams(auditParams);

        // When both records are present, the report-and-task record is used.
        if (mCampusReportAndTask != null) {
            model.setFlowModel(mCampusReportAndTask);
        } else if (mCampusReportDetail != null) {
            model.setFlowModel(mCampusReportDetail);
        }

        model.setTaskId(mTaskId);
        return model;
    }
}
