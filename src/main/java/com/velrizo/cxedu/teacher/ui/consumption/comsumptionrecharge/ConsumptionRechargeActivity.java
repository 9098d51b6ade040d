/*
 * Shows the teacher's card balance, the amount waiting for payment, and consumption records for
 * the last 7, 30 or 90 days, chosen with a tab group. onCreate attaches the presenter, builds the
 * views, then loads data. The balance request is sent directly, and the record request is sent
 * through the tab listener when the seven-day tab is checked. Results come back in
 * getBalanceSuccess and getConsumptionRecordSuccess or getConsumptionRecordFailed. retry repeats
 * both requests for the last day span, kept in mCurrentDays.
 */
package com.velrizo.cxedu.teacher.ui.consumption.comsumptionrecharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.ConsumptionRechargeListAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountBalance;
import com.velrizo.cxedu.teacher.enity.accountpay.ConsumptionRecord;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.consumption.consumptiondetail.ConsumptionDetailActivity;
import com.velrizo.cxedu.teacher.ui.consumption.recharge.RechargeActivity;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonRadioGroup;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ConsumptionRechargeActivity
        extends BaseLoadingActivity<IConsumptionRechargeView, ConsumptionRechargePresenter>
        implements IConsumptionRechargeView {

    @BindView(R.id.consumptionRechargeBalance)
    TextView mConsumptionRechargeBalance;
    @BindView(R.id.consumptionRechargeWaitPayment)
    TextView mConsumptionRechargeWaitPayment;
    @BindView(R.id.consumptionRechargeTab)
    CommonRadioGroup mConsumptionRechargeTab;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mCommonRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mCommonRefreshLayout;
    @BindView(R.id.consumptionRechargeTopBar)
    RelativeLayout mConsumptionRechargeTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    private ConsumptionRechargeListAdapter mAdapter;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ConsumptionRechargeActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Holds the day span of the last record request. It stays 0 until a tab is chosen, so a retry
     * before that asks for records from today's date.
     */
    private int mCurrentDays = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        // initView must run before initData, because checking the tab in initData relies on the
        // listener installed there to send the first record request.
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        mAdapter = new ConsumptionRechargeListAdapter(this);
        mAdapter.setOnItemClickListener((view, position) -> {
            // 进入消费详情
            ConsumptionDetailActivity.startAction(this, mAdapter.getItemData(position));
        });

        // Pull-to-refresh and load-more are both off, so the list changes only when the tab
        // changes or retry runs.
        mCommonRefreshLayout.setEnableRefresh(false);
        mCommonRefreshLayout.setEnableLoadMore(false);
        mCommonRefreshRecycler.setBackgroundResource(R.color.colorWhite);
        mCommonRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mCommonRefreshRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this).marginResId(
                        R.dimen.margin_common_horizontal)
                        .size(getResources().getDimensionPixelSize(R.dimen.divider_fine_line_height))
                        .build());
        mCommonRefreshRecycler.setAdapter(mAdapter);
        // Each tab maps to a day span of 7, 30 or 90. Any other checked id is ignored.
        mConsumptionRechargeTab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.consumptionRechargeSevenDays:
                    refreshRecord(7);
                    break;
                case R.id.consumptionRechargeOneMonth:
                    refreshRecord(30);
                    break;
                case R.id.consumptionRechargeThreeMonths:
                    refreshRecord(90);
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void initTopBar() {
        // A translucent status bar lets the content draw beneath it, so the top bar's top margin
        // is set to the status bar height to push the bar below it.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // This cast requires the top bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) mConsumptionRechargeTopBar.getLayoutParams();
        layoutParams.topMargin = SystemUtils.getInstance().getStatusBarHeight(this);
    }

    @Override
    public void initData() {
        // The balance request uses the teacher id, while record requests use the user id of the
        // same App user.
        mPresenter.getBalance(App.getUser().getTeacher().getTeacherId());
        // Checking the seven-day tab is what triggers refreshRecord(7) through the listener, so no
        // separate record request is made here.
        mConsumptionRechargeTab.check(R.id.consumptionRechargeSevenDays);
    }

    @Override
    public ConsumptionRechargePresenter createPresenter() {
        return new ConsumptionRechargePresenter(mLt,
                Injection.provideAccountPayRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_consumption_recharge;
    }

    @OnClick({
            R.id.consumptionRechargeBackImage, R.id.consumptionRechargeButton
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.consumptionRechargeBackImage:
                finish();
                break;
            case R.id.consumptionRechargeButton:
                RechargeActivity.startAction(this);
                break;
            default:
                break;
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    public void refreshRecord(int days) {
        mCurrentDays = days;
        // The start date is the date a number of days back, formatted with
        // TimeUtils.YEAR_MONTH_DAY. An empty string is passed as endDay.
        mPresenter.getConsumptionRecord(TimeUtils.millis2String(getDaysAgoMillis(days),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY)), App.getUser()
                .getUserId(), "");
    }

    public long getDaysAgoMillis(int days) {
        // For example, 7 days gives 7*24*60*60 = 604,800 as an int. Multiplying by 1000L turns it
        // into the long 604,800,000 ms, which is subtracted from now. For 90 days the result,
        // 7,776,000,000, is larger than an int can hold, so the L suffix is needed.
        return System.currentTimeMillis() - (days * 24 * 60 * 60 * 1000L);
    }

    @Override
    public void getBalanceSuccess(AccountBalance accountBalance) {
        // The amount is shown with two decimals in the default locale, so 12.5 becomes "12.50".
        // The decimal separator follows the locale.
        mConsumptionRechargeBalance.setText(
                String.format(Locale.getDefault(), "%.2f", Float.valueOf(accountBalance.getCardTotalMoney())));
        // The pending amount is formatted the same way and placed into the wait-payment string
        // resource.
        mConsumptionRechargeWaitPayment.setText(
                getString(R.string.consumption_recharge_wait_payment_amount,
                        String.format(Locale.getDefault(), "%.2f",
                                Float.valueOf(accountBalance.getUnclaimedTotalMoney()))));
    }

    @Override
    public void getConsumptionRecordSuccess(List<ConsumptionRecord> consumptionRecordList) {
        if (consumptionRecordList == null || consumptionRecordList.size() == 0) {
            // An empty or null list shows the empty state and returns without touching the
            // adapter.
            showEmptyData();
            return;
        }

        // The page loading view is hidden and the adapter's data is replaced with the new records.
        mPageLoadingView.hide();
        mAdapter.setData(consumptionRecordList);
    }

    @Override
    public void getConsumptionRecordFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        // Both the balance and the records are requested again. If no tab was chosen yet,
        // mCurrentDays is still 0.
        mPresenter.getBalance(App.getUser().getTeacher().getTeacherId());
        refreshRecord(mCurrentDays);
    }
}
