/*
 * Lists the safety checks for one check start id and one date, both passed in as intent extras by
 * startAction. onCreate attaches the presenter, reads the extras and starts a refresh, then builds
 * the list. Each page request goes through loadPageData to the presenter, and getDataSuccess
 * clears the list on refresh and then appends the page. Tapping a row opens the detail screen for
 * that row's id.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.safetycheck.FindSafetyChecksByUserListEntity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckDetailListModel.SafetyCheckDetailListActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class SafetyChecksActivity extends BaseRefreshLoadActivity<ISafetyChecksView, SafetyChecksPresenter>
        implements ISafetyChecksView {


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * mTitle holds the top bar text, while safetyCheckId and safetyData come from the launch
     * intent.
     */
    private String mTitle, safetyCheckId, safetyData;
    private SafetyCheckAdapter mAdapter;
    private List<FindSafetyChecksByUserListEntity> mDataList = new ArrayList<>();
    int status = -1;

    /**
     * The extra keys written here must match the keys initData reads back.
     */
    public static void startAction(Activity context, String safetyCheckStartId, String datatime) {
        Intent intent = new Intent(context, SafetyChecksActivity.class);
        intent.putExtra("safety_check_start_id", safetyCheckStartId);
        intent.putExtra(IntentParamKey.DATE_TIME, datatime);

        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The presenter is attached first so the refresh started in initData has a view to report
        // to.
        super.onCreate(savedInstanceState); mPresenter.onAttach(this);
        // initData runs before initView so both values are read from the intent before any load
        // uses them.
        initData();
        initView();
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        // Turns on both pull-down refresh and load-more paging for this list.
        mCommonRefreshLayout.setEnableLoadMore(true);
        mCommonRefreshLayout.setEnableRefresh(true);
        // The adapter is given this fresh list, and getDataSuccess only changes it in place, so
        // the field and the adapter share one instance.
        mDataList = new ArrayList<>();
        mAdapter = new SafetyCheckAdapter(this, mDataList);
        mAdapter.setOnItemClickListener((view, position) -> {
            // Opens the detail screen for the tapped row's id with mode 1.
            SafetyCheckDetailListActivity.startAction(this, mDataList.get(position).id, 1);
        });

        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(ViewHelper.generalCommonHorizontalDivider(this,
                getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal)));
        mCommonRefreshRecycler.setAdapter(mAdapter);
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
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTitle = "排查详情";
        // The back button closes this screen.
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(mTitle);
    }

    @Override
    public void initData() {
        safetyCheckId = getIntent().getStringExtra("safety_check_start_id");
        safetyData = getIntent().getStringExtra(IntentParamKey.DATE_TIME);
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    public SafetyChecksPresenter createPresenter() {
        return new SafetyChecksPresenter(mLt, Injection.provideOAManageRepository(this));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void loadPageData(int page, boolean isRefresh) {
        super.loadPageData(page, isRefresh);
      // The same date value is passed as both start and end time, which narrows the time range to
      // that single value. belongUsers, checksUser and status stay empty, and safetyCheckId fills
      // the start id slot.
      mPresenter.getSafetyCheckList(safetyData, safetyData, page, "", "", "", safetyCheckId, isRefresh);
    }
    @Override
    public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
        // On refresh the old rows are cleared before the page is appended, so paging adds rows at
        // the end and a refresh replaces them all.
        super.getDataSuccess(pageModel, isRefresh);
        if (isRefresh) {
            mDataList.clear();
        }
        mDataList.addAll(pageModel.getContent());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isDataEmpty() {
        return mDataList.size() == 0;
    }

    @Override
    public void retry() {
        // Retry goes back through the full refresh path rather than loading one particular page.
        mCommonRefreshLayout.autoRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_checks;
    }

}
