/*
 * Lets a teacher submit an audit decision with a remark for the one leave whose id and remark type
 * arrive as intent extras. startAction writes both extras, initView reads them back, and the
 * submit click checks the remark before handing the decision to the presenter. The presenter
 * answers through approvalSuccess, which tells the leave list to reload and closes the screen.
 * onCreate attaches the presenter before initView, so the view is set before any click can reach
 * it.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleaveremark;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.leave.studentleave.StudentLeaveActivity;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen for writing the remark of a student leave decision and submitting it. Remark type 0
 * disagrees with the leave, and the remark is then required. On success the leave list reloads.
 */
public class StudentLeaveRemarkActivity
        extends BaseLoadingActivity<IStudentLeaveRemarkView, StudentLeaveRemarkPresenter>
        implements IStudentLeaveRemarkView {

    /**
     * Remark type for disagreeing with a leave; sent as approval status 0.
     */
    public static final int REMARK_TYPE_DISAGREE = 0;

    /**
     * Filled in by the generated binding class; null again after its unbind.
     */
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.studentLeaveRemarkEdit)
    EditText mRemarkEdit;

    /**
     * Read from the intent in initView. A value of REMARK_TYPE_DISAGREE makes the remark required.
     */
    private int mRemarkType;
    private String mLeaveId;

    /**
     * The two extra keys must match the keys read in initView.
     */
    public static void startAction(Activity activity, int remarkType, String leaveId) {
        Intent intent = new Intent(activity, StudentLeaveRemarkActivity.class);
        intent.putExtra("student_leave_remark_type", remarkType);
        intent.putExtra("student_leave_id", leaveId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached first, so the presenter's view exists before the first submit calls getView().
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // If the extra is missing, the type falls back to REMARK_TYPE_DISAGREE, so the remark
        // becomes required.
        mRemarkType = getIntent().getIntExtra("student_leave_remark_type", REMARK_TYPE_DISAGREE);
        mLeaveId = getIntent().getStringExtra("student_leave_id");
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.student_leave_remark_title);
    }

    @Override
    public void initData() {
    }

    @Override
    public StudentLeaveRemarkPresenter createPresenter() {
        // mLt ties the request to this activity's lifecycle through the RxLifecycle transformer.
        return new StudentLeaveRemarkPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_student_leave_remark;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Progress is shown only through the dialog loading.
        return null;
    }

    @OnClick(R.id.studentLeaveRemarkSubmitButton)
    public void onViewClicked() {
        // The text is not trimmed, so a remark of only spaces counts as not empty.
        String remark = mRemarkEdit.getText().toString();
        // A disagreement must say why; the parent reads this reason.
        if (mRemarkType == REMARK_TYPE_DISAGREE && TextUtils.isEmpty(remark)) {
            showToast(R.string.notice_please_input_approval_reamrk);
            return;
        }
        // Only type 0 maps to status 0. Any other type, such as 1 or 2, is sent as 1.
        mPresenter.approvalLeave(mRemarkType == REMARK_TYPE_DISAGREE ? 0 : 1, mLeaveId, remark);
    }

    @Override
    public void approvalSuccess() {
        showToast(R.string.notice_submit_success);
        // Posted before finish, so the leave list reloads even though this screen is gone.
        EventBus.getDefault().post(new StudentLeaveActivity.UpdateLeaveEvent());
        finish();
    }
}
