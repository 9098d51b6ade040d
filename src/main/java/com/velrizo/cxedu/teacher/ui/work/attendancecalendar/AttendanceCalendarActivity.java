/*
 * Shows the signed-in user's attendance for one day and marks each day of that month on a
 * calendar. startAction passes a date, and onCreate attaches the presenter before initView and
 * initData run. initView falls back to today's date when none is passed, then sets up the header,
 * the punch list and the month-view listener. initData selects the day on the month view and asks
 * the presenter for the whole month's day statuses. Two presenter callbacks fill separate state:
 * mHintModelList holds the month markers and mWorkPunchSituation holds the day detail. Both
 * callbacks end in refreshView, which draws the day only when both are present.
 */
package com.velrizo.cxedu.teacher.ui.work.attendancecalendar;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeek.calendar.widget.calendar.month.HintModel;
import com.jeek.calendar.widget.calendar.month.MonthSingleView;
import com.jeek.calendar.widget.calendar.month.OnMonthClickListener;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.workpunch.AttendanceCalendarAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.enity.work.WorkSituation;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.patchcard.PatchCardActivity;
import com.velrizo.cxedu.teacher.ui.work.statistics.StatisticsActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.GsonUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * The presenter reports back through the IAttendanceCalendarView callbacks below; all screen state
 * lives in the fields of this activity.
 */
