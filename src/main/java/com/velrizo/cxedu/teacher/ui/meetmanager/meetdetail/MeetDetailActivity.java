/*
 * Shows one meeting notice to a teacher and lets them start a QR scan to sign in or confirm they
 * have read it. The notice id and teacher id arrive as intent extras. initData checks both and
 * asks the presenter for the details, and the presenter answers through the IMeetDetailView
 * callbacks. showView fills the text, the attachment grids and the minutes section, then picks the
 * bottom controls from the sign-in and receipt flags. A scan result in onActivityResult triggers a
 * sign-in followed by a reload, and a successful read posts an EventBus event.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingDetailEntity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeListFragment;
import com.velrizo.cxedu.teacher.ui.qrcode.QRCodeScanActivity;
import com.velrizo.cxedu.teacher.util.DensityUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.StringFileUtil;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import org.greenrobot.eventbus.EventBus;

public class MeetDetailActivity extends BaseLoadingActivity<IMeetDetailView, MeetDetailPresenter> implements IMeetDetailView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.meet_home)
    TextView meetHome;
    @BindView(R.id.meet_title)
    TextView meetTitle;
    @BindView(R.id.meet_time)
    TextView meet_time;
    @BindView(R.id.meet_content)
    TextView meet_content;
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
    @BindView(R.id.bottom_Layout)
    RelativeLayout bottomLayout;
    @BindView(R.id.bottom_btn_qrCode)
    QMUIAlphaButton bottomBtnQRCode;
    @BindView(R.id.bottom_btn_read)
    QMUIAlphaButton bottomBtnRead;
    @BindView(R.id.img_qrCode_Layout)
    LinearLayout imgQrCodeLayout;
    @BindView(R.id.img_qrCode)
    ImageView qrCode;

    /**
     * Notice id and teacher id are read from the intent in initData and reused for reloading,
     * sign-in and marking as read.
     */
    private String id;
    private String teacherId;

    /**
     * The id goes under a literal key that initData reads back, so the two strings must stay
     * identical.
     */
    public static void startAction(Activity activity, String id,String teacherId) {
        Intent intent = new Intent(activity, MeetDetailActivity.class);
        intent.putExtra("safety_check_start_id", id);
        intent.putExtra(IntentParamKey.TEACHER_ID,teacherId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData so it has a view to report to for the request
        // that initData sends.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("SimpleDateFormat")
    @Override
    public void initView() {
        initTopBar();
        // Both grids only display media: adding and deleting are switched off.
        mMediaAddDeleteRecycler.setCanAdd(false);
        mMediaAddDeleteRecycler.setCanDelete(false);
        recordAddDisplayRecycler.setCanDelete(false);
        recordAddDisplayRecycler.setCanAdd(false);
    }

    @OnClick({R.id.bottom_btn_qrCode, R.id.bottom_btn_read})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bottom_btn_qrCode:
                // 122 is the request code that onActivityResult matches before it reads the scan
                // result.
                QRCodeScanActivity.startAction(this, 122);
                break;
            case R.id.bottom_btn_read:
                // Marks the notice as read; on success ReadSuccess hides the bottom bar.
                mPresenter.readMeetingMsgNotice(id,teacherId);
                break;
            default:
                break;
        }
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view -> MeetDetailActivity.this.finish());
        mTopBar.setTitle(R.string.meet_detail);
    }

    @Override
    public void initData() {
        id = getIntent().getStringExtra("safety_check_start_id");
        teacherId = getIntent().getStringExtra(IntentParamKey.TEACHER_ID);
        // A missing id or teacher id ends the screen with a toast before any request is made,
        // since every presenter call needs both.
        if(TextUtils.isEmpty(id)){
            showToast("获取通知id失败");
            finish();
            return;
        }
        if(TextUtils.isEmpty(teacherId)){
            showToast("获取通知teacherId失败");
            finish();
            return;
        }
        // The result comes back through findMeetingDetailForTeacher(MeetingDetailEntity).
        mPresenter.findMeetingDetailForTeacher(id,teacherId);
    }

    @Override
    public MeetDetailPresenter createPresenter() {
        return new MeetDetailPresenter(this, mLt, Injection.provideSchoolNoticeRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_meet_detail;
    }

    @Override
    public void retry() {
        // Retry repeats the whole intent check and the detail request.
        initData();
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both media grids receive the activity's destroy and pause events.
        mMediaAddDeleteRecycler.onDestroy();
        recordAddDisplayRecycler.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMediaAddDeleteRecycler.onPause();
        recordAddDisplayRecycler.onPause();
    }

    private void showView(MeetingDetailEntity data){
        meet_content.setText(data.content);
        meet_time.setText(data.publishTime);
        meetHome.setText(data.locationName);
        meetTitle.setText(data.title);
        // The picture grid is shown only when the count is nonzero, the attachment list exists and
        // the URL string parses to a list; when the count is zero or attachments is null, its
        // visibility is left unchanged.
        if(data.attachmentCount!=0 &&data.attachments!=null){
            if(StringFileUtil.getListByString(data.attachmentUrls)!=null){
                mMediaAddDeleteRecycler.setVisibility(View.VISIBLE);
                mMediaAddDeleteRecycler.setStringData(StringFileUtil.getListByString(data.attachmentUrls));
            }else{
                mMediaAddDeleteRecycler.setVisibility(View.GONE);
            }
        }
        //会议纪要
        if(data.meetingMinutes==null){
            // Without a minutes object, both the minutes text and its attachment area are hidden.
            recordLayout.setVisibility(View.GONE);
            meetRecordView.setVisibility(View.GONE);
        }else {
            recordLayout.setVisibility(View.VISIBLE);
            meetRecordView.setVisibility(View.VISIBLE);
            meetRecord.setText(data.meetingMinutes.minutesContent);
            // Minutes attachments need a non-empty list and a URL string that parses; otherwise
            // the grid and its label are hidden.
            if (data.meetingMinutes.attachments != null && data.meetingMinutes.attachments.size() > 0) {
                if(StringFileUtil.getListByString(data.meetingMinutes.attachmentUrls)!=null){
                    recordAddDisplayRecycler.setStringData(StringFileUtil.getListByString(data.meetingMinutes.attachmentUrls));
                }else {
                    recordAddDisplayRecycler.setVisibility(View.GONE);
                    recordAttachment.setVisibility(View.GONE);
                }
            } else {
                recordAddDisplayRecycler.setVisibility(View.GONE);
                recordAttachment.setVisibility(View.GONE);
            }
        }
        //底部布局
        if (data.needSignIn == 1) {
            if (data.signIn) {
                imgQrCodeLayout.setVisibility(View.GONE);
                bottomBtnQRCode.setVisibility(View.GONE);
                if (data.needReceipt == 1 &&  !data.msgRead) {
                    bottomLayout.setVisibility(View.VISIBLE);
                    bottomBtnRead.setVisibility(View.VISIBLE);
                }else {
                    bottomLayout.setVisibility(View.GONE);
                }
            } else {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomBtnRead.setVisibility(View.GONE);
                imgQrCodeLayout.setVisibility(View.VISIBLE);
                // The QR bitmap is drawn from data.qrCode as a 198 dp square, converted to pixels
                // for this screen's density.
                Bitmap bitmap = CodeUtils.createImage(data.qrCode,
                        DensityUtil.dp2px(this, 198),
                        DensityUtil.dp2px(this, 198), null);
                qrCode.setImageBitmap(bitmap);
            }

        } else {
            if (data.needReceipt == 1 && !data.msgRead) {
                bottomLayout.setVisibility(View.VISIBLE);
                bottomBtnRead.setVisibility(View.VISIBLE);
            }
            else {
                bottomLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled scan, or a result with no data, is ignored.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (data == null) {
            return;
        }

        if (requestCode == 122) {
            // The scanned text goes to the presenter together with teacherId; SignInSuccess
            // follows if the sign-in succeeds.
            String qrCode = data.getStringExtra(IntentParamKey.SCAN_QRCODE);
            mPresenter.qrCodeSignIn(qrCode,teacherId);
        }
    }

    @Override
    public void getMeetDetailSuccess(MeetingDetailEntity data) {

    }

    @Override
    public void findMeetingDetailForTeacher(MeetingDetailEntity data) {
        // Null data only shows a toast, and the views already on screen stay as they were.
        if(data!=null){
            showView(data);
        }else {
            showToast("暂无数据");
        }
    }

    @Override
    public void SignInSuccess() {
        // Hides the QR image and the whole bottom bar, then reloads the details to restore the read button if needed.
        showToast("扫码签到成功");
        imgQrCodeLayout.setVisibility(View.GONE);
        bottomLayout.setVisibility(View.GONE);
        mPresenter.findMeetingDetailForTeacher(id,teacherId);
    }

    @Override
    public void ReadSuccess() {
        showToast("查阅成功");
        // Posting UpdateSchoolNoticeEvent lets its EventBus subscribers refresh after the read is
        // recorded.
        EventBus.getDefault().post(new SchoolNoticeListFragment.UpdateSchoolNoticeEvent());
        // Hiding the whole bar removes the read button, so it cannot be pressed again.
        bottomLayout.setVisibility(View.GONE);
    }
}
