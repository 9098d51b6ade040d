/*
 * Shows a paged, pull-to-refresh list of safety-check records and opens a detail screen for the
 * tapped row. All loads go through loadPageData, which passes the current status, start-time and
 * end-time filter to SafetyChecksPresenter. getDataSuccess then either replaces or extends
 * mDataList, the list the adapter also reads. New filter values arrive through onActivityResult,
 * and a posted UpdataSafetyCheckListEvent reloads page 1. The EventBus registration made in
 * onActivityCreated is matched by the unregister in onDestroy.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckModel;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyChecksPageEntity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckPageAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.admincheckdetail.SafetyCheckAdminDetailActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateSafetyCheckFragment extends
        BaseLazyRefreshLoadFragment<ISafetyChecksView, SafetyChecksPresenter> implements ISafetyChecksView {
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * The adapter holds this same list object, so rows must change in place (clear/addAll);
     * assigning a new list after initView would leave the adapter and the click handler showing
     * stale rows.
     */
    private List<SafetyChecksPageEntity> mDataList = new ArrayList<>();
    private SafetyCheckPageAdapter mAdapter;
    private String mTitle;
    private int mType;

    public static CreateSafetyCheckFragment newInstance() {
        return new CreateSafetyCheckFragment();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * A value of -1 means no status filter: loadPageData then sends an empty string, while a value
     * such as 2 is sent as "2".
     */
    int status = -1;
    /**
     * Both times are passed to the presenter unchanged on every load; they start empty and are
     * overwritten by each filter result.
     */
    private String startTime = "", endTime = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without this registration updataSafetyCheckList would never receive events; onDestroy
        // undoes it.
        EventBus.getDefault().register(this);

        mPresenter.onAttach(this);
    }

    /**
     * Carries no data; posting any instance makes the fragment reload from page 1 with the current
     * filter.
     */
    public static class UpdataSafetyCheckListEvent {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // No filter data is returned when the filter screen is cancelled
        if (data == null) {
            return;
        }
        // A result without a "status" extra keeps the previous status, but startTime and endTime
        // are always overwritten.
        status = data.getIntExtra("status", status);
        startTime = data.getStringExtra("startTime");
        endTime = data.getStringExtra("endTime");
        // The reload restarts at page 1 as a refresh, so rows loaded under the old filter are
        // cleared.
        loadPageData(1, true);
    }

    public void initView() {
        super.initView();
        mDataList = new ArrayList<>();
        mAdapter = new SafetyCheckPageAdapter(getActivity(), mDataList);
        // The id is looked up by position in mDataList, so the list and the adapter's rows must
        // stay in step.
        mAdapter.setOnItemClickListener((view, position) ->
                SafetyCheckAdminDetailActivity.startAction(getActivity(), mDataList.get(position).id));

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The divider gets the 10dp dimension twice, read once as a pixel size through Resources
        // and once through ResourceHelper.
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(getActivity(),
                getResources().getDimensionPixelSize(R.dimen.common_10dp),
                ResourceHelper.getDimenOfPixel(getActivity(), R.dimen.common_10dp)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
        // Starts the refresh layout's auto-refresh as soon as the list is set up; firstLoadData
        // triggers the same refresh.
        initData();
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    /**
     * Loading runs through loadPageData, not this method.
     */
    @Override
    public void loadData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataSafetyCheckList(UpdataSafetyCheckListEvent event) {
        loadPageData(1, true);
    }

    public void initData() {
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected void firstLoadData() {
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        super.loadPageData(pageIndex, isRefresh);
        // Maps the -1 sentinel to an empty status string for the request.
        if (status == -1)
            mPresenter.getSafetyChecksPage("", startTime, endTime, pageIndex, isRefresh);
        else
            mPresenter.getSafetyChecksPage(String.valueOf(status), startTime, endTime, pageIndex, isRefresh);
    }

    @Override
    public void getDataSuccess(PageModel data, boolean isRefresh) {
        super.getDataSuccess(data, isRefresh);
        // A refresh clears first, so page 1 replaces the list; later pages append to it.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(data.getContent());
        // A full notify redraws every row, which covers both the replace case and the append case.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public SafetyChecksPresenter createPresenter() {
        // The presenter gets the fragment's lifecycle transformer mLt, so repository calls are
        // tied to this fragment's lifecycle.
        return new SafetyChecksPresenter(mLt, Injection.provideOAManageRepository(getActivity()));
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    public void retry() {
        // The loading view is hidden before the refresh so the list layout is visible again while
        // it reloads.
        mPageLoadingView.hide();
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
