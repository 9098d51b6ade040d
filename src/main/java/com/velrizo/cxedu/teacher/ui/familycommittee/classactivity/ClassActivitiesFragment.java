/*
 * Shows one page of class activities for a grade class, filtered by the type passed to
 * newInstance. It supports pull-to-refresh and load-more through SmartRefreshLayout. The base
 * fragment loads lazily and calls firstLoadData, which triggers a refresh. Each refresh or
 * load-more goes through loadPageData to the presenter. Paged results come back through
 * getDataSuccess, while the unpaged "about me" list comes back through getAboutMeSuccess.
 * mDataList is the same list object the adapter draws from, so every change to it is followed by
 * notifyDataSetChanged. An EventBus UpdateActivityListEvent forces a reload of page 1.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivity;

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
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.ClassActivitiesAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.classactivityadd.ClassActivitiesAddActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ClassActivitiesFragment extends
        BaseLazyRefreshLoadFragment<IClassActivitiesView, ClassActivitiesPresenter> implements OnRefreshLoadMoreListener,
        IClassActivitiesView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ClassActivitiesAdapter mAdapter;

    /**
     * Shared with the adapter by reference. Replacing this field with a new list would disconnect
     * it from what is drawn.
     */
    private List<ClassActivity> mDataList;

    /**
     * Stays 0 if the fragment has no arguments.
     */
    private int mType = 0;
    private String mGradeClassId;

    /**
     * Type and class id travel in the arguments Bundle, so they can be read back in initView.
     */
    public static ClassActivitiesFragment newInstance(int type, String gradeClassId) {
        ClassActivitiesFragment fragment = new ClassActivitiesFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        bundle.putString(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy. The two calls must stay paired, or
        // a second registration or a leaked subscriber results.
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected void firstLoadData() {
        // autoRefresh invokes onRefresh, which loads page 1 in refresh mode.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView() {
        super.initView();
        Bundle arguments = getArguments();
        if (null != arguments) {
            mType = arguments.getInt(IntentParamKey.FRAGMENT_TYPE);
            mGradeClassId = arguments.getString(IntentParamKey.GRADE_CLASS_ID);
        }
        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);

        mDataList = new ArrayList<>();
        mAdapter = new ClassActivitiesAdapter(mContext, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // 详情
            ClassActivitiesAddActivity.startAction(getActivity(), mDataList.get(position));
        });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public ClassActivitiesPresenter createPresenter() {
        return new ClassActivitiesPresenter(mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page number comes from the base fragment's getPageIndex. Because isRefresh is
        // false, the results are appended.
        loadPageData(getPageIndex(), false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout.getState() == RefreshState.Loading && refreshLayout.getState() == RefreshState.Refreshing)
            return;
        // Refresh always starts again from page 1 and replaces the current list.
        loadPageData(1, true);
    }

    @Override
    public void retry() {
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    /**
     * On refresh the old items are cleared before the new page is appended. On load-more the page
     * is just appended. For example, with 20 items shown, a second page of 20 gives 40 items.
     */
    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh)
            mDataList.clear();
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);

        // 类型 3 为与我有关
        if (mType == TypeUtil.FamilyCommitteeActivitiesType.ABOUT_ME) {
            // The "about me" request still passes the page number, but its results arrive at
            // getAboutMeSuccess as one whole list.
            mPresenter.getAboutMe(mGradeClassId, page, isRefresh);
        } else {
            mPresenter.getActivityList(mGradeClassId, mType, page, isRefresh);
        }
    }

    @Override
    public void getAboutMeSuccess(List<ClassActivity> list) {
        // Called before the null check, so load-more is switched off even when the list is null.
        finishNoMoreData(true);
        if (null == list)
            return;
        // Replaces the whole list instead of appending to it, because this type is not paged here.
        mDataList.clear();
        mDataList.addAll(list);
        mAdapter.notifyDataSetChanged();
        if (mDataList.size() == 0)
            showEmptyData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Empty marker event. Posting any instance makes every registered fragment reload its first
     * page.
     */
    public static class UpdateActivityListEvent {
    }

    /**
     * Delivered on the main thread, so loadPageData can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateActivityList(UpdateActivityListEvent event) {
        loadPageData(1, true);
    }
}
