/*
 * Lets the user pick one class activity from a paged, pull-to-refresh list for a grade class and
 * returns it to the calling screen. A caller starts it with startAction, passing the class id and
 * any current choice. onCreate attaches the presenter, builds the list, then triggers a refresh.
 * Each load asks the presenter for one page. getDataSuccess appends that page to mDataList, which
 * the adapter shares, and rechecks the incoming choice by id. The submit button hands the checked
 * item back with RESULT_OK.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.chooseactivities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.ChooseActivitiesAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ChooseActivitiesActivity extends BaseRefreshLoadActivity<IChooseActivitiesView,
    ChooseActivitiesPresenter>
    implements IChooseActivitiesView {

  //<editor-fold desc="View">
  @BindView(R.id.commonRefreshRecycler) RecyclerView mCommonRefreshRecycler;
  @BindView(R.id.commonRefreshLayout) SmartRefreshLayout mCommonRefreshLayout;
  @BindView(R.id.pageLoadingView) PageLoadView mPageLoadingView;
  @BindView(R.id.topBar) MyTopBarLayout mTopBar;
  //</editor-fold>

  //<editor-fold desc="field">
  private String mGradeClassId;
  /**
   * Choice passed in by the caller; when it is null, no row is prechecked.
   */
  private ClassActivity mSelectedClassActivity;
  private ChooseActivitiesAdapter mAdapter;
  /**
   * Shared by reference with the adapter, so changes made here show once notifyDataSetChanged is
   * called.
   */
  private List<ClassActivity> mDataList;
  //</editor-fold>

  //<editor-fold desc="method">
  public static void startAction(Activity activity, String gradeClassId,
      ClassActivity selectedClassActivity,
      int requestCode) {
    Intent intent = new Intent(activity, ChooseActivitiesActivity.class);
    intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
    // The cast picks the Serializable overload of putExtra, and initView reads the value back with
    // getSerializableExtra under the same key.
    intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_ACTIVITY, (Serializable) selectedClassActivity);
    activity.startActivityForResult(intent, requestCode);
  }
  //</editor-fold>

  //<editor-fold desc="Lifecycle">
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Attached before initView and initData so the view is in place for any presenter callback
    // from the first load.
    mPresenter.onAttach(this);
    initView();
    // Must follow initView, because the refresh it starts needs mGradeClassId, and its results are
    // written into mDataList and the adapter.
    initData();
  }
  //</editor-fold>

  //<editor-fold desc="Init">
  @Override public int getGeneralLayoutId() {
    return R.layout.activity_choose_activities;
  }

  @Override public void initView() {
    super.initView();
    mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
    mSelectedClassActivity = (ClassActivity) getIntent().getSerializableExtra(
        IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_ACTIVITY);
    initTopBar();
    //刷新事件
    mCommonRefreshLayout.setOnRefreshLoadMoreListener(this);
    mCommonRefreshRecycler.setBackgroundResource(R.color.colorWhite);

    mDataList = new ArrayList<>();
    // Single-check mode; the adapter's current index is what onViewClicked returns.
    mAdapter = new ChooseActivitiesAdapter(this, mDataList, BaseCheckRecyclerViewAdapter.MODE_SINGLE);

    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
    mCommonRefreshRecycler.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(this)
            .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
            .colorResId(R.color.common_line)
            .showLastDivider()
            .build());
    mCommonRefreshRecycler.setAdapter(mAdapter);
  }

  @Override public void initTopBar() {
    QMUIStatusBarHelper.translucent(this); // 沉浸式状态栏
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    // Back leaves without calling setResult, so the caller receives RESULT_CANCELED.
    mTopBar.addLeftBackImageButton().setOnClickListener(view -> {
      finish();
    });
    mTopBar.setTitle(R.string.family_committee_activity_choose_activities_title);
  }

  @Override public void initData() {
    // autoRefresh fires the refresh listener set in initView, which is this activity, so the first
    // page loads the same way as a pull-down.
    mCommonRefreshLayout.autoRefresh();
  }
  //</editor-fold>

  //<editor-fold desc="MVP">
  @Override public ChooseActivitiesPresenter createPresenter() {
    return new ChooseActivitiesPresenter(mLt, Injection.provideOAManageRepository(
        getApplicationContext()));
  }

  @Override protected SmartRefreshLayout getGeneralRefreshLayout() {
    return mCommonRefreshLayout;
  }

  @Override protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override public boolean isDataEmpty() {
    // Reports on mDataList, which holds every page loaded since the last refresh.
    return mDataList.size() == 0;
  }

  @Override protected int getDataSize() {
    return mDataList.size();
  }

  @Override public void getDataSuccess(PageModel pm, boolean isRefresh) {
    super.getDataSuccess(pm, isRefresh);
    // A refresh starts again from the first page, so the old rows are dropped; a load-more keeps
    // them and appends.
    if (isRefresh)
      mDataList.clear();
    mDataList.addAll(pm.getContent());
    mAdapter.notifyDataSetChanged();

    // The whole list is scanned after every page, so a match keeps being rechecked as pages
    // arrive. For example, if the chosen id sits in the 13th row, check(12) runs once the page
    // holding it has loaded.
    if (mSelectedClassActivity != null) {
      for (int i = 0; i < mDataList.size(); i++) {
        ClassActivity m = mDataList.get(i);
        if (m.getId().equals(mSelectedClassActivity.getId())) {
          mAdapter.check(i);
        }
      }
    }
  }

  @Override protected void loadPageData(int pageIndex, boolean isRefresh) {
    super.loadPageData(pageIndex, isRefresh);
    // isRefresh travels through the presenter back to getDataSuccess, which uses it to decide
    // whether to clear the list.
    mPresenter.getActivityList(mGradeClassId, pageIndex, isRefresh);
  }

  @Override public void retry() {
    // Retry reloads through a full refresh rather than repeating only the failed page.
    mCommonRefreshLayout.autoRefresh();
  }
  //</editor-fold>

  @OnClick(R.id.chooseActivitiesSubmitButton) public void onViewClicked() {
    int checkIndex = mAdapter.getCurrentIndex();
    // -1 means no row is checked, so the screen stays open and no result is set.
    if (checkIndex == -1)
      return;

    Intent intent = new Intent();
    Bundle bundle = new Bundle();
    // The result goes under the same key the caller used for its incoming choice, stored as a
    // Parcelable.
    bundle.putParcelable(IntentParamKey.FAMILY_COMMITTEE_CLASS_CHOOSE_ACTIVITY,
        mDataList.get(checkIndex));
    intent.putExtras(bundle);
    setResult(RESULT_OK, intent);
    finish();
  }
}
