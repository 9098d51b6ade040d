/*
 * Shows the time records of a single patrol place, which the caller passes in as a
 * PatrolHistoryPlaceTimeDetail intent extra, so this screen makes no requests and has no
 * presenter. initView reads that extra first, because both the top bar title and the list come
 * from it. It then copies the object's PatrolTaskTeamTimeVoList into the adapter's backing list,
 * or shows the empty state when that list is null or empty. Tapping a row opens the record detail
 * screen with the place name and the row's item.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecordsituation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolManageTaskRecordSituationAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecordetail.PatrolManageTaskRecordDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录情况
 */
public class PatrolManageTaskRecordSituationActivity extends BaseLoadingActivity {

    /**
     * The detail object must be Parcelable, because it travels under
     * ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL and initView reads it back with
     * getParcelableExtra.
     */
    public static void startAction(Activity activity, PatrolHistoryPlaceTimeDetail patrolHistoryPlaceTimeDetail) {
        Intent intent = new Intent(activity, PatrolManageTaskRecordSituationActivity.class);

        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL, patrolHistoryPlaceTimeDetail);

        activity.startActivity(intent);
    }

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patrolManageTaskRecordSituationRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Set once in initView and read by initTopBar and the row click handler. Those reads assume
     * the caller supplied the extra.
     */
    PatrolHistoryPlaceTimeDetail mPatrolHistoryPlaceTimeDetail;
    /**
     * This is the list handed to the adapter, and the click handler indexes into it by adapter
     * position. It is filled once from the intent and never paged.
     */
    private List<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean> mDataList;
    private PatrolManageTaskRecordSituationAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initView does all the work. initData is empty because the data already arrived in the
        // intent.
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_manage_task_record_situation;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // This must run before initTopBar, which takes its title from getLocationName().
        mPatrolHistoryPlaceTimeDetail = getIntent().getParcelableExtra(IntentParamKey.ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL);

        initTopBar();

        mDataList = new ArrayList<>();

        mAdapter = new PatrolManageTaskRecordSituationAdapter(this, mDataList);
        // The clicked position indexes mDataList, so each row maps to exactly one
        // PatrolTaskTeamTimeVoListBean.
        mAdapter.setOnItemClickListener((view, position) -> {
            //跳转到记录详情
            PatrolManageTaskRecordDetailActivity.startAction(this, mPatrolHistoryPlaceTimeDetail.getLocationName(),mDataList.get(position));
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Inserts a horizontal divider between rows, using divider_bold_crude_line_height for both
        // size arguments.
        mRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this, getResources().getDimensionPixelOffset(R.dimen.divider_bold_crude_line_height),
                getResources().getDimensionPixelOffset(R.dimen.divider_bold_crude_line_height)));
        mRecycler.setAdapter(mAdapter);

        List<PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean> patrolTaskTeamTimeVoList = mPatrolHistoryPlaceTimeDetail.getPatrolTaskTeamTimeVoList();
        // A null list and an empty list both lead to the empty page. Otherwise the loading view is
        // hidden before the rows appear.
        if (patrolTaskTeamTimeVoList == null || patrolTaskTeamTimeVoList.size() == 0) {
            showEmptyData();
        } else {
            mPageLoadingView.hide();

            mDataList.addAll(patrolTaskTeamTimeVoList);
            // mDataList was empty until the addAll above, so a full data-set refresh redraws the
            // list from nothing.
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(mPatrolHistoryPlaceTimeDetail.getLocationName());
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void retry() {
        // Retry only re-runs initData. It does not read the intent again.
        initData();
    }
}
