/*
 * Shows one activity notice for a given teacher and lets the teacher mark it as read. startAction
 * puts the activity id and teacher id into the intent. initData checks both ids and closes the
 * screen with a toast if either is empty, then asks the presenter for the detail. The presenter
 * answers through getActivitiesDetailForTeacher, which fills the views through showView. After the
 * read button's request it calls readSuccess, which hides the button bar and posts an update event
 * on EventBus.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityDetailEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeListFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 活动通知详情
 */
public class ActivitiesDetailActivity extends BaseLoadingActivity<IActivitiesDetailView, ActivitiesDetailPresenter> implements IActivitiesDetailView {

    @BindView(R.id.act_location)
    TextView actLocation;
    @BindView(R.id.create_user)
    TextView createUser;
    @BindView(R.id.create_time)
    TextView createTime;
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
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    /**
     * The activity id read from the intent. It is kept so the read button can send it together
     * with teacherId.
     */
    private String id;

    private String teacherId;

    public static void startAction(Activity context, String activityId, String teacherId) {
        Intent intent = new Intent(context, ActivitiesDetailActivity.class);
        // This extra key must match the string that initData reads.
        intent.putExtra("safety_check_start_id", activityId);
        intent.putExtra(IntentParamKey.TEACHER_ID, teacherId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData, which calls it.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_activities_detail;
    }

    @Override
    public ActivitiesDetailPresenter createPresenter() {
        // The presenter gets this view, mLt from the base class, and the school notice repository
        // built from the application context.
        return new ActivitiesDetailPresenter(this, mLt, Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    @Override
    public void retry() {
        // Repeats initData, so both ids are read and checked again before the detail is requested.
        initData();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    @SuppressLint("SimpleDateFormat")
    public void initView() {
        initTopBar();
        // Both grids only display attachments; adding and deleting are turned off on each.
        mMediaAddDeleteRecycler.setCanAdd(false);
        mMediaAddDeleteRecycler.setCanDelete(false);
        recordAddDisplayRecycler.setCanDelete(false);
        recordAddDisplayRecycler.setCanAdd(false);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> ActivitiesDetailActivity.this.finish());
        mTopBar.setTitle(R.string.notification_detail_title);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("safety_check_start_id");
        teacherId = getIntent().getStringExtra(IntentParamKey.TEACHER_ID);
        if (TextUtils.isEmpty(id)) {
            showToast("获取活动通知id失败");
            // The return after finish stops the method from sending a request with an empty id.
            finish();
            return;
        }
        if (TextUtils.isEmpty(teacherId)) {
            showToast("获取通知老师的信息有误");
            finish();
            return;
        }
        mPresenter.findStaffActivityDetailForTeacher(id, teacherId);
    }

    @OnClick({R.id.bottom_btn_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Sends the read request with the same two ids used to load the detail. The button bar
            // is hidden only when readSuccess comes back.
            case R.id.bottom_btn_read:
                mPresenter.readStaffActivityMsgNotice(id, teacherId);
                break;

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lifecycle events are passed on to both attachment grids.
        mMediaAddDeleteRecycler.onDestroy();
        recordAddDisplayRecycler.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaAddDeleteRecycler.onPause();
        recordAddDisplayRecycler.onPause();
    }


    private void showView(ActivityDetailEntity detailEntity) {
        // With no minutes object, both the minutes text and its attachment area are hidden.
        if (detailEntity.activityMinutes == null) {
            recordLayout.setVisibility(View.GONE);
            actRecordView.setVisibility(View.GONE);
        } else {
            recordLayout.setVisibility(View.VISIBLE);
            actRecordView.setVisibility(View.VISIBLE);
            actRecord.setText(detailEntity.activityMinutes.minutesContent);
            // If the minutes attachment list is null or empty, the fixed text "无记录附件" replaces the
            // grid. Otherwise the grid is filled from attachmentUrls parsed by
            // StringFileUtil.getListByString, and it is hidden when that parse returns null.
            if (detailEntity.activityMinutes.attachments == null || detailEntity.activityMinutes.attachments.size() <= 0) {
                recordAddDisplayRecycler.setVisibility(View.GONE);
                recordAttachment.setText("无记录附件");
            } else {
                if (StringFileUtil.getListByString(detailEntity.activityMinutes.attachmentUrls) != null) {
                    recordAddDisplayRecycler.setStringData(StringFileUtil.getListByString(detailEntity.activityMinutes.attachmentUrls));
                } else {
                    recordAddDisplayRecycler.setVisibility(View.GONE);
                }
            }
        }

        actContent.setText(detailEntity.content);
        createTime.setText(detailEntity.publishTime);
        createUser.setText(detailEntity.publishUserName);
        actLocation.setText(detailEntity.locationName);
        // Main attachments follow a looser rule: only a null list hides the grid here. An empty
        // list still goes on to parse attachmentUrls.
        if (detailEntity.attachments == null) {
            mMediaAddDeleteRecycler.setVisibility(View.GONE);
        } else {
            if (StringFileUtil.getListByString(detailEntity.attachmentUrls) != null) {
                mMediaAddDeleteRecycler.setVisibility(View.VISIBLE);
                mMediaAddDeleteRecycler.setStringData(StringFileUtil.getListByString(detailEntity.attachmentUrls));
            } else {
                mMediaAddDeleteRecycler.setVisibility(View.GONE);
            }
        }

        // needReceipt 0: no read receipt required
        if (detailEntity.needReceipt == 0) {
            bottomLayout.setVisibility(View.GONE);
        } else {
            // When a receipt is needed, the button bar shows only while msgRead is false. For
            // example, any nonzero needReceipt with msgRead true hides the bar, and with msgRead
            // false shows it.
            if (detailEntity.msgRead) {
                bottomLayout.setVisibility(View.GONE);
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public void getActivitiesDetail(ActivityDetailEntity detailEntity) {

    }

    @Override
    public void getActivitiesDetailForTeacher(ActivityDetailEntity detailEntity) {
        // A null result only shows a no-data toast and leaves every view as the layout set it.
        if (detailEntity != null) {
            showView(detailEntity);
        } else {
            showToast("暂无数据");
        }
    }

    @Override
    public void readSuccess() {
        showToast("查阅成功");
        bottomLayout.setVisibility(View.GONE);
        // The bar is hidden first, then a new UpdateSchoolNoticeEvent is posted on the default
        // EventBus for any subscriber.
        EventBus.getDefault().post(new SchoolNoticeListFragment.UpdateSchoolNoticeEvent());
    }
}
