/*
 * Shows who has read a family-committee activity as a list with dividers between rows. onCreate
 * attaches the presenter, reads the activity id from the launching intent, builds the list and
 * then asks the presenter for the read-situation list. The presenter answers through
 * getReadSituationListSuccess or getReadSituationListFailed. A null or empty result switches to
 * the empty state, a failure switches to the load-error state, and retry repeats the same request.
 * The id travels from startAction through the intent extra into mActivityId, which initData passes
 * along on every call.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityreadsituation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.CommitteeActivityReadSituationAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityReadSituation;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.List;

public class CommitteeActivityReadSituationActivity
        extends BaseLoadingActivity<ICommitteeActivityReadSituationView, CommitteeActivityReadSituationPresenter>
        implements ICommitteeActivityReadSituationView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.committeeActivityReadSituationRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;

    /**
     * Created in initView and filled only by getReadSituationListSuccess, so it holds no data
     * until the first non-empty load.
     */
    public CommitteeActivityReadSituationAdapter mAdapter;
    private String mActivityId;

    /**
     * The id given here is stored under the same extra key that onCreate reads back into
     * mActivityId.
     */
    public static void startAction(Activity activity, String noticeId) {
        Intent intent = new Intent(activity, CommitteeActivityReadSituationActivity.class);
        intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID, noticeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must be attached before initData, because getReadSituationList calls
        // getView() at once to start the loading dialog.
        mPresenter.onAttach(this);
        // mActivityId has to be set before initData, which sends it unchanged to the presenter; a
        // missing extra gives null.
        mActivityId = getIntent().getStringExtra(IntentParamKey.FAMILY_COMMITTEE_ACTIVITY_ID);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_committee_read_situation;
    }

    @Override
    public void initView() {
        initTopBar();
        mAdapter = new CommitteeActivityReadSituationAdapter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // Each divider is inset by the common horizontal margin on both sides, and showLastDivider
        // also draws one under the final row.
        HorizontalDividerItemDecoration dividerItemDecoration = new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .colorResId(R.color.common_line)
                .sizeResId(R.dimen.divider_fine_line_height).showLastDivider()
                .build();
        mRecycler.addItemDecoration(dividerItemDecoration);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.family_committee_activity_read_situation_title);
    }

    @Override
    public void initData() {
        mPresenter.getReadSituationList(mActivityId);
    }

    @Override
    public CommitteeActivityReadSituationPresenter createPresenter() {
        // The request goes through the OA manage repository, and the inherited mLt is handed on so
        // the presenter can tie each call to this activity's lifecycle.
        return new CommitteeActivityReadSituationPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getReadSituationListFailed() {
        showLoadError();
    }

    @Override
    public void getReadSituationListSuccess(List<CommitteeActivityReadSituation> activityHomeworkReadSituationList) {
        // Null and an empty list are treated alike: the empty state is shown and the adapter keeps
        // whatever it held before.
        if (activityHomeworkReadSituationList == null || activityHomeworkReadSituationList.size() == 0) {
            showEmptyData();
            return;
        }
        // Only a non-empty list hides the page loading view and replaces the adapter's data.
        mPageLoadingView.hide();
        mAdapter.setData(activityHomeworkReadSituationList);
    }

    @Override
    public void retry() {
        // Retry reissues the whole request with the same mActivityId.
        initData();
    }
}
