/*
 * Shows a paged pull-to-refresh list of the teacher's own applications for the single status given
 * to newInstance. firstLoadData and retry start the refresh layout's auto refresh. loadPageData
 * sends the page number, teacher id, status, school id and type filter to ApplyListPresenter, and
 * getDataSuccess either replaces the rows on a refresh or appends them. ApplyApprovalActivity
 * changes the filter through setApplyType and then posts UpdateApplyEvent, which reloads page 1.
 * The fragment listens on EventBus from onCreate until onDestroy.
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
 * 我的申请列表Fragment
 */
public class ApplyListFragment extends BaseLazyRefreshLoadFragment<IApplyListView, ApplyListPresenter>
        implements OnRefreshLoadMoreListener, IApplyListView {

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private List<ApplyModel> mDataList;
    private ApplyListAdapter mListAdapter;

    /**
     * Status filter read from the arguments in initView; ApplyApprovalActivity passes "" for the
     * all-status tab.
     */
    private String mType = "";

    /**
     * Stays "" (every type) until setApplyType is called; it is read only when the next page is
     * requested.
     */
    private String mApplyType = "";

    public static ApplyListFragment newInstance(String type) {
        ApplyListFragment fragment = new ApplyListFragment();

        Bundle bundle = new Bundle();
        // initView reads this key back into mType.
        bundle.putString(IntentParamKey.FRAGMENT_TYPE, type);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy; without that call the bus would keep the fragment
        // and deliver events to it after it is destroyed.
        EventBus.getDefault().register(this);
        mPresenter.onAttach(this);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void loadData() {
    }

    @Override
    protected void firstLoadData() {
        // Starts the refresh layout's refresh animation and refresh instead of calling the
        // presenter directly.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void initView() {
        super.initView();

        Bundle args = getArguments();
        if (args != null) {
            // If the bundle lacks the key, getString returns null and overwrites the "" default.
            mType = args.getString(IntentParamKey.FRAGMENT_TYPE);
        }

        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);

        mDataList = new ArrayList<>();
        mListAdapter = new ApplyListAdapter(mContext, mDataList);
        // position indexes mDataList, the same list the adapter was built on, so the clicked row
        // and the model passed to the detail screen match.
        mListAdapter.setOnItemClickListener((view, position) ->
                ApplyApprovalDetailActivity.startAction(((Activity) mContext), mDataList.get(position), false));
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(mContext,
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal)));
        mCommonRefreshRecycler.setAdapter(mListAdapter);
    }

    @Override
    public ApplyListPresenter createPresenter() {
        // Uses the fragment's lifecycle transformer and the flow repository from Injection.
        return new ApplyListPresenter(mContext, mLt, Injection.provideFlowRepository(mContext));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        // mApplyType is read at request time, so a type set by the activity applies from the next
        // request on.
        mPresenter.getMyApplyList(page, App.getUser().getTeacher().getTeacherId(),
                mType, App.getUser().getSchoolId(), mApplyType, isRefresh);
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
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
    public void getDataSuccess(PageModel model, boolean isRefresh) {
        super.getDataSuccess(model, isRefresh);
        // A refresh starts over, so it clears the list. For example, if 30 rows are loaded and a
        // refresh returns 10, the list ends with 10 rows, while a later page adds its rows after
        // these.
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(model.getContent());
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

    /**
     * Runs on the posting thread; the null check skips the reload while the view is not bound.
     * Otherwise it requests page 1 as a refresh with the current type filter.
     */
    @Subscribe
    public void updateApproval(UpdateApplyEvent event) {
        if (mCommonRefreshLayout != null) {
            loadPageData(1, true);
        }
    }

    /**
     * A command message only redraws the rows already loaded; no data is fetched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateCmdMessage(EMMessageEvent event) {
        if (event.getMessageType() == EMMessageEvent.MessageType.CMD_MESSAGE) {
            mListAdapter.notifyDataSetChanged();
        }
    }

    public String getApplyType() {
        return mApplyType;
    }

    /**
     * Only stores the value; no request is made until loadPageData runs again, for example through
     * UpdateApplyEvent.
     */
    public void setApplyType(String applyType) {
        this.mApplyType = applyType;
    }

    /**
     * Empty marker posted by ApplyApprovalActivity after a type change; only its class matters for
     * delivery.
     */
    public static class UpdateApplyEvent {

    }
}
