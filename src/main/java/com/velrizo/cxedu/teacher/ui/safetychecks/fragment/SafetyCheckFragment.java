/*
 * Shows the current user's safety checks as a paged pull-to-refresh list, optionally filtered by
 * status and a time range. Every load goes through loadPageData, which calls the presenter with
 * the user id and the filters. Results come back in getDataSuccess, which replaces the list on
 * refresh or appends to it; the adapter draws from that same list. Filters arrive through
 * onActivityResult, and an UpdataSafetyCheckListEvent posted on EventBus reloads page 1. The
 * fragment registers with EventBus and attaches to the presenter in onActivityCreated, and
 * unregisters from EventBus in onDestroy.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.fragment;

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
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.safetycheck.FindSafetyChecksByUserListEntity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckDetailListModel.SafetyCheckDetailListActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SafetyCheckFragment extends BaseLazyRefreshLoadFragment<ISafetyChecksView, SafetyChecksPresenter> implements ISafetyChecksView {

    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private SafetyCheckAdapter mAdapter;
    private List<FindSafetyChecksByUserListEntity> mDataList = new ArrayList<>();
    /**
     * Status filter, where -1 means no filter, so loadPageData sends an empty status string.
     */
    int status = -1;
    /**
     * Start and end times stay empty until a result sets them, and they are passed to the
     * presenter as they are.
     */
    private String startTime = "";
    private String endTime = "";

    public static SafetyCheckFragment newInstance() {
        return new SafetyCheckFragment();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This registration pairs with the unregister in onDestroy, so refresh events arrive only
        // between the two calls.
        EventBus.getDefault().register(this);
        // Attaches this fragment as the presenter's view before any load starts.
        mPresenter.onAttach(this);

    }

    @Override
    public void initView() {
        super.initView();
        // The adapter keeps this list instance and later code only clears and appends to it, so
        // reassigning mDataList after this point would leave the adapter showing a stale list.
        mDataList = new ArrayList<>();
        mAdapter = new SafetyCheckAdapter(getActivity(), mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Opens the detail screen for the tapped entity's id with mode 2, where both
            // activities pass 1.
            SafetyCheckDetailListActivity.startAction(getActivity(), mDataList.get(position).id, 2);
        });

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(getActivity(),
                getResources().getDimensionPixelSize(R.dimen.common_10dp),
                ResourceHelper.getDimenOfPixel(getActivity(), R.dimen.common_10dp)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
        // The first load starts only after the adapter is attached, so the results have a list to
        // land in.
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

    /**
     * Empty marker event: posting one on the default EventBus makes a registered fragment reload
     * its first page.
     */
    public static class UpdataSafetyCheckListEvent {
    }

    /**
     * Runs on the main thread and reloads page 1 as a refresh, so the old rows are replaced rather
     * than appended to.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updataSafetyCheckList(UpdataSafetyCheckListEvent eventBus) {
        loadPageData(1, true);
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initData() {
        // autoRefresh starts the refresh layout as if the user had pulled it down, which is how
        // each full reload begins.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected void firstLoadData() {
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result carries no filter data
        if (data == null) {
            return;
        }
        // A missing status extra keeps the current filter; for example, a result carrying status 2
        // makes the next load send "2".
        status = data.getIntExtra("status", status);
        startTime = data.getStringExtra("startTime");
        endTime = data.getStringExtra("endTime");
        // Reloads from page 1 as a refresh so that rows from the old filter are cleared.
        loadPageData(1, true);
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
        // The two calls differ only in the status argument: -1 sends an empty string and any other
        // value sends its decimal text, so 3 becomes "3". The user id goes in the belongUsers
        // slot, while checksUser and the start id stay empty.
        if (status == -1)
        mPresenter.getSafetyCheckList(startTime, endTime, page, App.getUser().getUserId(), "", "", "", isRefresh);
        else
            mPresenter.getSafetyCheckList(startTime, endTime, page, App.getUser().getUserId(), "", String.valueOf(status), "",isRefresh);
    }

    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        // The base class sees the result first, then the list is cleared on refresh and the page
        // is appended; with 10 rows per page, a refresh leaves 10 rows and one more page leaves
        // 20.
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public SafetyChecksPresenter createPresenter() {
        // mLt is the RxLifecycle transformer that the presenter passes along with each repository
        // call.
        return new SafetyChecksPresenter(mLt, Injection.provideOAManageRepository(getActivity()));
    }

    @Override
    public boolean isDataEmpty() {
        // Reads the same list the adapter draws from, so the empty state matches what is on
        // screen.
        return mDataList.size() == 0;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
