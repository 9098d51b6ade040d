package com.velrizo.cxedu.teacher.ui.visit.parentmeetingreadsituation;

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
import com.velrizo.cxedu.teacher.adapter.visit.ParentMeetingReadSituationAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingReadSituation;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ParentMeetingReadSituationActivity
        extends BaseLoadingActivity<IParentMeetingReadSituationView, ParentMeetingReadSituationPresenter>
        implements IParentMeetingReadSituationView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.parentMeetingReadSituationRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.parentMeetingReadSituationSubmitLayout)
    RelativeLayout mSubmitLayout;

    private String mParentMeetingId;
    private ParentMeetingReadSituationAdapter mAdapter;
    private List<ParentMeetingReadSituation> mNotReadList;

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_parent_meeting_read_situation;
    }

    public static void startAction(Activity activity, String parentMeetingId) {
        Intent intent = new Intent(activity, ParentMeetingReadSituationActivity.class);
        intent.putExtra("parent_meeting_id", parentMeetingId);

        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);

        initView();

        initData();

    }

    @Override
    public void initView() {
        initTopBar();

        Intent intent = getIntent();
        mParentMeetingId = intent.getStringExtra("parent_meeting_id");

        mNotReadList = new ArrayList<>();
        mAdapter = new ParentMeetingReadSituationAdapter(this);

        mRecycler.setLayoutManager(new LinearLayoutManager(this));
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .colorResId(R.color.common_line)
                .sizeResId(R.dimen.divider_fine_line_height)
                .showLastDivider()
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
        mPresenter.getParentMeetingReadSituation(mParentMeetingId, TypeUtil.VisitKeyType.PARENT_MEETING);
    }

    @Override
    public void retry() {
        initData();
    }

    @Override
    public ParentMeetingReadSituationPresenter createPresenter() {
        return new ParentMeetingReadSituationPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void getParentMeetingReadSituationFailed() {
        showLoadError();
    }

    @Override
    public void getParentMeetingReadSituationSuccess(List<ParentMeetingReadSituation> parentMeetingReadSituationList) {
        if (parentMeetingReadSituationList == null
                || parentMeetingReadSituationList.size() == 0) {
            showEmptyData();
            return;
        }

        mPageLoadingView.hide();

        List<ParentMeetingReadSituation> displayList = new ArrayList<>();

        for (int i = 0; i < parentMeetingReadSituationList.size(); i++) {
            ParentMeetingReadSituation model = parentMeetingReadSituationList.get(i);
            if (model.getReadStatus() != 0) {
                displayList.add(model);
            } else {
                mNotReadList.add(model);
            }
        }

        if (mNotReadList.size() > 0) {
            mSubmitLayout.setVisibility(View.VISIBLE);
        }
        displayList.addAll(0, mNotReadList);
        mAdapter.setData(displayList);
    }

    @OnClick(R.id.parentMeetingReadSituationSubmitButton)
    public void onViewClicked() {
        if (mNotReadList.size() == 0) {
            return;
        }

        StringBuilder stringBuilder = new StringBuilder();

        for (int i = 0; i < mNotReadList.size(); i++) {
            ParentMeetingReadSituation model = mNotReadList.get(i);
            stringBuilder.append(model.getStudentId());
            if (i != mNotReadList.size() - 1) {
                stringBuilder.append(",");
            }
        }

        mPresenter.visitParentMeetingRemind(mParentMeetingId, stringBuilder.toString(), TypeUtil.VisitKeyType.PARENT_MEETING);
    }
}
