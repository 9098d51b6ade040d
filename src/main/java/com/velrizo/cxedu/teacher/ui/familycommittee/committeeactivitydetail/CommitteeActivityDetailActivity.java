/*
 * Shows one family committee activity: its title, publisher, start and end times, description and
 * media. Below that is a paged list of activity records, and each record can be deleted after
 * confirmation. The activity id arrives in the launching intent. The first detail response fills
 * both the header and the first page of records, while later pages are requested through
 * loadPageData. The record list is shared with the adapter, so every change is made in place and
 * followed by notifyDataSetChanged.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitydetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CommitteeActivityRecordAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CommitteeActivityDetailActivity extends BaseRefreshLoadActivity<ICommitteeActivityDetailView,
        CommitteeActivityDetailPresenter> implements ICommitteeActivityDetailView {


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.activityCommitteeDetailNameLayout)
    CommonTitleContentView mNameLayout;
    @BindView(R.id.activityCommitteeDetailPublisherLayout)
    CommonTitleContentView mPublisherLayout;
    @BindView(R.id.activityCommitteeDetailStartTimeLayout)
    CommonGroupItemLayout mStartTimeLayout;
    @BindView(R.id.activityCommitteeDetailEndTimeLayout)
    CommonGroupItemLayout mEndTimeLayout;
    @BindView(R.id.activityCommitteeDetailDescribeTextView)
    TextView mDescribeTextView;
    @BindView(R.id.activityCommitteeDetailMediaRecycler)
    MediaGridAddDeleteRecyclerView mMediaRecycler;
    @BindView(R.id.activityCommitteeDetailRecycler)
    NestRecyclerView mRecycler;
    @BindView(R.id.activityCommitteeDetailRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.activityCommitteeDetailSignUpButton)
    QMUIAlphaButton activityCommitteeDetailSignUpButton;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadView;


    /**
     * Read from the launching intent in onCreate and used by every detail, refresh, paging and
     * delete-related request.
     */
    private String mActivityId;
    /**
     * Backing list shared with the record adapter. It is assigned once in initView and after that
     * only cleared, appended to or trimmed, so the adapter keeps seeing the same instance.
     */
    private List<CommitteeActivityRecord> mRecordList;
    private CommitteeActivityRecordAdapter mRecordAdapter;
    /**
     * Last loaded detail. refreshView reads it and does nothing while it is null.
     */
    CommitteeActivityDetail mActivityDetail;

    /**
     * Launches the screen for one activity id, which onCreate reads back under the same intent
     * key.
     */
    public static void startAction(Activity activity, String activityId) {
        Intent intent = new Intent(activity, CommitteeActivityDetailActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID, activityId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData runs, because the presenter calls getView as
        // soon as the first request starts.
        mPresenter.onAttach(this);
        mActivityId = getIntent().getStringExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID);
        initView();
        initData();
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        mNameLayout.setGravity(Gravity.TOP);
        mRecordList = new ArrayList<>();
        mRecordAdapter = new CommitteeActivityRecordAdapter(this, mRecordList);
        mRecordAdapter.setManager(false);
        // A click opens a confirmation dialog instead of deleting at once. The record id is taken
        // from the same list position the adapter shows.
        mRecordAdapter.setOnItemClickListener((object, position) -> {
            showConfirmDeleteDialog(position, mRecordList.get(position).getParentActivityRecordId());
        });
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mRecordAdapter);
    }

    /**
     * The position and record id are captured by the confirm lambda. After the server confirms,
     * deleteCommitteeRecordSuccess removes that position from the list. Cancel only dismisses the
     * dialog.
     */
    private void showConfirmDeleteDialog(int position, String recordId) {
        new QMUIDialog.MessageDialogBuilder(CommitteeActivityDetailActivity.this)
                .setMessage(R.string.notice_delete_this_message_hint)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> dialog.dismiss())
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    mPresenter.deleteCommitteeRecord(recordId, position);
                }).create(R.style.QMUI_Dialog).show();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_activity_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {
        // The first load asks for page 1 with the refresh flag false, so the presenter shows the
        // blocking dialog.
        mPresenter.getCommitteeDetail(mActivityId, 1, AppConstant.PAGE_LIMIT, false);
    }

    @Override
    public CommitteeActivityDetailPresenter createPresenter() {
        return new CommitteeActivityDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads the header and the first page together. The true flag makes the
        // presenter skip the blocking dialog.
        mPresenter.getCommitteeDetail(mActivityId, 1, AppConstant.PAGE_LIMIT, true);
    }

    @Override
    protected int getDataSize() {
        // Counts only the record rows; the detail header is not included.
        return mRecordList.size();
    }

    @Override
    public boolean isDataEmpty() {
        return mRecordList.size() == 0;
    }

    @Override
    public void getCommitteeDetailSuccess(CommitteeActivityDetail committeeActivityDetail) {
        // The page loader is hidden even when the detail is null; in that case refreshView leaves
        // every field unchanged.
        mPageLoadView.hide();
        mActivityDetail = committeeActivityDetail;
        refreshView();
    }

    private void refreshView() {
        if (mActivityDetail == null) {
            return;
        }
        mNameLayout.setContent(mActivityDetail.getTitle());
        mPublisherLayout.setContent(mActivityDetail.getCreateUserName());
        // The server time string is parsed with a pattern that includes seconds and rewritten with
        // one that stops at minutes, so the seconds are dropped from the display. The end time
        // below is handled the same way.
        mStartTimeLayout.setDetailText(TimeUtils.string2string(mActivityDetail.getBeginDate(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
        mEndTimeLayout.setDetailText(TimeUtils.string2string(mActivityDetail.getEndDate(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
        mDescribeTextView.setText(mActivityDetail.getContent());
        List<String> urlList = mActivityDetail.getUrlList();
        // The media grid is hidden when the URL list is null or empty; otherwise it is shown and
        // filled with the URL strings.
        if (urlList == null || urlList.size() == 0) {
            mMediaRecycler.setVisibility(View.GONE);
        } else {
            mMediaRecycler.setVisibility(View.VISIBLE);
            mMediaRecycler.setStringData(mActivityDetail.getUrlList());
        }
    }

    @Override
    public void getCommitteeDetailFailed() {
        // Shows an error state whose retry action repeats the first, non-refresh detail load.
        mPageLoadView.show(false, "", ResourceHelper.getString(this, R.string.notice_load_error_hint), ResourceHelper.getString(this, R.string.retry),
                view -> initData());
    }

    @Override
    protected void loadPageData(int pageIndex, boolean isRefresh) {
        // The base class is called first. The presenter then requests only the records page for
        // this activity, not the header.
        super.loadPageData(pageIndex, isRefresh);
        mPresenter.getCommitteeRecordDetail(pageIndex, mActivityId, isRefresh);
    }

    @Override
    public void getDataSuccess(PageModel pageResult, boolean isRefresh) {
        // A refresh replaces the list; any other page is appended after the current records.
        super.getDataSuccess(pageResult, isRefresh);
        if (isRefresh) {
            mRecordList.clear();
        }
        mRecordList.addAll(pageResult.getContent());
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCommitteeRecordSuccess(int position) {
        // Removes the row at the position captured when the delete dialog opened, then redraws the
        // whole list.
        mRecordList.remove(position);
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCommitteeDetailRecordListNoData() {
        // Reached when the detail response carries an empty or missing record list; it stops
        // further load-more attempts.
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getCommitteeDetailRecordListSuccess(PageModel<CommitteeActivityRecord> result, boolean isRefresh) {
        // The detail response always calls this with isRefresh true, so the first page replaces
        // whatever the list held.
        if (isRefresh) {
            mRecordList.clear();
        }
        // A page shorter than the requested size means there is nothing more to load
        if (result.getContent().size() < AppConstant.PAGE_LIMIT) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        mRecordList.addAll(result.getContent());
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_committee_detail;
    }
}
