/*
 * Shows the patrol records of one task on one date. The start intent carries a calendar entry and
 * a task id. onCreate reads them and builds the list. initData asks the presenter to load the
 * records, and the presenter reports back through the success or failure callbacks. A successful
 * result replaces the adapter's backing list. Tapping a row opens the situation screen for that
 * record.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolManageTaskRecordAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecordsituation.PatrolManageTaskRecordSituationActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatrolManageTaskRecordActivity extends BaseLoadingActivity<IPatrolManageTaskRecordView,
        PatrolManageTaskRecordPresenter> implements IPatrolManageTaskRecordView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.patrolManageTaskRecordRecycler)
    RecyclerView mRecycler;

    /**
     * Read from the start intent in onCreate. Both the top-bar title and the load request use its
     * check date, so it must be present before initView runs.
     */
    private PatrolCalendar mPatrolCalendar;
    private String mPatrolTaskId;
    /**
     * Backing list shared with the adapter by reference, so it is only ever cleared and refilled
     * in place, never reassigned after initView.
     */
    private List<PatrolHistoryPlaceTimeDetail> mDataList;
    private PatrolManageTaskRecordAdapter mAdapter;

    /**
     * Callers must pass both extras; onCreate dereferences the calendar without a null check.
     */
    public static void startAction(Activity activity, PatrolCalendar patrolCalendar, String patrolTaskId) {
        Intent intent = new Intent(activity, PatrolManageTaskRecordActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_CALENDAR, patrolCalendar);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_ID, patrolTaskId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before initData because the presenter calls getView() at once, to start the
        // loading dialog, before the request returns.
        mPresenter.onAttach(this);
        mPatrolCalendar = (PatrolCalendar) getIntent()
                .getSerializableExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_CALENDAR);
        mPatrolTaskId = getIntent().getStringExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_ID);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_manage_task_record;
    }

    @Override
    public void initView() {
        initTopBar();

        mDataList = new ArrayList<>();
        mAdapter = new PatrolManageTaskRecordAdapter(this, mDataList);
        // The position indexes mDataList directly, which works because the adapter renders that
        // same list instance.
        mAdapter.setOnItemClickListener((view, position) -> {
            PatrolManageTaskRecordSituationActivity.startAction(this, mDataList.get(position));
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                getResources().getDimensionPixelOffset(R.dimen.divider_bold_crude_line_height),
                getResources().getDimensionPixelOffset(R.dimen
                        .divider_bold_crude_line_height)));
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The check date is parsed with the YEAR_MONTH_DAY pattern and reformatted with the
        // MONTH_DAY_CHINESE pattern, then placed into the title string resource.
        mTopBar.setTitle(getString(R.string.patrol_task_record_title, TimeUtils
                .string2string(mPatrolCalendar.getCheckDate(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()),
                        new SimpleDateFormat(TimeUtils.MONTH_DAY_CHINESE, Locale.getDefault()))));
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // Also used by retry, so every reload repeats the same task id and check date.
        mPresenter.getPatrolRecordPlaceTimeDetail(mPatrolTaskId, mPatrolCalendar.getCheckDate());
    }

    @Override
    public PatrolManageTaskRecordPresenter createPresenter() {
        return new PatrolManageTaskRecordPresenter(mLt, Injection.provideElectronicPatrolRepository(this
                .getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getPatrolRecordPlaceTimeDetailSuccess(List<PatrolHistoryPlaceTimeDetail> detailModel) {
        // Cleared first, so a reload that returns nothing does not leave rows from an earlier load
        // on screen.
        mDataList.clear();
        // A null list and an empty list both take the empty-data branch. For example, a retry that
        // returns zero items after an earlier load of three clears those three and shows the empty
        // image.
        if (detailModel != null && detailModel.size() != 0) {
            mPageLoadingView.hide();

            mDataList.addAll(detailModel);
            mAdapter.notifyDataSetChanged();
        } else {
            showEmptyData();
            // Still notified here, so the adapter drops the rows that were just cleared.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPatrolRecordPlaceTimeDetailFailed() {
        // Only the page load view switches to its error state; the list keeps whatever it already
        // shows.
        showLoadError();
    }

    @Override
    public void retry() {
        initData();
    }

    @Override
    public void showEmptyData() {
        // The second argument passed to showErrorImage is null.
        mPageLoadingView.showErrorImage(R.drawable.bg_empty_data, null, ResourceHelper.getString(this,
                R.string.notice_no_data));
    }
}
