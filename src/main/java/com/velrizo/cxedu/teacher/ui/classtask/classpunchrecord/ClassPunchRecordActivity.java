/*
 * Lists a class task's punch records. The list holds either the normal records for one task date
 * or the records shared as excellent, chosen by the record type in the launching intent. onCreate
 * reads the intent, builds the list and asks the presenter for the matching records. The presenter
 * reports back through the IClassPunchRecord callbacks, which copy the result into mDataList, the
 * list the adapter renders. Row buttons toggle a record's excellent flag or open its comment
 * screen, and each success callback patches mDataList at the given position and redraws.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classpunchrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classtask.ClassPunchRecordAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecord;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classtask.punchsituation.PunchSituationActivity;
import com.velrizo.cxedu.teacher.ui.classtask.taskrecordcomment.TaskRecordCommentActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.layoutmanager.AdaptionLayoutManager;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassPunchRecordActivity extends BaseLoadingActivity<IClassPunchRecord,
        ClassPunchRecordPresenter> implements IClassPunchRecord {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.classTaskRecordNotCommitLayout)
    RelativeLayout mNotCommitLayout;

    private ClassPunchRecordAdapter mAdapter;
    // 任务Id
    private String mTaskId;
    // 任务日期
    private String mTaskDate;
    // 类型，0 正常打卡记录，1 优秀分享打卡记录
    int mRecordType = TypeUtil.ClassPunchRecordType.NORMAL;

    /**
     * Created once in initView and handed to the adapter; after that it is cleared and refilled in
     * place, never reassigned.
     */
    private List<ClassTaskRecord> mDataList;

    /**
     * Starts the view of normal records; the date is required because normal records are fetched
     * per task date.
     */
    public static void startActionNormal(Activity activity, String classTaskId, String taskDate,
                                         int recordType) {
        Intent intent = new Intent(activity, ClassPunchRecordActivity.class);
        intent.putExtra("class_task_id", classTaskId);
        intent.putExtra("class_task_date", taskDate);
        intent.putExtra(IntentParamKey.CLASS_PUNCH_RECORD_TYPE, recordType);
        activity.startActivity(intent);
    }

    /**
     * No date extra is added, so mTaskDate is null on this path; with a recordType other than
     * NORMAL, initData needs only the task id.
     */
    public static void startActionExcellent(Activity activity, String classTaskId,
                                            int recordType) {
        Intent intent = new Intent(activity, ClassPunchRecordActivity.class);
        intent.putExtra(IntentParamKey.CLASS_PUNCH_RECORD_TYPE, recordType);
        intent.putExtra("class_task_id", classTaskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The task id is read before super.onCreate, so it is already set while the base setup
        // runs.
        mTaskId = getIntent().getStringExtra("class_task_id");
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // The record type must be read before initTopBar, which picks the title from it; if the
        // extra is missing, the type falls back to NORMAL.
        mRecordType = getIntent().getIntExtra(IntentParamKey.CLASS_PUNCH_RECORD_TYPE, TypeUtil.ClassPunchRecordType.NORMAL);
        mTaskDate = getIntent().getStringExtra("class_task_date");

        initTopBar();
        mDataList = new ArrayList<>();
        mAdapter = new ClassPunchRecordAdapter(this, mDataList);
        // A delete request on a row's comment goes through a confirmation dialog first instead of
        // going straight to the presenter.
        mAdapter.setOnRecordCommentDeleteListener((parentPosition, commentPosition) ->
                showConfirmDeleteRecordCommentDialog(parentPosition, commentPosition));
        mAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.classTaskRecordExcellentButton:
                    // The flag acts as a toggle: 1 means the record is already shared, and any
                    // other value counts as not shared.
                    if (mDataList.get(position).getExcellent() == 1) {
                        // 当前是优秀分享记录，点击为取消分享
                        mPresenter.cancelExcellent(mDataList.get(position).getClassTaskStudentId
                                (), position);
                    } else {
                        // 当前是不是优秀分享记录，点击为分享
                        mPresenter.shareToExcellent(mDataList.get(position).getClassTaskStudentId
                                (), position);
                    }
                    break;
                case R.id.classTaskRecordCommentButton:
                    TaskRecordCommentActivity.startAction(this, mDataList.get(position)
                            .getClassTaskStudentId());
                    break;
                default:
                    break;
            }
        });
        mCommonRefreshRecycler.setLayoutManager(new AdaptionLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider
                (this, getResources().getDimensionPixelSize(R.dimen.margin_dynamic_vertical),
                        ResourceHelper.getDimenOfPixel(this, R.dimen.margin_dynamic_vertical)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
        // Pull-to-refresh and load-more are both switched off, so new data arrives only through
        // calls to initData.
        mCommonRefreshLayout.setEnableRefresh(false);
        mCommonRefreshLayout.setEnableLoadMore(false);

        // The not-committed entry is made visible here only for normal records, because the screen
        // it opens takes the task date.
        if (mRecordType == TypeUtil.ClassPunchRecordType.NORMAL) {
            mNotCommitLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The comment id is looked up when the user confirms, not when the dialog opens. Both
     * positions are passed on so that deleteRecordSuccess can remove the same entry locally.
     */
    private void showConfirmDeleteRecordCommentDialog(int parentPosition, int commentPosition) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.class_task_confirm_delete_record_comment)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                        (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    mPresenter.deleteRecordComment(mDataList.get(parentPosition).getComments()
                            .get(commentPosition).getClassTaskStudentCommentId(), parentPosition,
                            commentPosition);
                    dialog.dismiss();
                })
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view -> finish());
        if (mRecordType == TypeUtil.ClassPunchRecordType.NORMAL) {
            mTopBar.setTitle(R.string.class_punch_record_title);
        } else {
            mTopBar.setTitle(R.string.class_punch_record_excellent_title);
        }
    }

    @Override
    public ClassPunchRecordPresenter createPresenter() {
        // mLt is the lifecycle transformer the presenter passes into each repository call; the
        // repository comes from Injection and is built with the application context.
        return new ClassPunchRecordPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_punch_record;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void shareSuccess(int position) {
        showToast(R.string.notice_share_success);
        // After the server call succeeds, only the local flag changes; the list is not fetched
        // again.
        mDataList.get(position).setExcellent(1);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void cancelExcellentSuccess(int position) {
        showToast(R.string.class_task_cancel_excellent_success);
        mDataList.get(position).setExcellent(0);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteRecordSuccess(int parentPosition, int commentPosition) {
        showToast(R.string.notice_delete_success);
        // The comment is removed from the parent record's own comment list, so the row redraws
        // without it.
        mDataList.get(parentPosition).getComments().remove(commentPosition);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initData() {
        // Normal records are fetched by date and task id, and excellent ones by task id alone.
        if (mRecordType == TypeUtil.ClassPunchRecordType.NORMAL) {
            mPresenter.getTaskRecord(mTaskDate, mTaskId);
        } else {
            mPresenter.getTaskExcellentRecord(mTaskId);
        }
    }

    @Override
    public void retry() {
        // The page loading view is shown before the refetch, so the error state is replaced while
        // the retry runs.
        mPageLoadingView.show(null, null);
        initData();
    }

    @Override
    public void getRecordSuccess(List<ClassTaskRecord> dataList) {
        // The list is cleared first, so an empty or null result also removes rows from an earlier
        // load and leaves only the empty state.
        mDataList.clear();
        if (dataList == null || dataList.size() == 0) {
            showEmptyData();
            mAdapter.notifyDataSetChanged();
            return;
        }
        // For example, a result of 3 records hides the loading page and renders 3 rows.
        mPageLoadingView.hide();
        mDataList.addAll(dataList);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getDataFailed() {
        showLoadError();
    }

    /**
     * The handler runs on the main thread, so initData can touch views directly; this activity
     * receives the event only while it is registered with the EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePunchRecord(UpdatePunchRecordEvent event) {
        initData();
    }

    @OnClick(R.id.classTaskRecordNotCommitButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classTaskRecordNotCommitButton:
                PunchSituationActivity.startAction(this, mTaskId, mTaskDate);
                break;
            default:
                break;
        }
    }

    /**
     * An empty marker event; posting one makes this screen reload its records through
     * updatePunchRecord.
     */
    public static class UpdatePunchRecordEvent {

    }

}
