/*
 * Shows who has signed up for one family committee activity. The activity id arrives as an intent
 * extra set by startAction, and onCreate attaches the presenter and asks it for the sign-up list.
 * The presenter answers through the success or failure callbacks, which either fill the adapter or
 * switch the page loading view to its empty or error state. retry repeats the same request for the
 * same id.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitysignupsituation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CommitteeActivitySignUpSituationAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivitySignUpSituation;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

/**
 * @description: 家委活动 活动报名情况
 */
public class CommitteeActivitySignUpSituationActivity
    extends BaseLoadingActivity<ICommitteeActivitySignUpSituationView, CommitteeActivitySignUpSituationPresenter>
    implements ICommitteeActivitySignUpSituationView {

  /**
   * Bound to the recycler id of the read-situation layout, which this screen reuses through
   * getGeneralLayoutId.
   */
  @BindView(R.id.committeeActivityReadSituationRecycler) RecyclerView mRecycler;

  @BindView(R.id.topBar) MyTopBarLayout mTopBar;
  @BindView(R.id.pageLoadingView) PageLoadView mPageLoadingView;

  public CommitteeActivitySignUpSituationAdapter mAdapter;

  private String mActivityId;

  public static void startAction(Activity activity, String activityId) {
    Intent intent = new Intent(activity, CommitteeActivitySignUpSituationActivity.class);
    intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID, activityId);
    activity.startActivity(intent);
  }

  /**
   * The presenter is attached before initData because getSignUpSituationList calls getView()
   * immediately. mActivityId is read before initData so the request carries it, and it stays null
   * if the extra was never put.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPresenter.onAttach(this);
    mActivityId =
        getIntent().getStringExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID);
    initView();
    initData();
  }

  @Override public void initView() {
    initTopBar();
    mAdapter = new CommitteeActivitySignUpSituationAdapter(this);
    mRecycler.setLayoutManager(new LinearLayoutManager(this));
    // Adds inset fine-line dividers between rows, including one after the last row.
    mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
        .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
        .colorResId(R.color.common_line)
        .sizeResId(R.dimen.divider_fine_line_height)
        .showLastDivider()
        .build());
    mRecycler.setAdapter(mAdapter);
  }

  @Override public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    mTopBar.setTitle(R.string.family_committee_activity_sign_up_situation_title);
  }

  @Override public void initData() {
    mPresenter.getSignUpSituationList(mActivityId);
  }

  /**
   * mLt comes from the base class, so requests made by the presenter follow this activity's
   * lifecycle.
   */
  @Override public CommitteeActivitySignUpSituationPresenter createPresenter() {
    return new CommitteeActivitySignUpSituationPresenter(mLt,
        Injection.provideOAManageRepository(getApplicationContext()));
  }

  @Override protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override public void getSignUpSituationListFailed() {
    showLoadError();
  }

  /**
   * A null list and an empty list both show the empty state; for example, zero sign-ups leaves the
   * adapter untouched and calls showEmptyData.
   */
  @Override
  public void getSignUpSituationListSuccess(List<CommitteeActivitySignUpSituation> signUpSituationList) {
    if (signUpSituationList != null && signUpSituationList.size() != 0) {
      mPageLoadingView.hide();
      mAdapter.setData(signUpSituationList);
    }
    else {
      showEmptyData();
    }
  }

  @Override public void retry() {
    initData();
  }

  @Override public int getGeneralLayoutId() {
    return R.layout.activity_committee_read_situation;
  }
}
