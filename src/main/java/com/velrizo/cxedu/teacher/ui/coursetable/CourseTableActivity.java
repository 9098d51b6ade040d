/*
 * Shows a teacher's daily course timetable under a month calendar and reloads it whenever the
 * selected date or month page changes. onCreate attaches the presenter, then initView wires the
 * calendar listener, header labels and list, and initData requests today's courses. Every request
 * goes through CourseTablePresenter.getTimeTable with a date string and the logged-in teacher's
 * id. The result comes back into getTimeTableSuccess, which fills the shared adapter or shows the
 * empty view. The previous and next month buttons compute a new year, month and day and hand them
 * to the schedule layout.
 */
package com.velrizo.cxedu.teacher.ui.coursetable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.jeek.calendar.widget.calendar.CalendarUtils;
import com.jeek.calendar.widget.calendar.OnCalendarClickListener;
import com.jeek.calendar.widget.calendar.schedule.ScheduleLayout;
import com.jeek.calendar.widget.calendar.schedule.ScheduleRecyclerView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.TimeTableAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TimeTable;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class CourseTableActivity extends BaseLoadingActivity<ICourseTableView, CourseTablePresenter>
        implements ICourseTableView {

    @BindView(R.id.timeTableDayTextView)
    TextView mTimeTableDayTextView;
    @BindView(R.id.timeTableWeekTextView)
    TextView mTimeTableWeekTextView;
    @BindView(R.id.slSchedule)
    ScheduleLayout mScheduleLayout;
    @BindView(R.id.timeTableYearMonthTextView)
    TextView mTimeTableYearMonthTextView;
    @BindView(R.id.rvScheduleRecycler)
    ScheduleRecyclerView mScheduleRecycler;

    @BindView(R.id.rlNoTimeTable)
    RelativeLayout mNoTimeTable;
    @BindView(R.id.timeTableNumberTextView)
    TextView timeTableNumberTextView;

    /**
     * Created once in initView and refilled by getTimeTableSuccess on every response, so initView
     * must run before any result can arrive.
     */
    private TimeTableAdapter mTimeTableAdapter;

    @BindView(R.id.courseTableTopBarLayout)
    RelativeLayout mTopBarLayout;

    /**
     * Opens this screen from the given activity with no extras, so the shown date always starts at
     * today.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, CourseTableActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached before initData runs because getTimeTable calls getView() at
        // once to show the loading dialog.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    /**
     * 初始化View
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void initView() {
        initTopBar();

        mScheduleLayout.setOnCalendarClickListener(new OnCalendarClickListener() {
            @Override
            public void onClickDate(int year, int month, int day) {
                mTimeTableDayTextView.setText(String.valueOf(day));

                Calendar calendarDay = Calendar.getInstance();
                calendarDay.set(year + 1900, month, day);

                // calendarDate takes the calendar's zero-based month as given, and its weekday
                // drives the week label.
                Calendar calendarDate = Calendar.getInstance();
                calendarDate.set(year, month, day);
                mTimeTableWeekTextView.setText(TimeUtils.getChineseWeek(calendarDate.getTime()));

                // 拼装参数：yyyy-MM-dd
                String selectDayTimeString = String.format("%d-%02d-%02d", year, month + 1, day);
                // The string above adds one to the zero-based month, so year 2024, month 2, day 5
                // is sent as 2024-03-05.
                mPresenter.getTimeTable(selectDayTimeString, App.getUser().getTeacher().getTeacherId());
            }

            @Override
            public void onPageChange(int year, int month, int day) {
                // On a page change only the year-month header is updated; the day and week labels
                // keep the last clicked date while the timetable for the page's date is requested.
                // The %02d padding turns month 0 of 2024 into 2024-01.
                mTimeTableYearMonthTextView.setText(String.format("%d-%02d", year, month + 1));

                String selectYearMonthDay = String.format("%d-%02d-%02d", year, month + 1, day);
                mPresenter.getTimeTable(selectYearMonthDay, App.getUser().getTeacher().getTeacherId());
            }
        });

        // 初始化设置为今天的日期
        mTimeTableYearMonthTextView.setText(String.format("%d-%02d", Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH) + 1));
        // The header starts at today's year, month, day and weekday before any calendar callback
        // fires.
        mTimeTableDayTextView.setText(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        mTimeTableWeekTextView.setText(TimeUtils.getChineseWeek(new Date()));

        // The count label starts at the no-course text and is replaced once getTimeTableSuccess
        // receives a result.
        timeTableNumberTextView.setText(getString(R.string.time_table_no_course));

        mTimeTableAdapter = new TimeTableAdapter(this);
        mTimeTableAdapter.setOnItemClickListener((view, position) -> {
        });

        mScheduleRecycler.setLayoutManager(new LinearLayoutManager(this));
        mScheduleRecycler.addItemDecoration(
                ViewHelper.generalCommonHorizontalDivider(
                        this,
                        getResources().getDimensionPixelSize(R.dimen.margin_common_horizontal),
                        ResourceHelper.getDimenOfPixel(this, R.dimen.margin_common_horizontal)
                )
        );
        mScheduleRecycler.setAdapter(mTimeTableAdapter);

        // The empty-state layout stays hidden until a response reports no courses.
        mNoTimeTable.setVisibility(View.GONE);
    }

    @Override
    public void initTopBar() {
        // With a translucent status bar the layout draws beneath it, so the top bar's margin has
        // to cover the status bar height.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mTopBarLayout.getLayoutParams();
        int marginTop = DensityUtil.dp2px(this, 33);
        int statusHeight = SystemUtils.getInstance().getStatusBarHeight(this);
        // The margin is the larger of 33dp and the status bar height; at density 3, 33dp is 99px,
        // so a 72px status bar keeps 99px while a 120px one raises it to 120px.
        if (statusHeight > marginTop) {
            marginTop = statusHeight;
        }
        // The params object the view already holds is edited in place.
        layoutParams.topMargin = marginTop;
    }

    /**
     * 加载今天的课表
     */
    @Override
    public void initData() {
        // Formats the current time with TimeUtils.YEAR_MONTH_DAY, so the first load asks for today
        // as a single day, like the calendar callbacks do.
        String timeString = TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
        mPresenter.getTimeTable(timeString, App.getUser().getTeacher().getTeacherId());
    }

    @OnClick({R.id.timeTableBackButton,
            R.id.timeTableBackTodayButton,
            R.id.timeTableBackMonth,
            R.id.timeTableNextMonth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.timeTableBackButton:
                finish();
                break;
            case R.id.timeTableBackMonth:
                // Both month buttons start from the schedule layout's current selection, so each
                // step is relative to the selected date, not to today.
                switchMoth(mScheduleLayout.getCurrentSelectYear(), mScheduleLayout.getCurrentSelectMonth(), mScheduleLayout.getCurrentSelectDay(), true);
                break;
            case R.id.timeTableNextMonth:
                switchMoth(mScheduleLayout.getCurrentSelectYear(), mScheduleLayout.getCurrentSelectMonth(), mScheduleLayout.getCurrentSelectDay(), false);
                break;
            case R.id.timeTableBackTodayButton:
                Calendar calendar = Calendar.getInstance();
                // Jumps the schedule layout back to today using Calendar's zero-based month, the
                // same convention switchMoth passes.
                mScheduleLayout.initData(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                break;
            default:
                break;
        }
    }

    /**
     * 切换月份
     *
     * @param isPreviousMonth true 上月
     */
    public void switchMoth(int nowYear, int nowMoth, int currentDay, boolean isPreviousMonth) {
        // Months are zero-based here (0 is January, 11 is December), so stepping back from 0 or
        // forward from 11 wraps the month and changes the year.
        int formatNowMoth = nowMoth;
        int formatCurrentDay = currentDay;
        int resultYear = nowYear;
        if (isPreviousMonth) {//上月
            // For example year 2024, month 0 with isPreviousMonth true gives year 2023, month 11.
            if (formatNowMoth == 0) {//1月
                resultYear = nowYear - 1;
                formatNowMoth = 11;
            } else {
                formatNowMoth = formatNowMoth - 1;
            }
        } else {//下月
            if (formatNowMoth == 11) {//12月
                formatNowMoth = 0;
                resultYear = nowYear + 1;
            } else {
                formatNowMoth = formatNowMoth + 1;
            }
        }

        // When the count from CalendarUtils.getMonthDays is below the kept day, the selection
        // falls back to day 1; with a 28-day result, a day of 31 becomes 1 rather than 31.
        int monthDays = CalendarUtils.getMonthDays(resultYear, formatNowMoth);
        if (monthDays < formatCurrentDay) {
            formatCurrentDay = 1;
        }

        mScheduleLayout.initData(resultYear, formatNowMoth, formatCurrentDay);

    }

    /**
     * 选中的年月是否与当前月份相邻
     */
    public boolean isSameYearMonth() {
        // True when the selected year equals the current year and the selected month is exactly
        // one after or one before the current month; with current month index 4, selections 3 and
        // 5 give true, 4 gives false, and any other year gives false.
        boolean isSameYMonth;
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int moth = calendar.get(Calendar.MONTH);
        if (mScheduleLayout.getCurrentSelectYear() == year && (mScheduleLayout.getCurrentSelectMonth() - 1) == moth) {
            isSameYMonth = true;
        } else if (mScheduleLayout.getCurrentSelectYear() == year && (mScheduleLayout.getCurrentSelectMonth() + 1) == moth) {
            isSameYMonth = true;
        } else {
            isSameYMonth = false;
        }

        return isSameYMonth;
    }

    /**
     * 获取课表成功回调
     */
    @Override
    public void getTimeTableSuccess(List<TimeTable> timeTableList) {
        // A null and an empty list are treated alike, and the adapter gets a fresh empty list so
        // rows from the previously shown date disappear.
        if (timeTableList == null || timeTableList.size() == 0) {
            mNoTimeTable.setVisibility(View.VISIBLE);
            mTimeTableAdapter.setData(new ArrayList<>());
            timeTableNumberTextView.setText(getString(R.string.time_table_no_course));

        } else {
            mNoTimeTable.setVisibility(View.GONE);
            mTimeTableAdapter.setData(timeTableList);
            // The list size is formatted into the time_table_number_info string, so two courses
            // show that text with 2.
            timeTableNumberTextView.setText(getString(R.string.time_table_number_info, timeTableList.size()));
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_course_table;
    }

    /**
     * 无重试视图
     */
    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public CourseTablePresenter createPresenter() {
        // mLt is the lifecycle transformer the presenter passes into each repository call.
        return new CourseTablePresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }
}
