/*
 * Shows the details of one patrol team-time record entirely from its start intent: location name,
 * team, check time and the history list. There is no network load. initView reads the extras,
 * fills three labelled rows and copies the history entries into the adapter's list. The top-bar
 * title is the location name formatted into a fixed string.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecordetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolManageTaskRecordDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskHistoryVoListBean;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolManageTaskRecordDetailActivity extends BaseLoadingActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patrolManageTaskRecordDetailPlaceLayout)
    CommonGroupItemLayout mPlaceLayout;
    @BindView(R.id.patrolManageTaskRecordDetailPersonLayout)
    CommonGroupItemLayout mPersonLayout;
    @BindView(R.id.patrolManageTaskRecordDetailTimeLayout)
    CommonGroupItemLayout mTimeLayout;
    @BindView(R.id.patrolManageTaskRecordDetailRecycler)
    NestRecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private String mLocationName;
    /**
     * Required extra: initView calls getTeamName on it without a null check.
     */
    private PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean mTaskTeamTimeModel;
    private List<PatrolTaskHistoryVoListBean> mDataList;
    private PatrolManageTaskRecordDetailAdapter mAdapter;

    /**
     * The cast to Serializable compiles for any type, but at runtime it throws unless
     * teamTimeModel's class really implements Serializable.
     */
    public static void startAction(Activity activity, String locationName,
                                   PatrolHistoryPlaceTimeDetail
                                           .PatrolTaskTeamTimeVoListBean
                                           teamTimeModel) {
        Intent intent = new Intent(activity, PatrolManageTaskRecordDetailActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_LOCATION_NAME, locationName);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL_TEAM_TIME,
                (Serializable) teamTimeModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_manage_task_record_detail;
    }

    /**
     * Left empty: every piece of data shown here comes from the intent, so nothing needs to be
     * loaded.
     */
    @Override
    public void initData() {

    }

    /**
     * Returns null, so this screen runs without a presenter.
     */
    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void initView() {
        // Both extras are read before initTopBar, because the title formats mLocationName.
        mTaskTeamTimeModel = (PatrolHistoryPlaceTimeDetail.PatrolTaskTeamTimeVoListBean) getIntent()
                .getSerializableExtra(IntentParamKey.ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL_TEAM_TIME);
        mLocationName = getIntent().getStringExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_LOCATION_NAME);
        initTopBar();

        // The list starts empty and is handed to the adapter. The history entries are added in
        // place further down, so the adapter keeps seeing the same instance.
        mDataList = new ArrayList<>();
        mAdapter = new PatrolManageTaskRecordDetailAdapter(this, mDataList);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                getResources().getDimensionPixelOffset(R.dimen.divider_crude_line_height),
                getResources().getDimensionPixelOffset(R.dimen
                        .divider_crude_line_height)));
        mRecycler.setAdapter(mAdapter);

        mPersonLayout.setDetailText(mTaskTeamTimeModel.getTeamName());
        mPlaceLayout.setDetailText(mLocationName);
        mTimeLayout.setDetailText(mTaskTeamTimeModel.getCheckTime());

        // All three rows are shown explicitly, which suggests the layout may not make them visible
        // by default.
        mPersonLayout.setVisibility(View.VISIBLE);
        mPlaceLayout.setVisibility(View.VISIBLE);
        mTimeLayout.setVisibility(View.VISIBLE);

        List<PatrolTaskHistoryVoListBean> patrolTaskHistroyVoList
                = mTaskTeamTimeModel.getPatrolTaskHistroyVoList();
        // A null history list just leaves the table empty. The notify below still runs, so the
        // adapter draws zero rows.
        if (patrolTaskHistroyVoList != null) {
            mDataList.addAll(patrolTaskHistroyVoList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // A null location name is printed as the text "null" in the title, because String.format
        // renders null that way for %s.
        mTopBar.setTitle(String.format("%s的巡更详情", mLocationName));
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }
}
