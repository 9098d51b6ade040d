/*
 * Shows a paged, pull-to-refresh list of approval requests for the logged-in user's school, either
 * those waiting for audit or those already handled, chosen by the type string given to
 * newInstance. initView reads that type, builds the adapter over mDataList and makes the fragment
 * its own refresh and load-more listener. The base class drives loadPageData, which picks the
 * presenter call by type, and the presenter answers through getDataSuccess, which replaces the
 * rows on a refresh and appends them otherwise. EventBus registration from onCreate to onDestroy
 * lets an UpdateApprovalEvent reload page 1 and a command message redraw the rows.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyapproval;

import android.app.Activity;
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
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.applyapproval.ApplyListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.apply.applyapprovaldetail.ApplyApprovalDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the view handed to its own presenter and the listener for the refresh layout, so
 * one object receives user gestures and loaded data.
 */
public class ApprovalListFragment
        extends BaseLazyRefreshLoadFragment<IApplyListView, ApplyListPresenter> implements OnRefreshLoadMoreListener, IApplyListView {
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ApplyListAdapter mListAdapter;
    /**
     * The same list instance goes to the adapter and afterwards is only cleared and appended to,
     * never replaced.
     */
    private List<ApplyModel> mDataList;
    /**
     * "waitAudit" selects the waiting list; any other value is forwarded as the status filter of
     * the already-handled request.
     */
    private String mType = "";

    /**
     * Extra filter sent with every page request; empty by default, and a new value only applies
     * from the next load.
     */
    private String mApplyType = "";

    /**
     * Keeping the type in the arguments bundle lets it survive the fragment being recreated by the
     * system.
     */
    public static ApprovalListFragment newInstance(String type) {
        ApprovalListFragment fragment = new ApprovalListFragment();
        Bundle bundle = new Bundle();
        bundle.putString(IntentParamKey.FRAGMENT_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,@Nullable ViewGroup container,@Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Undone in onDestroy, so events can arrive while no view is bound, which is why
        // updateApproval checks the layout first.
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void firstLoadData() {
        // Going through autoRefresh shows the refresh header and starts loading through the
        // layout's own refresh path rather than calling loadPageData directly.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();
        Bundle bundle = getArguments();
        // Without arguments mType keeps its empty default.
        if (bundle != null) {
            mType = bundle.getString(IntentParamKey.FRAGMENT_TYPE);
        }

        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);
        mDataList = new ArrayList<>();
        mListAdapter = new ApplyListAdapter(mContext, mDataList);
        mListAdapter.setApproval(true);
        mListAdapter.setType(mType);
        mListAdapter.setOnItemClickListener(
                (view, position) -> {
                    // Opens the detail screen for the tapped row's model; the cast requires
                    // mContext to be an Activity.
                    ApplyApprovalDetailActivity.startAction(
                            (Activity) mContext,
                            mDataList.get(position),
                            true,
                            "waitAudit".endsWith(mType));
                });
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(
                ViewHelper.generalCommonHorizontalDivider(
                        mContext,
                        getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                        ResourceHelper.getDimenOfPixel(
                                mContext, R.dimen.margin_common_horizontal)));
        mCommonRefreshRecycler.setAdapter(mListAdapter);
    }

    @Override
    public ApplyListPresenter createPresenter() {
        return new ApplyListPresenter(
                mContext, mLt, Injection.provideFlowRepository(mContext));
    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefreshAction) {
        // For example, page 2 with type "waitAudit" and no refresh calls getWaitingHandleList(2,
        // "", "waitAudit", schoolId, mApplyType, false); type "passed" would instead call
        // getAlreadyHandleList with "passed" as the status. App.getUser() must be non-null here.
        super.loadPageData(pageIndex, isRefreshAction);
        if ("waitAudit".equals(mType)) {
            mPresenter.getWaitingHandleList(pageIndex,
                            "",
                    "waitAudit",
                            App.getUser().getSchoolId(), mApplyType
                            , isRefreshAction);
        } else {
            mPresenter.getAlreadyHandleList(pageIndex,
                    "",
                    mType,
                            App.getUser().getSchoolId(), mApplyType, isRefreshAction);
        }
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public boolean isDataEmpty() {
        // Counts only the rows held locally, not the server total.
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefreshAction) {
        // The base class handles the page result before the rows change; a refresh returning 10
        // items leaves 10 rows, and a following load-more of 10 leaves 20.
        super.getDataSuccess(pageModel, isRefreshAction);
        if (isRefreshAction) {
            mDataList.clear();
        }

        mDataList.addAll(pageModel.getContent());
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loadData() {
    }

    @Override
    public void retry() {
        // A retry restarts from the first page just like the initial load.
        mCommonRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateApproval(UpdateApprovalEvent updateApprovalEvent) {
        // Reloads page 1 as a refresh, and skips the reload when no view is bound.
        if (mCommonRefreshLayout != null) {
            loadPageData(1, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent emMessageEvent) {
        // Only command messages matter; the rows are redrawn from the data already held, without
        // fetching again.
        if (emMessageEvent.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    public String getApplyType() {
        return mApplyType;
    }

    /**
     * Setting the filter does not reload; the new value is used by the next loadPageData call.
     */
    public void setApplyType(String applyType) {
        this.mApplyType = applyType;
    }

    /**
     * Carries no data; posting any instance makes every registered list fragment reload.
     */
    public static class UpdateApprovalEvent {
        public UpdateApprovalEvent() {}
    }
}
