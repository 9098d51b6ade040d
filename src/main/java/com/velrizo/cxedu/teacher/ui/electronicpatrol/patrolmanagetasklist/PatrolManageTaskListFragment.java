/*
 * Shows the patrol tasks of one status as a paged, pull-to-refresh list, with the status taken
 * from the type stored in its arguments. The base class drives paging: loadPageData passes the
 * type and page to the presenter, and getDataSuccess either replaces or extends the list the
 * adapter was built with. Tapping a row opens the task detail, its place area opens the task's
 * places, and its reuse button opens the add-task screen with that task. Any
 * UpdatePatrolManageTaskListEvent posted on the EventBus makes the fragment reload from page 1.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolManageTaskListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskadd.PatrolManageTaskAddActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskdetail.PatrolManageTaskDetailActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace.PatrolPlaceDisplayActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 电子巡校-管理巡校任务列表
 */
public class PatrolManageTaskListFragment extends BaseLazyRefreshLoadFragment<IPatrolManageTaskListView, PatrolManageTaskListPresenter> implements
        IPatrolManageTaskListView {

    @BindView(R.id.commonRefreshRecycler)
    NestRecyclerView         mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout       mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView             mPageLoadingView;

    private PatrolManageTaskListAdapter mAdapter;
    private List<PatrolTaskModel>       mDataList;

    private int                      mType;

    /**
     * @param type 0-未开始 1-进行中 2-已结束
     */
    public static PatrolManageTaskListFragment newInstance(int type) {
        // The type lives in the arguments bundle, so it survives the fragment being re-created by
        // the system.
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);

        PatrolManageTaskListFragment fragment = new PatrolManageTaskListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        // This registration is paired with unregister in onDestroy; without it the event
        // subscriber below never fires.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();

        mType = getArguments().getInt(IntentParamKey.FRAGMENT_TYPE);

        mDataList = new ArrayList<>();
        mAdapter = new PatrolManageTaskListAdapter(mContext, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            final PatrolTaskModel model = mDataList.get(position);
            // The id of the clicked child picks the action; any view other than the place
            // container and the reuse text, such as the row itself, opens the detail screen.
            switch (view.getId()) {
                case R.id.patrolManageTaskListPlaceContainer:// 点击地点容器
                    List patrolLocationVoList = model
                            .getPatrolLocationVoList();
                    // The locations are copied into a new ArrayList before being handed to the
                    // display screen.
                    PatrolPlaceDisplayActivity.startAction((Activity) mContext, new ArrayList<>(patrolLocationVoList));
                    break;
                case R.id.patrolManageTaskListReusedTextView:// 点击复用按钮
                    PatrolManageTaskAddActivity.startAction((Activity) mContext, model);
                    break;
                default:
                    PatrolManageTaskDetailActivity.startAction((Activity) mContext, model);
                    break;
            }
        });
        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal)));
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    protected void firstLoadData() {
        // Starts a refresh through the layout, showing its pull-down animation, rather than
        // calling the presenter directly.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public PatrolManageTaskListPresenter createPresenter() {
        return new PatrolManageTaskListPresenter(mLt, Injection
                .provideElectronicPatrolRepository(mContext));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    protected void loadPageData(int currentPage, boolean isRefresh) {
        super.loadPageData(currentPage, isRefresh);
        // The fragment's type goes with every page request, so each tab asks for its own status.
        mPresenter.getPatrolManageTaskList(mType, currentPage, isRefresh);
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        // A refresh clears the list before adding: with 10 rows on screen and 8 returned, 8
        // remain, while loading page 2 with 10 rows onto 10 leaves 20.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    // 更新列表
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updatePatrolManageTaskList(UpdatePatrolManageTaskListEvent event) {
        // Always reloads from page 1 as a refresh, and every fragment instance still registered
        // handles the same event, so one post refreshes every status tab that exists.
        loadPageData(1, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Carries no data; posting it is only the signal to reload.
     */
    public static class UpdatePatrolManageTaskListEvent {

    }
}
