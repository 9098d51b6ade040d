/*
 * Shows one patrol task passed in through startAction: its name, required places, description,
 * publisher, publish time, check-in frequency, progress and a four-column calendar grid. onCreate
 * attaches the presenter, reads the task from the intent and fills the static fields in initView.
 * initData then asks the presenter for the calendar, which comes back through getCalendarSuccess
 * into the adapter. Tapping a calendar cell opens the check-in records for that entry and task id.
 * Tapping the place row opens the full place list only when there is more than one place.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolManageTaskDetailCalendarAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecord.PatrolManageTaskRecordActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolplace.PatrolPlaceDisplayActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * @desc 巡查管理任务详情
 */
public class PatrolManageTaskDetailActivity extends BaseLoadingActivity<IPatrolManageTaskDetailView
        , PatrolManageTaskDetailPresenter> implements IPatrolManageTaskDetailView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patrolManageTaskDetailLeftLabelTextView)
    TextView mLeftLabelTextView;
    @BindView(R.id.patrolManageTaskDetailPlaceTextView)
    TextView mPlaceTextView;
    @BindView(R.id.patrolManageTaskDetailPlaceImageView)
    ImageView mPlaceImageView;
    @BindView(R.id.patrolManageTaskDetailPlaceContainer)
    LinearLayout mPlaceContainer;
    @BindView(R.id.patrolManageTaskDetailDescribeTextView)
    TextView mDescribeTextView;
    @BindView(R.id.patrolManageTaskDetailPublisherLayout)
    CommonTitleContentView mPublisherLayout;
    @BindView(R.id.patrolManageTaskDetailPublishTimeLayout)
    CommonTitleContentView mPublishTimeLayout;
    @BindView(R.id.patrolManageTaskDetailFrequencyLayout)
    CommonTitleContentView mFrequencyLayout;
    @BindView(R.id.patrolManageTaskDetailProgressTextView)
    TextView mProgressTextView;
    @BindView(R.id.patrolManageTaskDetailExpandLayout)
    ExpandLayout mExpandLayout;
    @BindView(R.id.taskDetailRecycler)
    RecyclerView mClassTaskDetailRecycler;

    /**
     * Task read from the intent in onCreate; initView and initData use it without a null check, so
     * the screen has to be started with a model, as startAction does.
     */
    private PatrolTaskModel mPatrolTaskModel;
    private PatrolManageTaskDetailCalendarAdapter mCalendarAdapter;

    /**
     * The model goes in under the same key that onCreate reads back with getSerializableExtra and
     * casts to PatrolTaskModel.
     */
    public static void startAction(Activity activity, PatrolTaskModel model) {
        Intent intent = new Intent(activity, PatrolManageTaskDetailActivity.class);
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_DETAIL_MODEL, model);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The presenter is attached before initData issues the calendar request, so the callback
        // finds a view to deliver to.
        mPresenter.onAttach(this);

        mPatrolTaskModel =
                (PatrolTaskModel) getIntent().getSerializableExtra(IntentParamKey.ELECTRONIC_PATROL_TASK_DETAIL_MODEL);

        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        mLeftLabelTextView.setText(mPatrolTaskModel.getTaskName());

        final List<PatrolPlaceModel> patrolPlaceModels = mPatrolTaskModel.getPatrolLocationVoList();

        // The place row has three cases: no places hides the row, one place shows its name without
        // the arrow, and more than one shows a summary with the arrow.
        if (patrolPlaceModels == null || patrolPlaceModels.size() == 0) {
            // 必选巡查地点为空的话 地点栏不展示
            mPlaceContainer.setVisibility(View.GONE);
        } else if (patrolPlaceModels.size() == 1) {
            // 只有只有一个地点 右边箭头不展示
            mPlaceImageView.setVisibility(View.GONE);
            mPlaceTextView.setText(patrolPlaceModels.get(0).getLocationName());
        } else {
            // 如果必选巡查地点大于一个
            mPlaceImageView.setVisibility(View.VISIBLE);
            PatrolPlaceModel patrolPlaceModel = patrolPlaceModels.get(0);
            // The summary string gets the first place's name and the total count; with places A, B
            // and C it receives A and 3.
            String placeContent = getString(R.string.patrol_manage_task_place_title, patrolPlaceModel.getLocationName()
                    , patrolPlaceModels.size());
            mPlaceTextView.setText(placeContent);
        }

        // The click listener is set in every case but acts only with two or more places, matching
        // the arrow's visibility; the list is copied into a new ArrayList so the other screen gets
        // its own list.
        mPlaceContainer.setOnClickListener(v -> {
            if (patrolPlaceModels != null && patrolPlaceModels.size() > 1) {
                ArrayList<PatrolPlaceModel> list = new ArrayList<>(patrolPlaceModels);

                PatrolPlaceDisplayActivity.startAction(this, list);
            }
        });

        // 巡查描述
        String describeText = getString(R.string.patrol_manage_task_place_describe_title
                , mPatrolTaskModel.getContent());
        mDescribeTextView.setText(describeText);

        // 发布人
        mPublisherLayout.setContent(mPatrolTaskModel.getCreateUserName());
        // 发布时间

        String publishTime = TimeUtils.string2string(mPatrolTaskModel.getCreateTime()
                , new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS
                        , Locale.getDefault())
                , new SimpleDateFormat(TimeUtils.DYNAMIC_TOP_TIME_FORMAT, Locale.getDefault()));
        mPublishTimeLayout.setContent(publishTime);
        // 打卡频率
        String frequencyDescribe = getFrequencyDescribe(mPatrolTaskModel.getWeeksStr());
        mFrequencyLayout.setContent(frequencyDescribe);

        // 当前任务进度
        SpannableStringBuilder spannableStringBuilder = getProgressText(mPatrolTaskModel.getProcess(),
                mPatrolTaskModel.getPeriodDate());
        mProgressTextView.setText(spannableStringBuilder);

        mCalendarAdapter = new PatrolManageTaskDetailCalendarAdapter(this);
        // The clicked calendar entry and this task's id are passed to the record screen.
        mCalendarAdapter.setOnItemClickListener((view, position) -> {

            // 跳转到日历签到记录
            PatrolManageTaskRecordActivity.startAction(this, mCalendarAdapter.getItemData(position),
                    mPatrolTaskModel.getPatrolTaskId());
        });
        // Calendar cells sit four to a row, with 8 dp gaps drawn in a transparent color so the
        // gaps appear only as spacing.
        mClassTaskDetailRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mClassTaskDetailRecycler.addItemDecoration(new GridDividerItemDecoration(this
                , QMUIDisplayHelper.dp2px(this, 8), R.color.colorTransparent));
        mClassTaskDetailRecycler.setAdapter(mCalendarAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.patrol_detail_title);
    }

    @Override
    public void initData() {
        // 获取当前任务的巡查日历
        mPresenter.getManageCalendar(mPatrolTaskModel.getPatrolTaskId());
    }

    @Override
    public PatrolManageTaskDetailPresenter createPresenter() {
        return new PatrolManageTaskDetailPresenter(mLt, Injection.provideElectronicPatrolRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_manage_task_detail;
    }

    @Override
    public void getCalendarSuccess(List<PatrolCalendar> list) {

        // A null or empty calendar hides the expandable section, but the adapter is still handed
        // the list, null included.
        if (list == null || list.size() == 0) {
            mExpandLayout.setVisibility(View.GONE);
        }

        mCalendarAdapter.setData(list);
    }

    /**
     * Only the done count and its slash get the primary color; the total stays in the default
     * color. With progress 3 and totalDays 10 the text reads 3/10, with "3/" colored.
     */
    public SpannableStringBuilder getProgressText(int progress, int totalDays) {

        SpannableStringBuilder builder = new SpannableStringBuilder();

        String progressText = progress + "/";
        SpannableString progressTextSpan = new SpannableString(progressText);
        ForegroundColorSpan progressTextColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary));
        progressTextSpan.setSpan(progressTextColorSpan, 0, progressTextSpan.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        builder.append(progressTextSpan).append(String.format(Locale.getDefault(), "%d", totalDays));

        return builder;
    }

    /**
     * 获取打卡频率描述
     */
    public String getFrequencyDescribe(String weekStr) {

        // A missing or empty day list means every day.
        if (TextUtils.isEmpty(weekStr)) {
            return ResourceHelper.getString(this, R.string.punch_frequency_every_day);
        }

        // Days arrive as comma-separated numbers, and each is parsed with Integer.parseInt, so a
        // blank or non-numeric entry, such as one with a leading space, throws
        // NumberFormatException.
        String[] strings = weekStr.split(",");

        // Seven entries also mean every day; only the count is checked, so a seven-item string
        // with duplicates still reads as every day.
        if (strings.length == 7) {
            return ResourceHelper.getString(this, R.string.punch_frequency_every_day);
        }

        StringBuilder stringBuilder = new StringBuilder();

        // With fewer entries the text starts with the weekly prefix and lists each converted day
        // in input order, separated by commas; for "1,3,5" that is the prefix followed by three
        // day names.
        stringBuilder.append("每周");

        for (int i = 0; i < strings.length; i++) {
            stringBuilder.append(TimeUtils.getDayOfWeekByDay(Integer.parseInt(strings[i])));
            if (i != strings.length - 1) {
                stringBuilder.append(",");
            }
        }

        return stringBuilder.toString();
    }

}
