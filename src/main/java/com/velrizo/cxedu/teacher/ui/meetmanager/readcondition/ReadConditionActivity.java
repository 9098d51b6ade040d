package com.velrizo.cxedu.teacher.ui.meetmanager.readcondition;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.adapter.ReadNoticeSituationAdapter;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class ReadConditionActivity extends BaseLoadingActivity<IReadConditionView, ReadConditionPresenter> implements IReadConditionView {


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.readSituationRecycler)
    RecyclerView mReadSituationRecycler;
    @BindView(R.id.readSituationSubmitButton)
    QMUIAlphaButton mReadSituationSubmitButton;
    @BindView(R.id.readSituationSubmitLayout)
    RelativeLayout mReadSituationSubmitLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.has_read)
    TextView hasReadText;
    @BindView(R.id.no_read)
    TextView noReadText;

    private ReadNoticeSituationAdapter mAdapter;
    private String mNoticeId;
    List<ParticipantsEntity.Participants> mConfirmList;
    List<ParticipantsEntity.Participants> mNotConfirmList;
    private int mType;

    public static void startAction(
            Activity activity, String noticeId, int type) {
        Intent intent = new Intent(activity, ReadConditionActivity.class);
        intent.putExtra("notice_id", noticeId);
        intent.putExtra(IntentParamKey.ACTIVITY_TYPE,type);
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
        mNoticeId = getIntent().getStringExtra("notice_id");
        mType = getIntent().getIntExtra(IntentParamKey.ACTIVITY_TYPE,TypeUtil.SchoolNoticeType.MEET);
        initTopBar();
        mConfirmList = new ArrayList<>();
        mNotConfirmList = new ArrayList<>();

        mAdapter = new ReadNoticeSituationAdapter(this);

        // setting recycler view
        mReadSituationRecycler.setLayoutManager(new LinearLayoutManager(this));

        HorizontalDividerItemDecoration itemDecoration =
                new HorizontalDividerItemDecoration.Builder(this)
                        .marginResId(
                                R.dimen.margin_common_horizontal,
                                R.dimen.margin_common_horizontal)
                        .colorResId(R.color.common_line)
                        .sizeResId(R.dimen.divider_fine_line_height)
                        .showLastDivider()
                        .build();
        mReadSituationRecycler.addItemDecoration(itemDecoration);

        mReadSituationRecycler.setAdapter(mAdapter);
        hasReadText.setTextColor(getResources().getColor(R.color.safety_check_color));
        noReadText.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(getString(R.string.read_situation_title));
    }

    @Override
    public void initData() {
        mPresenter.getNoticeReadSituation(mNoticeId,mType);
    }

    @OnClick({R.id.readSituationSubmitButton, R.id.has_read, R.id.no_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.readSituationSubmitButton:
               mPresenter.remindNoticeRead(mNoticeId, generateRequestBody(),mType);
                break;
            case R.id.has_read:
                mAdapter.setData(mConfirmList);
                if (mConfirmList.size() == 0) {
                    showEmptyData();
                } else {
                    mPageLoadingView.hide();
                }

                hasReadText.setTextColor(getResources().getColor(R.color.safety_check_color));
                noReadText.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case R.id.no_read:
                mAdapter.setData(mNotConfirmList);
                if (mNotConfirmList.size() == 0) {
                    showEmptyData();
                } else {
                    mPageLoadingView.hide();
                }
                hasReadText.setTextColor(getResources().getColor(R.color.colorBlack));
                noReadText.setTextColor(getResources().getColor(R.color.safety_check_color));
                break;
            default:
                break;
        }
    }

    @Override
    public ReadConditionPresenter createPresenter() {
        return new ReadConditionPresenter(this, mLt,
                Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    private ArrayList<String> generateRequestBody() {
        ArrayList<String> receiverArrayList = new ArrayList<>();

        for (int i = 0; i < mNotConfirmList.size(); i++) {
            receiverArrayList.add(mNotConfirmList.get(i).teacherId);
        }

        return receiverArrayList;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_read_condition;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void retry() {
        initData();
    }

    @Override
    public void remindNoticeReadSuccess() {
        showToast("已通知未阅读人员");
    }

    @Override
    public void getNoticeReadSituationSuccess(ParticipantsEntity data) {
        if (data == null) {
            showEmptyData();
            return;
        }
        mPageLoadingView.hide();
        if (data.falseBeanList != null && data.falseBeanList.size() > 0) {
            for (int i = 0; i < data.falseBeanList.size(); i++) {
                ParticipantsEntity.Participants participants = data.falseBeanList.get(i);
                if (participants != null) {
                    participants.type = 1;
                    mNotConfirmList.add(participants);
                }
            }
        }

        if (data.trueBeanList != null && data.trueBeanList.size() > 0) {
            for (int i = 0; i < data.trueBeanList.size(); i++) {
                ParticipantsEntity.Participants participants = data.trueBeanList.get(i);
                if (participants != null) {
                    participants.type = 1;
                    mConfirmList.add(participants);
                }
            }
        }

        if (mConfirmList.size() > 0) {
            hasReadText.setText(String.format("已查看(%d)", mConfirmList.size()));
        } else {
            hasReadText.setText("已查看");
        }

        if (mNotConfirmList.size() > 0) {
            noReadText.setText(String.format("未阅读(%d)", mNotConfirmList.size()));
        } else {
            noReadText.setText("未阅读");
        }

        if (mNotConfirmList.size() != 0) {
            mReadSituationSubmitLayout.setVisibility(View.VISIBLE);
        }

        mAdapter.setData(mConfirmList);
        if (mConfirmList.size() == 0) {
            showEmptyData();
        } else {
            mPageLoadingView.hide();
        }
    }
}
