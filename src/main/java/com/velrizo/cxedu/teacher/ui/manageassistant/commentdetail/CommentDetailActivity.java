/*
 * Shows the score breakdown for one student or one group: criticism, praise and total points, a
 * progress bar showing the criticism share, and a list of comment history entries from a chosen
 * start date up to today. The student or group arrives as a serializable extra. initView builds an
 * empty list and zeroed totals, then initData sets the date label to today and asks the presenter
 * for data. The presenter answers through getCommentDetailSuccess or getCommentGroupDetailFailed.
 * Picking a date or retrying reads the label's date and sends the request again.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentdetail;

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
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.manageassistant.CommentDetailAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.manageassistant.Comment;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentDetail;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.SystemUtils;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 评分明细界面
 */
public class CommentDetailActivity extends BaseLoadingActivity<ICommentDetailView, CommentDetailPresenter> implements
        ICommentDetailView {
    @BindView(R.id.commentDetailProgressBar)
    QMUIProgressBar mProgressBar;
    @BindView(R.id.commentDetailScoreTextView)
    TextView mScoreTextView;
    @BindView(R.id.commentDetailCriticismTextView)
    TextView mCriticismTextView;
    @BindView(R.id.commentDetailPraiseTextView)
    TextView mPraiseTextView;
    @BindView(R.id.commentDetailDateTextView)
    TextView mDateTextView;
    @BindView(R.id.commonRefreshRecycler)
    RecyclerView mRefreshRecycler;
    @BindView(R.id.commonRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.commentDetailTopBar)
    RelativeLayout mTopBar;
    /**
     * initView sets at most one of these two, depending on the extra's runtime type. Both stay
     * null for any other type, and then getData sends no request at all.
     */
    private CommentStudent mCommentStudent;
    private CommentGroup mCommentGroup;
    private CommentDetailAdapter mAdapter;
    /**
     * This is the same list instance handed to mAdapter, so refreshRecycler refills it in place
     * instead of replacing it.
     */
    private List<Comment> mDataList;
    /**
     * A new picker replaces this one on every tap of the date label or date icon.
     */
    private CustomDatePicker mDatePicker;

    /**
     * Stores the model under the extra key that initView reads. An object that is not Serializable
     * fails the cast here with a ClassCastException, and only a CommentStudent or CommentGroup
     * leads to a request.
     */
    public static void startAction(Activity activity, Object model) {
        Intent intent = new Intent(activity, CommentDetailActivity.class);
        intent.putExtra("manage_assistant_comment_detail_model", (Serializable)
                model);
        activity.startActivity(intent);
    }

    @Override
    public CommentDetailPresenter createPresenter() {
        return new CommentDetailPresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before initData runs because the presenter's callbacks return early
        // unless a view is attached.
        mPresenter.onAttach(this);

        // initView must run first, since the response handler refreshRecycler writes into the list
        // and adapter created there.
        initView();
        initData();
    }

    @Override
    public void initView() {
        Serializable model = getIntent().getSerializableExtra("manage_assistant_comment_detail_model");

        if (model instanceof CommentStudent) mCommentStudent = (CommentStudent) model;
        else if (model instanceof CommentGroup) mCommentGroup = (CommentGroup) model;

        this.initTopBar();

        // Pull-to-refresh and load-more are both off. The whole history comes in one response and
        // reloads only through the date picker or retry.
        mRefreshLayout.setEnableLoadMore(false);
        mRefreshLayout.setEnableRefresh(false);

        mDataList = new ArrayList<>();
        mAdapter = new CommentDetailAdapter(this, mDataList);

        mRefreshRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRefreshRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .sizeResId(R.dimen.divider_fine_line_height).colorResId(R.color.common_line).build());
        mRefreshRecycler.setAdapter(mAdapter);

        // Shows zeroed totals and the empty-data page until the first response arrives.
        refreshRecycler(null);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarDarkMode(this);
        // The translucent status bar lets content draw beneath it, so the top bar is pushed down
        // by the status bar height. The cast assumes the top bar's parent is a LinearLayout.
        int statusBarHeight = SystemUtils.getInstance().getStatusBarHeight(this);
        ((LinearLayout.LayoutParams) mTopBar.getLayoutParams()).topMargin = statusBarHeight;
    }

    @Override
    public void initData() {
        // The label and the query start both use today, so the first request covers only the
        // current day.
        long now = System.currentTimeMillis();
        mDateTextView.setText(TimeUtils.millis2String(now, new SimpleDateFormat(TimeUtils
                .YEAR_MONTH_DAY, Locale.getDefault())));
        getData(now);
    }

    /**
     * Queries from the day of startMills through today, both formatted as YEAR_MONTH_DAY. For
     * example, picking a date three days back requests that day through today. A group takes
     * precedence over a student, and the unused id is sent as an empty string.
     */
    public void getData(long startMills) {
        String startDate = TimeUtils.millis2String(startMills, new SimpleDateFormat(TimeUtils
                .YEAR_MONTH_DAY, Locale.getDefault()));
        String endDate = TimeUtils.millis2String(System.currentTimeMillis(), new SimpleDateFormat
                (TimeUtils
                        .YEAR_MONTH_DAY, Locale.getDefault()));

        if (mCommentGroup != null) {
            mPresenter.getCommentDetail(startDate, endDate, "", mCommentGroup.getId());
        } else if (mCommentStudent != null) {
            mPresenter.getCommentDetail(startDate, endDate, mCommentStudent.getStudentId(), "");
        }
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_comment_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getCommentGroupDetailFailed() {
        showLoadError();
    }

    @Override
    public void getCommentDetailSuccess(CommentDetail detail) {
        refreshRecycler(detail);
    }

    /**
     * 刷新页面
     *
     * @param detail 评分明细
     */
    public void refreshRecycler(CommentDetail detail) {
        // With no detail every figure reads 0 and the bar is emptied. Praise is always shown with
        // a leading plus sign.
        if (detail == null) {
            mCriticismTextView.setText(String.format(Locale.getDefault(), "%d分", 0));
            mPraiseTextView.setText(String.format(Locale.getDefault(), "+%d分", 0));
            mScoreTextView.setText(String.format(Locale.getDefault(), "%d分", 0));
            mProgressBar.setProgress(0, false);
        } else {
            mCriticismTextView.setText(String.format(Locale.getDefault(), "%d分", detail.getLessNumber()));
            mPraiseTextView.setText(String.format(Locale.getDefault(), "+%d分", detail.getAddNumber()));
            mScoreTextView.setText(String.format(Locale.getDefault(), "%d分", detail.getTotalNumber()));

            // The bar shows criticism as a share of all points moved. With a less number of -3 and
            // an add number of 5, the max becomes 8 and the progress 3. When the reported total is
            // zero the bar is set to 0, even if criticism and praise are both non-zero, and the
            // max keeps its previous value.
            if (detail.getTotalNumber() != 0) {
                int lessNumber = Math.abs(detail.getLessNumber());
                int addNumber = detail.getAddNumber();
                int total = lessNumber + addNumber;
                mProgressBar.setMaxValue(total);
                mProgressBar.setProgress(lessNumber, false);
            } else {
                mProgressBar.setProgress(0, false);
            }
        }

        // The list is rebuilt on each call. A null detail, or a null or empty history, leaves it
        // empty and shows the empty-data page; otherwise the load view is hidden.
        mDataList.clear();
        if (detail != null && detail.getCommentHistoryList() != null && detail
                .getCommentHistoryList().size() > 0)
            mDataList.addAll(detail.getCommentHistoryList());

        if (mDataList.size() == 0) {
            showEmptyData();
        } else {
            mPageLoadingView.hide();
        }

        // A full refresh is used because the list contents are replaced wholesale.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void retry() {
        // Recovers the start date from the label text, which initData and the picker both write in
        // YEAR_MONTH_DAY format, so a retry repeats the last query's start date.
        String s = mDateTextView.getText().toString();
        long l = TimeUtils.string2Millis(s, new SimpleDateFormat(TimeUtils
                .YEAR_MONTH_DAY, Locale.getDefault()));
        getData(l);
    }

    @OnClick({R.id.commentDetailBackImageView, R.id.commentDetailDateTextView, R.id
            .commentDetailDateImageView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.commentDetailBackImageView:
                finish();
                break;
            case R.id.commentDetailDateTextView:
            case R.id.commentDetailDateImageView:
                // Passing 0 makes the picker use the default start of its range.
                showDatePicker(0);
                break;
        }
    }

    /**
     * 时间选择器
     *
     * @param time 可选范围的起始时间，不大于 0 时使用默认起始时间
     */
    public void showDatePicker(long time) {
        long endTime = System.currentTimeMillis();
        // The picker is given this start, or the default start, and the current time as its
        // bounds.
        time = time <= 0 ? TimeUtils.geteDefaultStartMillis() : time;
        mDatePicker = new CustomDatePicker(this, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long mills) {
                mDateTextView.setText(TimeUtils.millis2String(mills, new SimpleDateFormat
                        (TimeUtils.YEAR_MONTH_DAY, Locale
                                .getDefault())));
                getData(mills);
            }
        }, time, endTime);
        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(endTime);

        // After show, the date currently in the label is passed to setSelectedTime, so reopening
        // the picker points at the last chosen day.
        String textValue = mDateTextView.getText().toString();
        long l = TimeUtils.string2Millis(textValue, new SimpleDateFormat(TimeUtils
                .YEAR_MONTH_DAY, Locale.getDefault()));
        mDatePicker.setSelectedTime(l, true);
    }
}
