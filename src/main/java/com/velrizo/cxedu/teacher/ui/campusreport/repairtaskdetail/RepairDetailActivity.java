/*
 * Shows one campus repair report, and lets the user describe the repair, attach pictures, and
 * finish or give up the order only when it was opened with start-from 3 and its status is
 * "repairing". onCreate attaches the presenter, initView reads the intent extras and locks the
 * reported fields, and initData shows the page loader and requests the detail by id.
 * getReportDetailSuccess stores the result in mReportDetail, which refreshView and the submit path
 * then read. refreshView chooses visibility and editability from the status and the start-from
 * code. Finish and give-up both run through a confirm dialog, checkData, the presenter's upload
 * and then uploadFileSuccess, which builds a status-change model with "fixed" or "discard" and
 * hands it to the presenter; repairFinishSuccess then posts a list-refresh event and closes.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.repairtaskdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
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
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.enity.campusreport.ReportRepairFile;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.UploadManager;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListFragment;
import com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist.ReportReceiveReceiveListFragment;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RepairDetailActivity extends BaseLoadingActivity<IRepairDetailView,
        RepairDetailPresenter>
        implements IRepairDetailView {

    @BindView(R.id.pageLoadingView)
    PageLoadView        mPageLoadingView;
    @BindView(R.id.topBar)
    MyTopBarLayout      mTopBar;
    @BindView(R.id.campusReportTitleLayout)
    CommonTitleEditView mReportTitleLayout;
    @BindView(R.id.campusReportPersonLayout)
    CommonTitleContentView mCampusReportPersonLayout;
    @BindView(R.id.campusReportPhoneLayout)
    CommonTitleContentView mCampusReportPhoneLayout;
    @BindView(R.id.campusReportTypeLayout)
    CommonGroupItemLayout mCampusReportTypeLayout;
    @BindView(R.id.campusReportPlaceLayout)
    CommonGroupItemLayout mCampusReportPlaceLayout;
    @BindView(R.id.campusReportTimeLayout)
    CommonGroupItemLayout mCampusReportTimeLayout;
    @BindView(R.id.campusReportReasonEdit)
    EditText mCampusReportReasonEdit;
    @BindView(R.id.campusReportAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView mCampusReportAddDeleteRecycler;
    @BindView(R.id.reportDetailRepairPersonContainer)
    LinearLayout          mReportDetailRepairPersonContainer;
    @BindView(R.id.reportDetailRepairPerson)
    CommonTitleContentView mReportDetailRepairPerson;
    @BindView(R.id.reportDetailSendOrderTimeLayout)
    CommonTitleContentView mReportDetailSendOrderTimeLayout;
    @BindView(R.id.reportDetailRepairTimeLayout)
    CommonTitleContentView mReportDetailReceiveRepairTimeLayout;
    @BindView(R.id.campusReportRepairDescribeEdit)
    EditText                   mDescribeEdit;
    @BindView(R.id.campusReportRepairDescribeRecycler)
    MediaGridAddDeleteRecyclerView mCampusReportRepairDescribeRecycler;
    @BindView(R.id.repairDetailOperationContainer)
    LinearLayout       mOperationContainer;
    @BindView(R.id.repairDetailRecycler)
    NestRecyclerView repairDetailRecycler;
    @BindView(R.id.repairDetailAddRecordLayout)
    LinearLayout mRepairDetailAddRecordLayout;
    @BindView(R.id.reportDetailCallButton)
    QMUIAlphaImageButton       mCallButton;
    @BindView(R.id.reportDetailChatButton)
    QMUIAlphaImageButton       mChatButton;
    @BindView(R.id.repairDetailFinishButton)
    QMUIAlphaButton    repairDetailFinishButton;
    @BindView(R.id.repairDetailGiveUpButton)
    QMUIAlphaButton    repairDetailGiveUpButton;


    /**
     * Null until getReportDetailSuccess stores the loaded detail; refreshView does nothing while
     * it is null, and uploadFileSuccess writes the uploaded repair file ids into it before sending
     * it as the flow model.
     */
    private CampusReportDetail mReportDetail;

    /**
     * Report id from the intent, replaced by an empty string when missing so the detail request
     * and the upload are passed "" rather than null.
     */
    private String mId;
    private String mTaskId;

    /**
     * @see RepairDetailActivity#START_FROM_SEND_ORDER_LIST
     * @see RepairDetailActivity#START_FROM_SEND_REPORT_ORDER_LIST
     * 报修单列表进入，不可编辑 无操作
     * @see RepairDetailActivity#START_FROM_SEND_RECEIVE_ORDER_LIST_REPAIRING
     * 接单列表未完成的，有处理问题，完成和放弃按钮
     * @see RepairDetailActivity#START_FROM_SEND_RECEIVE_ORDER_LIST_FINISHED
     * 接单列表已完成的，隐藏电话和聊天按钮，无操作
     */
    private int mActivityStartFrom;

    public static final  int START_FROM_SEND_ORDER_LIST                = 1;                  //报修任务列表
    public static final  int START_FROM_SEND_REPORT_ORDER_LIST        = 2;                   //报修列表
    public static final  int START_FROM_SEND_RECEIVE_ORDER_LIST_REPAIRING = 3;             //接单列表 未完成
    public static final  int START_FROM_SEND_RECEIVE_ORDER_LIST_FINISHED  = 4;                   //接单列表 已完成

    /**
     * Packs the report id, task id and start-from code into extras; the id drives the detail
     * request, the task id is read back in uploadFileSuccess, and the start-from code selects the
     * layout in refreshView.
     */
    public static void startAction(Activity activity, String id,String taskId, int startFrom) {
        Intent intent = new Intent(activity, RepairDetailActivity.class);
        intent.putExtra("campus_repair_detail_id", id);
        intent.putExtra("campus_repair_detail_task_id", taskId);
        intent.putExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_START_FROM, startFrom);
        activity.startActivity(intent);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_repair_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData sends the first detail request.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("UseSparseArrays")
    @Override
    public void initView() {
        mId = getIntent().getStringExtra("campus_repair_detail_id");
        // A missing start-from extra falls back to START_FROM_SEND_REPORT_ORDER_LIST, which
        // refreshView treats as read-only with the operation container hidden.
        mActivityStartFrom = getIntent().getIntExtra(IntentParamKey.CAMPUS_REPAIR_DETAIL_START_FROM, START_FROM_SEND_REPORT_ORDER_LIST);
        if (TextUtils.isEmpty(mId)) mId = "";
        initTopBar();
        // The reported fields are made non-editable once here; the only views ever switched to
        // editable are the repair description and its picture grid, in refreshView.
        mReportTitleLayout.getContentEditText().setFocusable(false);
        mReportTitleLayout.getContentEditText().setEnabled(false);
        mCampusReportReasonEdit.setFocusable(false);
        mCampusReportReasonEdit.setFocusableInTouchMode(false);
        mCampusReportPlaceLayout.setRightArrowVisible(false);
        mCampusReportPlaceLayout.setClickable(false);
        mCampusReportTypeLayout.setRightArrowVisible(false);
        mCampusReportTypeLayout.setClickable(false);
        mCampusReportAddDeleteRecycler.setCanDelete(false);
        mCampusReportAddDeleteRecycler.setCanAdd(false);

    }

    public  void  refreshView(){
        // Returns early while no detail has loaded, leaving the views as initView set them.
        if (mReportDetail == null) return;

        mReportTitleLayout.setContent(mReportDetail.getTitle());
        // Clears the hint so an empty title shows blank rather than a prompt in this read-only
        // form.
        mReportTitleLayout.getContentEditText().setHint("");

        mCampusReportPersonLayout.setContent(mReportDetail.getReportUserName());
        mCampusReportPhoneLayout.setContent(mReportDetail.getReportUserTel());
        mCampusReportTypeLayout.setDetailText(mReportDetail.getCategoryName());
        mCampusReportPlaceLayout.setDetailText(mReportDetail.getAddress());
        mCampusReportTimeLayout.setDetailText(mReportDetail.getCreateTime());

        mCampusReportReasonEdit.setHint("");
        mCampusReportReasonEdit.setText(mReportDetail.getComment());

        // The attachment URLs are copied into a new list; a null file list yields an empty grid.
        List<ReportRepairFile> files = mReportDetail.getFiles();
        List<String>           paths = new ArrayList<>();
        if (files != null) {
            for (int i = 0; i < files.size(); i++) {
                paths.add(files.get(i).getFileUrl());
            }
        }
        mCampusReportAddDeleteRecycler.setStringData(paths);

        String status = mReportDetail.getStatus();

        // The repair-person section is hidden when the status is "audit_dispatch", and also hidden
        // for start-from 3; otherwise it is shown, with the call and chat buttons hidden for
        // start-from 4. For example, start-from 4 with status "processed" shows the section
        // without call or chat and titles the third row as finish time, holding getRepairTime.
        if (status.equals("audit_dispatch")){
            mReportDetailRepairPersonContainer.setVisibility(View.GONE);
        }else {
            if (mActivityStartFrom == START_FROM_SEND_RECEIVE_ORDER_LIST_REPAIRING){
                mReportDetailRepairPersonContainer.setVisibility(View.GONE);
            }else {
                if (mActivityStartFrom == START_FROM_SEND_RECEIVE_ORDER_LIST_FINISHED){
                    mCallButton.setVisibility(View.GONE);
                    mChatButton.setVisibility(View.GONE);
                }
                mReportDetailRepairPersonContainer.setVisibility(View.VISIBLE);
                mReportDetailRepairPerson.setContent(mReportDetail.getRepairUserName());
                mReportDetailSendOrderTimeLayout.setContent(mReportDetail.getCreateTime());
                // Any status other than "processed" titles the row as receive time and shows
                // getClaimTaskTime instead.
                if (status.equals("processed")){
                    mReportDetailReceiveRepairTimeLayout.setTitle(R.string.campus_report_detail_finish_time_title);
                    mReportDetailReceiveRepairTimeLayout.setContent(mReportDetail.getRepairTime());
                }else {
                    mReportDetailReceiveRepairTimeLayout.setTitle(R.string.campus_report_detail_receive_time_title);
                    mReportDetailReceiveRepairTimeLayout.setContent(mReportDetail.getClaimTaskTime());
                }


            }
        }

        // Editing requires both start-from 3 and status "repairing". For example, start-from 3
        // with status "processed" falls to the else branch, which shows the stored repair comment
        // and pictures read-only and hides the operation container.
        if (mActivityStartFrom == START_FROM_SEND_RECEIVE_ORDER_LIST_REPAIRING&&status.equals("repairing")){
            mDescribeEdit.setFocusableInTouchMode(true);
            mDescribeEdit.setFocusable(true);
            mCampusReportRepairDescribeRecycler.setCanAdd(true);
            mCampusReportRepairDescribeRecycler.setCanDelete(true);
            mOperationContainer.setVisibility(View.VISIBLE);
        }else {
            mDescribeEdit.setFocusableInTouchMode(false);
            mDescribeEdit.setFocusable(false);
            mDescribeEdit.setHint("");
            mDescribeEdit.setText(mReportDetail.getRepairComment());
            List<ReportRepairFile> repairFiles = mReportDetail.getRepairFiles();
            List<String>           repairPaths = new ArrayList<>();

            if (repairFiles != null) {
                for (int i = 0; i < repairFiles.size(); i++) {
                    repairPaths.add(repairFiles.get(i).getFileUrl());
                }
            }

            mCampusReportRepairDescribeRecycler.setStringData(repairPaths);

            mCampusReportRepairDescribeRecycler.setCanAdd(false);
            mCampusReportRepairDescribeRecycler.setCanDelete(false);
            mOperationContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The back arrow just finishes the activity; no result is set on that path.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.campus_repair_detail_title);
    }

    @Override
    public void initData() {
        // Shows the page loader before requesting the detail; getReportDetailSuccess hides it, and
        // getReportDetailFailed calls showLoadError instead.
        mPageLoadingView.show(false);
        mPresenter.getReportDetail(mId);
    }

    @Override
    public RepairDetailPresenter createPresenter() {
        // The presenter gets this view plus the repositories from
        // Injection.provideOAManageRepository and provideConfigRepository, both built on the
        // application context.
        return new RepairDetailPresenter(this, mLt, Injection.provideOAManageRepository(
                getApplicationContext()), Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick({R.id.reportDetailCallButton, R.id.reportDetailChatButton, R.id.repairDetailGiveUpButton,R.id.repairDetailFinishButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            default:
                break;
            case R.id.repairDetailFinishButton:
                showFinishDialog();
                break;
            case R.id.reportDetailChatButton:
                // Chat opens only when the current user is not the assigned repair user, so a
                // repairer cannot start a chat with themselves; the detail must already be loaded
                // at this point.
                if (!App.getUser().getUserId().equals(mReportDetail.getRepairUserId())){
                    ChatRoomActivity.startAction(this, 1, mReportDetail
                            .getRepairUserId());
                }

                break;
            case R.id.reportDetailCallButton:
                // The call tap is ignored until the detail has loaded; the repair user's phone
                // number goes to a confirmation dialog first.
                if (mReportDetail!=null)showConfirmCallDialog(mReportDetail.getRepairUserTel());
                break;
            case R.id.repairDetailGiveUpButton:
                showGiveUpDialog();
                break;
        }
    }

    public void showConfirmCallDialog(String phone) {
        // A null phone shows nothing; otherwise the number is formatted into the message and
        // dialed through DeviceUtil.call only after the user confirms.
        if (phone == null) {
            return;
        }

        new QMUIDialog.MessageDialogBuilder(RepairDetailActivity.this)
                .setMessage(getString(R.string.notice_confirm_call, phone))
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, ((dialog, index) -> {
                    dialog.dismiss();
                    DeviceUtil.call(this, phone);
                }))
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, leaving the picked repair pictures unchanged.
        if (data == null) {
            return;
        }
        // Results for request code 100 carry the picked photos as a parcelable list extra, which
        // is passed to the repair-picture grid's setPhotoData.
        if (requestCode == 100) {
            ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mCampusReportRepairDescribeRecycler.setPhotoData(resultPhotos);
        }
    }

    /**
     * Both confirmation dialogs are built lazily on first use and reused afterwards.
     */
    private QMUIDialog mFinishDialog;
    private QMUIDialog mGiveUpDialog;

    private void showFinishDialog() {
        if (mFinishDialog == null) {
            mFinishDialog = new QMUIDialog.MessageDialogBuilder(this).setMessage(R.string.notice_confirm_finish_order)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.confirm, ((dialog, index) -> {
                        // checkData runs before the dialog is dismissed; if validation fails it
                        // only shows a toast and the dialog still closes, so the user must press
                        // finish again.
                        checkData(true);
                        dialog.dismiss();
                    })).create(R.style.QMUI_Dialog);
        }

        // The isShowing check keeps repeated taps from showing the same dialog twice.
        if (!mFinishDialog.isShowing()) {
            mFinishDialog.show();
        }
    }

    private void showGiveUpDialog() {
        if (mGiveUpDialog == null) {
            mGiveUpDialog = new QMUIDialog.MessageDialogBuilder(this).setMessage(R.string
                    .notice_confirm_give_up_order)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.confirm, ((dialog, index) -> {
                        // Give-up takes the same path with finish set to false, so it also needs a
                        // description and at least one picture before anything is uploaded.
                        checkData(false);
                        dialog.dismiss();
                    })).create(R.style.QMUI_Dialog);
        }
        if (!mGiveUpDialog.isShowing()) {
            mGiveUpDialog.show();
        }
    }

    private void checkData(boolean finish) {
        // Validation checks the description first and then the picture list, each with its own
        // toast; for example, text present but no pictures shows only the picture prompt.
        if (TextUtils.isEmpty(mDescribeEdit.getText())) {
            showToast(R.string.notice_please_input_repair_describe);
            return;
        }
        List<String> data = mCampusReportRepairDescribeRecycler.getData();
        if (data.size() == 0) {
            showToast(R.string.notice_please_choose_repair_describe_picture);
            return;
        }

        // The picture paths, report id and finish flag go to the presenter's upload; the status
        // change itself is requested later, from uploadFileSuccess.
        mPresenter.uploadFiles(data, mId, finish);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void repairFinishSuccess() {
        showToast(R.string.notice_submit_success);
        setResult(RESULT_OK);
        // Posts the receive-order list update event so its subscribers can refresh, then closes
        // the screen.
        EventBus.getDefault().post(new ReportReceiveReceiveListFragment.UpdateReceiveOrderListEvent
                ());
        finish();
    }

    @Override
    public  void  uploadFileSuccess(List<UploadFile> files,boolean isFinish){
        // UploadManager.getImageIds reduces the uploaded files to an id string; the same string
        // goes onto mReportDetail, which becomes the flow model, and into the audit properties.
        String fileIds = UploadManager.getImageIds(files);
        mReportDetail.setRepairFileIds(fileIds);

        FlowChangeStatusModel statusModel = new FlowChangeStatusModel();

        statusModel.setFlowModel(mReportDetail);
        // The task id is read straight from the intent extra set by startAction; a missing extra
        // gives null.
        statusModel.setTaskId(getIntent().getStringExtra("campus_repair_detail_task_id"));

        FlowChangeStatusModel.AuditParamsBean paramsBean = new FlowChangeStatusModel.AuditParamsBean();
        FlowChangeStatusModel.AuditParamsBean.PropertiesBean propertiesBean = new FlowChangeStatusModel.AuditParamsBean.PropertiesBean();

        propertiesBean.setRepairComment(mDescribeEdit.getText().toString());
        propertiesBean.setRepairFileIds(fileIds);

        // isFinish picks the repair status: true sends "fixed" and false sends "discard", with the
        // description text sent alongside as the repair comment.
        if (isFinish){
            propertiesBean.setRepairStatus("fixed");
        }else {
            propertiesBean.setRepairStatus("discard");
        }

        paramsBean.setProperties(propertiesBean);
        statusModel.setAuditParams(paramsBean);

        // The assembled model carries the detail, the task id and the audit properties to the
        // presenter's status change.
        mPresenter.repairChangeStatus(statusModel);
    }

    @Override
    public void revokeOrderSuccess() {
        showToast(R.string.notice_revoke_success);
        // The report-list event is posted with both arguments null before the screen closes.
        EventBus.getDefault().post(new ReportListFragment.UpdateReportListEvent(null, null));
        finish();
    }

    @Override
    public void getReportDetailFailed() {
        // Switches the page to the loading error state, from which retry reloads.
        showLoadError();
    }

    @Override
    public void retry() {
        // Re-runs initData, which shows the loader again and repeats the detail request with the
        // same id.
        initData();
    }

    @Override
    public void getReportDetailSuccess(CampusReportDetail detail) {
        // The loader is hidden before the detail is stored and the views are filled in from it.
        mPageLoadingView.hide();
        mReportDetail = detail;
        refreshView();
    }
}
