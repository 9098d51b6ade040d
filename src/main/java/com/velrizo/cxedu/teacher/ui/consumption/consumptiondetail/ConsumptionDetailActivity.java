/*
 * Shows one day's spending for a card user: the record passed in through the intent fills the
 * header total and date, and the presenter fetches that day's itemized entries into a divided
 * list. onCreate reads the record before anything else, attaches the presenter, then builds the
 * views and sends the request. The presenter's success or failure callback decides whether the
 * list, an empty page or an error page is shown, and retry sends the same request again. Refresh
 * and load-more gestures are off, so the layout's gestures never start a fetch.
 */
package com.velrizo.cxedu.teacher.ui.consumption.consumptiondetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ConsumptionDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionOneDayDetail;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionRecord;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class ConsumptionDetailActivity
    extends BaseLoadingActivity<IConsumptionDetailView, ConsumptionDetailPresenter>
    implements IConsumptionDetailView {
  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.consumptionDetailDateTextView)
  TextView mConsumptionDetailDateTextView;

  @BindView(R.id.consumptionDetailAmountTextView)
  TextView mConsumptionDetailAmountTextView;

  @BindView(R.id.commonRefreshRecycler)
  RecyclerView mCommonRefreshRecycler;

  @BindView(R.id.commonRefreshLayout)
  SmartRefreshLayout mCommonRefreshLayout;

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  private ConsumptionRecord mConsumptionRecord;

  private ConsumptionDetailAdapter mAdapter;

  /**
   * Passes the record as a serializable extra. onCreate reads it back under the same key with
   * getSerializableExtra, so the key and type on both sides must stay in step.
   */
  public static void startAction(Activity activity, ConsumptionRecord consumptionRecord) {
    Intent intent = new Intent(activity, ConsumptionDetailActivity.class);
    intent.putExtra(IntentParamKey.CONSUMPTION_RECORD_DETAIL, consumptionRecord);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // The record is read before the screen is set up, so a missing extra ends the screen before any
    // request is sent.
    mConsumptionRecord =
        (ConsumptionRecord)
            getIntent().getSerializableExtra(IntentParamKey.CONSUMPTION_RECORD_DETAIL);
    // super.onCreate still runs on this path because an Activity must call through to it. Only
    // then is the toast shown and the screen closed, and the presenter attach and the request are
    // both skipped.
    if (mConsumptionRecord == null) {
      super.onCreate(savedInstanceState);
      showToast(R.string.notice_data_error);
      finish();
      return;
    }
    super.onCreate(savedInstanceState);
    // The presenter is attached before initData because its request calls getView() at once to
    // show the loading dialog.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    initTopBar();
    // The refresh layout serves only as a container for the list here.
    mCommonRefreshLayout.setEnableLoadMore(false);
    mCommonRefreshLayout.setEnableRefresh(false);
    mAdapter = new ConsumptionDetailAdapter(this);
    mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
    mCommonRefreshRecycler.setBackgroundResource(R.color.colorWhite);
    mCommonRefreshRecycler.setAdapter(mAdapter);
    // Draws a thin divider with a 30dp left inset and no right inset, and adds one after the last
    // row as well.
    mCommonRefreshRecycler.addItemDecoration(
        new HorizontalDividerItemDecoration.Builder(this)
            .sizeResId(R.dimen.divider_fine_line_height)
            .colorResId(R.color.common_line)
            .margin(QMUIDisplayHelper.dp2px(this, 30), 0)
            .showLastDivider()
            .build());

    // Rounds the record's total to two decimals, so a total of 12.5 is shown as 12.50.
    mConsumptionDetailAmountTextView.setText(
        String.format("%.2f", Float.valueOf(mConsumptionRecord.getTotalSpend())));
    mConsumptionDetailDateTextView.setText(mConsumptionRecord.getSpendDay());
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> finish());
    mTopBar.setTitle(R.string.consumption_detail_title);
  }

  @Override
  public void initData() {
    // Sends the card user id and the same day string shown in the header. retry reuses this call
    // unchanged.
    mPresenter.getDayConsumptionDetail(
        mConsumptionRecord.getCardUserId(), mConsumptionRecord.getSpendDay());
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_consumption_detail;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return mPageLoadingView;
  }

  @Override
  public ConsumptionDetailPresenter createPresenter() {
    // mLt, inherited from the base activity, is handed to the presenter so its requests are bound
    // to this activity's lifecycle.
    return new ConsumptionDetailPresenter(
        mLt, Injection.provideAccountPayRepository(getApplicationContext()));
  }

  @Override
  public void retry() {
    initData();
  }

  @Override
  public void getDayConsumptionDetailFailed() {
    showLoadError();
  }

  @Override
  public void getDayConsumptionDetailSuccess(ConsumptionOneDayDetail consumptionOneDayDetail) {
    // A null body counts as empty data, not as an error.
    if (consumptionOneDayDetail == null) {
      showEmptyData();
      return;
    }
    List<ConsumptionOneDayDetail.SpendMoneyVosBean> spendMoneyVos =
        consumptionOneDayDetail.getSpendMoneyVos();
    // The list goes to the adapter first, even when null or empty. Its size then decides between
    // the empty page and hiding the loading view to reveal the rows.
    mAdapter.setData(spendMoneyVos);
    if (spendMoneyVos == null || spendMoneyVos.size() == 0) {
      showEmptyData();
    } else {
      mPageLoadingView.hide();
    }
  }
}
