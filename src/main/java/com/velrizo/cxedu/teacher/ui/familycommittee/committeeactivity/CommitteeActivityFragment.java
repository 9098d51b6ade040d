/*
 * Shows a paged, pull-to-refresh list of committee activities for one grade class in the
 * non-manager view. firstLoadData starts the refresh layout's auto refresh, and each page request
 * goes through loadPageData to the presenter. Results come back in getDataSuccess, which replaces
 * or extends mDataList. The adapter, getDataSize and isDataEmpty all read that same list, so
 * initView must create it before any of them runs. Tapping a row opens the activity's detail
 * screen.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CommitteeActivityAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitydetail.CommitteeActivityDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class CommitteeActivityFragment extends
        BaseLazyRefreshLoadFragment<ICommitteeActivityView, CommitteeActivityPresenter> implements ICommitteeActivityView {
    @BindView(R.id.commonRefreshRecycler)
    NestRecyclerView mRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Changed in place, with notifyDataSetChanged after each change, so the list is never replaced
     * by a new object.
     */
    private List<CommitteeActivity> mDataList;
    private CommitteeActivityAdapter mAdapter;

    private String mGradeClassId;

    public static CommitteeActivityFragment newInstance(String gradeClassId) {
        Bundle bundle = new Bundle();
        bundle.putString(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        CommitteeActivityFragment fragment = new CommitteeActivityFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The class id is read from the arguments set by newInstance, so a fragment created any
        // other way has null arguments and throws here.
        mPresenter.onAttach(this);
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
        mAdapter = new CommitteeActivityAdapter(mContext,
                mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            CommitteeActivity activity = mDataList.get(position);
            // A tap on the read button does not open the detail screen; a tap anywhere else in the
            // row opens it with the parent activity id.
            if (view.getId() != R.id.familyCommitteeActivityReadButton) {
                CommitteeActivityDetailActivity.startAction((Activity) mContext, activity.getParentActivityId());
            }
        });

        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider height comes from the same dimension twice, once through getResources and
        // once through ResourceHelper.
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
        // Auto refresh starts the first load through the refresh layout, so the first page uses
        // the same refresh path as a pull-down.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public CommitteeActivityPresenter createPresenter() {
        // The lifecycle transformer ties requests to this fragment's lifecycle, and the repository
        // comes from the application context so it does not hold the fragment's context.
        return new CommitteeActivityPresenter(mLt,
                Injection.provideOAManageRepository(mContext.getApplicationContext()));
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        // Calls the base class first, then asks the presenter for the non-manager list of the
        // given page.
        super.loadPageData(pageIndex, isRefresh);
        mPresenter.getCommitteeActivity(mGradeClassId, pageIndex, isRefresh);
    }

    @Override
    public void getDataSuccess(PageModel model, boolean isRefresh) {
        super.getDataSuccess(model, isRefresh);

        // On a refresh the list is cleared before adding. For example, 20 rows plus a refreshed
        // page of 10 leaves 10 rows, while loading page 2 appends those 10 to give 30.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(model.getContent());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Switches to another class and reloads from page 1 as a refresh, so the old class's rows are
     * cleared when the first page arrives.
     */
    public void setGradeClassId(String gradeClassId) {
        mGradeClassId = gradeClassId;
        loadPageData(1, true);
    }
}
