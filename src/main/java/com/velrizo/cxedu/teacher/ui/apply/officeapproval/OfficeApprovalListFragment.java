/*
 * Shows one paged list of apply records for a single status, read from the arguments, and filtered
 * by an apply type that the owning activity sets. loadPageData asks the presenter for either the
 * approval list or the user's own applications, based on the mode flag, using the current user's
 * id. getDataSuccess replaces the list on a refresh and appends to it on load-more. The fragment
 * is registered on EventBus from onCreate until onDestroy. There, an UpdateApprovalEvent reloads
 * page 1, and a CMD message event only redraws the rows.
 */
package com.velrizo.cxedu.teacher.ui.apply.officeapproval;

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
import com.velrizo.cxedu.teacher.adapter.approval.OfficeApprovalListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.event.EMMessageEvent;
import com.velrizo.cxedu.teacher.ui.apply.applydetail.ApplyDetailActivity;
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

/**
 * 公务审批或者我的申请
 */

public class OfficeApprovalListFragment extends BaseLazyRefreshLoadFragment<IOfficeApprovalView,
        OfficeApprovalPresenter> implements OnRefreshLoadMoreListener, IOfficeApprovalView {

    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    /**
     * true=审批
     * false=我的申请
     */
    private boolean isApproval;
    /**
     * Both filters default to ALL. mType is replaced from the arguments, and mApplyType only
     * through setApplyType.
     */
    private int mType = TypeUtil.OfficeApprovalStatus.ALL;
    private int mApplyType = TypeUtil.ApplyType.ALL;

    private OfficeApprovalListAdapter mListAdapter;
    private List<ApplyApproval> mDataList;

    /**
     * The status and mode go into the arguments under the keys that initView reads.
     */
    public static OfficeApprovalListFragment newInstance(int type, boolean isApproval) {
        OfficeApprovalListFragment officeApprovalListFragment = new OfficeApprovalListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        bundle.putBoolean("apply_is_approval", isApproval);
        officeApprovalListFragment.setArguments(bundle);
        return officeApprovalListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and unregistered in onDestroy, so events are handled over the whole
        // fragment lifetime, even when no view is bound.
        EventBus.getDefault().register(this);

        // Attaches this fragment to the presenter as its view.
        mPresenter.onAttach(this);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void firstLoadData() {
        // The first load and retry both start through autoRefresh on the refresh layout, rather
        // than calling loadPageData directly.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();

        Bundle arguments = getArguments();
        if (arguments != null) {
            // With no arguments, mType stays ALL and isApproval stays false.
            mType = arguments.getInt(IntentParamKey.FRAGMENT_TYPE);
            isApproval = arguments.getBoolean("apply_is_approval");
        }


        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);

        mDataList = new ArrayList<>();
        // The adapter shares mDataList, so changes to the list appear after notifyDataSetChanged.
        mListAdapter = new OfficeApprovalListAdapter(mContext, mDataList, isApproval);

        // A tap opens the detail page for the record at that position, in the same mode. mContext
        // must be an Activity for this cast.
        mListAdapter.setOnItemClickListener((view, pos) -> ApplyDetailActivity.startAction((Activity) mContext,
                mDataList.get(pos), isApproval));

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(
                ViewHelper.generalCommonHorizontalDivider(mContext,
                        getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                        ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal))
        );
        mCommonRefreshRecycler.setAdapter(mListAdapter);
    }

    @Override
    public void loadData() {

    }

    @Override
    public OfficeApprovalPresenter createPresenter() {
        return new OfficeApprovalPresenter(mContext, mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    protected void loadPageData(int pageNum, boolean isRefresh) {
        super.loadPageData(pageNum, isRefresh);

        // For example, a refresh in approval mode calls getApprovalList(1, mType, mApplyType,
        // userId, true).
        if (isApproval) {
            mPresenter.getApprovalList(pageNum, mType, mApplyType, App.getUser().getUserId(), isRefresh);
        } else {
            mPresenter.getMyApplyList(pageNum, mType, mApplyType, App.getUser().getUserId(), isRefresh);
        }
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel data, boolean isRefresh) {
        super.getDataSuccess(data, isRefresh);

        // A refresh clears the list before appending. For example, 20 rows plus a load-more page
        // of 10 gives 30, while a refresh with 10 gives 10.
        if (isRefresh) {
            mDataList.clear();
        }

        mDataList.addAll(data.getContent());
        mListAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void retry() {
        mCommonRefreshLayout.autoRefresh();
    }

    @Subscribe
    public void updateApproval(UpdateApprovalEvent event) {
        // Skips the reload until the refresh layout is bound, because the event can arrive any
        // time after registration in onCreate.
        if (mCommonRefreshLayout != null) {
            // Always reloads from page 1 as a refresh, so the old rows are replaced under the new
            // filter.
            loadPageData(1, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent message) {
        // Only CMD messages redraw the rows, and no data is fetched.
        if (message.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    public int getApplyType() {
        return mApplyType;
    }

    /**
     * Only stores the value. The list changes on the next load, which the activity starts by
     * posting UpdateApprovalEvent.
     */
    public void setApplyType(int applyType) {
        mApplyType = applyType;
    }

    /**
     * An event with no fields that only signals every list fragment to reload.
     */
    public static class UpdateApprovalEvent {

    }
}
