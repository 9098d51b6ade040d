/*
 * Shows one family committee activity to its manager: title, publisher, start and end time,
 * description, media and sign-up button on top, and a paged, deletable list of records below.
 * onCreate reads the activity id from the intent, attaches the presenter, builds the list and
 * calls initData. initData has the presenter fetch the detail together with page 1 of records, and
 * later pages come through loadPageData. mRecordList is the one list that the adapter and every
 * callback share: callbacks change it in place and then call notifyDataSetChanged.
 * Pull-to-refresh, the retry button and an UpdateRecordEvent all reload the detail and page 1.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitymanagedetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CommitteeActivityRecordAdapter;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityManageDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityrecordadd.CommitteeActivityRecordAddActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitysignupsituation.CommitteeActivitySignUpSituationActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommitteeActivityManageDetailActivity extends BaseRefreshLoadActivity<ICommitteeActivityManageDetailView, CommitteeActivityManageDetailPresenter> implements ICommitteeActivityManageDetailView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.committeeManageDetailNameLayout)
    CommonTitleContentView mNameLayout;
    @BindView(R.id.committeeManageDetailPublisherLayout)
    CommonTitleContentView mPublisherLayout;
    @BindView(R.id.committeeManageDetailStartTimeLayout)
    CommonGroupItemLayout mStartTimeLayout;
    @BindView(R.id.committeeManageDetailEndTimeLayout)
    CommonGroupItemLayout mEndTimeLayout;
    @BindView(R.id.committeeManageDetailDescribeTextView)
    TextView mDescribeTextView;
    @BindView(R.id.committeeManageDetailMediaRecycler)
    MediaGridAddDeleteRecyclerView mMediaRecycler;
    @BindView(R.id.committeeManageDetailRecycler)
    NestRecyclerView mRecycler;
    @BindView(R.id.committeeManageDetailRefreshLayout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadView;
    @BindView(R.id.committeeManageDetailSignUpSituationButton)
    QMUIAlphaButton mSignUpSituationButton;

    /**
     * Read once in onCreate and passed unchanged to every presenter call and to both child
     * screens.
     */
    private String mActivityId;
    /**
     * Row positions given to the delete dialog and to deleteCommitteeRecordSuccess are indexes
     * into this list.
     */
    private List<CommitteeActivityRecord> mRecordList;
    private CommitteeActivityRecordAdapter mRecordAdapter;
    /**
     * Latest detail from the server; it stays null until the first success, and refreshView does
     * nothing while it is null.
     */
    CommitteeActivityManageDetail mActivityDetail;

    /**
     * The id travels as an intent extra, which onCreate reads back under the same key.
     */
    public static void startAction(Activity activity, String id) {
        Intent intent = new Intent(activity, CommitteeActivityManageDetailActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID, id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach comes before initData, because the presenter's callbacks call getView and return
        // early when it is not attached.
        mPresenter.onAttach(this);
        // Must be set before initData, which sends this id with the first request.
        mActivityId = getIntent().getStringExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_committee_manage_detail;
    }

    @Override
    public void initView() {
        super.initView();
        initTopBar();
        mNameLayout.setGravity(Gravity.TOP);
        mRecordList = new ArrayList<>();
        mRecordAdapter = new CommitteeActivityRecordAdapter(this, mRecordList);
        mRecordAdapter.setManager(true);
        // A row click asks for confirmation with the row's position, and the server delete uses
        // getParentActivityRecordId rather than any other id on the record.
        mRecordAdapter.setOnItemClickListener((view, position) -> showConfirmDeleteDialog(position, mRecordList.get(position).getParentActivityRecordId()));
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.setAdapter(mRecordAdapter);
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and starts the delete, and the row leaves
     * the list only once the presenter reports success.
     */
    private void showConfirmDeleteDialog(final int position, final String recordId) {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage(R.string.notice_delete_this_message_hint)
                .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                })
                .addAction(R.string.confirm, (dialog, index) -> {
                    dialog.dismiss();
                    mPresenter.deleteCommitteeRecord(recordId, position);
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.family_committee_activity_detail_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public void initData() {
        // isRefresh false makes the presenter show a dialog loader. The records in the reply still
        // go through the refresh path, so they replace the current list.
        mPresenter.getCommitteeDetail(mActivityId, 1, AppConstant.PAGE_LIMIT, false);
    }

    @Override
    public CommitteeActivityManageDetailPresenter createPresenter() {
        // mLt ties each request made by the presenter to this screen's lifecycle through
        // RxLifecycle.
        return new CommitteeActivityManageDetailPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected SmartRefreshLayout getGeneralRefreshLayout() {
        return mRefreshLayout;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // With no load view for the base class, this screen shows and hides mPageLoadView itself
        // in the detail callbacks.
        return null;
    }

    @Override
    protected int getDataSize() {
        // This count and isDataEmpty include only records, so a loaded activity with no records
        // counts as empty.
        return mRecordList.size();
    }

    @Override
    public boolean isDataEmpty() {
        return mRecordList.size() == 0;
    }

    @Override
    public void getCommitteeManageDetailSuccess(CommitteeActivityManageDetail activityDetail) {
        // Hiding here also clears the error view left by an earlier failed load once a retry
        // succeeds.
        mPageLoadView.hide();
        mActivityDetail = activityDetail;
        refreshView();
    }

    private void refreshView() {
        if (mActivityDetail == null) {
            return;
        }

        mNameLayout.setContent(mActivityDetail.getTitle());
        mPublisherLayout.setContent(mActivityDetail.getCreateUserName());
        // Each time is parsed with the first format and written with the second, so start and end
        // show in the shorter pattern.
        mStartTimeLayout.setDetailText(TimeUtils.string2string(mActivityDetail.getBeginDate(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
        mEndTimeLayout.setDetailText(TimeUtils.string2string(mActivityDetail.getEndDate(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
        mDescribeTextView.setText(mActivityDetail.getContent());
        // A missing or empty URL list hides the media grid. A later refresh with URLs shows it
        // again.
        if (mActivityDetail.getUrlList() == null || mActivityDetail.getUrlList().size() == 0) {
            mMediaRecycler.setVisibility(View.GONE);
        } else {
            mMediaRecycler.setVisibility(View.VISIBLE);
            mMediaRecycler.setStringData(mActivityDetail.getUrlList());
        }

        //是否是报名类型活动
        mSignUpSituationButton.setVisibility(mActivityDetail.getIsSignUp() == 1 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getCommitteeDetailFailed() {
        // The retry runs initData, which reloads the full detail behind a dialog loader.
        mPageLoadView.show(false, "", ResourceHelper.getString(this, R.string.notice_load_error_hint),
                ResourceHelper.getString(this, R.string.retry), v -> initData());
    }

    @Override
    protected void loadPageData(int pageNum, boolean isRefresh) {
        super.loadPageData(pageNum, isRefresh);
        mPresenter.getCommitteeRecordDetail(pageNum, mActivityId, isRefresh);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A pull reloads the detail and page 1 together, and true stops the presenter from also
        // showing a dialog loader.
        mPresenter.getCommitteeDetail(mActivityId, 1, AppConstant.PAGE_LIMIT, true);
    }

    @Override
    public void getDataSuccess(PageModel result, boolean isRefresh) {
        super.getDataSuccess(result, isRefresh);
        // A refresh replaces the list; any other page is appended after the rows already shown.
        if (isRefresh) {
            mRecordList.clear();
        }

        mRecordList.addAll(result.getContent());
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteCommitteeRecordSuccess(int position) {
        // Removes the row locally without refetching, so position must still index mRecordList
        // when the delete returns.
        mRecordList.remove(position);
        mRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCommitteeDetailRecordListNoData() {
        // An empty first page turns off load-more and clears the list.
        mRecordList.clear();
        mRecordAdapter.notifyDataSetChanged();
        mRefreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void getCommitteeDetailRecordListSuccess(PageModel<CommitteeActivityRecord> pageModel, boolean isRefresh) {
        if (isRefresh) {
            mRecordList.clear();
        }
        // A short page marks the end. With a limit of 10, a page of 7 stops load-more, while a
        // full page of 10 leaves it on even when nothing follows.
        if (pageModel.getContent().size() < AppConstant.PAGE_LIMIT) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        }
        mRecordList.addAll(pageModel.getContent());
        mRecordAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.committeeManageDetailSignUpSituationButton, R.id.committeeManageDetailRecordButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.committeeManageDetailSignUpSituationButton:
                CommitteeActivitySignUpSituationActivity.startAction(this, mActivityId);
                break;
            case R.id.committeeManageDetailRecordButton:
                CommitteeActivityRecordAddActivity.startAction(this, mActivityId);
                break;
        }
    }

    /**
     * Runs on the main thread for each UpdateRecordEvent it receives and reloads everything
     * through initData, dialog loader included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRecord(UpdateRecordEvent event) {
        initData();
    }

    /**
     * Carries no data; its type alone picks out updateRecord as the subscriber.
     */
    public static class UpdateRecordEvent {

    }
}
