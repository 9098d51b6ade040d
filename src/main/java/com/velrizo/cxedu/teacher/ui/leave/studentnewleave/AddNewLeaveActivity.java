/*
 * Builds or edits one student leave. The form's state is kept in the rows' detail texts and in the
 * mStudent and mCategory fields. Student and category come back from picker screens through
 * onActivityResult, and both times come from CustomDatePicker as minute-precision strings in the
 * YEAR_MONTH_DAY_HOUR_MINUTE pattern. Those strings are parsed back to millis for the picker
 * bounds and the duration. checkData validates the form and then sends either a full
 * StudentNewLeaveRequestBody to addNewLeave or the edited fields to changeLeave. The presenter
 * reports back through addNewLeaveSuccess or changeLeaveSuccess, and both end in onLeaveSaved.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentnewleave;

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
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveCategory;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveInfo;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentNewLeaveRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.choosestudent.ChooseStudentActivity;
import com.velrizo.cxedu.teacher.ui.leave.studentleave.StudentLeaveActivity;
import com.velrizo.cxedu.teacher.ui.leave.studentleavecategory.StudentLeaveCategoryActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Form for a leave a teacher registers for a student: student, leave category, start and end time
 * with the derived duration, and a reason. Opened with a StudentLeaveInfo it edits that leave
 * instead; the student is then fixed. Success returns RESULT_OK and reloads the leave list.
 */
