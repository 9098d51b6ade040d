/*
 * Shows one paged, pull-to-refresh list of cost applications, set up by a type from 0 to 5 and a
 * class id read from its arguments. Types 0–2 load approval lists with status 0–2, types 3–5 load
 * reimbursement lists with status 0–2, and types 0–2 also put the adapter and the detail screen in
 * approval mode. A refresh asks for page 1 and replaces mDataList, while load-more asks for
 * getPageIndex() and appends. Results arrive in getDataSuccess. From onCreate to onDestroy the
 * fragment is registered on EventBus and reloads page 1 whenever an UpdateCostApplyEvent is
 * posted.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.cost;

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
import com.velrizo.cxedu.teacher.adapter.familycommittee.CostAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.costapplydetail.CostApplyDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CostFragment extends BaseLazyRefreshLoadFragment<ICostApprovalView,CostApprovalPresenter>
        implements OnRefreshLoadMoreListener,ICostApprovalView {


    /**
     * Keeps the type and class id in the arguments Bundle, so they are available again when
     * initView reads them.
     */
    public static CostFragment newInstance(int type,String gradeId) {
        CostFragment fragment = new CostFragment();
        Bundle args = new Bundle();
        args.putInt(IntentParamKey.FRAGMENT_TYPE, type);
        args.putString(IntentParamKey.GRADE_CLASS_ID, gradeId);
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Stays 0, an approval list with status 0, when the fragment has no arguments.
     */
    private int mType = 0;
    /**
     * The same list instance is handed to CostAdapter, so getDataSuccess updates the display by
     * changing this list and then notifying the adapter.
     */
    private List<CostApply> mDataList;
    private CostAdapter mAdapter;
    private String mGradeClassId;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this fragment as the presenter's view and registers for UpdateCostApplyEvent;
        // onDestroy undoes the registration.
        mPresenter.onAttach(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void loadData() {

    }

    @Override
    protected void firstLoadData() {
        // autoRefresh plays the refresh animation and fires onRefresh, so the first visible load
        // goes through loadPageData(1, true).
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void initView() {

        Bundle bundle = getArguments();
        if (bundle!=null){
            mType = bundle.getInt(IntentParamKey.FRAGMENT_TYPE);
            mGradeClassId = bundle.getString(IntentParamKey.GRADE_CLASS_ID);
        }
        // This fragment receives both refresh and load-more callbacks from the layout.
        mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);
        mDataList = new ArrayList<>();
        mAdapter = new CostAdapter(mContext, mDataList);
        // The same approval flag goes to the adapter here and to the detail screen on click.
        mAdapter.setApproval(getIsApproval());
        // position indexes mDataList, the list the adapter draws, so the clicked row and the
        // opened item agree.
        mAdapter.setOnItemClickListener((view,position)-> CostApplyDetailActivity.startAction(getActivity(),mDataList.get(position),getIsApproval()));

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(
                mContext, getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal)));
        mCommonRefreshRecycler.setAdapter(mAdapter);

    }

    @Override
    public CostApprovalPresenter createPresenter() {
        return new CostApprovalPresenter(mLt, Injection.provideOAManageRepository(mContext));
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The next page index comes from the base class, and false makes getDataSuccess append
        // rather than replace.
        loadPageData(getPageIndex(), false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (refreshLayout.getState() == RefreshState.Loading && refreshLayout.getState() == RefreshState.Refreshing)
            return;
        // A refresh always starts again at page 1 and is flagged as a refresh, so the old items
        // are cleared when the result arrives.
        loadPageData(1, true);
    }



    @Override
    public void retry() {
        // Retry goes through the same autoRefresh path as the first load.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mCommonRefreshLayout;
    }

    @Override
    public boolean isDataEmpty() {
        // True when nothing has loaded yet or the latest refresh returned no items.
        return mDataList.size() == 0;
    }

    @Override
    protected int getDataSize() {
        return mDataList.size();
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        // The base class handles its part of the result first; then a refresh clears the list.
        // Example: a refresh returning 10 items leaves 10, and a following load-more returning 10
        // more leaves 20.
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void loadPageData(int pageIndex, boolean isRefresh) {
        super.loadPageData(pageIndex, isRefresh);

        // Example: type 4 calls getReimburse with status 1. A type outside 0–5 sends no request.
        switch (mType){
            case 0:
                mPresenter.getApproval(mGradeClassId,0,pageIndex,isRefresh);
                break;
            case 1:
                mPresenter.getApproval(mGradeClassId,1,pageIndex,isRefresh);
                break;
            case 2:
                mPresenter.getApproval(mGradeClassId,2,pageIndex,isRefresh);
                break;
            case 3:
                mPresenter.getReimburse(mGradeClassId,0,pageIndex,isRefresh);
                break;
            case 4:
                mPresenter.getReimburse(mGradeClassId,1,pageIndex,isRefresh);
                break;
            case 5:
                mPresenter.getReimburse(mGradeClassId,2,pageIndex,isRefresh);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here stops update events from reaching a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateApplyList(UpdateCostApplyEvent event){
        // Any posted update reloads the first page and replaces the whole list.
        loadPageData(1,true);
    }

    /**
     * Marker event with no data; posting one makes every registered CostFragment reload.
     */
    public static class UpdateCostApplyEvent {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.layout_refresh_loading_container;
    }

    /**
     * True for types 0, 1 and 2, and false for every other type, including the reimbursement types
     * 3–5.
     */
    public boolean getIsApproval() {
        if (mType == 1 || mType == 2||mType == 0) {
            return true;
        } else {
            return false;
        }
    }
}
