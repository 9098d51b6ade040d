/*
 * Shows one teacher's wage slip for a chosen month: the actual salary amount, the pay time and an
 * itemised list. The selected month is held in mNowYear and mNowMonth. The previous and next
 * buttons and the date picker change it, write it into the time text view and then call initData,
 * which sends that text as the date to WageSlipPresenter. The presenter answers through
 * getTeacherWageSlipSuccess or getTeacherWageSlipFailed, which fill or clear the views and stop
 * the pull-to-refresh spinner. The next button is disabled whenever the selected month is the
 * current one.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.wageslip;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.WageSlipAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.dynamic.WageSlip;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

/**
 * class:WageSlipActivity
 * description:工资条
 */
public class WageSlipActivity extends BaseLoadingActivity<IWageSlipView, WageSlipPresenter> implements IWageSlipView {
    @BindView(R.id.wageSlipTimeTextView)
    TextView mWageSlipTimeTextView;
    @BindView(R.id.wageSlipPayAsYouGoTextView)
    TextView mWageSlipPayAsYouGoTextView;
    @BindView(R.id.wageSlipAmountTextView)
    TextView mWageSlipAmountTextView;
    @BindView(R.id.wageSlipPayTimeTextView)
    TextView mWageSlipPayTimeTextView;
    @BindView(R.id.wageSlipRecycler)
    RecyclerView mWageSlipRecycler;
    @BindView(R.id.wageSlipBackButton)
    QMUIAlphaImageButton wageSlipBackButton;
    @BindView(R.id.wageSlipNextButton)
    QMUIAlphaTextView mWageSlipNextButton;
    @BindView(R.id.wageSlipSwipeRefreshLayout)
    SwipeRefreshLayout mWageSlipSwipeRefreshLayout;
    @BindView(R.id.wageSlipTopBar)
    RelativeLayout mTopBar;
    @BindView(R.id.wageSlipPreviousButton)
    QMUIAlphaTextView wageSlipPreviousButton;

    private WageSlipAdapter mAdapter;
    private CustomDatePicker mDatePicker;

    /**
     * The selected year and month start at the current ones; mNowMonth runs from 1 to 12 because
     * Calendar.MONTH counts from 0.
     */
    private int mNowYear = Calendar.getInstance().get(Calendar.YEAR);
    private int mNowMonth = Calendar.getInstance().get(Calendar.MONTH) + 1;

