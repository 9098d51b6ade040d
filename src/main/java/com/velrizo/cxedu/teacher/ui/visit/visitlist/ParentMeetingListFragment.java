/*
 * Shows parent meetings as a paged, pull-to-refresh list and opens a meeting's read-situation
 * screen from its row. It shares VisitListPresenter and IVisitListView with the ordinary visit
 * list but asks for key type PARENT_MEETING, and the presenter's replies arrive in getDataSuccess.
 * mDataList is the single list the adapter renders, so each change is followed by
 * notifyDataSetChanged. The fragment stays registered on EventBus from onCreate to onDestroy so
 * that a ParentMeetingListEvent can force a reload.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitlist;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.visit.ParentMeetingListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.visit.parentmeetingreadsituation.ParentMeetingReadSituationActivity;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentMeetingListFragment
        extends BaseLazyRefreshLoadFragment<IVisitListView, VisitListPresenter>
        implements IVisitListView {

    private ParentMeetingListAdapter mAdapter;
    /**
     * Created in initView and handed to ParentMeetingListAdapter, which renders straight from it.
     */
    private List<ParentMeetingModel> mDataList;

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    public static ParentMeetingListFragment newInstance() {

        Bundle bundle = new Bundle();

        ParentMeetingListFragment fragment = new ParentMeetingListFragment();
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached here so later presenter callbacks pass their isAttached check.
        mPresenter.onAttach(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void initView() {
        super.initView();
        mDataList = new ArrayList<>();
        mAdapter = new ParentMeetingListAdapter(mContext, mDataList);
        // Only the read-situation text opens another screen, passing the tapped meeting's id; taps
        // anywhere else on a row do nothing.
        mAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.parentMeetingReadSituationTextView:
                    ParentMeetingReadSituationActivity.startAction((Activity) mContext,
                            mDataList.get(position).getId());
                    break;
                default:
                    break;
            }
        });

        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                getResources().getDimensionPixelOffset(R.dimen.divider_crude_line_height),
                getResources().getDimensionPixelOffset(R.dimen.divider_crude_line_height)));
        mRefreshRecycler.setAdapter(mAdapter);
    }

    @Override
    public void loadData() {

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
        // The first load and retry both start through the refresh layout's autoRefresh rather than
        // a direct page request.
        mRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public VisitListPresenter createPresenter() {
        return new VisitListPresenter(mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        // State is fixed at 0; the key type makes the presenter pick the parent-meeting page out
        // of the shared response.
        mPresenter.getPageData(TypeUtil.VisitKeyType.PARENT_MEETING, page, 0, isRefresh);
    }

    /**
     * On refresh the list is cleared before the new page is added; otherwise the page is appended,
     * so two pages of 15 give 30 rows.
     */
    @Override
    public void getDataSuccess(PageModel list, boolean isRefresh) {
        super.getDataSuccess(list, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(list.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    /**
     * Left empty: this list offers no approve or refuse action, yet IVisitListView requires the
     * method.
     */
    @Override
    public void approvalSuccess(int isPass, int position) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate.
        EventBus.getDefault().unregister(this);
    }

    public static class ParentMeetingListEvent {
    }

    /**
     * Any ParentMeetingListEvent reloads page 1 as a refresh, replacing the rows shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ParentMeetingListEvent event) {
        loadPageData(1, true);
    }

}
