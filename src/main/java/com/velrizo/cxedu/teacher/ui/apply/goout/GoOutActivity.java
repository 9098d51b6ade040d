/*
 * Form for an outing application. The user picks a department, a start time and an end time, and
 * types a reason; submitting builds an AddOutRequestBody that GoOutPresenter sends. Departments
 * are fetched through the presenter and kept in mDepartmentList, so later taps reopen the picker
 * from memory. Picking a new start time clears the end time and the duration, and the end picker
 * refuses to open until a start is set. On success the activity sets RESULT_OK, posts an
 * UpdateApprovalEvent on EventBus and finishes, so both the caller and any subscriber to that
 * event can refresh.
 */
package com.velrizo.cxedu.teacher.ui.apply.goout;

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
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddOutRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.officeapproval.OfficeApprovalListFragment;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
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

public class GoOutActivity extends BaseLoadingActivity<IGoOutView, GoOutPresenter> implements IGoOutView {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.goOutDepartmentLayout)
    CommonGroupItemLayout mDepartmentLayout;
    @BindView(R.id.goOutReasonEdit)
    EditText mGoOutReasonEdit;
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mApprovalPictureAddRecycler;
    @BindView(R.id.goOutStartTimeLayout)
    CommonGroupItemLayout mGoOutStartTimeLayout;
    @BindView(R.id.goOutEndTimeLayout)
    CommonGroupItemLayout mGoOutEndTimeLayout;
    @BindView(R.id.goOutTimeLongLayout)
    CommonGroupItemLayout mGoOutTimeLongLayout;

    private CustomDatePicker mDatePicker;

    /**
     * Holds the departments from the last non-empty fetch; a non-empty list lets the dialog open
     * without another request.
     */
    private List<TeacherDepartment> mDepartmentList;
    /**
     * Created on the first show and reused afterwards; its confirm listener writes the choice into
     * mDepartment.
     */
    private CommonBottomListPickerDialog<TeacherDepartment> mDepartmentDialog;
    /**
     * Department the user confirmed; it stays null until a pick, and checkData treats null as
     * missing input.
     */
    private TeacherDepartment mDepartment;


    /**
     * Started for a result, so the caller learns of a successful submission through RESULT_OK.
     */
    public static void startAction(Activity activity, ApplyApproval applyApproval, int requestCode) {
        Intent intent = new Intent(activity, GoOutActivity.class);
        intent.putExtra("apply_approval", applyApproval);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached to the presenter before any click can start a request.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        initTopBar();
        // Starts empty, so the first tap on the department row triggers a fetch rather than
        // opening an empty dialog.
        mDepartmentList = new ArrayList<>();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(GoOutActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(GoOutActivity.this);
        mTopBar.setTitle(R.string.go_out_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public GoOutPresenter createPresenter() {
        return new GoOutPresenter(this, mLt, Injection.provideFlowRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_go_out;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returning null means this screen has no page-level load view.
        return null;
    }

    @OnClick({R.id.goOutDepartmentLayout, R.id.goOutStartTimeLayout, R.id.goOutEndTimeLayout, R.id.goOutSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goOutDepartmentLayout:
                //选择外出院系
                if (mDepartmentList.size() > 0) {
                    //已经请求过院系数据  从本地获取
                    showDepartmentDialog();
                } else {
                    // With the cache empty, departments are fetched for the current user's teacher
                    // id; getApplyDepartmentSuccess fills the cache and opens the dialog.
                    mPresenter.getApplyDepartment(App.getUser().getTeacher().getTeacherId());
                }
                break;
            case R.id.goOutStartTimeLayout:
                //选择外出开始时间
                showDatePicker(System.currentTimeMillis(), TimeUtils.getEnd2099Millis(), true);
                break;
            case R.id.goOutEndTimeLayout:
                //选择外出结束时间
                String startTimeText = mGoOutStartTimeLayout.getDetailText();
                // 请先选择开始时间
                if (TextUtils.isEmpty(startTimeText) || getResources().getString(R.string.notice_please_choose).equals(startTimeText)) {
                    showToast(R.string.notice_please_choose_start_time);
                    return;
                }
                // The start text is parsed back to millis with the same pattern it was written
                // with, and that value becomes the end picker's lower bound. For example, a start
                // picked at a given minute makes the end picker open at that same minute.
                showDatePicker(TimeUtils.string2Millis(startTimeText, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)), TimeUtils.getEnd2099Millis(), false);
                break;
            case R.id.goOutSubmitButton:
                //提交外出申请
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * 检查用户输入是否正确
     */
    private void checkData() {
        //是否选择部门
        TeacherDepartment teacherDepartment = mDepartment;
        // Checks run in form order and stop at the first missing field, so each submit attempt
        // shows at most one toast.
        if (teacherDepartment == null) {
            showToast(R.string.notice_please_choose_teacher_department);
            return;
        }

        String string;

        //开始时间
        string = mGoOutStartTimeLayout.getDetailText();
        if (TextUtils.isEmpty(string)) {
            showToast(R.string.notice_please_choose_start_time);
            return;
        }
        String startTimeText = string;

        //结束时间
        string = mGoOutEndTimeLayout.getDetailText();
        if (TextUtils.isEmpty(string)) {
            showToast(R.string.notice_please_choose_end_time);
            return;
        }
        String endTimeText = string;

        //事由
        string = mGoOutReasonEdit.getText().toString();
        if (TextUtils.isEmpty(string)) {
            showToast(R.string.go_out_reason_notice);
            return;
        }
        String reason = string;

        //检查通过
        // 添加外出
        AddOutRequestBody addOutRequestBody = new AddOutRequestBody();
        //部门  老师的部门
        addOutRequestBody.setApplyUserDeptId(teacherDepartment.getKey());
        //  申请人  老师
        addOutRequestBody.setApplyUserId(App.getUser().getTeacher().getTeacherId());
        //开始时间
        addOutRequestBody.setBeginTime(startTimeText);
        //结束时间
        addOutRequestBody.setEndTime(endTimeText);
        //原因
        addOutRequestBody.setReason(reason);

        // The body carries the department's key (while the row shows its value), the teacher id,
        // both times as the formatted text shown in the rows, and the reason.
        mPresenter.applyGoOutCreate(addOutRequestBody);
    }


    /**
     * 图片选择完成
     *
     * @param requestCode 请求码
     * @param resultCode  结果码
     * @param data        选择的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that returns without data delivers a null Intent, so this check runs before the
        // codes are read.
        if (data == null) {
            return;
        }
        //当resultCode == -1 的时候是成功
        if (resultCode == RESULT_OK && requestCode == 100) {
            // Only a RESULT_OK result for request code 100 is read; the list stored under
            // keyOfEasyPhotosResult is handed to the photo grid.
            ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mApprovalPictureAddRecycler.setPhotoData(resultPhotos);
        }
    }

    /**
     * startTime is both the lower bound and the time the picker first shows; endTime is the upper
     * bound.
     */
    @SuppressLint("SimpleDateFormat")
    public void showDatePicker(long startTime, long endTime, boolean isStartTime) {
        // A new picker is built on each open, and isStartTime decides which row receives the
        // chosen timestamp.
        mDatePicker = new CustomDatePicker(this, timestamp -> {
            if (isStartTime) {
                //选择的是开始时间
                mGoOutStartTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
                // A new start makes the old end and duration stale, so both are blanked and the
                // end must be picked again.
                mGoOutEndTimeLayout.setDetailText("");
                mGoOutTimeLongLayout.setDetailText("");
            } else {
                //选择的是结束时间
                mGoOutEndTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
                // The duration text is derived from the two displayed strings, end first and then
                // start, parsed with the pattern that wrote them.
                mGoOutTimeLongLayout.setDetailText(TimeUtils.getFitTimeSpan(mGoOutEndTimeLayout.getDetailText(), mGoOutStartTimeLayout.getDetailText(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE), 2));
            }

        }, startTime, endTime);
        // 取消Dialog可以点击取消显示
        mDatePicker.setCancelable(true);
        // 是否显示精准时间
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        // 是否允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 是否允许滚动动画
        mDatePicker.setCanShowAnim(false);
        //显示
        mDatePicker.show(startTime);
    }

    /**
     * 获取选择的天数
     *
     * @return 天数
     */
    public int getDayFromSelectedDayString() {
        // Returns 0 when no duration is shown. Otherwise it strips the suffix_day text and parses
        // the rest, so a text of 12 followed by the day suffix yields 12. Any other leftover
        // characters make Integer.parseInt throw NumberFormatException.
        int day = 0;
        /*将"12天"替换为12*/
        String dayString = mGoOutTimeLongLayout.getDetailText();
        if (TextUtils.isEmpty(dayString)) {
            return day;
        }
        dayString = dayString.replace(ResourceHelper.getString(GoOutActivity.this, R.string.suffix_day), "");
        /*将字符串转为int*/
        day = Integer.parseInt(dayString);
        return day;
    }

    /**
     * 回收对象，
     * DatePicker是自定义控件，不属于Android控件，所以不会随着activity销毁而销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mDatePicker stays null until the first picker opens, hence the check.
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
    }


    @Override
    public void applyGoOutCreateSuccess() {
        // setResult runs before finish so that the result reaches the caller; the EventBus post
        // also lets lists that did not start this screen refresh.
        showToast(R.string.notice_add_success);
        setResult(RESULT_OK);
        EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
        finish();
    }

    @Override
    public void getApplyDepartmentSuccess(List<TeacherDepartment> teacherDepartmentList) {
        // A null or empty response leaves the cache empty, so the next tap on the department row
        // fetches again.
        if (teacherDepartmentList == null || teacherDepartmentList.size() == 0) {
            //没有获取到院系数据
            showToast(R.string.notice_no_department);
            return;
        }
        // Clearing first keeps a repeated fetch from adding duplicate entries to the cache.
        mDepartmentList.clear();
        mDepartmentList.addAll(teacherDepartmentList);
        //显示对话框
        showDepartmentDialog();
    }

    /**
     * 显示教师部门对话框
     */
    public void showDepartmentDialog() {
        if (mDepartmentDialog == null) {
            mDepartmentDialog = new CommonBottomListPickerDialog<>();
            mDepartmentDialog.setFragmentManager(getSupportFragmentManager());
            // The listener is registered once, so every later confirmation overwrites mDepartment
            // and the shown department name.
            mDepartmentDialog.setOnItemCheckedConfirmListener(teacherDepartment -> {
                mDepartment = teacherDepartment;
                mDepartmentLayout.setDetailText(mDepartment.getValue());
            });
        }
        if (mDepartmentList == null) {
            return;
        }
        // Data is set on every show, so the dialog always reflects the current cache.
        mDepartmentDialog.setData(mDepartmentList);
        mDepartmentDialog.show();
    }
}