    /**
     * Opens the screen with no extras, so it always starts at the current month.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, WageSlipActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before initData, because getMonthSlipInfo calls getView()
        // straight away to show the loading dialog.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_wage_slip;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {
        initTopBar();

        mWageSlipSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
        mWageSlipSwipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.colorWhite);
        // Pulling down reloads whichever month the time text view currently shows.
        mWageSlipSwipeRefreshLayout.setOnRefreshListener(this::initData);

        // Until the first response arrives, the screen shows the current month, an amount of 0.00
        // and the no-pay-time text.
        mWageSlipTimeTextView.setText(getDateText());
        // Date.getMonth counts from 0, so adding 1 gives the same 1-based month as mNowMonth.
        mWageSlipPayAsYouGoTextView.setText(getString(R.string.wage_slip_pay_as_you_go,(TimeUtils.getNowDate().getMonth()+1)));
        mWageSlipAmountTextView.setText(String.format(Locale.getDefault(),"%.2f",0F));
        // Starts disabled because the page opens on the current month.
        mWageSlipNextButton.setEnabled(false);

        mAdapter = new WageSlipAdapter(this);

        mWageSlipRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Rows are separated by a fine divider inset 20dp on the left and the right.
        mWageSlipRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .colorResId(R.color.common_line)
                .sizeResId(R.dimen.divider_fine_line_height)
                .margin(QMUIDisplayHelper.dp2px(this, 20), QMUIDisplayHelper.dp2px(this, 20))
                .build());
        mWageSlipRecycler.setAdapter(mAdapter);

        mWageSlipPayTimeTextView.setText(getString(R.string.wage_slip_payy_time_none));
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The cast requires the top bar's parent to be a LinearLayout; a top margin equal to the
        // status bar height keeps the bar below the translucent status bar.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mTopBar.getLayoutParams();
        params.topMargin = SystemUtils.getInstance().getStatusBarHeight(this);
    }

    @Override
    public void initData() {
        // The request date is read back from the time text view, so callers must set that text to
        // the wanted month before calling this.
        mPresenter.getMonthSlipInfo(App.getUser().getTeacher().getTeacherId(),
                mWageSlipTimeTextView.getText().toString());
    }

    @Override
    public WageSlipPresenter createPresenter() {
        // Gives the presenter this activity as context, the inherited lifecycle transformer mLt
        // and the OA repository from Injection.
        return new WageSlipPresenter(
                this,
                mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @OnClick({R.id.wageSlipBackButton, R.id.wageSlipTimeTextView,R.id.wageSlipNextButton,R.id.wageSlipPreviousButton})
    public void onViewClicked(View view) {
        // All four clickable views reach this method through the view binding; back closes the
        // screen, and next and previous step the month by one.
        switch (view.getId()) {
            case R.id.wageSlipBackButton:
                finish();
                break;
            case R.id.wageSlipNextButton:
                refreshTime(false);
                break;
            case R.id.wageSlipPreviousButton:
                refreshTime(true);
                break;
            case R.id.wageSlipTimeTextView:
                CharSequence dateText = mWageSlipTimeTextView.getText();
                // With no text to parse, the picker opens on the current time; otherwise it opens
                // on the shown month, parsed with TimeUtils.YEAR_MONTH, so the shown text must
                // follow that pattern.
                if (TextUtils.isEmpty(dateText)) {
                    showDatePicker(TimeUtils.geteDefaultStartMillis(), System.currentTimeMillis(), System.currentTimeMillis());
                } else {
                    SimpleDateFormat format = new SimpleDateFormat(
                            TimeUtils.YEAR_MONTH,
                            Locale.getDefault()
                    );
                    long nowMillis = TimeUtils.string2Millis(dateText.toString(), format);
                    showDatePicker(TimeUtils.geteDefaultStartMillis(), System.currentTimeMillis(), nowMillis);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Steps the selected month by one in either direction, carrying across year ends, then
     * refreshes the labels and reloads.
     */
    public void refreshTime(boolean isPrevious){
        if(isPrevious){
            // Stepping back from month 1 goes to month 12 of the previous year, so Y-01 becomes
            // (Y-1)-12; stepping forward from 12 likewise goes to month 1 of the next year.
            if(mNowMonth == 1){
                mNowMonth = 12;
                --mNowYear;
            }else{
                --mNowMonth;
            }
        }else{
            if(mNowMonth == 12){
                mNowMonth = 1;
                ++mNowYear;
            }else{
                ++mNowMonth;
            }
        }

        // Next stays enabled while the selected month is before the current one: with the current
        // month 6 of year Y, Y-05 enables it, Y-06 disables it, and (Y-1)-12 enables it through
        // yearSmaller.
        boolean monthSmaller = (mNowMonth < Calendar.getInstance().get(Calendar.MONTH) + 1);
        boolean yearSmaller = (mNowYear < Integer.parseInt(
                TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR, Locale.getDefault()))));
        mWageSlipNextButton.setEnabled(monthSmaller || yearSmaller);

        // The text is set before initData because initData sends it as the request date.
        mWageSlipTimeTextView.setText(getDateText());
        mWageSlipPayAsYouGoTextView.setText(getString(R.string.wage_slip_pay_as_you_go, (mNowMonth)));

        initData();
    }

    /**
     * Builds year, dash and two-digit month, so month 3 of year Y gives Y-03 and month 11 gives
     * Y-11.
     */
    public String getDateText(){
        if(mNowMonth < 10){
            return mNowYear + "-0" + mNowMonth;
        }else{
            return mNowYear + "-" + mNowMonth;
        }
    }

    @Override
    public void getTeacherWageSlipSuccess(WageSlip result) {
        // The refresh spinner is stopped whichever branch follows.
        mWageSlipSwipeRefreshLayout.setRefreshing(false);
        mWageSlipPayAsYouGoTextView.setText(getString(R.string.wage_slip_pay_as_you_go,(mNowMonth)));
        // Only a slip with a non-empty detail list counts as data; a null result, null details or
        // an empty list all go to the empty state.
        if (result != null && result.getSalaryDetails() != null && result.getSalaryDetails().size() != 0) {
            mWageSlipRecycler.setVisibility(View.VISIBLE);
            // The actual salary is shown with two decimals in the default locale.
            mWageSlipAmountTextView.setText(String.format(Locale.getDefault(),
                    "%.2f", result.getActualSalary()));
            mWageSlipPayTimeTextView.setText(getString(R.string.wage_slip_payy_time,
                    result.getCreateTime()));
            mAdapter.setData(result.getSalaryDetails());
        } else {
            mWageSlipPayTimeTextView.setText(getString(R.string.wage_slip_payy_time_none));
            mWageSlipAmountTextView.setText("- -");
            // The empty list clears any earlier month's rows before the recycler is hidden.
            mAdapter.setData(new ArrayList<>());
            mWageSlipRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void getTeacherWageSlipFailed() {
        // Stops the spinner and shows the empty state so no earlier month's content stays on screen.
        mWageSlipSwipeRefreshLayout.setRefreshing(false);
        mWageSlipPayTimeTextView.setText(getString(R.string.wage_slip_payy_time_none));
        mWageSlipAmountTextView.setText("- -");
        mAdapter.setData(new ArrayList<>());
        mWageSlipRecycler.setVisibility(View.GONE);
    }


    /**
     * show date picker
     */
    public void showDatePicker(long startMillis, long endMillis, long selectedMillis) {
        // A new year-month picker is built on each call, limited from TimeUtils' default start to
        // now and opened at selectedMillis.
        mDatePicker = new CustomDatePicker(
                this,
                millis -> {
                    // The picked millis set mNowYear and mNowMonth, using the same 1-based month
                    // as refreshTime.
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(millis);
                    mNowMonth = calendar.get(Calendar.MONTH) + 1;
                    mNowYear = calendar.get(Calendar.YEAR);

                    // Uses the same rule as refreshTime: next is enabled only when the picked
                    // month is before the current one.
                    boolean monthSmaller = (mNowMonth < Calendar.getInstance().get(Calendar.MONTH) + 1);
                    boolean yearSmaller = (mNowYear < Integer.parseInt(
                            TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR, Locale.getDefault()))));
                    mWageSlipNextButton.setEnabled(monthSmaller || yearSmaller);

                    // Written in the TimeUtils.YEAR_MONTH pattern before initData, because
                    // initData sends this text as the date.
                    mWageSlipTimeTextView.setText(
                            TimeUtils.millis2String(millis,
                                    new SimpleDateFormat(
                                            TimeUtils.YEAR_MONTH, Locale.getDefault())));
                    mWageSlipPayAsYouGoTextView.setText(getString(R.string.wage_slip_pay_as_you_go, (mNowMonth)));
                    initData();
                },
                startMillis,
                endMillis
        );
        mDatePicker.setCancelable(true);
        // MODE_YM limits the picker to year and month, matching a request made per month.
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(selectedMillis);
    }

}
