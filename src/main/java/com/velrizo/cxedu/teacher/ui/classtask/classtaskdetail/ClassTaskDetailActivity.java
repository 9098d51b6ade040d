/*
 * Shows one class task's details. It reads the task id and a source status from the launching
 * Intent. It asks ClassTaskDetailPresenter for the task, and when getClassTaskDetailSuccess
 * returns it fills in the title, notice, progress, background image, attachments, frequency, class
 * names and the per-day punch grid. A failed load calls showLoadError. retry shows
 * mPageLoadingView again and repeats the same request. Tapping a day cell, the look button or the
 * excellent layout opens ClassPunchRecordActivity for this task id.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtaskdetail;

import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classtask.ClassTaskDetailPunchAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskDetail;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classtask.classpunchrecord.ClassPunchRecordActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.expand.ExpandLayout;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.GridDividerItemDecoration;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class ClassTaskDetailActivity extends BaseLoadingActivity<IClassTaskDetailView, ClassTaskDetailPresenter>
        implements IClassTaskDetailView {

    /**
     * topBar
     */
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    /**
     * 班级任务发布人
     */
    @BindView(R.id.classTaskPublisherLayout)
    CommonTitleContentView mPublisherLayout;

    /**
     * 班级任务打卡频率
     */
    @BindView(R.id.classTaskFrequencyLayout)
    CommonTitleContentView mFrequencyLayout;

    /**
     * 班级任务完成进度
     */
    @BindView(R.id.classTaskProgressLayout)
    CommonTitleContentView mProgressLayout;

    /**
     * 进度textview
     */
    @BindView(R.id.classTaskProgressTextView)
    TextView mProgressTextView;

    /**
     * 优秀title
     */
    @BindView(R.id.classTaskDetailToLookTitleTextView)
    TextView mToLookTitleTextView;

    /**
     * 优秀des
     */
    @BindView(R.id.classTaskDetailToLookDesTextView)
    TextView mToLookDesTextView;

    /**
     * 扩展文字des
     */
    @BindView(R.id.classTaskExpandTextView)
    TextView mExpandTextView;

    /**
     * 扩展layout
     */
    @BindView(R.id.classTaskDetailExpandLayout)
    ExpandLayout mExpandLayout;

    /**
     * 每日打卡recycler
     */
    @BindView(R.id.taskDetailRecycler)
    RecyclerView mClassTaskDetailRecycler;

    /**
     * pageLoadView
     */
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * 完成情况layout
     */
    @BindView(R.id.classTaskDetailSituationLayout)
    RelativeLayout mClassTaskDetailSituationLayout;

    /**
     * 班级任务提醒时间
     */
    @BindView(R.id.classTaskRemindTimeLayout)
    CommonTitleContentView mTaskRemindTimeLayout;

    /**
     * 图片recycler
     */
    @BindView(R.id.classTaskDetailPictureRecycler)
    MediaGridAddDeleteRecyclerView mMediaAddDeleteRecycler;

    /**
     * 背景图片
     */
    @BindView(R.id.classTaskDetailBackgroundImage)
    ImageView mBackgroundImage;

    /**
     * 标题textView
     */
    @BindView(R.id.classTaskDetailTitleTextView)
    TextView mTitleTextView;

    /**
     * 班级任务id
     */
    private String mClassTaskId;

    /**
     * 适配器
     */
    private ClassTaskDetailPunchAdapter mAdapter;

    /**
     * 来自哪个fragment，为 0 时隐藏完成情况
     */
    private int mStatus;

    /**
     * 班级任务详情
     */
    private ClassTaskDetail mClassTaskDetail;

    /***
     * 前往这个页面
     * @param context context
     * @param classTaskId id
     * @param status 来自哪个fragment
     */
    public static void startAction(Activity context, String classTaskId, int status) {
        // The two extras written here are the only launch inputs onCreate reads back, so the
        // "class_task_id" literal must stay identical in both places.
        Intent intent = new Intent(context, ClassTaskDetailActivity.class);

        intent.putExtra("class_task_id", classTaskId);

        intent.putExtra(IntentParamKey.FRAGMENT_TYPE, status);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // classTaskId
        mClassTaskId = getIntent().getStringExtra("class_task_id");

        // status
        mStatus = getIntent().getIntExtra(IntentParamKey.FRAGMENT_TYPE, 0);

        // Attach before initData, because the request started there calls getView() on the
        // presenter straight away, and its callbacks reach this activity only while it is
        // attached.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initView() {
        initTopBar();

        mAdapter = new ClassTaskDetailPunchAdapter(this);
        // 进入到班级打卡详情
        mAdapter.setOnItemClickListener((view, position) -> {
            // The cell's own date is passed on, so tapping a cell opens that day's records in
            // NORMAL mode rather than today's.
            ClassTaskDetail.TaskDatesBean data = mAdapter.getItemData(position);
            ClassPunchRecordActivity.startActionNormal(this, mClassTaskId, data.getTaskDate(), TypeUtil.ClassPunchRecordType.NORMAL);
        });
        // Four columns with 10 dp gaps between cells; the divider colour is transparent, so the
        // gaps show only as spacing.
        mClassTaskDetailRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        mClassTaskDetailRecycler.addItemDecoration(new GridDividerItemDecoration(this, QMUIDisplayHelper.dp2px(this, 10), R.color.colorTransparent));
        mClassTaskDetailRecycler.setAdapter(mAdapter);

        // 处理不同页面进来的布局
        if (mStatus == 0) {
            // Status 0 hides the completion section; 0 is also what onCreate reads when the
            // launcher passed no status extra.
            mClassTaskDetailSituationLayout.setVisibility(View.GONE);
        } else {
            mClassTaskDetailSituationLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initTopBar() {
        // 透明状态栏
        QMUIStatusBarHelper.translucent(this);
        // 设置状态栏字体颜色  在透明状态栏的情况下
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The back image finishes this activity without any result.
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.class_task_detail_title);
    }

    @Override
    public void initData() {
        mPresenter.getClassTaskDetail(mClassTaskId);
    }

    @Override
    public ClassTaskDetailPresenter createPresenter() {
        // mLt is handed to the presenter and then to the repository call, so the request is tied
        // to this activity's lifecycle.
        return new ClassTaskDetailPresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @OnClick({R.id.classTaskDetailToLookButton, R.id.classTaskDetailToLookLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // 点击进入到全部班级打卡
            case R.id.classTaskDetailToLookButton:
                // Opens the normal punch records for today: the current time formatted with
                // TimeUtils.YEAR_MONTH_DAY in the device's default locale.
                ClassPunchRecordActivity.startActionNormal(this, mClassTaskId,
                        TimeUtils.getNowString(new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY, Locale.getDefault())), TypeUtil.ClassPunchRecordType.NORMAL);
                break;
            // 点击进入全部优秀打卡
            case R.id.classTaskDetailToLookLayout:
                // The excellent list takes no date, only the task id and the EXCELLENT type.
                ClassPunchRecordActivity.startActionExcellent(this, mClassTaskId, TypeUtil.ClassPunchRecordType.EXCELLENT);
                break;
            default:
                break;
        }
    }

    @Override
    public void retry() {
        // The loading view is shown again before re-requesting, so it covers the failed state
        // while the new call runs.
        mPageLoadingView.show(null, null);
        initData();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getClassTaskDetailSuccess(ClassTaskDetail classTaskDetail) {
        // The result is stored before refreshView, because refreshView reads only this field; a
        // null result makes refreshView return early, leaving the loading view up.
        mClassTaskDetail = classTaskDetail;
        refreshView();
    }

    /**
     * 根据返回数据刷新view
     */
    private void refreshView() {
        if (mClassTaskDetail == null) {
            return;
        }

        // The loading view is hidden only once a non-null detail is in hand.
        mPageLoadingView.hide();

        mTitleTextView.setText(mClassTaskDetail.getName());

        mExpandTextView.setText(mClassTaskDetail.getNotice());

        // 班级任务完成进度 进度textView
        mProgressLayout.setContent(getProgressText(mClassTaskDetail.getProcessDays(), mClassTaskDetail.getTotalDays()));
        // Each call builds a new builder, so the layout and the text view never share one
        // Spannable instance.
        mProgressTextView.setText(getProgressText(mClassTaskDetail.getProcessDays(), mClassTaskDetail.getTotalDays()));

        // Glide加载背景图片
        Glide.with(this)
                .load(mClassTaskDetail.getTaskTemplateImage())
                .error(R.drawable.bg_class_task_detail_default)
                .into(mBackgroundImage);


        // 有附件时显示图片列表
        List<String> attachmentUrls = mClassTaskDetail.getAttachmentUrls();
        // The list is handed over even when null or empty. Visibility is only raised to VISIBLE
        // for a non-empty list; otherwise it stays as the layout set it.
        mMediaAddDeleteRecycler.setStringData(attachmentUrls);
        if (attachmentUrls != null && attachmentUrls.size() > 0) {
            mMediaAddDeleteRecycler.setVisibility(View.VISIBLE);
        }

        // An empty or null notice hides the expand text, so no blank block remains above the rest
        // of the page.
        if (TextUtils.isEmpty(mClassTaskDetail.getNotice())) {
            mExpandTextView.setVisibility(View.GONE);
        } else {
            mExpandTextView.setVisibility(View.VISIBLE);
        }

        // 班级任务打卡频率
        mFrequencyLayout.setContent(mClassTaskDetail.getFrequencyInfo());

        // 班级任务发布人
        mPublisherLayout.setContent(mClassTaskDetail.getGradeClassNames());

        // 每日打卡详情
        mAdapter.setData(mClassTaskDetail.getTaskDates());
    }

    @Override
    public void getClassTaskDetailFailed() {
        showLoadError();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_task_detail;
    }

    /**
     * 设置当前进度改变view的颜色
     *
     * @param currentProgress currentProgress
     * @param maxProgress     maxProgress
     */
    public SpannableStringBuilder getProgressText(int currentProgress, int maxProgress) {
        // Example: currentProgress 3 and maxProgress 10 give "3/" in colorPrimary followed by an
        // uncoloured "10", reading 3/10.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        String currentProgressStr = currentProgress + "/";
        SpannableString span1 = new SpannableString(currentProgressStr);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended after the span (the max value) out of the
        // colour.
        span1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorPrimary)),
                0, span1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(span1).append(String.format(Locale.getDefault(), "%d", maxProgress));

        return spannableStringBuilder;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The media grid is released only after the activity's own teardown in super.onDestroy.
        mMediaAddDeleteRecycler.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Forwards the pause to the media grid so it can react while the activity is not in the
        // foreground.
        mMediaAddDeleteRecycler.onPause();
    }
}
