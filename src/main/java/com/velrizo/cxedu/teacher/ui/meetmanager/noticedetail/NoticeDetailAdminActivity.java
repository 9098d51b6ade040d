/*
 * Shows one notice to an administrator and opens its read-status list. startAction passes only the
 * notice id. onCreate attaches the presenter and sets up the bar and a read-only attachment grid,
 * then initData asks for the admin detail. The presenter answers through
 * getNoticeAdminDetailSuccess, which fills the views via showView. The reading button launches
 * ReadConditionActivity for this notice with the NOTICE type.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.noticedetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.SchoolNoticeDetailEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.readcondition.ReadConditionActivity;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 教育局通知详情
 */
public class NoticeDetailAdminActivity extends BaseLoadingActivity<INoticeDetailView, NoticeDetailPresenter> implements
        INoticeDetailView {

    /**
     * 顶部栏
     */
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.create_user)
    TextView createUser;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.notice_content)
    TextView NoticeContent;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mMediaAddDeleteRecycler;
    @BindView(R.id.bottom_Layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bottom_btn_read)
    QMUIAlphaButton bottomBtnRead;
    @BindView(R.id.bottom_btn_reading)
    QMUIAlphaButton bottomBtnReading;
    /**
     * Notice id from the intent, used both for the detail request and for opening the read-status
     * screen.
     */
    private String id;

    /**
     * Uses the same "safety_check_start_id" key as the staff screen, and initData reads it back
     * with that string.
     */
    public static void startAction(Activity context,String id) {
        Intent intent = new Intent(context, NoticeDetailAdminActivity.class);
        intent.putExtra("safety_check_start_id",id);
        context.startActivity(intent);
    }

    /**
     * The presenter is attached before initData, because initData calls into it right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView() {
        initTopBar();
        mMediaAddDeleteRecycler.setCanAdd(false);
        mMediaAddDeleteRecycler.setCanDelete(false);
    }

    /**
     * Only the reading button is wired. It opens the read-status list for this notice, typed as a
     * notice.
     */
    @OnClick({R.id.bottom_btn_reading})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_btn_reading:
                ReadConditionActivity.startAction(this, id,TypeUtil.SchoolNoticeType.NOTICE);
                break;
            default:

        }
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.notification_detail_title);
    }

    /**
     * An empty or missing id shows a toast and closes the screen before any request is made.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("safety_check_start_id");

        if (TextUtils.isEmpty(id)) {
            showToast("获取通知id失败");
            finish();
            return;
        }
//        集团管理员转校园-学校通知 详情
        mPresenter.getNoticeDetail(id);
    }

    /**
     * mLt comes from the base activity and is handed to the repository with every request.
     */
    @Override
    public NoticeDetailPresenter createPresenter() {
        return new NoticeDetailPresenter(this, mLt,
                Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    /**
     * Retry repeats initData, which re-reads the id and fetches the detail again.
     */
    @Override
    public void retry() {
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mMediaAddDeleteRecycler.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaAddDeleteRecycler.onPause();
    }

    /**
     * With needReceipt 1, the bottom bar shows with the read button hidden and the reading button
     * visible. Any other value hides the whole bar. Unlike the staff screen, msgRead plays no part
     * here.
     */
    private void showView(SchoolNoticeDetailEntity data) {
        if (data.needReceipt == 1) {
            //是否查阅
            bottomBtnRead.setVisibility(View.GONE);
            //查阅情况
            bottomBtnReading.setVisibility(View.VISIBLE);
            bottomLayout.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
        }
        NoticeContent.setText(data.content);
        createTime.setText(data.publishTime);
        createUser.setText(data.publishUserName);
        // attachmentCount is not checked here. The grid is set whenever attachments is non-null:
        // it is shown when attachmentUrls parses to a list and hidden when the parse gives null. A
        // null attachments field leaves the grid as laid out.
        if (data.attachments != null) {
            if (StringFileUtil.getListByString(data.attachmentUrls) != null) {
                mMediaAddDeleteRecycler.setVisibility(View.VISIBLE);
                mMediaAddDeleteRecycler
                        .setStringData(StringFileUtil.getListByString(data.attachmentUrls));
            } else {
                mMediaAddDeleteRecycler.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Left empty, because this screen requests only the admin detail.
     */
    @Override
    public void getNoticeDetailSuccess(SchoolNoticeDetailEntity data) {

    }

    @Override
    public void getNoticeAdminDetailSuccess(SchoolNoticeDetailEntity data) {
        // A null detail gives a no-data toast instead of filling the views.
        if (data != null) {
            showView(data);
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * Left empty, because this screen never asks the presenter to mark a notice read.
     */
    @Override
    public void ReadSuccess() {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
