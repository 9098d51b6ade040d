/*
 * Shows one meeting's details to an administrator. startAction puts the meeting id into the
 * intent, initData reads it back and asks MeetDetailPresenter for the details, and the presenter
 * calls getMeetDetailSuccess, which passes the entity to showView. showView fills the text fields,
 * the two read-only attachment grids and the bottom buttons. The id field is the state shared by
 * the button handlers, retry and onActivityResult. Coming back from the meeting-record screen with
 * RESULT_OK fetches the details again, so new minutes show up.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingDetailEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetrecord.MeetRecordActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetsign.MeetSignActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.readcondition.ReadConditionActivity;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the screen to IMeetDetailView and MeetDetailPresenter, so the presenter's callbacks arrive
 * in the methods below.
 */
public class MeetDetailAdminActivity extends BaseLoadingActivity<IMeetDetailView, MeetDetailPresenter> implements IMeetDetailView{

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.meet_home)
    TextView meetHome;
    @BindView(R.id.meet_time)
    TextView meet_time;
    @BindView(R.id.meet_content)
    TextView meet_content;
    @BindView(R.id.meet_title)
    TextView meetTitle;
    @BindView(R.id.bottom_btn_read)
    Button bottomBtnRead;
    @BindView(R.id.bottom_Layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bottom_btn_sign)
    Button bottomBtnSign;
    @BindView(R.id.bottom_btn_record)
    Button bottomBtnRecord;
    @BindView(R.id.record_attachment)
    TextView recordAttachment;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mMediaAddDeleteRecycler;

    @BindView(R.id.meetRecordView)
    LinearLayout meetRecordView;
    @BindView(R.id.meetRecord)
    TextView meetRecord;
    @BindView(R.id.record_layout)
    LinearLayout recordLayout;
    @BindView(R.id.recordAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView recordAddDisplayRecycler;

    /**
     * Set only by initData and null until it runs; every button handler and the refetch in
     * onActivityResult reuse it.
     */
    private String id;
    /**
     * Passed to MeetRecordActivity and matched again in onActivityResult, so the refetch fires
     * only for results from that screen.
     */
    private static final int meetrecord_request_code = 148;
    /**
     * startAction writes and initData reads under this same key, so both stay in step through this
     * constant.
     */
    private static final String EXTRA_MEETING_ID = "safety_check_start_id";


    /**
     * Uses plain startActivity, so no result comes back from this screen.
     */
    public static void startAction(Activity activity, String meetingId) {
        Intent intent = new Intent(activity, MeetDetailAdminActivity.class);
        intent.putExtra(EXTRA_MEETING_ID, meetingId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attach must come before initData, because findMeetingDetail calls getView() straight
        // away to start the loader.
        mPresenter.onAttach(this);

        // The grids are switched to read-only here, before any data can reach them.
        initView();
        initData();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView() {
        initTopBar();
        // Both grids only display files on this screen; adding and deleting are turned off.
        mMediaAddDeleteRecycler.setCanAdd(false);
        mMediaAddDeleteRecycler.setCanDelete(false);
        recordAddDisplayRecycler.setCanDelete(false);
        recordAddDisplayRecycler.setCanAdd(false);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);


        // The back arrow simply finishes the activity.
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.meet_detail);
    }


    @Override
    public void initData() {

        Intent intent = getIntent();
        id = intent.getStringExtra(EXTRA_MEETING_ID);
        // A missing or empty id shows a toast and closes the screen, and the return keeps the
        // presenter from being called with no id.
        if (TextUtils.isEmpty(id)) {
            showToast("获取会议id失败");
            finish();
            return;
        }
        mPresenter.findMeetingDetail(id);
    }

    @OnClick({R.id.bottom_btn_read, R.id.bottom_btn_sign, R.id.bottom_btn_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_btn_read:
                // The meeting type constant tells the shared read-status screen which kind of
                // notice the id belongs to.
                ReadConditionActivity.startAction(this, id ,TypeUtil.SchoolNoticeType.MEET);
                break;

            case R.id.bottom_btn_sign:
                MeetSignActivity.startAction(this ,id);
                break;
            case R.id.bottom_btn_record:
                // Started with a request code so that saving minutes comes back through
                // onActivityResult.
                MeetRecordActivity.startAction(this, meetrecord_request_code ,id);
                break;
        }

    }

    @Override
    public MeetDetailPresenter createPresenter() {
        // mLt is the lifecycle transformer the presenter attaches to each request; the repository
        // comes from Injection and uses the application context.
        return new MeetDetailPresenter(this, mLt, Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    @Override
    public void retry() {
        // Retry runs the whole initData again: it re-reads the extra and asks for the details once
        // more.
        initData();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passes the destroy event on to both media grids after the base class has been torn down.
        mMediaAddDeleteRecycler.onDestroy();
        recordAddDisplayRecycler.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause event on to both grids.
        mMediaAddDeleteRecycler.onPause();
        recordAddDisplayRecycler.onPause();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_meet_admin_detail;
    }

    //填充数据
    private void showView(MeetingDetailEntity meetingDetailEntity) {
        // Fills the screen from one entity; it runs again on every refetch, so each branch below
        // sets visibility for both outcomes.
        meet_content.setText(meetingDetailEntity.content);
        meet_time.setText(meetingDetailEntity.publishTime);
        meetHome.setText(meetingDetailEntity.locationName);
        meetTitle.setText(meetingDetailEntity.title);
        // The meeting attachment grid changes only when the count is nonzero and the list is
        // non-null; otherwise it keeps its layout visibility.
        if (meetingDetailEntity.attachmentCount != 0 && meetingDetailEntity.attachments != null) {
            //附件
            if (StringFileUtil.getListByString(meetingDetailEntity.attachmentUrls) != null) {
                mMediaAddDeleteRecycler.setVisibility(View.VISIBLE);
                mMediaAddDeleteRecycler.setStringData(StringFileUtil.getListByString(meetingDetailEntity.attachmentUrls));
            } else {
                mMediaAddDeleteRecycler.setVisibility(View.GONE);
            }

        }

        //无会议记录显示添加会议记录，否则显示会议记录
        if (meetingDetailEntity.meetingMinutes == null) {
            bottomBtnRecord.setVisibility(View.VISIBLE);
            recordLayout.setVisibility(View.GONE);
            meetRecordView.setVisibility(View.GONE);
        } else {
            recordLayout.setVisibility(View.VISIBLE);
            meetRecordView.setVisibility(View.VISIBLE);
            bottomBtnRecord.setVisibility(View.GONE);
            meetRecord.setText(meetingDetailEntity.meetingMinutes.minutesContent);

            //会议记录中是否有附件
            if (meetingDetailEntity.meetingMinutes.attachments != null && meetingDetailEntity.meetingMinutes.attachments.size() > 0) {

                recordAddDisplayRecycler.setVisibility(View.VISIBLE);
                if (StringFileUtil.getListByString(meetingDetailEntity.meetingMinutes.attachmentUrls) != null)
                    recordAddDisplayRecycler.setStringData(StringFileUtil.getListByString(meetingDetailEntity.meetingMinutes.attachmentUrls));
                else {
                    recordAddDisplayRecycler.setVisibility(View.GONE);
                    recordAttachment.setVisibility(View.GONE);
                }

            } else {
                recordAddDisplayRecycler.setVisibility(View.GONE);
                recordAttachment.setVisibility(View.GONE);

            }
        }

        // The bar is made visible again on every call, because an earlier call may have hidden it.
        bottomLayout.setVisibility(View.VISIBLE);
        // For example, needSignIn 0, needReceipt 0 with minutes hides the whole bar; the same
        // flags without minutes keep the bar, showing only the add-record button.
        if (meetingDetailEntity.needSignIn == 1) {
            bottomBtnSign.setVisibility(View.VISIBLE);

        } else {
            bottomBtnSign.setVisibility(View.GONE);

            if (meetingDetailEntity.needReceipt == 1 ) {


                bottomBtnRead.setVisibility(View.VISIBLE);
            } else if (meetingDetailEntity.meetingMinutes != null) {
                bottomLayout.setVisibility(View.GONE);

            }
        }


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed record screen leaves the current content as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == meetrecord_request_code) {
                mPresenter.findMeetingDetail(id);
            }
        }
    }

    @Override
    public void getMeetDetailSuccess(MeetingDetailEntity meetingDetailEntity) {
        // Null data gives a "no data" toast and leaves the views unchanged.
        if (meetingDetailEntity != null)
            showView(meetingDetailEntity);
        else showToast("暂无数据");

    }

    /**
     * Left empty: this screen only calls findMeetingDetail, so the sign-in, read and teacher
     * callbacks are not used here.
     */
    @Override
    public void ReadSuccess() {

    }

    @Override
    public void SignInSuccess() {

    }

    @Override
    public void findMeetingDetailForTeacher(MeetingDetailEntity meetingDetailEntity) {

    }
}
