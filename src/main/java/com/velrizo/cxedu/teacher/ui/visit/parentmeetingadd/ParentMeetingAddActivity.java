/*
 * Collects a parent meeting's students, title, start and end time and description, checks them,
 * and hands a request body to the presenter for creation. Tapping the student row opens
 * VisitChooseStudentActivity with request code 142, and its result fills the two student lists,
 * which are passed back to the chooser on the next tap. The time rows open a CustomDatePicker
 * whose minute-precision text is stored in the row and parsed again on submit. On success the
 * presenter calls visitCreateSuccess, which posts a list event, sets RESULT_OK and closes the
 * screen.
 */
package com.velrizo.cxedu.teacher.ui.visit.parentmeetingadd;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.linkage.LinkageClassStudentInfoWrapper;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent.VisitChooseStudentActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.ParentMeetingListFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.util.TypeUtil;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class ParentMeetingAddActivity extends BaseLoadingActivity<IParentMeetingAddView, ParentMeetingAddPresenter> implements IParentMeetingAddView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.parentMeetingAddStudentLayout)
    CommonGroupItemLayout mChooseStudentLayout;
    @BindView(R.id.parentMeetingAddEdit)
    EditText mContentEditText;
    @BindView(R.id.parentMeetingAddTitleLayout)
    CommonTitleEditView mTitleLayout;
    @BindView(R.id.parentMeetingAddStartTimeLayout)
    CommonGroupItemLayout mStartTimeLayout;
    @BindView(R.id.parentMeetingAddEndTimeLayout)
    CommonGroupItemLayout mEndTimeLayout;
    /**
     * Students picked in the chooser; null until the chooser first returns RESULT_OK. Its ids
     * become the request's studentIds.
     */
    private ArrayList<LinkageClassStudentInfoWrapper> mStudentWrapperList;
    /**
     * Class and student data returned by the chooser alongside the selection, kept only to be
     * handed back to the chooser when it is opened again.
     */
    private ArrayList<LinkageClassStudentInfoWrapper> mClassStudentInfoWrapperList;
    /**
     * Replaced on each time-row tap, so only the most recent picker is referenced.
     */
    private CustomDatePicker mDatePicker;

    /**
     * The caller receives RESULT_OK through its own onActivityResult with this requestCode once a
     * meeting is created.
     */
    public static void startAction(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, ParentMeetingAddActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view is attached before any click can start a request, so the presenter's isAttached
        // checks pass when responses arrive.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_parent_meeting_add;
    }

    /**
     * Returning null means this screen supplies no page-level load view; loading is shown only as
     * a dialog by the presenter.
     */
    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {
        initTopBar();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.parent_meeting_add);
    }

    @Override
    public void initData() {

    }

    @Override
    public ParentMeetingAddPresenter createPresenter() {
        // mLt is passed on so the repository call in visitCreate can be tied to this activity's
        // lifecycle.
        return new ParentMeetingAddPresenter(this, mLt, Injection.provideOAManageRepository(getApplicationContext()));
    }

    /**
     * One handler for all four clickable views, dispatched on the clicked view's id.
     */
    @OnClick({R.id.parentMeetingAddStudentLayout, R.id.parentMeetingAddSubmitButton, R.id.parentMeetingAddStartTimeLayout,
    R.id.parentMeetingAddEndTimeLayout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.parentMeetingAddStudentLayout:
                // The previous selection and class lists go to the chooser, and 142 must match the
                // case in onActivityResult that reads its result.
                VisitChooseStudentActivity.startAction(this, mStudentWrapperList, mClassStudentInfoWrapperList, 142);
                break;
            case R.id.parentMeetingAddSubmitButton:
                checkData();
                break;
            case R.id.parentMeetingAddStartTimeLayout:
                // A start time may be chosen from the current moment up to the bound from
                // getEnd2099Millis, and the picker opens at the current moment.
                showDatePicker(System.currentTimeMillis(), TimeUtils.getEnd2099Millis(), true);
                break;
            case R.id.parentMeetingAddEndTimeLayout:
                String startTimeTextString = mStartTimeLayout.getDetailText();
                // An empty row or one still showing the "please choose" text counts as having no
                // start time, so the end picker is not opened.
                if (TextUtils.isEmpty(startTimeTextString) || getResources().getString(R.string.notice_please_choose).equals(startTimeTextString)) {
                    showToast(R.string.notice_please_choose_start_time);
                } else {
                    // The start row's text is parsed back with the same minute pattern it was
                    // written with, and that instant becomes the end picker's lower bound and its
                    // initial position.
                    long startMillis = TimeUtils.string2Millis(startTimeTextString, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE));
                    showDatePicker(startMillis, TimeUtils.getEnd2099Millis(), false);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in a fixed order (students, title, end time, start time, description), and the
     * first failure shows its own toast and stops before any request is built.
     */
    private void checkData() {
        if (mStudentWrapperList == null || mStudentWrapperList.size() == 0) {
            showToast(R.string.parent_meeting_add_choose_student_hint);
            return;
        }
        if (TextUtils.isEmpty(mTitleLayout.getContent())) {
            showToast(R.string.parent_meeting_add_content_input_title_hint);
            return;
        }
        if (TextUtils.isEmpty(mEndTimeLayout.getDetailText())) {
            showToast(R.string.notice_please_choose_end_time);
            return;
        }
        if (TextUtils.isEmpty(mStartTimeLayout.getDetailText())) {
            showToast(R.string.notice_please_choose_start_time);
            return;
        }
        if (TextUtils.isEmpty(mContentEditText.getText().toString())) {
            showToast(R.string.parent_meeting_add_content_input_hint);
            return;
        }
        ParentMeetingRequestBody requestBody = new ParentMeetingRequestBody();
        // Both times are stored at minute precision in the rows and are rewritten here into the
        // pattern that includes seconds for the request body.
        requestBody.setStartTime(TimeUtils.string2string(mStartTimeLayout.getDetailText(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        requestBody.setEndTime(TimeUtils.string2string(mEndTimeLayout.getDetailText(), new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        requestBody.setDescribe(mContentEditText.getText().toString());
        requestBody.setMeetingName(mTitleLayout.getContent());
        // Student ids are joined with commas and no trailing separator, e.g. ids 3, 7 and 9 give
        // "3,7,9"; a single id gives just that id.
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < mStudentWrapperList.size(); i++) {
            stringBuilder.append(mStudentWrapperList.get(i).getGradeClassStudent().getStudentId());
            if (i != mStudentWrapperList.size() - 1) {
                stringBuilder.append(",");
            }
        }
        requestBody.setStudentIds(stringBuilder.toString());
        // This screen always sends the parent-meeting key type and user type 0.
        mPresenter.visitCreate(TypeUtil.VisitKeyType.PARENT_MEETING,0,requestBody);
    }



    /**
     * Runs only after the presenter's success callback. The EventBus post lets any subscriber to
     * ParentMeetingListEvent react to the new meeting, and RESULT_OK reaches the activity that
     * called startAction.
     */
    @Override
    public void visitCreateSuccess() {
        EventBus.getDefault().post(new ParentMeetingListFragment.ParentMeetingListEvent());
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 弹出时间选择器
     */
    public void showDatePicker(long startTime, long endTime, boolean isStartTime) {
        // The callback writes the chosen timestamp, formatted to minutes, into either the start or
        // the end row depending on isStartTime. startTime and endTime bound the selectable range.
        mDatePicker = new CustomDatePicker(this, timestamp -> {
            if (isStartTime) {
                mStartTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
            } else {
                mEndTimeLayout.setDetailText(TimeUtils.millis2String(timestamp, new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault())));
            }
        }, startTime, endTime);
        //允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        //显示时和分
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        //不允许循环滚动
        mDatePicker.setScrollLoop(false);
        //不允许滚动动画
        mDatePicker.setCanShowAnim(false);
        // The picker opens positioned at the lower bound of its range.
        mDatePicker.show(startTime);
    }

    /**
     * Only RESULT_OK results are handled; a cancelled chooser leaves the previous selection and
     * row text unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 142:
                    if (data != null) {
                        // Both lists are replaced with what the chooser returned, not merged with
                        // the earlier selection.
                        mStudentWrapperList = data.getParcelableArrayListExtra(IntentParamKey.GRADE_CLASS_STUDENT);
                        mClassStudentInfoWrapperList = data.getParcelableArrayListExtra(IntentParamKey.TEACHER_VISIBLE_GRADE_CLASS);
                        // The row label depends on the count: one student shows that name, more
                        // than one shows the first name with the total, e.g. three students give
                        // "<first name>等3人", and an empty list clears the label.
                        if (mStudentWrapperList.size() == 1) {
                            mChooseStudentLayout.setDetailText(mStudentWrapperList.get(0).getGradeClassStudent().getName());
                        } else if (mStudentWrapperList.size() > 1) {
                            mChooseStudentLayout.setDetailText(String.format(Locale.getDefault(), "%s等%d人",
                                    mStudentWrapperList.get(0).getGradeClassStudent().getName(),
                                    mStudentWrapperList.size()));
                        } else {
                            mChooseStudentLayout.setDetailText("");
                        }
                        break;
                    }
                break;
            }

        }
    }
}