public class AttendanceCalendarActivity extends BaseLoadingActivity<IAttendanceCalendarView, AttendanceCalendarPresenter>
        implements IAttendanceCalendarView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.attendanceCalendarHeadImage)
    ImageView mHeadImage;
    @BindView(R.id.workPunchNameTextView)
    TextView mNameTextView;
    @BindView(R.id.attendanceCalendarPositionTextView)
    TextView mPositionTextView;
    @BindView(R.id.attendanceCalendarLeaveTypeTextView)
    TextView mrLeaveTypeTextView;
    @BindView(R.id.attendanceCalendarLeaveTimeTextView)
    TextView mLeaveTimeTextView;
    @BindView(R.id.attendanceCalendarPunchNumberTextView)
    TextView mPunchNumberTextView;
    @BindView(R.id.attendanceCalendarRecycler)
    NestRecyclerView mAttendanceCalendarRecycler;
    @BindView(R.id.attendanceCalendarTopTimeTextView)
    QMUIAlphaTextView mTopTimeTextView;
    @BindView(R.id.workPunchLeaveLayout)
    LinearLayout workPunchLeaveLayout;
    @BindView(R.id.attendanceCalendarButton)
    QMUIAlphaButton attendanceCalendarButton;
    @BindView(R.id.attendanceCalendarLayout)
    RelativeLayout attendanceCalendarLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.attendanceMonthView)
    MonthSingleView mMonthSingleView;
    /**
     * The selected day as text: parsed with TimeUtils.YEAR_MONTH_DAY and, after a calendar tap,
     * rebuilt as year-month-day with a two-digit month and day.
     */
    private String mCurrentDate;
    /**
     * Detail for the selected day from the last successful presenter response; null until the
     * first one arrives, and refreshView draws nothing while it is null.
     */
    private WorkPunchSituation mWorkPunchSituation;
    private List<WorkSituation> mDataList;
    /**
     * Calendar markers for the current month, one per day the server listed; refreshView also uses
     * it to decide whether the selected day has data.
     */
    private List<HintModel> mHintModelList;
    private AttendanceCalendarAdapter mAdapter;

    /**
     * The date string travels as the IntentParamKey.DATE extra; initView falls back to today when
     * it is empty.
     */
    public static void startAction(Activity activity, String currentTime) {
        Intent intent = new Intent(activity, AttendanceCalendarActivity.class);
        intent.putExtra(IntentParamKey.DATE, currentTime);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Must run before anything else reads mCurrentDate, because initData and getDateSpanStatus
        // parse it without a null check.
        mCurrentDate = getIntent().getStringExtra(IntentParamKey.DATE);
        if (TextUtils.isEmpty(mCurrentDate)) {
            mCurrentDate = TimeUtils
                    .getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
        }
        mTopTimeTextView.setText(mCurrentDate);
        GlideUtils.loadCornerImageWithDefault(this, mHeadImage, App.getUser().getHeaderImage(),
                5, R.drawable.icon_personal_default);
        mNameTextView.setText(App.getUser().getUserName());
        initTopBar();

        mDataList = new ArrayList<>();
        mAdapter = new AttendanceCalendarAdapter(this, mDataList);
        // Only the patch button inside a row reacts to clicks. A row with work type 0 maps to
        // patch type 1, and any other row maps to 2. The punch time sent is the selected date, a
        // space, and the row's scheduled time.
        mAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.attendanceCalendarPatchButton) {
                WorkSituation item = mAdapter.getItemData(position);
                int type = item.getWorkType();
                if (item.getWorkType() == 0) {
                    type = 1;
                } else {
                    type = 2;
                }
                String formatPunchTime = mCurrentDate + " " + item.getProvisionTime();
                PatchCardActivity.startAction(this, formatPunchTime, type, 131);
            }
        });
        // getData is called only from here and from retry, so tapping a day of the shown month is
        // what loads that day's detail.
        mAttendanceCalendarRecycler.setLayoutManager(new LinearLayoutManager(this));
        mAttendanceCalendarRecycler.setAdapter(mAdapter);
        mMonthSingleView.setOnDateClickListener(new OnMonthClickListener() {
            @Override
            public void onClickLastMonth(int year, int month, int day) {
            }

            @Override
            public void onClickThisMonth(int year, int month, int day) {
                // The listener's month is zero-based, matching the Calendar.MONTH value that
                // initData passes to clickThisMonth, so one is added before formatting.
                month += 1;
                String monthString;
                String dayString;
                // Pads to two digits by hand. For example, month 2 and day 5 become "03" and "05",
                // giving year-03-05.
                if (month < 10) {
                    monthString = String.format(Locale.getDefault(), "0%d", month);
                } else {
                    monthString = String.format(Locale.getDefault(), "%d", month);
                }
                if (day < 10) {
                    dayString = String.format(Locale.getDefault(), "0%d", day);
                } else {
                    dayString = String.format(Locale.getDefault(), "%d", day);
                }
                String dateString = String.format(Locale.getDefault(), "%d-%s-%s",
                        year, monthString, dayString);
                mTopTimeTextView.setText(dateString);
                // Stored before the request so the callbacks and refreshView compare against the
                // newly tapped day.
                mCurrentDate = dateString;
                getData(dateString);
            }

            @Override
            public void onClickNextMonth(int year, int month, int day) {
            }
        });
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.attendance_calendar_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        // The month-summary button reformats the selected day from YEAR_MONTH_DAY to YEAR_MONTH
        // and opens StatisticsActivity for that month.
        mTopBar.addRightTextButton(R.string.attendance_calendar_month_consolidation,
                ResourceHelper.getColor(this, R.color.colorBlack))
                .setOnClickListener(view -> {
                    String month = TimeUtils.string2string(mCurrentDate,
                            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()),
                            new SimpleDateFormat(TimeUtils.YEAR_MONTH, Locale.getDefault()));
                    StatisticsActivity.startAction(this, month);
                });
    }

    @Override
    public void initData() {
        // Turns the date string into year, month and day fields so the month view shows and
        // selects the same day the activity holds.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.string2Millis(mCurrentDate, new SimpleDateFormat(
                TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        mMonthSingleView.clickThisMonth(year, month, day);
        getDateSpanStatus();
    }

    /**
     * Requests the status of every day in the month containing mCurrentDate. The start is day 1.
     * The end comes from getActualMaximum, so a 30-day month ends on day 30 and February follows
     * the leap year.
     */
    public void getDateSpanStatus() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.string2Millis(mCurrentDate, new SimpleDateFormat(
                TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())));
        // Moving to day 1 first keeps getActualMaximum tied to the same month as startDate.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        String startDate = TimeUtils.millis2String(calendar.getTimeInMillis(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
        int maxDate = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        calendar.set(Calendar.DAY_OF_MONTH, maxDate);
        String endDate = TimeUtils.getLastDayOfMonthString(calendar.getTimeInMillis());
        mPresenter.getDateSpanStatus(startDate, endDate, App.getUser().getUserId());
    }

    @Override
    public AttendanceCalendarPresenter createPresenter() {
        // mLt comes from the base activity and goes to the presenter along with the repository;
        // the presenter is built before onCreate calls onAttach.
        return new AttendanceCalendarPresenter(this, mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @OnClick({R.id.attendanceCalendarTopTimeTextView, R.id.attendanceCalendarButton,
            R.id.attendanceCalendarLookRulesButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.attendanceCalendarTopTimeTextView:
                break;
            case R.id.attendanceCalendarButton:

                break;

            default:
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getWorkPunchSituationSuccess(WorkPunchSituation workPunchSituation) {
        mWorkPunchSituation = workPunchSituation;
        refreshView();
    }

    /**
     * A not-set-up error shows the server's message in a dialog and leaves the page as it is; any
     * other error switches the page to its load-error state.
     */
    @Override
    public void getWorkPunchSituationFailed(ErrorModel errorModel) {
        if (errorModel.getErrorCode() == StatusCode.INFO_NOT_SET_UP) {
            showNoWifiInfoDialog(errorModel.getErrorMsg());
        } else {
            showLoadError();
        }
        // Hidden in both cases so a count from an earlier day does not stay on screen.
        mPunchNumberTextView.setVisibility(View.GONE);
    }

    /**
     * Does nothing when the server sent no message; the single confirm action only closes the
     * dialog.
     */
    private void showNoWifiInfoDialog(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            return;
        }
        new QMUIDialog.MessageDialogBuilder(this).
                setMessage(errorMessage)
                .addAction(R.string.confirm,
                        (dialog, index) -> {
                            dialog.dismiss();
                        }).setCancelable(true)
                .create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void getDateSpanStatusSuccess(Object object) {
        // The response is turned back into JSON text and parsed by hand instead of being read as
        // typed data.
        String dateJson = GsonUtil.toJson(object);
        if (TextUtils.isEmpty(dateJson)) {
            return;
        }
        // Input looks like {"yyyy-MM-dd HH:mm:ss":status,...}
        dateJson = dateJson.replace("{", "").replace("}", "");
        dateJson = dateJson.replaceAll("\"", "");
        mHintModelList = new ArrayList<>();
        String[] dateList = dateJson.split(",");
        for (int i = 0; i < dateList.length; i++) {
            String date = dateList[i];
            // The last colon is used because the time part also contains colons, so only the
            // status is split off.
            int index = date.lastIndexOf(":");
            if (index < 0) {
                continue;
            }

            // A piece that ends in a colon keeps type 0. The status is parsed as a float and
            // truncated, so text such as 1.0 gives 1.
            int type = 0;
            String dateString = date.substring(0, index);
            if (index < date.length() - 1) {
                type = (int) Float.parseFloat(date.substring(index + 1));
            }
            HintModel hintModel = new HintModel();
            // Status 1 gets the primary colour, and every other status gets the not-normal colour.
            if (type == 1) {
                hintModel.setColor(getResources().getColor(R.color.colorPrimary));
            } else {
                hintModel.setColor(getResources()
                        .getColor(R.color.bg_color_work_attendance_month_hint_not_normal));
            }
            // Only the day of the month is kept, so markers carry no month and depend on the list
            // being replaced for each month.
            hintModel.setDay(TimeUtils.getDayOfMonthOfString(dateString,
                    new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
            mHintModelList.add(hintModel);
        }
        mMonthSingleView.addTaskHintModels(mHintModelList);
        // Redraws in case the day's detail arrived first; refreshView waits for both responses.
        refreshView();
    }

    @Override
    public void getDateSpanStatusFailed() {
        showLoadError();
    }

    /**
     * Day detail is requested by school id, user id and the date string, and the result comes back
     * through getWorkPunchSituationSuccess or getWorkPunchSituationFailed.
     */
    public void getData(String currentDate) {
        mPresenter.getOneDaySituation(App.getUser().getSchoolId(), App.getUser().getUserId(), currentDate);
    }

    /**
     * Either callback may arrive first, so this method exits until both exist. If the selected day
     * has no marker in the month list, the empty state is shown instead of the detail. The lookup
     * depends on how HintModel defines equality for a model built from the day alone.
     */
    public void refreshView() {
        if (mWorkPunchSituation == null) {
            return;
        }
        int currentDay = TimeUtils
                .getDayOfMonthOfString(mCurrentDate, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
        HintModel hintModel = new HintModel(currentDay);
        if (mHintModelList == null || !mHintModelList.contains(hintModel)) {
            showEmptyData();
            return;
        }
        mPageLoadingView.hide();
        refreshLeaveView();
        refreshPunchSituationList();
    }

    /**
     * Shows the leave panel only when leave status is 2. The text is begin time, a tilde, end
     * time, and the total with one decimal.
     */
    public void refreshLeaveView() {
        WorkPunchSituation.LeaveBean leaveBean = mWorkPunchSituation.getLeave();
        if (leaveBean != null && leaveBean.getStatus() == 2) {
            //请假了
            workPunchLeaveLayout.setVisibility(View.VISIBLE);
            mrLeaveTypeTextView.setText(leaveBean.getLeaveTypeName());
            mLeaveTimeTextView.setText(String.format(Locale.getDefault(),
                    "%s ~ %s  %.1f天", leaveBean.getBeginTime(), leaveBean.getEndTime(), leaveBean.getTotalTime()));
        } else {
            workPunchLeaveLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Always builds exactly two rows, the on-work row and then the off-work row. The count is 1
     * for each row whose actual punch time is non-empty, giving a value from 0 to 2. A row without
     * a punch gets a display status from its own status: for status 0 it depends on the current
     * time, and for status 2 it is 5.
     */
    public void refreshPunchSituationList() {
        List<WorkSituation> workSituationList = new ArrayList<>();
        WorkPunchSituation.CheckBean checkBean = mWorkPunchSituation.getCheck();
        WorkSituation workingItem = generateWorkingItem(checkBean);
        int punchFrequency = 0;
        if (checkBean != null
                && !TextUtils.isEmpty(checkBean.getOnWorkTime())) {
            punchFrequency += 1;
        } else {
            // For status 0, status 6 applies while the current time falls between the selected
            // day's start and middle; at any other time, including any other day, status 4
            // applies.
            if (workingItem.getStatus() == 0) {
                long currentTime = System.currentTimeMillis();
                if (currentTime > TimeUtils.getOneDayStartMillis(mCurrentDate,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()))
                        && currentTime < TimeUtils.getOneDayMiddleMillis(mCurrentDate,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()))) {
                    workingItem.setOnWorkStatus(6);
                } else {
                    workingItem.setOnWorkStatus(4);
                }
            } else if (workingItem.getStatus() == 2) {
                workingItem.setOnWorkStatus(5);
            }
        }
        workSituationList.add(workingItem);
        WorkSituation closingItem = generateClosingItem(checkBean);
        if (checkBean != null
                && !TextUtils.isEmpty(checkBean.getOffWorkTime())) {
            punchFrequency += 1;
        } else {
            // The off-work row uses the same rule, but its window runs to the end of the day
            // instead of the middle.
            if (closingItem.getStatus() == 0) {
                long currentTime = System.currentTimeMillis();
                if (currentTime > TimeUtils.getOneDayStartMillis(mCurrentDate,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()))
                        && currentTime < TimeUtils.getOneDayEndMillis(mCurrentDate,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()))) {
                    closingItem.setOffWorkStatus(6);
                } else {
                    closingItem.setOffWorkStatus(4);
                }
            } else if (closingItem.getStatus() == 2) {
                closingItem.setOffWorkStatus(5);
            }
        }
        workSituationList.add(closingItem);
        mAdapter.setData(workSituationList);
        mPunchNumberTextView.setVisibility(View.VISIBLE);
        // When there is no check record, the worked-time figure is shown as 0.0.
        mPunchNumberTextView.setText(getString(R.string.attendance_calendar_punch_frequency_and_time,
                punchFrequency, checkBean == null ? 0.0F : checkBean.getWorkTime()));
    }

    /**
     * Builds the on-work row with work type 0 from the scheduled on-work time. getCheckTime is
     * read without a null check, so every situation passed in must carry it. Punch details are
     * copied only when a check record exists; otherwise the row keeps the situation's status.
     */
    public WorkSituation generateWorkingItem(WorkPunchSituation.CheckBean checkBean) {
        String provisionTime = mWorkPunchSituation.getCheckTime().getOnWorkTime();
        WorkSituation workingItem = new WorkSituation();
        workingItem.setWorkType(0);
        workingItem.setStatus(mWorkPunchSituation.getStatus());
        workingItem.setProvisionTime(provisionTime);
        if (checkBean != null) {
            workingItem.setPunchType(checkBean.getTypeCodeOn());
            workingItem.setOnWorkStatus(checkBean.getOnWorkStatus());
            workingItem.setLateTime(checkBean.getLateTime());
            workingItem.setLeaveId(checkBean.getLeaveId());
            workingItem.setPunchTime(checkBean.getOnWorkTime());
            workingItem.setWifiId(checkBean.getWifiIdOn());
            workingItem.setWifiName(checkBean.getWifiNameOn());
            workingItem.setLocationId(checkBean.getLoacationIdOn());
            workingItem.setLocationName(checkBean.getLoacationNameOn());
        }
        return workingItem;
    }

    /**
     * Builds the off-work row with work type 1. Unlike the on-work row, its status is replaced by
     * the check record's status whenever a record exists, so the two rows may carry different
     * statuses.
     */
    public WorkSituation generateClosingItem(WorkPunchSituation.CheckBean checkBean) {
        String provisionTime = mWorkPunchSituation.getCheckTime().getOffWorkTime();
        WorkSituation closingItem = new WorkSituation();
        closingItem.setStatus(mWorkPunchSituation.getStatus());
        closingItem.setWorkType(1);
        closingItem.setProvisionTime(provisionTime);
        if (checkBean != null) {
            closingItem.setStatus(checkBean.getStatus());
            closingItem.setPunchType(checkBean.getTypeCodeOff());
            closingItem.setOffWorkStatus(checkBean.getOffWorkStatus());
            closingItem.setEarlyTime(checkBean.getEarlyTime());
            closingItem.setOverTime(checkBean.getOverTime());
            closingItem.setLeaveId(checkBean.getLeaveId());
            closingItem.setPunchTime(checkBean.getOffWorkTime());
            closingItem.setWifiId(checkBean.getWifiIdOff());
            closingItem.setWifiName(checkBean.getWifiNameOff());
            closingItem.setLocationId(checkBean.getLoacationIdOff());
            closingItem.setLocationName(checkBean.getLoacationNameOff());
        }
        return closingItem;
    }

    /**
     * Reloads both the day detail and the month markers, because refreshView needs both before it
     * leaves the error state.
     */
    @Override
    public void retry() {
        getData(mCurrentDate);
        getDateSpanStatus();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_attendance_calendar;
    }
}