public class AddNewLeaveActivity extends BaseLoadingActivity<IAddNewLeaveView, AddNewLeavePresenter>
        implements IAddNewLeaveView {

    /**
     * These two codes tell the picker results apart in onActivityResult.
     */
    private static final int REQUEST_CHOOSE_STUDENT = 101;
    private static final int REQUEST_CHOOSE_CATEGORY = 102;

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.addNewLeaveStudentLayout)
    CommonGroupItemLayout mStudentLayout;
    @BindView(R.id.addNewLeaveCategoryLayout)
    CommonGroupItemLayout mCategoryLayout;
    @BindView(R.id.addNewLeaveStartTimeLayout)
    CommonGroupItemLayout mStartTimeLayout;
    @BindView(R.id.addNewLeaveEndTimeLayout)
    CommonGroupItemLayout mEndTimeLayout;
    @BindView(R.id.addNewLeaveTimeLongLayout)
    CommonGroupItemLayout mTimeLongLayout;
    @BindView(R.id.addNewLeaveReasonEdit)
    EditText mReasonEdit;

    /**
     * Replaced on each showDatePicker call; onDestroy releases the last picker shown.
     */
    private CustomDatePicker mDatePicker;
    /**
     * Null for a new leave; the leave being edited otherwise.
     */
    private StudentLeaveInfo mLeaveInfo;
    /**
     * Set only from the student picker result, so it stays null in edit mode.
     */
    private GradeClassStudent mStudent;
    /**
     * Null until a category is picked. In edit mode a picked category overrides the leave's
     * reasonType.
     */
    private StudentLeaveCategory mCategory;

    /**
     * Registers a new leave.
     */
    public static void startAction(Activity activity, int requestCode) {
        // No leave extra is added, so initView reads null and the form opens in add mode.
        Intent intent = new Intent(activity, AddNewLeaveActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Edits leaveInfo. needAudit tells whether the leave went through an audit; the update request
     * carries no audit flag, so the form does not use it.
     */
    public static void startAction(Activity activity, StudentLeaveInfo leaveInfo, boolean needAudit,
                                   int requestCode) {
        Intent intent = new Intent(activity, AddNewLeaveActivity.class);
        // Read back in initView with getSerializableExtra under the same key.
        intent.putExtra("student_leave_info", leaveInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Null when the screen was opened through the add overload.
        mLeaveInfo = (StudentLeaveInfo) getIntent().getSerializableExtra("student_leave_info");
        initTopBar();
        // In edit mode the rows are filled from the leave, so checkData finds the times and reason
        // already set.
        if (mLeaveInfo != null) {
            // The student of an existing leave cannot change.
            mStudentLayout.setDetailText(mLeaveInfo.getName());
            // Hiding the arrow and blocking clicks go together with the mLeaveInfo check in
            // onViewClicked.
            mStudentLayout.setRightArrowVisible(false);
            mStudentLayout.setClickable(false);
            // Only the text is shown here. mCategory stays null, so the leave's own reasonType is
            // sent back unless the user picks again.
            mCategoryLayout.setDetailText(mLeaveInfo.getReasonTypeChs());
            mStartTimeLayout.setDetailText(formatTime(mLeaveInfo.getBeginTime()));
            mEndTimeLayout.setDetailText(formatTime(mLeaveInfo.getEndTime()));
            // Called after both times are set, so the duration row appears at once.
            refreshTimeLong();
            mReasonEdit.setText(mLeaveInfo.getLeaveReason());
        }
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
        mTopBar.setTitle(mLeaveInfo == null ? R.string.student_leave_add_title : R.string.student_leave_change_title);
    }

    @Override
    public void initData() {
    }

    @Override
    public AddNewLeavePresenter createPresenter() {
        return new AddNewLeavePresenter(mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_add_new_leave;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns null, so the page never shows a full-page loading view.
        return null;
    }

    @OnClick({R.id.addNewLeaveStudentLayout, R.id.addNewLeaveCategoryLayout, R.id.addNewLeaveStartTimeLayout,
            R.id.addNewLeaveEndTimeLayout, R.id.addNewLeaveSubmitButton})
    public void onViewClicked(View view) {
        // All five clickable views share this handler, and the clicked view's id picks the action.
        switch (view.getId()) {
            case R.id.addNewLeaveStudentLayout:
                // In edit mode a tap on the student row does nothing.
                if (mLeaveInfo == null) {
                    // Type 0 returns the picked student.
                    ChooseStudentActivity.startAction(this, REQUEST_CHOOSE_STUDENT, 0);
                }
                break;
            case R.id.addNewLeaveCategoryLayout:
                StudentLeaveCategoryActivity.startAction(this, REQUEST_CHOOSE_CATEGORY);
                break;
            case R.id.addNewLeaveStartTimeLayout:
                // A leave can start earlier today, so one that has already begun can be registered.
                showDatePicker(TimeUtils.getTodayStartMillis(), getTimeMillis(mStartTimeLayout), true);
                break;
            case R.id.addNewLeaveEndTimeLayout:
                // The start time must exist first, because it is the lower bound of the end
                // picker.
                if (TextUtils.isEmpty(mStartTimeLayout.getDetailText())) {
                    showToast(R.string.notice_please_choose_start_time);
                    return;
                }
                long startMillis = getTimeMillis(mStartTimeLayout);
                // Example: start is tomorrow 09:00 and no end is set yet. getTimeMillis returns
                // now, which is earlier, so max opens the picker at tomorrow 09:00.
                showDatePicker(startMillis, Math.max(startMillis, getTimeMillis(mEndTimeLayout)), false);
                break;
            case R.id.addNewLeaveSubmitButton:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in order and stops at the first missing one with a toast.
     */
    private void checkData() {
        // In edit mode the student and category come from the leave, so these two checks are
        // skipped.
        if (mLeaveInfo == null && mStudent == null) {
            showToast(R.string.notice_please_choose_student);
            return;
        }
        if (mLeaveInfo == null && mCategory == null) {
            showToast(R.string.notice_please_choose_teacher_leave_type);
            return;
        }
        // The times are sent exactly as displayed, to the minute.
        String beginTime = mStartTimeLayout.getDetailText();
        if (TextUtils.isEmpty(beginTime)) {
            showToast(R.string.notice_please_choose_start_time);
            return;
        }
        String endTime = mEndTimeLayout.getDetailText();
        if (TextUtils.isEmpty(endTime)) {
            showToast(R.string.notice_please_choose_end_time);
            return;
        }
        String reason = mReasonEdit.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showToast(R.string.notice_please_input_teacher_leave_reason);
            return;
        }

        if (mLeaveInfo != null) {
            // A category picked here replaces the leave's own; otherwise both types are sent back
            // as they were.
            int reasonType = mCategory == null ? mLeaveInfo.getReasonType() : mCategory.getId();
            mPresenter.changeLeave(mLeaveInfo.getId(), beginTime, endTime, reason,
                    mLeaveInfo.getLeaveType(), reasonType);
            return;
        }

        // From here on, mStudent and mCategory are non-null, because the checks above returned
        // otherwise.
        StudentNewLeaveRequestBody body = new StudentNewLeaveRequestBody();
        body.setStudentId(mStudent.getStudentId());
        body.setStudentName(mStudent.getName());
        body.setSno(mStudent.getSno());
        body.setBeginTime(beginTime);
        body.setEndTime(endTime);
        body.setLeaveReason(reason);
        // The category goes out under both keys: the field-by-field form of this request sends it
        // as leaveType, the update request as reasonType.
        body.setLeaveType(mCategory.getId());
        body.setReasonType(mCategory.getId());
        // The charge teacher is always the logged-in user's teacher.
        Teacher teacher = App.getUser().getTeacher();
        body.setChargeTeacherId(teacher.getTeacherId());
        body.setChargeTeacherName(teacher.getName());
        body.setChargeTeacherTel(teacher.getTelephone());
        // loginUserTel is filled with the student's telephone, not the teacher's.
        body.setLoginUserTel(mStudent.getTelephone());
        mPresenter.addNewLeave(body);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker, or one that returns no data, leaves the previous selection
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CHOOSE_STUDENT:
                // The key must match what the student picker puts in its result.
                mStudent = (GradeClassStudent) data.getSerializableExtra(IntentParamKey.SEARCH_RESULT);
                if (mStudent != null) {
                    mStudentLayout.setDetailText(mStudent.getName());
                }
                break;
            case REQUEST_CHOOSE_CATEGORY:
                // The key must match what the category screen puts in its result.
                mCategory = (StudentLeaveCategory) data.getSerializableExtra("student_leave_category");
                if (mCategory != null) {
                    mCategoryLayout.setDetailText(mCategory.getName());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opens the picker between minMillis and the end of 2099, starting at defaultMillis.
     */
    @SuppressLint("SimpleDateFormat")
    public void showDatePicker(long minMillis, long defaultMillis, boolean isStartTime) {
        mDatePicker = new CustomDatePicker(this, timestamp -> {
            // A new SimpleDateFormat is created on each pick with the same pattern that
            // getTimeMillis and refreshTimeLong parse.
            String time = TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE));
            if (isStartTime) {
                mStartTimeLayout.setDetailText(time);
                // A new start invalidates the end, which must then be picked again.
                mEndTimeLayout.setDetailText("");
            } else {
                mEndTimeLayout.setDetailText(time);
            }
            // Runs after either pick. After a start pick the end is empty, so the duration clears.
            refreshTimeLong();
        }, minMillis, TimeUtils.getEnd2099Millis());
        mDatePicker.setCancelable(true);
        // MODE_YMD_HM lets the user choose hours and minutes as well as the date.
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        // defaultMillis is the moment the picker first shows.
        mDatePicker.show(defaultMillis);
    }

    /**
     * Shows the span between the displayed start and end, or nothing while either is missing.
     */
    @SuppressLint("SimpleDateFormat")
    private void refreshTimeLong() {
        String startTime = mStartTimeLayout.getDetailText();
        String endTime = mEndTimeLayout.getDetailText();
        // Either time missing clears the duration instead of leaving a stale value.
        if (TextUtils.isEmpty(startTime) || TextUtils.isEmpty(endTime)) {
            mTimeLongLayout.setDetailText("");
            return;
        }
        // The end is passed first and the start second, both parsed with the pattern they were
        // written in.
        mTimeLongLayout.setDetailText(TimeUtils.getFitTimeSpan(endTime, startTime,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE), 3));
    }

    /**
     * The displayed time in millis, or now when none is shown.
     */
    @SuppressLint("SimpleDateFormat")
    private long getTimeMillis(CommonGroupItemLayout layout) {
        String time = layout.getDetailText();
        // An empty row yields now, which serves as the picker default and as the fallback in the
        // end bound.
        if (TextUtils.isEmpty(time)) {
            return System.currentTimeMillis();
        }
        return TimeUtils.string2Millis(time, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE));
    }

    /**
     * Server times may carry seconds; the form shows and sends them to the minute.
     */
    @SuppressLint("SimpleDateFormat")
    private String formatTime(String time) {
        // This parse uses no explicit pattern; -1 marks a string it could not read.
        long millis = TimeUtils.string2Millis(time);
        if (millis == -1) {
            // An unreadable time is shown as it came, and a null time as empty text.
            return time == null ? "" : time;
        }
        return TimeUtils.millis2String(millis, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The picker exists only if the user opened one.
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
    }

    @Override
    public void addNewLeaveSuccess() {
        showToast(R.string.notice_add_success);
        // Add and edit both end through onLeaveSaved.
        onLeaveSaved();
    }

    @Override
    public void changeLeaveSuccess() {
        showToast(R.string.notice_change_success);
        onLeaveSaved();
    }

    /**
     * The list screen reloads through the event; the detail screen closes on RESULT_OK.
     */
    private void onLeaveSaved() {
        EventBus.getDefault().post(new StudentLeaveActivity.UpdateLeaveEvent());
        // RESULT_OK is set before finish, so the caller's onActivityResult receives it.
        setResult(RESULT_OK);
        finish();
    }
}
