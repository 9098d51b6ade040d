/*
 * Shows the ordinary visit requests as a paged, pull-to-refresh list where a teacher can agree to
 * or refuse each request. Paging runs through loadPageData, which asks VisitListPresenter for key
 * type NORMAL, and the presenter answers through getDataSuccess. Approval clicks go through
 * approvalVisit and come back in approvalSuccess. mDataList is the one list shared with
 * NormalListAdapter, so every change to it is followed by notifyDataSetChanged. Between onCreate
 * and onDestroy the fragment listens on EventBus for a reload request and for command messages.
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
import com.velrizo.cxedu.teacher.adapter.visit.NormalListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.visit.VisitModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.visit.visitordetail.VisitDetailActivity;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class NormalListFragment extends BaseLazyRefreshLoadFragment<IVisitListView, VisitListPresenter>
        implements IVisitListView {

    private NormalListAdapter mAdapter;
    /**
     * Backing list handed to the adapter in initView; the adapter and the click handler both index
     * into it by position.
     */
    private List<VisitModel> mDataList;

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    public static NormalListFragment newInstance() {

        Bundle bundle = new Bundle();

        NormalListFragment fragment = new NormalListFragment();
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
        // Paired with the unregister in onDestroy so the bus stops delivering events to a
        // destroyed fragment.
        EventBus.getDefault().register(this);
        // Attaching the view lets presenter callbacks pass their isAttached check and reach this
        // fragment.
        mPresenter.onAttach(this);
    }

    @Override
    public void initView() {
        super.initView();
        mDataList = new ArrayList<>();
        mAdapter = new NormalListAdapter(mContext, mDataList);
        // Clicks carry the view that was tapped: the two buttons send an approval for the item at
        // that position, and any other view opens that item's detail screen.
        mAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                //同意
                case R.id.visitNormalAgreeButton:
                    // isPass 1 means agree and 0 means refuse; the position rides along so
                    // approvalSuccess can update the same row.
                    mPresenter.approvalVisit(mDataList.get(position).getId(), 1, TypeUtil.VisitKeyType.NORMAL, position);
                    break;
                //不同意
                case R.id.visitNormalDisagreeButton:
                    mPresenter.approvalVisit(mDataList.get(position).getId(), 0, TypeUtil.VisitKeyType.NORMAL, position);
                    break;
                default:
                    VisitDetailActivity.startAction((Activity) mContext, mDataList.get(position));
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
        // Always queries the normal list with state 0; page and isRefresh are passed through
        // unchanged.
        mPresenter.getPageData(TypeUtil.VisitKeyType.NORMAL, page, 0, isRefresh);
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    /**
     * A refresh replaces the list while a later page appends to it: page 1 with 10 items and then
     * page 2 with 10 items leaves 20 rows.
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
    public void approvalSuccess(int isPass, int position) {
        showToast(R.string.notice_submit_success);
        // Only 0 sets REFUSE; any other value, such as the 1 sent by the agree button, sets
        // AGREE_WATING_IN.
        if (isPass == 0) {
            mDataList.get(position).setStatus(TypeUtil.VisitApprovalStatus.REFUSE);
        } else {
            mDataList.get(position).setStatus(TypeUtil.VisitApprovalStatus.AGREE_WATING_IN);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public static class NormalListEvent {
    }

    /**
     * Posting a NormalListEvent reloads from page 1 as a refresh, discarding the rows already
     * shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(NormalListEvent event) {
        loadPageData(1, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent event) {
        // Only command messages redraw the rows; the data itself is not reloaded.
        if (event.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mAdapter.notifyDataSetChanged();
        }
    }

}
