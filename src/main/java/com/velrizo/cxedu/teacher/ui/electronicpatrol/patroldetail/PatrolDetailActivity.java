/*
 * Shows one patrol task passed in through the launching Intent: its name, description, locations,
 * publisher, publish time, weekly frequency and progress. It also shows a four-column grid of the
 * task's calendar dates, loaded by PatrolDetailPresenter. onCreate reads the task, attaches the
 * presenter, fills the static fields in initView and then requests the calendar. The result is
 * appended to the calendars list that the adapter shares, so grid positions index straight into
 * it. Tapping a date opens that day's patrol record unless the date is in the future. The patrol
 * button opens today's record, and the title opens the full location list when there is more than
 * one location.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patroldetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter.PatrolTaskTimeAdapter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace.PatrolPlaceDisplayActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord.PatrolRecordActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PatrolDetailActivity extends BaseLoadingActivity<IPatrolDetailView, PatrolDetailPresenter> implements IPatrolDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.patrolTaskDetailExpandLayout)
    ExpandLayout mExpandLayout;

    @BindView(R.id.taskDetailRecycler)
    NestRecyclerView mPatrolTaskDetailRecycler;

    @BindView(R.id.patrolTaskLeftLabelTextView)
    TextView patrolTaskLeftLabelTextView;

    @BindView(R.id.patrolTaskTitleTextView)
    TextView patrolTaskTitleTextView;

    @BindView(R.id.patrolTaskDescribeTextView)
    TextView patrolTaskDescribeTextView;

    @BindView(R.id.patrolTaskUser)
    TextView patrolTaskUser;

    @BindView(R.id.patrolTaskTime)
    TextView patrolTaskTime;

    @BindView(R.id.patrolTaskFrequency)
    TextView patrolTaskFrequencyLayout;

    @BindView(R.id.patrolTaskProgressTextView)
    TextView patrolTaskProgressTextView;

    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    @BindView(R.id.patrol_task_Layout)
    RelativeLayout patrolTaskLayout;

    PatrolTaskTimeAdapter adapter;
    PatrolTaskModel patrolTaskModel;
    private List<PatrolCalendar> calendars = new ArrayList<>();

    /**
     * The task travels as a Serializable extra under ELECTRONIC_PATROL_DETAIL, the same key
     * onCreate reads back.
     */
    public static void startAction(Activity activity, PatrolTaskModel taskModel) {
        Intent intent = new Intent(activity, PatrolDetailActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_DETAIL, taskModel);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate, so the model is already set if anything the base class runs
        // during creation uses it. initView and initData dereference it without a null check.
        patrolTaskModel = (PatrolTaskModel) getIntent().getSerializableExtra(IntentParamKey
                .ELECTRONIC_PATROL_DETAIL);
        super.onCreate(savedInstanceState);
        // Attaching must come before initData, because getPatrolCalendar calls getView() at once
        // to open the loading dialog.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {

        initTopBar();

        adapter = new PatrolTaskTimeAdapter(this);
        adapter.setOnItemClickListener((view, position) -> {

            // The position indexes the calendars list, the same list handed to the adapter in
            // getClassDetailSuccess. The two stay aligned because only that method changes the
            // list.
            String currentDate = calendars.get(position).getCheckDate();

            String titleDate = TimeUtils.getFormatDate(currentDate) + "巡更记录";
            // The date is parsed with the YEAR_MONTH_DAY pattern. A future date only shows a toast
            // saying patrol time has not come; any other date opens the record for that day.
            boolean isFuture = TimeUtils.isFuture(currentDate, new SimpleDateFormat
                    (TimeUtils.YEAR_MONTH_DAY));

            if (isFuture) {
                showToast("还未到时间不能去巡更");
            } else {
                PatrolRecordActivity.startAction(this, titleDate, currentDate,
                        patrolTaskModel.getPatrolTaskId());
            }
        });
        mPatrolTaskDetailRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        // Gives 8dp transparent gaps between grid cells, converted to pixels for this screen's
        // density.
        mPatrolTaskDetailRecycler.addItemDecoration(new GridDividerItemDecoration(this, QMUIDisplayHelper.dp2px(this, 8), R.color.colorTransparent));
        mPatrolTaskDetailRecycler.setAdapter(adapter);

        patrolTaskLeftLabelTextView.setText(patrolTaskModel.getTaskName());
        patrolTaskDescribeTextView.setText("任务描述:" + patrolTaskModel.getContent());

        // Covers three cases. More than one location shows the first name plus the count with a
        // right arrow; for example, three locations with the first named Gate A give "Gate
        // A等3个巡更地点". Exactly one location shows just its name with no arrow. A null or empty list
        // clears both the text and the drawable. The arrow appears exactly when onViewClicked will
        // open the location list.
        if (patrolTaskModel.getPatrolLocationVoList() != null && !patrolTaskModel.getPatrolLocationVoList().isEmpty()) {
            if (patrolTaskModel.getPatrolLocationVoList().size() > 1) {
                //任务标题
                patrolTaskTitleTextView.setText(patrolTaskModel.getPatrolLocationVoList().get(0)
                        .getLocationName() + String.format("等%d个巡更地点", patrolTaskModel.getPatrolLocationVoList().size()));
                patrolTaskTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.icon_right_arrow_light), null);
            } else {
                //任务标题
                patrolTaskTitleTextView.setText(patrolTaskModel.getPatrolLocationVoList().get(0).getLocationName());
                patrolTaskTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }
        } else {
            patrolTaskTitleTextView.setText("");
            patrolTaskTitleTextView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        patrolTaskUser.setText("发布者:" + patrolTaskModel.getCreateUserName());
        // Reformats createTime from the full date-time pattern to the DYNAMIC_TOP_TIME_FORMAT
        // pattern, then shows it after the publish-time label.
        patrolTaskTime.setText(
                "发布时间:" + TimeUtils.string2string(patrolTaskModel.getCreateTime(),
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS,
                                Locale.getDefault()),
                        new SimpleDateFormat(TimeUtils.DYNAMIC_TOP_TIME_FORMAT, Locale
                                .getDefault())));
        patrolTaskFrequencyLayout.setText("巡更频次:" + getFrequencyDescribe(patrolTaskModel
                .getWeeksStr()));
        // Progress is process over periodDate; for example, 3 and 10 show "3/10".
        patrolTaskProgressTextView.setText(getProgressText(patrolTaskModel.getProcess(),
                patrolTaskModel.getPeriodDate()));

        // The layout is shown only when todayStatus is exactly 1; any other value hides it.
        if (patrolTaskModel.getTodayStatus() == 1) {
            patrolTaskLayout.setVisibility(View.VISIBLE);
        } else {
            patrolTaskLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void initTopBar() {

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.electronic_patrol_task_detail);
    }

    @Override
    public void initData() {
        mPresenter.getPatrolCalendar(patrolTaskModel.getPatrolTaskId());
    }

    @Override
    public PatrolDetailPresenter createPresenter() {
        // mLt is inherited from the base activity and ties the presenter's requests to this
        // activity's lifecycle.
        return new PatrolDetailPresenter(this, mLt, Injection
                .provideElectronicPatrolRepository(getApplicationContext()));
    }

    @OnClick({R.id.electronic_patrol_to_patrol, R.id.patrolTaskTitleTextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.electronic_patrol_to_patrol:
                // Today's date in YEAR_MONTH_DAY form serves as the record query date.
                // Reformatted, it also becomes the title, with the patrol-record suffix.
                String date = TimeUtils.getNowString(new SimpleDateFormat(TimeUtils
                        .YEAR_MONTH_DAY));
                PatrolRecordActivity.startAction(this, TimeUtils.getFormatDate(date) + "巡更记录",
                        date, patrolTaskModel.getPatrolTaskId());
                break;
            case R.id.patrolTaskTitleTextView:
                if (patrolTaskModel.getPatrolLocationVoList() != null
                        && patrolTaskModel.getPatrolLocationVoList().size() > 1) {
                    // Opens the list only when there is more than one location, matching the arrow
                    // set in initView. The cast assumes the list object is an ArrayList and throws
                    // ClassCastException otherwise.
                    PatrolPlaceDisplayActivity.startAction(this, (ArrayList)
                            patrolTaskModel.getPatrolLocationVoList());
                }
                break;
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_detail;
    }

    @Override
    public void retry() {
        // Retrying just repeats the calendar request.
        initData();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    /**
     * Builds "checked/total" with only the "checked/" part coloured colorPrimary.
     * SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to the count appended after it; for
     * example, 2 and 5 give "2/5" with "2/" coloured.
     */
    public SpannableStringBuilder getProgressText(int checkedItem, int item) {

        //进度展示
        SpannableStringBuilder progressText = new SpannableStringBuilder();
        SpannableString checkedSpannableString = new SpannableString(checkedItem + "/");
        checkedSpannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color
                .colorPrimary)), 0, checkedSpannableString.length(), Spannable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        SpannableString countSpannableString = new SpannableString(String.format(Locale.getDefault(), "%d", item));

        progressText.append(checkedSpannableString)
                .append(countSpannableString);
        return progressText;
    }

    /**
     * An empty or null weeks string, or exactly seven comma-separated entries, means every day.
     * Otherwise each entry is parsed as an int and turned into a day name by
     * TimeUtils.getDayOfWeekByDay. The names are joined by commas after the weekly prefix. For
     * "1,3,5" the result is the prefix followed by the names for 1, 3 and 5, separated by commas.
     * Seven entries count as every day even if some repeat, and a non-numeric entry throws
     * NumberFormatException.
     */
    public String getFrequencyDescribe(String weeks) {

        if (TextUtils.isEmpty(weeks)) {
            return ResourceHelper.getString(this, R.string.punch_frequency_every_day);
        }

        String[] weeksArray = weeks.split(",");

        if (weeksArray.length == 7) {
            return ResourceHelper.getString(this, R.string.punch_frequency_every_day);
        } else {
            StringBuilder weeksString = new StringBuilder();
            weeksString.append("每周");
            for (int i = 0; i < weeksArray.length; i++) {

                String d = weeksArray[i];
                int week = Integer.parseInt(d);
                weeksString.append(TimeUtils.getDayOfWeekByDay(week));
                if (i != weeksArray.length - 1) {
                    weeksString.append(",");
                }
            }

            return weeksString.toString();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void getClassDetailSuccess(List<PatrolCalendar> list) {
        // The page loading view is hidden on any success. A null or empty list leaves both
        // calendars and the adapter untouched. A non-empty list is appended to what is already
        // there, not swapped in.
        mPageLoadingView.hide();
        if (list != null && list.size() > 0) {
            calendars.addAll(list);
            adapter.setData(calendars);
        }
    }

}
