/*
 * Screen that lists who has and has not signed in to one meeting, and lets a manager sign people
 * in. The meeting id arrives as an intent extra and the presenter fetches the participant groups.
 * findMeetSignSituationSuccess splits the groups into two cached lists that share one adapter, and
 * the isSign flag picks which list refreshSignList shows. Tapping a not-signed row, or returning a
 * scanned QR code, sends a sign-in request. On success the view reloads the whole situation from
 * the server. The presenter must be attached in onCreate before initData fires the first request.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetsign;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.BaseRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.adapter.ReadNoticeSituationAdapter;
import com.velrizo.cxedu.teacher.ui.qrcode.QRCodeScanActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MeetSignActivity extends BaseLoadingActivity<IMeetSignView, MeetSignPresenter> implements IMeetSignView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.signSituationRecycler)
    RecyclerView signSituationRecycler;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.QRCodeButtonLayout)
    RelativeLayout QRCodeButtonLayout;
    @BindView(R.id.has_sign)
    TextView hasSignText;
    @BindView(R.id.not_sign)
    TextView noSignText;

    private String mNoticeId;
    /**
     * Selects the tab being shown: true shows hasSignList and false shows notSignList. It starts
     * true, so the signed list appears first, and item clicks act only while it is false.
     */
    private boolean isSign = true;
    /**
     * Both lists are created once in initView and are then cleared and refilled in place on each
     * load, so the adapter and the click handler always read current contents.
     */
    List<ParticipantsEntity.Participants> hasSignList;
    List<ParticipantsEntity.Participants> notSignList;
    private ReadNoticeSituationAdapter mAdapter;

    /**
     * Opens the screen for one meeting; the id goes under the "notice_id" extra that initView
     * reads back, so the two keys must stay equal.
     */
    public static void startAction(Activity activity,
                                   String noticeId) {
        Intent intent = new Intent(activity,
                MeetSignActivity.class);
        intent.putExtra("notice_id", noticeId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching before initView and initData matters because initData immediately asks the
        // presenter to start loading through this view.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        mNoticeId = getIntent().getStringExtra("notice_id");
        initTopBar();
        hasSignList = new ArrayList<>();
        notSignList = new ArrayList<>();
        mAdapter = new ReadNoticeSituationAdapter(this);
        mAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(View view, int position) {
                // Manual sign-in only applies to the not-signed list
                if (!isSign) {
                    // The position indexes notSignList because the adapter holds that list
                    // whenever isSign is false.
                    mPresenter.signInMeetingForManagerManual(mNoticeId, notSignList.get(position).teacherId);
                }
            }
        });
        signSituationRecycler.setLayoutManager(new LinearLayoutManager(this));
        signSituationRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .marginResId(R.dimen.margin_common_horizontal, R.dimen.margin_common_horizontal)
                .colorResId(R.color.common_line)
                .sizeResId(R.dimen.divider_fine_line_height)
                .showLastDivider()
                .build());
        signSituationRecycler.setAdapter(mAdapter);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(getString(R.string.meet_sign_title));
    }

    @Override
    public void initData() {
        mPresenter.getMeetSignSituation(mNoticeId);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_meet_sign;
    }

    @OnClick({R.id.has_sign, R.id.not_sign, R.id.QRCodeButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.has_sign:
                // Switching tabs only changes which cached list the adapter shows and makes no new
                // request; the chosen label is highlighted and the other turns black.
                isSign = true;
                refreshSignList();
                hasSignText.setTextColor(getResources().getColor(R.color.safety_check_color));
                noSignText.setTextColor(getResources().getColor(R.color.colorBlack));
                break;
            case R.id.not_sign:
                isSign = false;
                refreshSignList();
                hasSignText.setTextColor(getResources().getColor(R.color.colorBlack));
                noSignText.setTextColor(getResources().getColor(R.color.safety_check_color));
                break;
            case R.id.QRCodeButton:
                // Request code 122 must match the check in onActivityResult, the one place where
                // the scan result is read.
                QRCodeScanActivity.startAction(this, 122);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 122) {
            // The scanned text is sent with the meeting id; on success the presenter calls
            // signInMeetingForManagerManual, the same reload path that a manual sign-in uses.
            String qrCode = data.getStringExtra(IntentParamKey.SCAN_QRCODE);
            mPresenter.signInMeetingForManager(mNoticeId, qrCode);
        }
    }

    @Override
    public MeetSignPresenter createPresenter() {
        // mLt ties the repository calls to this screen's lifecycle, and the repository is built
        // from the application context.
        return new MeetSignPresenter(this, mLt, Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    public void retry() {
        // A retry repeats the full situation load.
        initData();
    }

    @Override
    public void findMeetSignSituationSuccess(ParticipantsEntity participantsEntity) {
        // A null payload shows the empty state and leaves the previous lists and labels as they
        // were.
        if (participantsEntity==null) {
            showEmptyData();
            return;
        }
        mPageLoadingView.hide();
        hasSignList.clear();
        // Null entries are skipped, and each kept entry has its type field set to 0 before it
        // enters the list; the not-signed group below is handled the same way.
        if (participantsEntity.trueBeanList != null && participantsEntity.trueBeanList.size() > 0) {
            for (int i = 0; i < participantsEntity.trueBeanList.size(); i++) {
                ParticipantsEntity.Participants participants = participantsEntity.trueBeanList.get(i);
                if (participants != null) {
                    participants.type = 0;
                    hasSignList.add(participants);
                }
            }
        }
        notSignList.clear();
        if (participantsEntity.falseBeanList != null && participantsEntity.falseBeanList.size() > 0) {
            for (int i = 0; i < participantsEntity.falseBeanList.size(); i++) {
                ParticipantsEntity.Participants participants = participantsEntity.falseBeanList.get(i);
                if (participants != null) {
                    participants.type = 0;
                    notSignList.add(participants);
                }
            }
        }
        // A non-empty list adds its size to the tab label; for example, three signed participants
        // give the signed label followed by (3). An empty list shows the bare label.
        if (hasSignList.size() > 0) {
            hasSignText.setText(String.format("已签到(%d)", hasSignList.size()));
        } else {
            hasSignText.setText("已签到");
        }
        if (notSignList.size() > 0) {
            noSignText.setText(String.format("未签到(%d)", notSignList.size()));
        } else {
            noSignText.setText("未签到");
        }
        // The QR scan button is shown only while at least one participant is still unsigned.
        if (notSignList.size() != 0) {
            QRCodeButtonLayout.setVisibility(View.VISIBLE);
        } else {
            QRCodeButtonLayout.setVisibility(View.GONE);
        }
        // Refreshing last shows the active tab with the new data, and it may replace the hide call
        // above with the empty state.
        refreshSignList();
    }

    /**
     * Points the adapter at the active tab's list, then shows the empty page view if that list has
     * no entries and hides it otherwise.
     */
    public void refreshSignList() {
        if (isSign) {
            mAdapter.setData(hasSignList);
            if (hasSignList.size() == 0) {
                showEmptyData();
            } else {
                mPageLoadingView.hide();
            }
        } else {
            mAdapter.setData(notSignList);
            if (notSignList.size() == 0) {
                showEmptyData();
            } else {
                mPageLoadingView.hide();
            }
        }
    }

    @Override
    public void signInMeetingForManagerManual() {
        showToast("签到成功");
        mPresenter.getMeetSignSituation(mNoticeId);
    }
}
