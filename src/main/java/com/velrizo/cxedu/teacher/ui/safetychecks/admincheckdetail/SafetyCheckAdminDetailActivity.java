/*
 * Shows an admin one created safety check task. onCreate reads the task id from the launching
 * Intent, attaches the presenter and asks it for the task. getSafetyChecksTaskDetailSuccess then
 * fills the header rows and hands the per-day list to SafetyCheckTimeAdapter. retry repeats the
 * same request. A tapped day row opens SafetyChecksActivity with this task id and that row's
 * dayTime, so mTaskId is read at click time rather than when the listener is set.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.admincheckdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.safetychecks.adapter.SafetyCheckTimeAdapter;
import com.velrizo.cxedu.teacher.ui.safetychecks.fragment.SafetyChecksActivity;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 安全排查-管理员查看已创建的排查任务详情：任务信息与每天的排查进度。点某一天进入当天的排查列表。
 */
public class SafetyCheckAdminDetailActivity extends BaseLoadingActivity<ISafetyCheckAdminDetailView,
        SafetyCheckAdminDetailPresenter> implements ISafetyCheckAdminDetailView {

    /**
     * Intent extra key shared by startAction, which writes it, and onCreate, which reads it back.
     */
    private static final String SAFETY_CHECK_TASK_ID = "safety_check_task_id";

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.safetyCheckAdminDetailTitleTextView)
    TextView mTitleTextView;
    @BindView(R.id.safetyCheckAdminDetailDescribeTextView)
    TextView mDescribeTextView;
    @BindView(R.id.safetyCheckAdminDetailPublisherLayout)
    CommonTitleContentView mPublisherLayout;
    @BindView(R.id.safetyCheckAdminDetailDateLayout)
    CommonTitleContentView mDateLayout;
    @BindView(R.id.safetyCheckAdminDetailFrequencyLayout)
    CommonTitleContentView mFrequencyLayout;
    @BindView(R.id.safetyCheckAdminDetailTimeLayout)
    CommonTitleContentView mTimeLayout;
    @BindView(R.id.safetyCheckAdminDetailSiteLayout)
    CommonTitleContentView mSiteLayout;
    @BindView(R.id.safetyCheckAdminDetailItemLayout)
    CommonTitleContentView mItemLayout;
    @BindView(R.id.safetyCheckAdminDetailUserLayout)
    CommonTitleContentView mUserLayout;
    @BindView(R.id.safetyCheckAdminDetailRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Read once in onCreate. It is null when the Intent carried no extra, and is then passed on
     * unchanged to the presenter and to SafetyChecksActivity.
     */
    private String mTaskId;
    /**
     * Built in initView. Its item data is replaced on each successful load, and the click listener
     * looks rows up in it by position.
     */
    private SafetyCheckTimeAdapter mAdapter;

    /**
     * @param safetyCheckId id of the safety check task (SafetyChecksPageEntity.id)
     */
    public static void startAction(Activity activity, String safetyCheckId) {
        Intent intent = new Intent(activity, SafetyCheckAdminDetailActivity.class);
        intent.putExtra(SAFETY_CHECK_TASK_ID, safetyCheckId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching must come before initData, because the presenter calls getView() right away to
        // start the loading state.
        mPresenter.onAttach(this);
        mTaskId = getIntent().getStringExtra(SAFETY_CHECK_TASK_ID);
        initTopBar();
        initView();
        initData();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.safety_check_admin_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initView() {
        mPublisherLayout.setTitle(R.string.safety_check_admin_detail_publisher);
        mDateLayout.setTitle(R.string.safety_check_admin_detail_date);
        mFrequencyLayout.setTitle(R.string.safety_check_admin_detail_frequency);
        mTimeLayout.setTitle(R.string.safety_check_admin_detail_time);
        mSiteLayout.setTitle(R.string.safety_check_admin_detail_site);
        mItemLayout.setTitle(R.string.safety_check_admin_detail_item);
        mUserLayout.setTitle(R.string.safety_check_admin_detail_user);

        // Created before any data arrives, so the list starts empty until the first load succeeds.
        mAdapter = new SafetyCheckTimeAdapter(this);
        // A day row opens the checks of this task on that day.
        mAdapter.setOnItemClickListener((view, position) -> SafetyChecksActivity.startAction(this, mTaskId,
                mAdapter.getItemData(position).dayTime));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Draws a thin horizontal line between day rows, sized and colored from app resources.
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .sizeResId(R.dimen.divider_fine_line_height)
                .colorResId(R.color.common_line)
                .build());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initData() {
        // Each call sends a fresh request for the whole task.
        mPresenter.getSafetyChecksTaskDetail(mTaskId);
    }

    @Override
    public void retry() {
        // Reloads everything, header rows and day list alike, not only the part that failed.
        initData();
    }

    @Override
    public void getSafetyChecksTaskDetailSuccess(AddSafetyChecksEntity data) {
        // The presenter passes model.getData() straight through, so a successful response without
        // data lands here and shows the empty page instead of blank rows.
        if (data == null) {
            showEmptyData();
            return;
        }
        mTitleTextView.setText(data.title);
        // A missing description is passed as "" so the formatted text never contains the word
        // null.
        mDescribeTextView.setText(getString(R.string.safety_check_admin_detail_describe,
                data.taskDescribe == null ? "" : data.taskDescribe));
        mPublisherLayout.setContent(data.createUserName);
        // Both ends are cut to the day: for example "2020-05-01 08:00:00" and "2020-05-31
        // 18:00:00" give "2020-05-01 ~ 2020-05-31", and an empty end gives "2020-05-01 ~ ".
        mDateLayout.setContent(toDay(data.startTime) + " ~ " + toDay(data.endTime));
        mFrequencyLayout.setContent(TimeUtils.getDaysStringOfInt(data.frequencyKey));
        // Check times are joined with plain commas, for example ["08:00","14:00"] becomes
        // "08:00,14:00". A null list shows nothing.
        mTimeLayout.setContent(data.checkTimeList == null ? "" : TextUtils.join(",", data.checkTimeList));

        // Sites, items and checkers are each gathered into a name list and joined with "、". For
        // example, two sites "Gate" and "Lab" show as "Gate、Lab", and a null list yields an empty
        // row.
        List<String> siteNames = new ArrayList<>();
        if (data.safetySiteList != null) {
            for (AddSafetyChecksEntity.SafetySite site : data.safetySiteList) {
                siteNames.add(site.siteName);
            }
        }
        mSiteLayout.setContent(TextUtils.join("、", siteNames));

        List<String> itemNames = new ArrayList<>();
        if (data.items != null) {
            for (AddSafetyChecksEntity.Items item : data.items) {
                itemNames.add(item.itemName);
            }
        }
        mItemLayout.setContent(TextUtils.join("、", itemNames));

        List<String> userNames = new ArrayList<>();
        if (data.users != null) {
            for (AddSafetyChecksEntity.Users user : data.users) {
                userNames.add(user.userName);
            }
        }
        mUserLayout.setContent(TextUtils.join("、", userNames));

        // A null day list becomes an empty list, so setData is never handed null.
        mAdapter.setData(data.safetySiteGroupDtoList == null
                ? new ArrayList<>() : data.safetySiteGroupDtoList);
    }

    /**
     * "2020-05-01 00:00:00" → "2020-05-01"; text that does not parse is shown as it is.
     */
    private String toDay(String time) {
        // Null and "" both return "" here, before any parsing is tried.
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        // Parsing uses the full date-time pattern and output uses the date-only pattern, both in
        // the device locale.
        return TimeUtils.string2string(time,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault()));
    }

    @Override
    public SafetyCheckAdminDetailPresenter createPresenter() {
        // Builds the presenter with the screen's lifecycle transformer and the OA management
        // repository from Injection. The application context is used so the repository holds no
        // reference to this activity.
        return new SafetyCheckAdminDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_safety_check_admin_detail;
    }
}
