/*
 * Shows the manager's paged, pull-to-refresh list of committee activities for one grade class,
 * using CommitteeManageActivity rows fetched through getCommitteeManageActivity. Loading works as
 * in the non-manager list: firstLoadData auto-refreshes, loadPageData asks the presenter, and
 * getDataSuccess fills mDataList for the adapter. Row taps go either to the read-situation screen
 * or to the manage detail screen. The fragment is registered on the default EventBus from onCreate
 * until onDestroy, and during that time an UpdateCommitteeActivityManageEvent reloads page 1.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CommitteeActivityManageAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeManageActivity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitymanagedetail.CommitteeActivityManageDetailActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityreadsituation.CommitteeActivityReadSituationActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommitteeActivityManageFragment extends
        BaseLazyRefreshLoadFragment<ICommitteeActivityView, CommitteeActivityPresenter> implements ICommitteeActivityView {
    @BindView(R.id.commonRefreshRecycler)
    NestRecyclerView mRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private List<CommitteeManageActivity> mDataList;
    private CommitteeActivityManageAdapter mAdapter;

    private String mGradeClassId;

    public static CommitteeActivityManageFragment newInstance(String gradeClassId) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        CommitteeActivityManageFragment fragment = new CommitteeActivityManageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering needs at least one @Subscribe method, which updateCommitteeActivity
        // provides; this registration pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
        // The class id comes from the arguments set by newInstance; a fragment created another way
        // has null arguments and throws here.
        mGradeClassId = getArguments().getString(IntentParamKey.GRADE_CLASS_ID);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public void loadData() {
    }

    @Override
    public void initView() {
        super.initView();
        mDataList = new ArrayList<>();
        mAdapter = new CommitteeActivityManageAdapter(mContext,
                mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            CommitteeManageActivity activity = mDataList.get(position);
            // Taps on the read-situation layout or the read-parent text open the read-situation
            // screen; any other tap in the row opens the manage detail screen. Both use the row's
            // parent activity id.
            if (view.getId() != R.id.familyCommitteeActivityReadSituationLayout
                    && view.getId() != R.id.familyCommitteeActivityReadParentTextView) {
                CommitteeActivityManageDetailActivity.startAction((Activity) mContext, activity.getParentActivityId());
            } else {
                CommitteeActivityReadSituationActivity.startAction((Activity) mContext, activity.getParentActivityId());
            }
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                getResources().getDimensionPixelSize(R.dimen.divider_bold_crude_line_height),
                ResourceHelper.getDimenOfPixel(mContext, R.dimen.divider_bold_crude_line_height)));
        mRecycler.setAdapter(mAdapter);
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
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public CommitteeActivityPresenter createPresenter() {
        return new CommitteeActivityPresenter(mLt,
                Injection.provideOAManageRepository(mContext.getApplicationContext()));
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        super.loadPageData(pageIndex, isRefresh);
        // Uses the manager endpoint, unlike the non-manager list, with the same class id and page
        // handling.
        mPresenter.getCommitteeManageActivity(mGradeClassId, pageIndex, isRefresh);
    }

    @Override
    public void getDataSuccess(PageModel model, boolean isRefresh) {
        super.getDataSuccess(model, isRefresh);

        // On a refresh the list is cleared first, so a refreshed page replaces all rows; later
        // pages are appended.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(model.getContent());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Switches to another class and reloads from page 1 as a refresh.
     */
    public void setGradeClassId(String gradeClassId) {
        mGradeClassId = gradeClassId;
        loadPageData(1, true);
    }

    /**
     * MAIN delivery runs the reload on the UI thread even if the event is posted from a background
     * thread, so the list and adapter are only touched there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCommitteeActivity(UpdateCommitteeActivityManageEvent event) {
        loadPageData(1, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without unregistering, EventBus would keep delivering events to the destroyed fragment
        // and would keep it reachable.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Has no fields; posting any instance makes every registered manage list reload from page 1.
     */
    public static class UpdateCommitteeActivityManageEvent {
    }
}
