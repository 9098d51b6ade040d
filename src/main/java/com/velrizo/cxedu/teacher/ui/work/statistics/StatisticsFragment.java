/*
 * Shows one month of attendance statistics for the user from App.getUser() as an expandable list
 * of groups, and opens the attendance calendar or a leave application from it. The month comes
 * from the fragment arguments or the current date and is written into the month button. It is then
 * sent through StatisticsPresenter, and results arrive in getStatisticsSuccess, which rebuilds the
 * shared list from WorkStatistics via generateStatisticsRecyclerItem. The month button's text is
 * the shared state: the calendar shortcut and retry both parse it back with TimeUtils.YEAR_MONTH,
 * so anything written there must use that format. Whether a date argument is present also decides
 * how the back button leaves.
 */
package com.velrizo.cxedu.teacher.ui.work.statistics;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.workpunch.WorkStatisticsAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.base.expandadapter.BaseExpandableRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.work.BaseStatisticsChild;
import com.velrizo.cxedu.teacher.enity.work.StatisticsGroup;
import com.velrizo.cxedu.teacher.enity.work.WorkStatistics;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.applydetail.ApplyDetailActivity;
import com.velrizo.cxedu.teacher.ui.work.WorkMainActivity;
import com.velrizo.cxedu.teacher.ui.work.attendancecalendar.AttendanceCalendarActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 考勤统计
 */
