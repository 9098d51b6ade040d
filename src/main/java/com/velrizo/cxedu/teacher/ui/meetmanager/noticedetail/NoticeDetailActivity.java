/*
 * Shows one notice to a staff member and lets them mark it as read. startAction puts the notice id
 * and the teacher id in the intent. onCreate attaches the presenter and sets up the bar and a
 * read-only attachment grid, then initData reads both ids and asks the presenter for the detail.
 * The presenter answers through getNoticeDetailSuccess, which fills the views via showView. After
 * the read button is tapped, it answers through ReadSuccess, which hides the bottom bar and posts
 * a list refresh event.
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
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeListFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 教育局通知详情
 */
public class NoticeDetailActivity extends BaseLoadingActivity<INoticeDetailView, NoticeDetailPresenter> implements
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
     * Both ids come from the intent in initData and are passed to both presenter calls. initData
     * closes the screen if either one is empty.
     */
    private String id;
    private String teacherId;

    /**
     * The notice id travels under the literal key "safety_check_start_id", and initData must read
     * it back with the same string.
     */
    public static void startAction(Activity context,String id, String teacherId) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("safety_check_start_id",id);
        intent.putExtra(IntentParamKey.TEACHER_ID,teacherId);
        context.startActivity(intent);
    }

    /**
     * The presenter is attached before initData runs, because initData calls into it immediately.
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
     * Only the read button is wired here. Tapping it reports the notice as read for this teacher,
     * and ReadSuccess follows on success.
     */
    @OnClick({R.id.bottom_btn_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_btn_read:
//                集团教职工-通知查阅
                mPresenter.readEduAdminNoticeMsg(id, teacherId);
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
     * Checks the notice id first, then the teacher id. An empty or missing value shows a toast and
     * closes the screen without making any request.
     */
    @Override
    public void initData() {
        id = getIntent().getStringExtra("safety_check_start_id");
        teacherId = getIntent().getStringExtra(IntentParamKey.TEACHER_ID);
        if (TextUtils.isEmpty(id)) {
            showToast("获取通知id失败");
            finish();
            return;
        }
        if (TextUtils.isEmpty(teacherId)) {
            showToast("获取通知teacherId失败");
            finish();
            return;
        }
//        集团教职工-通知详情
        mPresenter.getNoticeDetailForTeacher(id, teacherId);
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
     * Retry repeats initData, which re-reads the intent and fetches the detail again.
     */
    @Override
    public void retry() {
        initData();
    }

    /**
     * Forwards the destroy to the media grid after the base class has run its own.
     */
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
     * The bottom read bar shows only when a receipt is needed and the notice is still unread.
     * needReceipt 0 hides it. Any other needReceipt with msgRead true hides it. Any other
     * needReceipt with msgRead false shows it.
     */
    private void showView(SchoolNoticeDetailEntity data) {
       if (data.needReceipt==0){
           bottomLayout.setVisibility(View.GONE);
       }else {
           if (data.msgRead){
               /**
                * 是否已查阅
                */
               bottomLayout.setVisibility(View.GONE);
           }else {
               bottomLayout.setVisibility(View.VISIBLE);
           }
       }
        NoticeContent.setText(data.content);
        createTime.setText(data.publishTime);
        createUser.setText(data.publishUserName);
        // The grid is touched only when attachmentCount is nonzero and attachments is non-null;
        // otherwise it keeps its layout visibility. The shown list comes from parsing
        // attachmentUrls, and a null parse result hides the grid.
        if (data.attachmentCount != 0) {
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

    }

    /**
     * A null detail shows a no-data toast and leaves the views as laid out.
     */
    @Override
    public void getNoticeDetailSuccess(SchoolNoticeDetailEntity data) {
        if (data != null) {
            showView(data);
        } else {
            showToast("暂无数据");
        }
    }

    /**
     * Posts UpdateSchoolNoticeEvent so the notice list can refresh. It then hides the bottom bar,
     * so the read button is no longer reachable on this screen.
     */
    @Override
    public void ReadSuccess() {
        showToast("查阅成功");
        EventBus.getDefault().post(new SchoolNoticeListFragment.UpdateSchoolNoticeEvent());
        bottomLayout.setVisibility(View.GONE);
    }

    /**
     * Left empty, because this screen requests only the staff detail.
     */
    @Override
    public void getNoticeAdminDetailSuccess(SchoolNoticeDetailEntity data) {

    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_notice_detail;
    }

    /**
     * Returns null, so the base class gets no page load view from this screen.
     */
    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }
}
