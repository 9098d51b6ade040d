/*
 * Shows a paged, pull-to-refresh list of student leave requests for the current user's teacher id,
 * with actions to approve, disagree or confirm a student's return. Paging runs through the base
 * refresh-load activity, which owns loadPageData; the presenter fetches a page and the result
 * comes back in getDataSuccess, which replaces or appends rows in mDataList. Approve and
 * confirm-return go through a confirmation dialog to the presenter, whose success callbacks reload
 * page 1, while disagreeing opens the remark screen. An UpdateLeaveEvent received by the event bus
 * subscriber also reloads page 1. The presenter is attached in onCreate before initView and
 * initData start the first load.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleave;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.StudentLeaveAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveInfo;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.leave.studentleavedetail.StudentLeaveDetailActivity;
import com.velrizo.cxedu.teacher.ui.leave.studentleaveremark.StudentLeaveRemarkActivity;
import com.velrizo.cxedu.teacher.ui.leave.studentnewleave.AddNewLeaveActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentLeaveActivity
        extends BaseRefreshLoadActivity<IStudentLeaveView, StudentLeavePresenter>
        implements IStudentLeaveView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private StudentLeaveAdapter mAdapter;
    /**
     * Rows indexed by adapter position in the click handler; it is handed to the adapter once,
     * only changed in place and never reassigned, and every change is followed by
     * notifyDataSetChanged.
     */
    private List<StudentLeaveInfo> mDataList;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, StudentLeaveActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach before initData, because the first refresh reaches loadPageData, which calls the
        // presenter, and the presenter's callbacks do nothing while no view is attached.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_student_leave;
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        mDataList = new ArrayList<>();
        mAdapter = new StudentLeaveAdapter(this, mDataList);
        // One listener serves the row and its buttons: the clicked view's id picks the action, and
        // any id not matched below, such as the row itself, opens the detail screen with the whole
        // info object.
        mAdapter.setOnItemClickListener((view, position) -> {
            StudentLeaveInfo info = mDataList.get(position);
            switch (view.getId()) {
                case R.id.studentLeaveConfirmBackButton:
                    showConfirmBackDialog(info.getId());
                    break;
                case R.id.studentLeaveAgreeButton:
                    showConfirmAgreeDialog(info.getId());
                    break;
                case R.id.studentLeaveDisagreeButton:
                    // remark type 0: disagree with the leave
                    StudentLeaveRemarkActivity
                            .startAction(StudentLeaveActivity.this,
                                         0, info.getId());
                    break;
                default:
                    StudentLeaveDetailActivity
                            .startAction(StudentLeaveActivity.this, info);
                    break;
            }
        });

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                getResources().getDimensionPixelSize(R.dimen.margin_dynamic_vertical),
                ResourceHelper.getDimenOfPixel(this, R.dimen.margin_dynamic_vertical)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    /**
     * Cancel only dismisses; confirm sends the leave id to the presenter, and the list is reloaded
     * later from confirmStudentBackSuccess rather than here.
     */
    private void showConfirmBackDialog(final String leaveId) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.notice_is_add_student_leave_confirm)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                    (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    mPresenter.confirmStudentBack(leaveId);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Same pattern as the return dialog, but confirm approves directly without opening the remark
     * screen; the reload happens in approvalSuccess.
     */
    private void showConfirmAgreeDialog(final String leaveId) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.notice_is_add_student_leave_agree)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                    (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    // approval status 1: agree, without remark
                    mPresenter.approvalLeave(1, leaveId, "");
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog).show();
    }

    /**
     * Also called directly with page 1 and isRefresh true after an approval, a return confirmation
     * or an UpdateLeaveEvent. The teacher id is read from the app's current user on each call, so
     * that user and its teacher must be set.
     */
    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        super.loadPageData(pageIndex, isRefresh);
        mPresenter.getLeaveInfoList(App.getUser().getTeacher().getTeacherId(),
                pageIndex, isRefresh);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener((view) -> finish());
        mTopBar.setTitle(R.string.student_leave_title);
        mTopBar.addRightTextButton(R.string.add_new, ResourceHelper
                .getColor(this,
                    R.color.colorBlack)).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AddNewLeaveActivity.startAction(StudentLeaveActivity.this,
                                    120);
                        }
                    });
    }

    @Override
    public void initData() {
        IMManager.getInstance().doReadCmdMessageByActivityPage(this);
        // The first page is requested by starting a refresh on the layout rather than calling
        // loadPageData directly, so the refresh header shows during the load.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public StudentLeavePresenter createPresenter() {
        // mLt is inherited from the base activity and is passed with every repository request the
        // presenter makes.
        return new StudentLeavePresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * Counts rows gathered across all loaded pages, not only the last page returned.
     */
    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        // A refresh clears the list first so page 1 replaces it, while a later page appends: with
        // 10 rows shown, a next page of 10 gives 20, but a refresh returning 10 gives 10 again.
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        mCommonRefreshLayout.autoRefresh();
    }


    /**
     * The event carries no data; any instance received on the main thread triggers a full reload
     * from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLeaveList(UpdateLeaveEvent event) {
        loadPageData(1, true);
    }

    /**
     * Reloading page 1 is how the changed item's new status appears, since no row is updated
     * locally.
     */
    @Override
    public void approvalSuccess() {
        loadPageData(1, true);
    }

    @Override
    public void confirmStudentBackSuccess() {
        loadPageData(1, true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Other message types are ignored; a CMD message only redraws the current rows and does not
     * refetch the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent event) {
        if (event.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Empty marker type; only its arrival matters to updateLeaveList.
     */
    public static class UpdateLeaveEvent {

    }
}
