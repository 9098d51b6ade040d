/*
 * Admin-side screen that shows one activity notice. It reads the notice id from the launching
 * intent, asks ActivitiesDetailPresenter to fetch the detail, and renders the returned entity in
 * showView. Control runs startAction, then onCreate (attach presenter, set up views, initData),
 * then the presenter request, then getActivitiesDetail, then showView. The id field is the shared
 * state: the two bottom buttons reuse it, and so does the refresh after returning from the record
 * screen. Both media grids are display-only and receive this activity's pause and destroy calls.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityDetailEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.actrecord.ActRecordActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.readcondition.ReadConditionActivity;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;

public class ActivitiesDetailAdminActivity extends BaseLoadingActivity<IActivitiesDetailView, ActivitiesDetailPresenter> implements IActivitiesDetailView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.create_user)
    TextView createUser;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.act_location)
    TextView actLocation;
    @BindView(R.id.act_content)
    TextView actContent;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mMediaAddDeleteRecycler;
    @BindView(R.id.actRecordView)
    LinearLayout actRecordView;
    @BindView(R.id.actRecord)
    TextView actRecord;
    @BindView(R.id.record_layout)
    LinearLayout recordLayout;
    @BindView(R.id.record_attachment)
    TextView recordAttachment;
    @BindView(R.id.recordAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView recordAddDisplayRecycler;
    @BindView(R.id.bottom_Layout)
    LinearLayout bottomLayout;
    @BindView(R.id.bottom_btn_read)
    QMUIAlphaButton bottomBtnRead;
    @BindView(R.id.bottom_btn_reading)
    QMUIAlphaButton bottomBtnReading;
    @BindView(R.id.bottom_btn_record)
    QMUIAlphaButton bottomBtnRecord;

    /**
     * Notice id taken from the intent in initData; it stays null until then, and the click handler
     * and onActivityResult reuse it for their launches and requests.
     */
    private String id;

    /**
     * Packs the id under the same extra key that initData reads back; a null or empty id makes the
     * new screen toast and close right away.
     */
    public static void startAction(Activity activity, String id) {
        Intent intent = new Intent(activity, ActivitiesDetailAdminActivity.class);
        intent.putExtra("safety_check_start_id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData, because initData starts the request and the
        // presenter's callbacks drop results unless a view is attached.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView() {
        initTopBar();
        // Both grids only display attachment URLs, so adding and deleting are turned off on each.
        mMediaAddDeleteRecycler.setCanAdd(false);
        mMediaAddDeleteRecycler.setCanDelete(false);

        recordAddDisplayRecycler.setCanDelete(false);
        recordAddDisplayRecycler.setCanAdd(false);
    }

    @OnClick({R.id.bottom_btn_reading, R.id.bottom_btn_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_btn_reading:
                ReadConditionActivity.startAction(this, id, TypeUtil.SchoolNoticeType.ACTIVITY);
                break;
            case R.id.bottom_btn_record:
                // 148 is the same value that onActivityResult matches to re-fetch the detail when
                // the record screen comes back.
                ActRecordActivity.startAction(this, 148, id);
                break;
            default:
                break;
        }
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.notification_detail_title);
    }

    @Override
    public void initData() {

        Intent intent = getIntent();
        id = intent.getStringExtra("safety_check_start_id");

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string; the screen
        // then toasts and closes without sending any request.
        if (TextUtils.isEmpty(id)) {
            showToast("获取通知id失败");
            finish();
            return;
        }

        mPresenter.findStaffActivityDetail(id);

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_activities_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page load view is supplied; loading is shown through the presenter's
        // startDialogLoading and stopDialogLoading calls instead.
        return null;
    }

    @Override
    public ActivitiesDetailPresenter createPresenter() {
        return new ActivitiesDetailPresenter(this, mLt, Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    @Override
    public void retry() {
        // Retry repeats the whole initData path, so it re-reads the intent extra as well as
        // re-sending the request.
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMediaAddDeleteRecycler.onDestroy();
        recordAddDisplayRecycler.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaAddDeleteRecycler.onPause();
        recordAddDisplayRecycler.onPause();
    }

    /**
     * needReceipt 是否需要回执  需要为1  不需要为0 ， 不需要时，不显示已读按钮
     * activityMinutes  记录对象，有=已记录，若没有，则显示记录按钮
     */
    private void showView(ActivityDetailEntity data) {
        // Minutes decide which block shows: with none, the record section is hidden and the record
        // button is offered; otherwise the record text and its attachments are shown and the
        // button is hidden.
        if (data.activityMinutes == null) {
            recordLayout.setVisibility(View.GONE);
            actRecordView.setVisibility(View.GONE);
            bottomBtnRecord.setVisibility(View.VISIBLE);
        } else {
            bottomBtnRecord.setVisibility(View.GONE);
            recordLayout.setVisibility(View.VISIBLE);
            actRecordView.setVisibility(View.VISIBLE);
            actRecord.setText(data.activityMinutes.minutesContent);
            // Attachments count only when the list is non-empty, but the grid is filled by parsing
            // attachmentUrls; if that parse yields null the grid is hidden and recordAttachment
            // keeps its layout text.
            if (data.activityMinutes.attachments != null && data.activityMinutes.attachments.size() > 0) {
                if (StringFileUtil.getListByString(data.activityMinutes.attachmentUrls) != null) {
                    ArrayList<String> result = StringFileUtil.getListByString(data.activityMinutes.attachmentUrls);
                    recordAddDisplayRecycler.setStringData(result);
                } else {
                    recordAddDisplayRecycler.setVisibility(View.GONE);
                }
            } else {
                recordAddDisplayRecycler.setVisibility(View.GONE);
                // Only the empty or missing attachment list sets the no-attachment text.
                recordAttachment.setText("无记录附件");
            }
        }
        actContent.setText(data.content);
        createTime.setText(data.publishTime);
        createUser.setText(data.publishUserName);
        actLocation.setText(data.locationName);
        // Unlike the minutes block, the main attachments need only a non-null list; an empty list
        // still goes on to parse attachmentUrls.
        if (data.attachments != null) {
            if (StringFileUtil.getListByString(data.attachmentUrls) != null) {
                mMediaAddDeleteRecycler.setVisibility(View.VISIBLE);
                ArrayList<String> result = StringFileUtil.getListByString(data.attachmentUrls);
                mMediaAddDeleteRecycler.setStringData(result);
            } else {
                mMediaAddDeleteRecycler.setVisibility(View.GONE);
            }
        } else {
            mMediaAddDeleteRecycler.setVisibility(View.GONE);
        }
        // The bar is shown first and then narrowed. Example: with needReceipt 0 and minutes
        // present, the whole bar is hidden. With needReceipt 0 and no minutes, only the record
        // button set visible above remains. With needReceipt 1, the reading-status button shows,
        // plus the record button when there are no minutes. Any value other than 1 takes the else
        // branch.
        bottomLayout.setVisibility(View.VISIBLE);
        if (data.needReceipt == 1) {//需要回执的话，显示已读按钮
            bottomBtnRead.setVisibility(View.GONE);
            bottomBtnReading.setVisibility(View.VISIBLE);
        } else {
            if (data.activityMinutes == null) {//没有记录就显示班级记录
                //都显示班级记录便可
                bottomBtnRead.setVisibility(View.GONE);
                bottomBtnReading.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 获取详情
     */
    @Override
    public void getActivitiesDetail(ActivityDetailEntity data) {
        // A successful response can still carry null data; that case only toasts and leaves the
        // views as laid out.
        if (data != null) {
            showView(data);
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * Per-teacher detail and read results come from presenter requests this screen never makes, so
     * these callbacks do nothing here.
     */
    @Override
    public void getActivitiesDetailForTeacher(ActivityDetailEntity data) {

    }

    @Override
    public void readSuccess() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 148 triggers a re-fetch, so newly saved minutes replace
        // the record button with the record section.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 148:
                    //刷新数据
                    mPresenter.findStaffActivityDetail(id);
                    break;
            }
        }
    }
}
