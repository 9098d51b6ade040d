/*
 * Screen for filing a missed-punch request. The punch time and patch type come from launch extras,
 * and the time is shown in a row. Departments are fetched from the presenter on the first tap and
 * then kept, and a reusable bottom picker sets the chosen one. On submit the department and reason
 * are checked, the time is cut down to a date and the body goes to the presenter. On success it
 * sets RESULT_OK, posts an update event for the approval list and finishes.
 */
package com.velrizo.cxedu.teacher.ui.apply.patchcard;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddPatchRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.officeapproval.OfficeApprovalListFragment;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.dialog.CommonBottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

/**
 * 忘打卡申请
 */

public class PatchCardActivity extends BaseLoadingActivity<IPatchCardView,PatchCardPresenter>
        implements IPatchCardView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.patchDepartmentLayout)
    CommonGroupItemLayout mDepartmentLayout;
    @BindView(R.id.patchCardLackReasonEdit)
    EditText mPatchCardLackReasonEdit;
    //图片选择
    @BindView(R.id.pictureAddDisplayRecycler)
    MediaGridAddDeleteRecyclerView mApprovalPictureAddRecycler;
    @BindView(R.id.punchCardTimeLayout)
    CommonGroupItemLayout mPunchCardTimeLayout;
    @BindView(R.id.patchCardSubmitLayout)
    RelativeLayout mPatchCardSubmitLayout;

    /**
     * Sent unchanged as the supplement type. It is -1 when the launch intent has no patch_type
     * extra, as with the ApplyApproval overload of startAction.
     */
    private int mPatchType;
    /**
     * An empty list means departments are not loaded yet, so a tap on the department row sends a
     * request instead of opening the picker.
     */
    private List<TeacherDepartment> mDepartmentList;
    /**
     * Stays null until the user picks a department in the picker, and checkData refuses to submit
     * while it is null.
     */
    private TeacherDepartment mDepartment;
    /**
     * Created on first use and reused, so the confirm listener is set only once.
     */
    private CommonBottomListPickerDialog<TeacherDepartment> mDepartmentDialog;

    /**
     * The caller gets the outcome in its onActivityResult under requestCode, with RESULT_OK after
     * a successful submit.
     */
    public static void startAction(Activity activity,String punchCardTime,
                                   int patchType,int requestCode) {
        Intent intent = new Intent(activity, PatchCardActivity.class);
        intent.putExtra("patch_type", patchType);
        intent.putExtra("patch_time", punchCardTime);
        activity.startActivityForResult(intent,requestCode);
    }

    public static void startAction(Activity activity, ApplyApproval applyApproval,
                                   int requestCode) {
        Intent intent = new Intent(activity, PatchCardActivity.class);
        intent.putExtra("apply_approval", applyApproval);
        activity.startActivityForResult(intent,requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the view before any click can start a request, because the presenter calls
        // getView() and checks isAttached() before delivering results.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initView() {
        mPatchType=getIntent().getIntExtra("patch_type",-1);
        String punchCardTime=getIntent().getStringExtra("patch_time");
        initTopBar();
        mDepartmentList = new ArrayList<>();
        // This text is read back at submit and parsed with the full date-time pattern, so it must
        // be in that format or the date conversion cannot parse it.
        mPunchCardTimeLayout.setDetailText(punchCardTime);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.setTitle(R.string.patch_card_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
    }

    @Override
    public void initData() {

    }

    @Override
    public PatchCardPresenter createPresenter() {
        return new PatchCardPresenter(mLt,
                Injection.provideFlowRepository(getApplicationContext()));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patch_card;
    }

    @Nullable
    @Override
    protected PageLoadView getGeneralLoadView() {
        // Null means there is no page-level loading view, and the presenter shows a loading dialog
        // instead.
        return null;
    }

    @OnClick({R.id.patchDepartmentLayout,R.id.patchCardSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.patchDepartmentLayout:
                // Once getApplyDepartmentSuccess fills the cache, later taps open the picker
                // directly with no new request.
                if (mDepartmentList.size() > 0) {
                    showDepartmentDialog();
                } else {
                    mPresenter.getApplyDepartment(App.getUser().getTeacher().getTeacherId());
                }
                break;
            case R.id.patchCardSubmitButton:
                checkData();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in this order: department first, then reason, with a toast and early return at
     * the first one that fails.
     */
    private void checkData() {
        if (mDepartment == null) {
            showToast(R.string.notice_please_choose_teacher_department);
            return;
        }
        //缺卡理由
        String reason = mPatchCardLackReasonEdit.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showToast(R.string.patch_card_lack_reason_notice);
            return;
        }

        AddPatchRequestBody requestBody = new AddPatchRequestBody();
        requestBody.setApplyUserDeptId(mDepartment.getKey());
        requestBody.setApplyUserId(App.getUser().getTeacher().getTeacherId());
        requestBody.setReason(reason);
        // The row text is parsed with the year-month-day-hour-minute-second pattern and
        // reformatted with the year-month-day pattern. This drops the time of day, so only the
        // date is sent as the supplement date.
        String patchDate = TimeUtils.string2string(mPunchCardTimeLayout.getDetailText(),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY_HOUR_MINUTE_SECONDS,
                        Locale.getDefault()),
                new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY,
                        Locale.getDefault()));
        requestBody.setSupplementDate(patchDate);
        requestBody.setSupplementType(mPatchType);
        mPresenter.applyPatchCreate(requestBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent returns early, and photos are read only for request code 100 from the
        // result key.
        if (data == null) return;
        if (requestCode == 100) {
            ArrayList photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            mApprovalPictureAddRecycler.setPhotoData(photos);
        }
    }

    @Override
    public void applyPatchCreateSuccess() {
        showToast(R.string.notice_submit_success);
        // The result is set before finish so the caller sees success. The EventBus post lets
        // subscribers to UpdateApprovalEvent reload their lists.
        setResult(RESULT_OK);
        EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
        finish();
    }

    @Override
    public void getApplyDepartmentSuccess(List<TeacherDepartment> departments) {
        // A null or empty response keeps the cache empty, so the next tap on the department row
        // requests again.
        if (departments == null || departments.size() == 0) {
            showToast(R.string.notice_no_department);
            return;
        }
        // The cache is cleared before filling so that repeated successful loads never duplicate
        // entries.
        mDepartmentList.clear();
        mDepartmentList.addAll(departments);
        showDepartmentDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 展示部门列表
     */
    public void showDepartmentDialog() {
        if (mDepartmentDialog == null) {
            mDepartmentDialog = new CommonBottomListPickerDialog<>();
            mDepartmentDialog.setFragmentManager(getSupportFragmentManager());
            // The picker's confirm stores the chosen department and shows its value in the
            // department row, which clears the null check in checkData.
            mDepartmentDialog.setOnItemCheckedConfirmListener(teacherDepartment -> {
                this.mDepartment = teacherDepartment;
                mDepartmentLayout.setDetailText(mDepartment.getValue());
            });
        }
        if (mDepartmentList == null) return;
        // Data is reset on every show so the reused dialog reflects the current cache.
        mDepartmentDialog.setData(mDepartmentList);
        mDepartmentDialog.show();
    }
}
