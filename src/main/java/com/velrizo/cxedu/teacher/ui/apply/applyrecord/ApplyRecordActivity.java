/*
 * Shows a paged, pull-to-refresh list of applications of one kind, chosen by the apply-type extra
 * passed in at launch. loadPageData, an override of the refresh base class, routes each request to
 * the matching presenter call. Results come back through getDataSuccess, which replaces or extends
 * the list behind the adapter. onCreate must attach the presenter and build the list before the
 * first refresh is triggered. A delivered UpdateApplyRecordEvent or a retry starts a fresh
 * refresh.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyrecord;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.approval.ApplyRecordAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyApproval;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApplyRecordActivity extends BaseRefreshLoadActivity<IApplyRecordView, ApplyRecordPresenter>
    implements IApplyRecordView {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.commonRefreshRecycler)
  RecyclerView mCommonRefreshRecycler;
  @BindView(R.id.commonRefreshLayout)
  SmartRefreshLayout mCommonRefreshLayout;
  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  private ApplyRecordAdapter mAdapter;
  private List<IBaseApplyApproval> mDataList;
  /**
   * -1 means no type; it stays -1 when the extra is missing, and then loadPageData requests
   * nothing.
   */
  private int mApplyType = -1;

  /**
   * Launches the screen for one apply type, which initView reads back under the same key.
   */
  public static void startAction(Activity activity, int applyType) {
    Intent intent = new Intent(activity, ApplyRecordActivity.class);
    intent.putExtra(IntentParamKey.APPLY_TYPE, applyType);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Order matters: the presenter is attached and initView creates mDataList and the adapter
    // before initData triggers the first refresh, whose results are written into that list.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    super.initView();
    // Read before the adapter is built, since the adapter receives the type when it is
    // constructed.
    mApplyType = getIntent().getIntExtra(IntentParamKey.APPLY_TYPE, -1);

    initTopBar();
    mDataList = new ArrayList<>();
    mAdapter = new ApplyRecordAdapter(this, mDataList, mApplyType);
    mAdapter.setOnItemClickListener((view, position) -> {

    });

    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
    mCommonRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
        .build());
    mCommonRefreshRecycler.setAdapter(mAdapter);
  }

  @Override
  protected void loadPageData(int pageSize, boolean isRefresh) {
    super.loadPageData(pageSize, isRefresh);
    // 1: leave, 2: go out, 3: business trip, 4: patch
    switch (mApplyType) {
      case TypeUtil.ApplyType.LEAVE:
        mPresenter.getLeaveRecord(pageSize, isRefresh);
        break;
      case TypeUtil.ApplyType.GOOUT:
        mPresenter.getGoOutRecord(pageSize, isRefresh);
        break;
      case TypeUtil.ApplyType.BUSINESS:
        mPresenter.getBusinessRecord(pageSize, isRefresh);
        break;
      case TypeUtil.ApplyType.PATCH_CARD:
        mPresenter.getPatchRecord(pageSize, isRefresh);
        break;
    }
  }

  @Override
  protected SmartRefreshLayout getGeneralRefreshLayout() {
    return mCommonRefreshLayout;
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);

    mTopBar.setTitle(R.string.apply_record_title);
    mTopBar.addLeftBackImageButton()
        .setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    // Starts the refresh layout's refresh programmatically, so the first load runs through the
    // same path as a user pull.
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  public ApplyRecordPresenter createPresenter() {
    return new ApplyRecordPresenter(this, mLt,
        Injection.provideOAManageRepository(getApplicationContext()));
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public boolean isDataEmpty() {
    // Answers from the accumulated list, so it is true before the first page arrives and after a
    // refresh that returns no rows.
    return mDataList.size() == 0;
  }

  @Override
  protected int getDataSize() {
    return mDataList.size();
  }

  @Override
  public void getDataSuccess(PageModel pageModel, boolean isRefresh) {
    super.getDataSuccess(pageModel, isRefresh);
    // A refresh discards earlier pages and any other load appends, e.g. two pages of 10 rows give
    // 20 items.
    if (isRefresh) {
      mDataList.clear();
    }
    mDataList.addAll(pageModel.getContent());
    mAdapter.notifyDataSetChanged();
  }

  @SuppressWarnings("unused")
  public static class UpdateApplyRecordEvent {
    public UpdateApplyRecordEvent() {
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateApplyRecord(UpdateApplyRecordEvent event) {
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  public void retry() {
    mCommonRefreshLayout.autoRefresh();
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_apply_record;
  }
}
