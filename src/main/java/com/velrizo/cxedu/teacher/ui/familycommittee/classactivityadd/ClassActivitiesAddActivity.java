/*
 * Shows a form for a family-committee class activity in one of two modes, chosen by the launching
 * intent. With a ClassActivity extra the form is read-only and loads that activity's tasks through
 * the presenter. With only a grade class id the user enters a title, start and end times, a
 * description and a list of tasks. Each task row's person picker opens ChoosePersonActivity, and
 * the result is written back into that row's ClassActivitiesTask. On submit the fields are
 * validated, packed into an AddActivityRequestBody and sent through ClassActivitiesAddPresenter,
 * whose success callback posts a list-refresh event and closes the screen.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classactivityadd;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.familycommittee.ClassActivitiesAddTaskAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.AddActivityRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivitiesTask;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePerson;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.chooseperson.ChoosePersonActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.classactivity.ClassActivitiesFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.datepicker.CustomDatePicker;
import com.velrizo.cxedu.teacher.widget.datepicker.DateFormatUtils;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements IClassActivitiesAddView so the presenter can report the loaded task list and the
 * result of submitting.
 */
public class ClassActivitiesAddActivity extends BaseLoadingActivity<IClassActivitiesAddView, ClassActivitiesAddPresenter>
        implements IClassActivitiesAddView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.classActivitiesAddPublisherLayout)
    CommonTitleContentView mClassActivitiesAddPublisherLayout;
    @BindView(R.id.classActivitiesAddPhoneLayout)
    CommonTitleContentView mClassActivitiesAddPhoneLayout;
    @BindView(R.id.classActivitiesAddTitleLayout)
    CommonTitleEditView mClassActivitiesAddTitleLayout;
    @BindView(R.id.classActivitiesAddEdit)
    EditText mClassActivitiesAddEdit;
    @BindView(R.id.classActivitiesAddRecycler)
    NestRecyclerView mClassActivitiesAddRecycler;
    @BindView(R.id.classActivitiesAddSubmitLayout)
    RelativeLayout classActivitiesAddSubmitLayout;
    @BindView(R.id.pageLoadingView)
    PageLoadView mPageLoadingView;
    @BindView(R.id.classActivitiesAddTaskLayout)
    LinearLayout mClassActivitiesAddTaskLayout;
    @BindView(R.id.classActivitiesAddStartTimeLayout)
    CommonGroupItemLayout mClassActivitiesAddStartTimeLayout;
    @BindView(R.id.classActivitiesAddEndTimeLayout)
    CommonGroupItemLayout mClassActivitiesAddEndTimeLayout;

    /**
     * Non-null only in read-only mode; every branch that decides between viewing and adding tests
     * this field.
     */
    private ClassActivity mDetail;
    /**
     * Filled only when launched through the grade-class overload and null otherwise; it is sent in
     * the request and passed to the person chooser.
     */
    private String mGradeClassId;
    /**
     * Backing list shared with mAdapter; it is changed in place and followed by
     * notifyDataSetChanged, so replacing it with a new list would cut it off from the adapter.
     */
    private List<ClassActivitiesTask> mDataList;
    private ClassActivitiesAddTaskAdapter mAdapter;
    /**
     * Row index waiting for a person-chooser result; -1 means no row is waiting, and it is reset
     * to -1 once a result is applied.
     */
    private int mCurrentChoosePrincipalPosition = -1;
    /**
     * Holds the most recent chooser result, and it is handed back to the chooser on every later
     * pick, whichever row is being edited.
     */
    private ArrayList<FamilyCommitteePerson> mPersonList;
    /**
     * Kept so onDestroy can release the last picker shown; each showDatePicker call replaces it.
     */
    private CustomDatePicker mDatePicker;

    /**
     * Opens the screen in add mode for the given grade class.
     */
    public static void startAction(Activity activity, String gradeClassId) {
        Intent intent = new Intent(activity, ClassActivitiesAddActivity.class);
        intent.putExtra(IntentParamKey.GRADE_CLASS_ID, gradeClassId);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen in read-only mode; the detail travels as a Serializable extra and is cast
     * back in initView.
     */
    public static void startAction(Activity activity, ClassActivity activitiesDetail) {
        Intent intent = new Intent(activity, ClassActivitiesAddActivity.class);
        intent.putExtra(
                IntentParamKey.FAMILY_COMMITTEE_CLASS_ACTIVITY_DETAIL, (Serializable) activitiesDetail);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initView and initData so that the task-list request
        // started in initData has a view to report to.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Both extras are read before initTopBar runs, because the title chosen there depends on
        // mDetail.
        mDetail = (ClassActivity) getIntent()
                .getSerializableExtra(IntentParamKey.FAMILY_COMMITTEE_CLASS_ACTIVITY_DETAIL);
        mGradeClassId = getIntent().getStringExtra(IntentParamKey.GRADE_CLASS_ID);
        initTopBar();
        mDataList = new ArrayList<>();
        mAdapter = new ClassActivitiesAddTaskAdapter(this, mDataList);
        // Rows are editable only when no detail was passed.
        mAdapter.setCanEdit(mDetail == null);
        mAdapter.setOnItemClickListener((view, position) -> {
            switch (view.getId()) {
                case R.id.classActivitiesAddPersonLayout:
                    mCurrentChoosePrincipalPosition = position;
                    // Request code 113 must match the case in onActivityResult; the last chosen
                    // person list is passed along with multi-select mode.
                    ChoosePersonActivity.startActionFroResult(this, 113, BaseCheckRecyclerViewAdapter.MODE_MULTI, mGradeClassId, mPersonList);
                    break;
                default:
                    break;
            }
        });
        mClassActivitiesAddRecycler.setLayoutManager(new LinearLayoutManager(this));
        mClassActivitiesAddRecycler.setAdapter(mAdapter);
        // Read-only mode disables every input, hides the submit and add-task rows, and fills the
        // fields from the detail.
        if (mDetail != null) {
            mClassActivitiesAddEdit.setEnabled(false);
            mClassActivitiesAddEdit.setFocusable(false);
            classActivitiesAddSubmitLayout.setVisibility(View.GONE);
            mClassActivitiesAddTaskLayout.setVisibility(View.GONE);
            mClassActivitiesAddPhoneLayout.setContent(mDetail.getPublisherPhoneNumber());
            mClassActivitiesAddPublisherLayout.setContent(mDetail.getPublisherUserName());
            mClassActivitiesAddStartTimeLayout.setDetailText(mDetail.getBeginDate());
            mClassActivitiesAddEndTimeLayout.setDetailText(mDetail.getEndDate());
            mClassActivitiesAddTitleLayout.getContentEditText().setFocusable(false);
            mClassActivitiesAddTitleLayout.getContentEditText().setEnabled(false);
            mClassActivitiesAddStartTimeLayout.setEnabled(false);
            mClassActivitiesAddStartTimeLayout.setRightArrowVisible(false);
            mClassActivitiesAddEndTimeLayout.setEnabled(false);
            mClassActivitiesAddEndTimeLayout.setRightArrowVisible(false);
            mClassActivitiesAddTitleLayout.setContent(mDetail.getTitle());
            mClassActivitiesAddEdit.setText(mDetail.getContent());
        } else {
            // Add mode takes the publisher and phone from the logged-in user and adds one empty
            // task row, so the form starts with a task to fill.
            mClassActivitiesAddPhoneLayout
                    .setContent(App.getUser().getTelephone());
            mClassActivitiesAddPublisherLayout
                    .setContent(App.getUser().getUserName());
            generateEmptyTask();
        }
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        if (mDetail != null) {
            mTopBar.setTitle(R.string.family_committee_class_activity_detail_title);
        } else {
            mTopBar.setTitle(R.string.family_committee_class_activity_add_title);
        }
        mTopBar.addLeftBackImageButton().setOnClickListener((view) -> finish());
    }

    @Override
    public void initData() {
        // Only read-only mode loads tasks; add mode starts from the single empty row made in
        // initView.
        if (mDetail != null) {
            mPresenter.getActivityTaskList(mDetail.getId(), mDetail.getPublisherUserId());
        }
    }

    @Override
    public ClassActivitiesAddPresenter createPresenter() {
        // The lifecycle transformer mLt is handed to the presenter, which passes it to each
        // repository call.
        return new ClassActivitiesAddPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_activities_add;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return mPageLoadingView;
    }

    @OnClick({R.id.classActivitiesAddTaskLayout,
            R.id.classActivitiesAddStartTimeLayout,
            R.id.classActivitiesAddEndTimeLayout,
            R.id.classActivitiesAddSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.classActivitiesAddTaskLayout:
                generateEmptyTask();
                break;
            case R.id.classActivitiesAddStartTimeLayout:
                // The start picker opens at the current time, with TimeUtils.getEnd2099Millis as
                // the second bound.
                showDatePicker(System.currentTimeMillis(), TimeUtils.getEnd2099Millis(), true);
                break;
            case R.id.classActivitiesAddEndTimeLayout:
                String startTime = mClassActivitiesAddStartTimeLayout.getDetailText();
                // The end picker needs a start time first; an empty row or the placeholder text
                // both count as none.
                if (TextUtils.isEmpty(startTime)
                        || getResources().getString(R.string.notice_please_choose).equals(startTime)) {
                    showToast(R.string.notice_please_choose_start_time);
                } else {
                    // The start text is parsed with the same pattern the picker writes, and the
                    // resulting millis become the end picker's initial value.
                    long millisEnd = TimeUtils.string2Millis(startTime,
                            new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE));
                    showDatePicker(millisEnd, TimeUtils.getEnd2099Millis(), false);
                }
                break;
            case R.id.classActivitiesAddSubmitButton:
                submitActivity();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in screen order and stop at the first gap with a toast, so one tap shows at most
     * one message and sends nothing until all checks pass.
     */
    private void submitActivity() {
        String title = mClassActivitiesAddTitleLayout.getContent();
        if (TextUtils.isEmpty(title)) {
            showToast(R.string.notice_please_input_activity_title);
            return;
        }
        String startTime = mClassActivitiesAddStartTimeLayout.getDetailText();
        if (TextUtils.isEmpty(startTime)) {
            showToast(R.string.notice_please_choose_start_time);
            return;
        }
        String endTime = mClassActivitiesAddEndTimeLayout.getDetailText();
        if (TextUtils.isEmpty(endTime)) {
            showToast(R.string.notice_please_choose_end_time);
            return;
        }
        Editable content = mClassActivitiesAddEdit.getText();
        if (TextUtils.isEmpty(content)) {
            showToast(R.string.notice_please_input_activity_describe);
            return;
        }
        List<AddActivityRequestBody.DutyListBean> dutyList = new ArrayList<>();
        // Each task must have at least one principal and a description; the message carries the
        // 1-based row, so a second row with no people gives the principal notice with 2.
        for (int i = 0; i < mDataList.size(); i++) {
            ClassActivitiesTask task = mDataList.get(i);
            List<FamilyCommitteePerson> principalList = task.getUserList();
            if (principalList == null || principalList.isEmpty()) {
                showToast(getResources()
                        .getString(R.string.notice_please_choose_task_principal, (i + 1)));
                return;
            }
            if (TextUtils.isEmpty(task.getContent())) {
                showToast(getResources()
                        .getString(R.string.notice_please_input_task_describe, (i + 1)));
                return;
            }
            AddActivityRequestBody.DutyListBean bean = new AddActivityRequestBody.DutyListBean();
            // The chosen person list is put into the request as it is.
            bean.setUserList(principalList);
            bean.setContent(task.getContent());
            dutyList.add(bean);
        }
        AddActivityRequestBody requestBody = new AddActivityRequestBody();
        requestBody.setGradeClassId(mGradeClassId);
        // The shown minute-precision text is reformatted to the pattern with seconds before it is
        // sent.
        requestBody.setBeginDate(TimeUtils.string2string(startTime,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        requestBody.setEndDate(TimeUtils.string2string(endTime,
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE, Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS, Locale.getDefault())));
        requestBody.setDutyList(dutyList);
        requestBody.setTitle(title);
        requestBody.setContent(content.toString());
        // The publisher phone comes from the logged-in user, not from the shown field.
        requestBody.setPublisherPhoneNumber(App.getUser().getTelephone());
        mPresenter.addActivity(requestBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with no intent is ignored.
        if (data == null) {
            return;
        }
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    // 选择任务负责人返回
                    case 113:
                        // The position guard drops a result that arrives when no row is waiting.
                        if (mCurrentChoosePrincipalPosition != -1) {
                            mPersonList = data.getExtras()
                                    .getParcelableArrayList(IntentParamKey.CHECK_BUNDLE);
                            ClassActivitiesTask task =
                                    mAdapter.getItemData(mCurrentChoosePrincipalPosition);
                            // The row's list is replaced by the chooser's list, and the same list
                            // is kept in mPersonList for the next pick.
                            task.setUserList(mPersonList);
                            mAdapter.notifyDataSetChanged();
                            mCurrentChoosePrincipalPosition = -1;
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * 生成一个空的任务项
     */
    public void generateEmptyTask() {
        ClassActivitiesTask task = new ClassActivitiesTask();
        mDataList.add(task);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getActivityTaskListSuccess(List<ClassActivitiesTask> list) {
        // A null list leaves the rows as they are; otherwise the tasks are appended after any rows
        // already present.
        if (list == null) {
            return;
        }
        mDataList.addAll(list);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void addActivitySuccess() {
        showToast(R.string.notice_add_success);
        // The event is posted before finish so ClassActivitiesFragment can reload its list.
        EventBus.getDefault().post(new ClassActivitiesFragment.UpdateActivityListEvent());
        finish();
    }

    @SuppressLint("SimpleDateFormat")
    public void showDatePicker(long selectedTimestamp, long validTimestamp, boolean isStart) {
        // The callback writes the chosen time in YEAR_MONTH_DAY_HOUR_MINUTE form, the same pattern
        // that onViewClicked parses and submitActivity reformats.
        mDatePicker = new CustomDatePicker(this, timestamp -> {
            if (isStart) {
                mClassActivitiesAddStartTimeLayout.setDetailText(
                        TimeUtils.millis2String(timestamp,
                                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
                // An end earlier than the new start is cleared, so the row shows its hint again.
                String endTime = mClassActivitiesAddEndTimeLayout.getDetailText();
                if (!TextUtils.isEmpty(endTime) && TimeUtils.string2Millis(endTime,
                        new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)) < timestamp) {
                    mClassActivitiesAddEndTimeLayout.setDetailText("");
                }
            } else {
                mClassActivitiesAddEndTimeLayout.setDetailText(
                        TimeUtils.millis2String(timestamp,
                                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE)));
            }
        }, selectedTimestamp, validTimestamp);
        mDatePicker.setCancelable(true);
        // The picker shows year, month, day, hour and minute, which matches the text stored in the
        // time rows.
        mDatePicker.setCanShowPreciseTime(DateFormatUtils.FormatType.MODE_YMD_HM);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);
        mDatePicker.show(selectedTimestamp);
    }

    @Override
    protected void onDestroy() {
        // Only the last picker is released, since each new picker replaces the previous one in
        // mDatePicker.
        super.onDestroy();
        if (mDatePicker != null) {
            mDatePicker.onDestroy();
        }
    }
}
