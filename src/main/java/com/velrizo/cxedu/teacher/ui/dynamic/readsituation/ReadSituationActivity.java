/*
 * Lists the read state of one notice per user and lets the teacher remind those who have not read
 * it. onCreate attaches the presenter, reads the notice id, sets up the list and asks for the
 * data. On success, the adapter is filled, ids with read state 0 are collected into
 * mNotReadIdList, and the submit layout is shown only when that list is non-empty. The button
 * sends the notice id and those ids to the presenter. Null or empty data shows the empty page, and
 * a failure shows the error page, from which retry loads again.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.readsituation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.dynamic.ReadSituationAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.notice.NoticeReadSituation;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows who has read one class notice (read time) and who has not, and reminds those who have not.
 * Loads on create and on retry.
 */
public class ReadSituationActivity extends BaseLoadingActivity<IReadSituationView, ReadSituationPresenter>
        implements IReadSituationView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.readSituationRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.readSituationSubmitLayout)
    RelativeLayout mSubmitLayout;

    private ReadSituationAdapter mAdapter;
    private String mNoticeId;
    /**
     * Filled on a successful load with users whose read state is 0. The remind button sends this
     * list as it stands.
     */
    private ArrayList<String> mNotReadIdList = new ArrayList<>();

    public static void startAction(Activity activity, String noticeId) {
        Intent intent = new Intent(activity, ReadSituationActivity.class);
        intent.putExtra(IntentParamKey.NOTICE_ID, noticeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before initData, because the presenter calls getView() as the request starts.
        mPresenter.onAttach(this);
        // Passed unchanged to both the read-situation request and the remind request.
        mNoticeId = getIntent().getStringExtra(IntentParamKey.NOTICE_ID);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_read_situation;
    }

    @Override
    public void initView() {
        initTopBar();
        mAdapter = new ReadSituationAdapter(this);
        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        // The divider is inset by the common horizontal margin on both sides, uses the fine-line
        // height, and is drawn after the last row too.
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .colorResId(R.color.common_line)
                .sizeResId(R.dimen.divider_fine_line_height).showLastDivider()
                .build());
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.read_situation_title);
    }

    @Override
    public void initData() {
        mPresenter.getReadSituationList(mNoticeId);
    }

    @Override
    public ReadSituationPresenter createPresenter() {
        return new ReadSituationPresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getReadSituationListSuccess(List<NoticeReadSituation> readSituationList) {
        // Null or empty data shows the empty page and leaves the submit layout as the layout file
        // sets it.
        if (readSituationList == null || readSituationList.size() == 0) {
            showEmptyData();
            return;
        }
        mPageLoadingView.hide();
        mAdapter.setData(readSituationList);
        // Read state 0 counts as not read. Example: rows with states 1, 0, 0 add two ids and make
        // the submit layout visible; if every row is 1, it is hidden.
        for (NoticeReadSituation readSituation : readSituationList) {
            if (readSituation.getReadState() == 0) {
                mNotReadIdList.add(readSituation.getUserId());
            }
        }
        mSubmitLayout.setVisibility(mNotReadIdList.size() > 0 ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.readSituationSubmitButton)
    public void onViewClicked() {
        // Sends the ids collected so far. The submit layout is shown only when at least one id was
        // collected.
        mPresenter.remindNotRead(this, mNoticeId, mNotReadIdList);
    }

    @Override
    public void getReadSituationListFailed() {
        showLoadError();
    }

    @Override
    public void retry() {
        // Runs the same request as on create, with the presenter's dialog loader covering it.
        initData();
    }
}