public class StatisticsFragment extends BaseLoadingFragment<IStatisticsView, StatisticsPresenter>
        implements IStatisticsView {

    @BindView(R.id.topBar)
    MyTopBarLayout          mTopBar;
    @BindView(R.id.pageLoadingView)
    PageLoadView            mPageLoadView;
    @BindView(R.id.statisticsWorkHours)
    TextView                mStatisticsWorkHours;
    @BindView(R.id.statisticsLookRulesButton)
    QMUIAlphaTextView       mStatisticsLookRulesButton;
    @BindView(R.id.statisticsRecycler)
    NestRecyclerView        mStatisticsRecycler;
    @BindView(R.id.statisticsHeadImage)
    ImageView               mStatisticsHeadImage;
    @BindView(R.id.statisticsPositionTextView)
    TextView                mStatisticsPositionTextView;
    @BindView(R.id.statisticsNameTextView)
    TextView                mStatisticsNameTextView;
    @BindView(R.id.statisticsTimeChooseButton)
    QMUIAlphaTextView       mStatisticsTimeChooseButton;
    @BindView(R.id.statisticsCalendar)
    QMUIAlphaTextView       mStatisticsCalendar;

    /**
     * Rebuilt on every showDatePicker call; only the latest instance is kept.
     */
    private CustomDatePicker               mDatePicker;
    private WorkStatisticsAdapter          mAdapter;
    /**
     * Handed to the adapter once in initView, and after that only cleared and refilled, never
     * replaced.
     */
    private List<StatisticsGroup<BaseStatisticsChild>> mDataList;

    /**
     * Date from the arguments; it stays null without arguments. Null or empty makes the back
     * button post an event instead of finishing the activity.
     */
    private String mCurrentDate;

    /**
     * Identifies this fragment in the FragmentBackEvent posted by the back button.
     */
    public static final String TAG = "Statistics";
    /**
     * Returns a bare instance; callers supply the date through setArguments, as StatisticsActivity
     * does.
     */
    public static StatisticsFragment newInstance() {

        return new StatisticsFragment();

    }

    @Override
    public StatisticsPresenter createPresenter() {
        // Uses the base class's mContext and mLt along with the repository from Injection.
        return new StatisticsPresenter(mContext, mLt,
                Injection.provideOAManageRepository(mContext));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this fragment as the presenter's view so that later statistics callbacks can
        // reach it.
        mPresenter.onAttach(this);
    }

    @Override
    public void initView() {

        initTopBar();

        // Loads the user's header image with a corner radius of 5, falling back to the default
        // personal icon.
        GlideUtils.loadCornerImageWithDefault(mContext, mStatisticsHeadImage,
                App.getUser().getHeaderImage(),
                5, R.drawable.icon_personal_default);

        mStatisticsNameTextView.setText(App.getUser().getUserName());

        mDataList = new ArrayList<>();
        mAdapter = new WorkStatisticsAdapter(mContext, mDataList);
        // Only child clicks do anything; the group callbacks are no-ops, and the two boolean ones
        // return false.
        mAdapter.setListener(new BaseExpandableRecyclerViewAdapter.ExpandableRecyclerViewOnClickListener<StatisticsGroup<BaseStatisticsChild>, BaseStatisticsChild>() {

            @Override
            public void onGroupClicked(StatisticsGroup<BaseStatisticsChild> statisticsGroup) {

            }

            @Override
            public boolean onGroupLongClicked(StatisticsGroup<BaseStatisticsChild> statisticsGroup) {
                return false;
            }

            @Override
            public boolean onInterceptGroupExpandEvent(StatisticsGroup<BaseStatisticsChild> statisticsGroup, boolean isExpand) {
                return false;
            }

            @Override
            public void onChildClicked(StatisticsGroup<BaseStatisticsChild> group, BaseStatisticsChild child) {
                // The child's type picks the target: day rows from the date-list groups open the
                // attendance calendar at that row's date, while ApplyApproval entries, which
                // appear only in the leave group, open the application detail with false for its
                // flag. Any other child type does nothing. Both casts of mContext need the
                // fragment to sit in an Activity.
                if (child instanceof WorkStatistics.DateListBean) {
                    String dateResult = ((WorkStatistics.DateListBean) child).getDateInfo();
                    AttendanceCalendarActivity.startAction((Activity) mContext, dateResult);
                }else if(child instanceof ApplyApproval){
                    ApplyDetailActivity.startAction((Activity) mContext,
                            (ApplyApproval) child, false);
                }

            }
        });
        mStatisticsRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mStatisticsRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .colorResId(R.color.common_line)
                .build());
        mStatisticsRecycler.setAdapter(mAdapter);

        // Starts the month button at the current month in YEAR_MONTH format; initData also writes
        // a date argument here, and retry and the calendar shortcut parse whatever text this
        // holds.
        mStatisticsTimeChooseButton.setText(TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH, Locale.getDefault())));

    }

    @Override
    public void initData() {

        // Calendar.MONTH is zero-based, so every branch adds 1 before requesting: a date parsed to
        // January gives 0 and is sent as month 1.
        Calendar calendar = Calendar.getInstance();
        Bundle bundle = getArguments();
        if (bundle != null) {

            mCurrentDate = bundle.getString(IntentParamKey.DATE);
            // The argument is parsed with YEAR_MONTH and shown as it is, so it is expected in that
            // format; a null or empty value falls back to the current month.
            if (!TextUtils.isEmpty(mCurrentDate)) {
                mStatisticsTimeChooseButton.setText(mCurrentDate);
                calendar.setTimeInMillis(TimeUtils.string2Millis(mCurrentDate,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH, Locale.getDefault())));
                initDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            } else {
                initDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
            }

        } else {
            initDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
        }

    }

    /**
     * Takes a 1-based month and passes it before the year, matching the presenter's parameter
     * order; the school and user ids come from the user in App.
     */
    public void initDataByDate(int year, int month) {
        mPresenter.getStatistics(App.getUser().getSchoolId(),
                App.getUser().getUserId(),
               month,
                year
               );
    }

    @OnClick({R.id.statisticsCalendar, R.id.statisticsTimeChooseButton, R.id.statisticsLookRulesButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.statisticsCalendar:
                // Reads the month back from the button text rather than from a field, so it
                // follows both the picker and the date argument.
                String selectTime = mStatisticsTimeChooseButton.getText().toString();

                Calendar calendarSelect = Calendar.getInstance();
                calendarSelect.setTimeInMillis(TimeUtils.string2Millis(selectTime,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH, Locale.getDefault())));

                // Both months here come straight from Calendar and are zero-based, so they compare
                // without any adjustment.
                int selectYear = calendarSelect.get(Calendar.YEAR);
                int selectMonth = calendarSelect.get(Calendar.MONTH);
                Calendar calendar = Calendar.getInstance();
                int localYear = calendar.get(Calendar.YEAR);
                int localMonth = calendar.get(Calendar.MONTH);

                // For the current month the calendar opens on today's full date; for any other
                // month it opens on day 01 of the shown month, built by appending -01 to the
                // button text.
                if (selectYear == localYear && selectMonth == localMonth) {
                    String dateString = TimeUtils.getNowString(
                            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())
                    );
                    AttendanceCalendarActivity.startAction((Activity) mContext, dateString);
                } else {
                    AttendanceCalendarActivity.startAction((Activity) mContext,
                            String.format("%s-01", selectTime));
                }
                break;

            case R.id.statisticsTimeChooseButton:
                // The picker receives the current time on every open, not the month currently
                // shown.
                showDatePicker(TimeUtils.getNowMills());
                break;
        }
    }

    /**
     * Suppresses the lint warning for the locale-less SimpleDateFormat used in the picker
     * callback.
     */
    @SuppressLint("SimpleDateFormat")
    public void showDatePicker(long selectTimeMillis) {

        // On a pick, the chosen millis are written to the button in YEAR_MONTH form and that month
        // is reloaded, again adding 1 to the zero-based Calendar month. The picker is built with
        // TimeUtils' default start millis and the caller's millis.
        mDatePicker = new CustomDatePicker(mContext, time -> {

            String timeString = TimeUtils.millis2String(time, new SimpleDateFormat(TimeUtils.YEAR_MONTH));
            mStatisticsTimeChooseButton.setText(timeString);

            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(time);
            initDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);

        }, TimeUtils.geteDefaultStartMillis(), selectTimeMillis);

        mDatePicker.setCancelable(true);
        // MODE_YM limits the choice to year and month, matching the month-level request.
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        // show receives the current time, not selectTimeMillis.
        mDatePicker.show(TimeUtils.getNowMills());
    }

    private void initTopBar() {

        mTopBar.setTitle(R.string.work_navigation_statistics);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {

            // Without a date argument the fragment posts a FragmentBackEvent tagged with TAG
            // through EventBus; with one, as when StatisticsActivity starts it with a date, it
            // finishes the hosting activity.
            if (TextUtils.isEmpty(mCurrentDate)) {
                EventBus.getDefault().post(new WorkMainActivity.FragmentBackEvent(TAG));
            } else {
                getActivity().finish();
            }

        });

    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadView;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_work_punch_statistics;
    }

    @Override
    public void getStatisticsSuccess(WorkStatistics workStatistics) {

        // The loading view is hidden and the list cleared even for a null result, which then shows
        // an empty list and leaves the average-hours text as it was.
        mPageLoadView.hide();
        mDataList.clear();

        if (workStatistics != null){

            List<StatisticsGroup<BaseStatisticsChild>> statisticsExpandInfos = generateStatisticsRecyclerItem(workStatistics);
            mDataList.addAll(statisticsExpandInfos);
            mStatisticsWorkHours.setText(getString(R.string.statistics_average_hours, workStatistics.getAverageTime()));

        }
        // A full refresh, since the number of groups and all their children can change.
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void getStatisticsFailed(ErrorModel errorModel) {

        // 601: 当前网络不支持打卡，服务端返回提示信息
        if (errorModel.getErrorCode() == StatusCode.INFO_NOT_SET_UP) {
            // This branch does not call showLoadError, so the page's loading state is left as it
            // was behind the dialog.
            showNoWifiInfoDialog(errorModel.getErrorMsg());
        } else {
            // Any other error shows the page error state; retry() then reloads the shown month.
            showLoadError();
        }

    }

    /**
     * Builds at most seven groups in a fixed order: attendance, rest, late, leave early, missing
     * punch, absenteeism and leave. A category is skipped when its list is null or empty, so no
     * empty group reaches the adapter. Each group's count comes from a separate number field in
     * WorkStatistics rather than the list size, and only the late and leave-early groups also
     * carry a time.
     */
    public List<StatisticsGroup<BaseStatisticsChild>> generateStatisticsRecyclerItem(WorkStatistics workStatistics) {

        List<StatisticsGroup<BaseStatisticsChild>> statisticsList = new ArrayList<>();

        // 出勤
        List<WorkStatistics.DateListBean> showDateList = workStatistics.getShowDateList();
        if (showDateList != null && showDateList.size() > 0) {
            StatisticsGroup<BaseStatisticsChild> statisticsGroup = new StatisticsGroup<>();
            statisticsGroup.setType(TypeUtil.WorkStatisticsGroupType.ATTENDANCE_DAYS);
            statisticsGroup.setNumber(workStatistics.getShowNumber());
            statisticsGroup.setTitle(ResourceHelper.getString(mContext, R.string.statistics_attendance_days));
            statisticsGroup.setChildList(showDateList);
            statisticsList.add(statisticsGroup);
        }

        // 休息
        List<WorkStatistics.DateListBean> vacationDateList = workStatistics.getVacationDateList();
        if (vacationDateList != null && vacationDateList.size() > 0) {
            StatisticsGroup<BaseStatisticsChild> statisticsGroup = new StatisticsGroup<>();
            statisticsGroup.setType(TypeUtil.WorkStatisticsGroupType.REST_DAYS);
            statisticsGroup.setNumber(workStatistics.getVacationNumber());
            statisticsGroup.setTitle(ResourceHelper.getString(mContext, R.string.statistics_rest_days));
            statisticsGroup.setChildList(workStatistics.getVacationDateList());
            statisticsList.add(statisticsGroup);

        }

        // 迟到
        List<WorkStatistics.DateListBean> lateDateList = workStatistics.getLateDateList();
        if (lateDateList != null && lateDateList.size() > 0) {
            StatisticsGroup<BaseStatisticsChild> statisticsGroup = new StatisticsGroup<>();
            statisticsGroup.setType(TypeUtil.WorkStatisticsGroupType.LATE);
            statisticsGroup.setNumber(workStatistics.getLateNumber());
            statisticsGroup.setTime(workStatistics.getLateTime());
            statisticsGroup.setTitle(ResourceHelper.getString(mContext, R.string.statistics_late));
            statisticsGroup.setChildList(lateDateList);
            statisticsList.add(statisticsGroup);

        }

        // 早退
        List<WorkStatistics.DateListBean> earlyDateList = workStatistics.getEarlyDateList();
        if (earlyDateList != null && earlyDateList.size() > 0) {
            StatisticsGroup<BaseStatisticsChild> statisticsGroup = new StatisticsGroup<>();
            statisticsGroup.setType(TypeUtil.WorkStatisticsGroupType.LEAVE_EARLY);
            statisticsGroup.setNumber(workStatistics.getEarlyNumber());
            statisticsGroup.setTitle(ResourceHelper.getString(mContext, R.string.statistics_leave_early));
            statisticsGroup.setTime(workStatistics.getEarlyTime());
            statisticsGroup.setChildList(earlyDateList);
            statisticsList.add(statisticsGroup);

        }

        // 漏打卡
        List<WorkStatistics.DateListBean> missingDateList = workStatistics.getMissingDateList();
        if (missingDateList != null && missingDateList.size() > 0) {
            StatisticsGroup<BaseStatisticsChild> statisticsGroup = new StatisticsGroup<>();
            statisticsGroup.setType(TypeUtil.WorkStatisticsGroupType.MISSING_CARD);
            statisticsGroup.setNumber(workStatistics.getMissingNumber());
            statisticsGroup.setTitle(ResourceHelper.getString(mContext, R.string.statistics_missing_card));
            statisticsGroup.setChildList(missingDateList);
            statisticsList.add(statisticsGroup);

        }

        // 旷工
        List<WorkStatistics.DateListBean> absenteeismDateList = workStatistics.getAbsenteeismDateList();
        if (absenteeismDateList != null && absenteeismDateList.size() > 0) {
            StatisticsGroup<BaseStatisticsChild> statisticsGroup = new StatisticsGroup<>();
            statisticsGroup.setType(TypeUtil.WorkStatisticsGroupType.MINER);
            statisticsGroup.setNumber(workStatistics.getAbsenteeismNumber());
            statisticsGroup.setTitle(ResourceHelper.getString(mContext, R.string.statistics_miner));
            statisticsGroup.setChildList(absenteeismDateList);
            statisticsList.add(statisticsGroup);

        }
        // 请假
        List<ApplyApproval> leaveList = workStatistics.getApplyList();
        // Leave children are ApplyApproval objects rather than DateListBean, and onChildClicked's
        // second branch handles them.
        if (leaveList != null && leaveList.size() > 0) {
            StatisticsGroup<BaseStatisticsChild> statisticsGroup = new StatisticsGroup<>();
            statisticsGroup.setType(TypeUtil.WorkStatisticsGroupType.LEAVE);
            statisticsGroup.setNumber(workStatistics.getLeaveNumber());
            statisticsGroup.setChildList(leaveList);
            statisticsGroup.setTitle(ResourceHelper.getString(mContext, R.string.statistics_leave));
            statisticsList.add(statisticsGroup);

        }

        // Empty when every list is null or empty.
        return statisticsList;

    }

    @Override
    public void retry() {
        // Retry repeats the request for the month shown on the month button, which is the month
        // last chosen in the picker or the one set from the fragment arguments.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(TimeUtils.string2Millis(mStatisticsTimeChooseButton.getText().toString(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH, Locale.getDefault())));
        // Adds 1 for the zero-based Calendar month, as initData does.
        initDataByDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1);
    }

    private void showNoWifiInfoDialog(String message) {
        // Without a message no dialog appears, so this failure leaves nothing new on the page.
        if (TextUtils.isEmpty(message)) {
            return;
        }

        // Cancelable dialog whose single confirm action only dismisses it.
        new QMUIDialog.MessageDialogBuilder(mContext).setMessage(message)
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                })
                .setCancelable(true)
                .create(R.style.QMUI_Dialog).show();

    }
}
