/*
 * Screen for filing a leave request. The user picks a department and a leave type from bottom-list
 * dialogs, picks start and end times from a date picker, types a reason and submits. Both lists
 * are fetched through LeavePresenter on the first tap and cached in mDepartmentList and mTypeList,
 * so later taps open the dialog directly. The times exist only as the detail text of their rows,
 * in TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE format; they are read back from there to position the
 * end picker and to build the request. On success the activity sets RESULT_OK, posts an
 * approval-list update event and finishes.
 */
package com.velrizo.cxedu.teacher.ui.apply.leave;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddLeaveRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalLeaveType;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.officeapproval.OfficeApprovalListFragment;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.dialog.CommonBottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LeaveActivity extends BaseLoadingActivity<ILeaveView, LeavePresenter> implements IBaseView, ILeaveView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.leaveDepartmentLayout)
    CommonGroupItemLayout mDepartmentLayout;
    @BindView(R.id.leaveTypeLayout)
    CommonGroupItemLayout mLeaveTypeLayout;
    @BindView(R.id.leaveStartTimeLayout)
    CommonGroupItemLayout mLeaveStartTimeLayout;
    @BindView(R.id.leaveEndTimeLayout)
    CommonGroupItemLayout mLeaveEndTimeLayout;
    @BindView(R.id.leaveTimeLongLayout)
    CommonGroupItemLayout mLeaveTimeLongLayout;
    @BindView(R.id.leaveReasonEdit)
    EditText mLeaveReasonEdit;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;

    /**
     * A new picker is built on every showDatePicker call, so this holds only the most recent one,
     * which is the one onDestroy releases.
     */
    private CustomDatePicker mDatePicker;
    private CommonBottomListPickerDialog<ApplyApprovalLeaveType> mTypeDialog;
    /**
     * Set only when the user confirms in the department dialog; null means nothing has been chosen
     * yet, and checkData rejects that.
     */
    private TeacherDepartment mDepartment;
    /**
     * Set only when the user confirms in the leave-type dialog; null means nothing has been
     * chosen, and checkData rejects that.
     */
    private ApplyApprovalLeaveType mLeaveType;
    private List<ApplyApprovalLeaveType> mTypeList;
    private List<TeacherDepartment> mDepartmentList;
    private CommonBottomListPickerDialog<TeacherDepartment> mDepartmentDialog;

    /**
     * @param pActivity activity
     * @param pApply   申请审批
     * @param pCode    请求码
     */
    public static void startAction(Activity pActivity, ApplyApproval pApply, int pCode) {
        Intent intent = new Intent(pActivity, LeaveActivity.class);
        intent.putExtra("apply_approval", pApply);
        // Started for a result so the caller receives the RESULT_OK that applyLeaveCreateSuccess
        // sets, under pCode.
        pActivity.startActivityForResult(intent, pCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaching comes before any click can happen, because the presenter's methods call
        // getView() immediately.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        initTopBar();
        // The lists are created once here and only cleared and refilled later; the click handler
        // calls size() on them without a null check.
        mTypeList = new ArrayList<>();
        mDepartmentList = new ArrayList<>();
    }

    @Override
    public void initData() {
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(LeaveActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(LeaveActivity.this);

        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.leave_title);
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page-level load view is supplied for this screen.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_leave;
    }

    @Override
    public LeavePresenter createPresenter() {
        // The presenter receives this activity's lifecycle transformer and the flow repository
        // from Injection.
        return new LeavePresenter(this, mLt, Injection.provideFlowRepository(getApplicationContext()));
    }

    @OnClick({R.id.leaveDepartmentLayout, R.id.leaveTypeLayout, R.id.leaveStartTimeLayout,
            R.id.leaveEndTimeLayout, R.id.leaveTimeLongLayout, R.id.leaveSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leaveDepartmentLayout:
                // An empty cache means the list has not been loaded yet, or came back empty.
                // Fetching it means the success callback opens the dialog, so one tap both loads
                // and shows the choices. Every tap while the cache is empty sends a new request.
                if (mDepartmentList.size() <= 0) {
                    mPresenter.getApplyDepartment(App.getUser().getTeacher().getTeacherId());
                } else {
                    showDepartmentDialog();
                }
                break;
            case R.id.leaveTypeLayout:
                if (mTypeList.size() <= 0) {
                    mPresenter.getApplyLeaveType(App.getUser().getSchoolId());
                } else {
                    showLeaveTypeDialog();
                }
                break;
            case R.id.leaveStartTimeLayout:
                // The start picker is given the current time and TimeUtils.getEnd2099Millis() as
                // its two bounds.
                showDatePicker(System.currentTimeMillis(), TimeUtils.getEnd2099Millis(), true);
                break;
            case R.id.leaveEndTimeLayout:
                String startTime = mLeaveStartTimeLayout.getDetailText();
                // The end picker needs a real start time: the row text must be non-empty and must
                // not be the "please choose" placeholder. The start text is parsed back with the
                // same pattern, and that value becomes both the picker's first time argument and
                // the time it opens at.
                if (!TextUtils.isEmpty(startTime) && !getResources().getString(R.string.notice_please_choose).equals(startTime)) {
                    SimpleDateFormat sdfFormat = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE);
                    long startMillis = TimeUtils.string2Millis(startTime, sdfFormat);
                    showDatePicker(startMillis, TimeUtils.getEnd2099Millis(), false);
                } else {
                    showToast(R.string.notice_please_choose_start_time);
                    return;
                }
                break;
            case R.id.leaveSubmitButton:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first missing one with its own toast. If
     * all are present, it builds the body from the selected keys, the current teacher id and the
     * raw text of the time rows and the reason.
     */
    private void checkData() {
        if (mDepartment == null) {
            showToast(R.string.notice_please_choose_teacher_department);
            return;
        }
        if (mLeaveType == null) {
            showToast(R.string.notice_please_choose_teacher_leave_type);
            return;
        }

        // Times are sent exactly as displayed. Picking a new start clears the end row, so any end
        // submitted here was chosen after the current start was set.
        String beginTime = mLeaveStartTimeLayout.getDetailText();
        if (TextUtils.isEmpty(beginTime)) {
            showToast(R.string.notice_please_choose_start_time);
            return;
        }

        String endTime = mLeaveEndTimeLayout.getDetailText();
        if (TextUtils.isEmpty(endTime)) {
            showToast(R.string.notice_please_choose_end_time);
            return;
        }

        String reason = mLeaveReasonEdit.getText().toString();
        // TextUtils.isEmpty checks only for length, so a reason made only of spaces passes.
        if (TextUtils.isEmpty(reason)) {
            showToast(R.string.notice_please_input_teacher_leave_reason);
            return;
        }
        AddLeaveRequestBody body = new AddLeaveRequestBody();
        // The department and leave type contribute their keys as ids; their values are only
        // displayed.
        body.setApplyUserDeptId(mDepartment.getKey());
        body.setApplyUserId(App.getUser().getTeacher().getTeacherId());
        body.setBeginTime(beginTime);
        body.setEndTime(endTime);
        body.setLeaveTypeId(mLeaveType.getKey());
        body.setReason(reason);

        mPresenter.applyLeaveCreate(body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns no intent, for example after cancelling, leaves the grid
        // unchanged.
        if (data == null) {
            return;
        }
        // Images are read only for a successful result with request code 100. They come from the
        // "keyOfEasyPhotosResult" extra as a raw list and are handed to the grid.
        if (resultCode == RESULT_OK && requestCode == 100) {
            ArrayList imageMedias = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mPictureAddDisplayRecycler.setPhotoData(imageMedias);
        }
    }


    /**
     * 时间日期选择器
     */
    @SuppressLint("SimpleDateFormat")
    public void showDatePicker(long pDefaultTime, long pMaxTime, boolean isStartTime) {
        // The callback uses the captured isStartTime to decide which row the chosen timestamp
        // fills.
        mDatePicker = new CustomDatePicker(this, timestamp -> {
            if (isStartTime) {
                mLeaveStartTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
                // Choosing a new start clears the end and the duration, since both depended on the
                // old start.
                mLeaveEndTimeLayout.setDetailText("");
                mLeaveTimeLongLayout.setDetailText("");
            } else {
                mLeaveEndTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
                String startTime = mLeaveStartTimeLayout.getDetailText();
                String endTime = mLeaveEndTimeLayout.getDetailText();
                // The duration is computed by TimeUtils.getFitTimeSpan from the end and start
                // text, with the end passed first.
                mLeaveTimeLongLayout.setDetailText(
                        TimeUtils.getFitTimeSpan(endTime, startTime, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE), 3));
            }
        }, pDefaultTime, pMaxTime);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 显示时和分
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不显示滚动动画
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(pDefaultTime);
    }

    /**
     * 请假类型选择
     */
    public void showLeaveTypeDialog() {
        // The dialog and its confirm listener are created once and reused; each call gives it the
        // current cache before showing it.
        if (mTypeDialog == null) {
            mTypeDialog = new CommonBottomListPickerDialog<>();
            mTypeDialog.setFragmentManager(getSupportFragmentManager());
            mTypeDialog.setOnItemCheckedConfirmListener(leaveType -> {
                // The whole selected item is kept: its key goes into the request, and its value is
                // shown on the row.
                this.mLeaveType = leaveType;
                mLeaveTypeLayout.setDetailText(this.mLeaveType.getValue());
            });
        }
        if (mTypeList == null) {
            return;
        }
        mTypeDialog.setData(mTypeList);
        mTypeDialog.show();
    }

    /**
     * 部门选择
     */
    public void showDepartmentDialog() {
        // Built once and reused, in the same way as the leave-type dialog; each call refreshes its
        // data from the cache.
        if (mDepartmentDialog == null) {
            mDepartmentDialog = new CommonBottomListPickerDialog<>();
            mDepartmentDialog.setFragmentManager(getSupportFragmentManager());
            mDepartmentDialog.setOnItemCheckedConfirmListener(department -> {
                this.mDepartment = department;
                mDepartmentLayout.setDetailText(this.mDepartment.getValue());
            });
        }
        if (mDepartmentList == null) {
            return;
        }
        mDepartmentDialog.setData(mDepartmentList);
        mDepartmentDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker and the type dialog are released only if they were ever created.
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
        if (mTypeDialog != null) {
            mTypeDialog.onDestroy();
        }
    }

    @Override
    public void applyLeaveCreateSuccess() {
        showToast(R.string.notice_add_success);
        // RESULT_OK is set before finishing so the caller from startAction receives it. The
        // EventBus post lets the approval list refresh.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
        finish();
    }

    @Override
    public void getApplyLeaveTypeSuccess(List<ApplyApprovalLeaveType> pLeaveTypes) {
        // An empty or null result only toasts and leaves the cache empty, so the next tap requests
        // the list again.
        if (pLeaveTypes == null || pLeaveTypes.size() == 0) {
            showToast(R.string.notice_no_leave_type);
            return;
        }
        mTypeList.clear();
        mTypeList.addAll(pLeaveTypes);
        showLeaveTypeDialog();
    }

    @Override
    public void getApplyDepartmentSuccess(List<TeacherDepartment> pDepartmentList) {
        if (pDepartmentList == null || pDepartmentList.size() == 0) {
            showToast(R.string.notice_no_department);
            return;
        }
        // The cache is refilled in place, then the dialog opens immediately with the new items.
        mDepartmentList.clear();
        mDepartmentList.addAll(pDepartmentList);
        showDepartmentDialog();
    }
}
