/*
 * Lists the signed-in teacher's conduct score history as a paged pull-to-refresh list. A load
 * starts from the refresh layout and reaches loadPageData. It goes through the presenter to the
 * repository and returns in getDataSuccess, which clears mDataList on a refresh or appends to it
 * otherwise, then tells the adapter. Tapping a row opens the detail screen for that record, and an
 * UpdateConductRecordEvent posted on EventBus reloads the first page.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductrecord;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.conduct.ConductHistoryScoreAdapter;
import com.velrizo.cxedu.teacher.base.BaseLazyRefreshLoadFragment;
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscoredetail.ConductHistoryScoreDetailActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConductRecordFragment
    extends BaseLazyRefreshLoadFragment<IConductRecordView, ConductRecordPresenter>
    implements IConductRecordView {
  public static ConductRecordFragment newInstance() {
    Bundle args = new Bundle();

    ConductRecordFragment fragment = new ConductRecordFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  @BindView(R.id.commonRefreshLayout)
  SmartRefreshLayout mCommonRefreshLayout;

  @BindView(R.id.commonRefreshRecycler)
  RecyclerView mCommonRefreshRecycler;

  private List<ConductRecord> mDataList;
  private ConductHistoryScoreAdapter mAdapter;

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Attaches this view to the presenter, then registers so that updateConductRecord receives
    // events; onDestroy undoes the registration.
    mPresenter.onAttach(this);
    EventBus.getDefault().register(this);
  }

  @Override
  public void initView() {
    super.initView();

    // mDataList exists only from here on, so isDataEmpty and getDataSize must not run before
    // initView.
    mDataList = new ArrayList<>();
    mAdapter = new ConductHistoryScoreAdapter(mContext, mDataList);
    mAdapter.setOnItemClickListener((view, position) -> {
      ConductRecord record = mAdapter.getItemData(position);
      // Casts the context, so the fragment must sit in an Activity.
      ConductHistoryScoreDetailActivity.startAction((Activity) mContext, record);
    });

    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(mContext));
    // Both divider insets come from the same margin dimension, read in two ways.
    mCommonRefreshRecycler.addItemDecoration(
        ViewHelper.generalCommonHorizontalDivider(
            mContext,
            getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
            ResourceHelper.getDimenOfPixel(mContext, R.dimen.margin_common_horizontal)));
    mCommonRefreshRecycler.setAdapter(mAdapter);
  }

  @Override
  public ConductRecordPresenter createPresenter() {
    return new ConductRecordPresenter(
        mContext, mLt, Injection.provideOAManageRepository(mContext.getApplicationContext()));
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
  public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
    super.getDataSuccess(pageModel, isRefresh);
    // Example: with 20 records shown, a next page of 20 leaves 40, while a refresh returning 20
    // leaves 20.
    if (isRefresh) mDataList.clear();
    mDataList.addAll(pageModel.getContent());
    mAdapter.notifyDataSetChanged();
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
  public void retry() {
    initData();
  }

  @Override
  protected void firstLoadData() {
    // Both the first load and loadData trigger the refresh layout instead of calling loadPageData
    // directly.
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  protected void loadPageData(int page, boolean isRefresh) {
    super.loadPageData(page, isRefresh);
    // Only the page, the current teacher's id and the refresh flag vary; the six filters between
    // them are always empty strings.
    mPresenter.getConductHistoryRecord(
        page,
        App.getUser().getTeacher().getTeacherId(),
        "",
        "",
        "",
        "",
        "",
        "",
        isRefresh);
  }

  @Override
  public void loadData() {
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    EventBus.getDefault().unregister(this);
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateConductRecord(UpdateConductRecordEvent event) {
    // Always reloads page one as a refresh, so the list is replaced rather than extended.
    loadPageData(1, true);
  }

  /**
   * Carries no data; posting it only signals that the history should be reloaded.
   */
  public static class UpdateConductRecordEvent {}

  @Override
  public int getGeneralLayoutId() {
    return R.layout.layout_refresh_loading_container;
  }
}
