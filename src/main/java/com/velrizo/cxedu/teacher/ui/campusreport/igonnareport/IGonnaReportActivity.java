/*
 * Collects a repair report from a teacher. Reporter name and phone come from the logged-in user,
 * and the teacher fills in department, place, repair type, title, description and photos. Three
 * static entry points set the starting state through intent extras, which initView reads. Patrol
 * mode pre-fills the form from a patrol repair record and hands the edited record back as an
 * activity result; the other two entries preset a repair type or a fixed room. The department and
 * type pickers load their data lazily: the first tap asks the presenter, and its success callback
 * stores the list and opens the dialog. On submit, checkData validates the fields, uploads any
 * photos, then calls reportRepair; reportRepairCreateSuccess posts a list-update event and closes
 * the screen.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.igonnareport;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlace;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlaceChild;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryDetail;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.UploadManager;
import com.velrizo.cxedu.teacher.ui.campusreport.choosecampusreportplace.ChooseCampusReportPlaceActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.dialog.CommonBottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 我要报修
 */
public class IGonnaReportActivity
        extends BaseLoadingActivity<IIGonnerReportView, IGonnaReportPresenter>
        implements IIGonnerReportView {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.campusReportPersonLayout)
    CommonTitleContentView mCampusReportPersonLayout;
    @BindView(R.id.campusReportPhoneLayout)
    CommonTitleContentView mCampusReportPhoneLayout;
    @BindView(R.id.campusReportReasonEdit)
    EditText mCampusReportReasonEdit;
    /**
     * Photo grid; the list from its getData decides in checkData whether an upload runs before the
     * report is sent.
     */
    @BindView(R.id.campusReportAddDeleteRecycler)
    MediaGridAddDeleteRecyclerView mCampusReportAddDeleteRecycler;
    @BindView(R.id.campusReportPlaceLayout)
    CommonGroupItemLayout mCampusReportPlaceLayout;
    @BindView(R.id.campusReportTypeLayout)
    CommonGroupItemLayout mCampusReportTypeLayout;
    @BindView(R.id.iGonnaReportSubmitButton)
    QMUIAlphaButton iGonnaReportSubmitButton;
    /**
     * Bound here but hidden by initView, so the time row never shows on this screen.
     */
    @BindView(R.id.campusReportTimeLayout)
    CommonGroupItemLayout mCampusReportTimeLayout;
    @BindView(R.id.campusReportTitleLayout)
    CommonTitleEditView mCampusReportTitleLayout;
    /**
     * Department row; initView makes it visible, and a department must be chosen before a
     * non-patrol submit.
     */
    @BindView(R.id.campusReportDepartmentLayout)
    CommonGroupItemLayout mDepartmentLayout;

    /**
     * 报修类型 dialog
     */
    private CommonBottomListPickerDialog<RepairType> mRepairTypeDialog;
    /**
     * 教职工部门 dialog
     */
    private CommonBottomListPickerDialog<TeacherDepartment> mDepartmentDialog;

    /**
     * 报修类型 列表
     */
    private List<RepairType> mRepairTypeList;
    /**
     * 当前报修类型
     */
    private RepairType mRepairType;

    /**
     * 教职工部门列表
     */
    private List<TeacherDepartment> mDepartmentList;
    /**
     * 教职工部门
     */
    private TeacherDepartment mDepartment;

    /**
     * 教学楼信息
     */
    private CampusReportPlace mBuildingInfo;
    /**
     * 教学楼的小栏目信息（楼层、楼层房间）
     */
    private CampusReportPlaceChild mSchoolRoomInfo;

    /**
     * True only when the screen is started through the patrol startAction. It locks the place row
     * and makes checkData return the edited record instead of submitting.
     */
    private boolean isPatrol;

    /**
     * Patrol record from the intent; in patrol mode it pre-fills the form, checkData writes the
     * form back into it, and it is returned as the result.
     */
    private PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean repairListBean;

    //巡逻模块跳转到这里
    public static void startAction(Activity activity, int requestCode, boolean isPatrol,
                                   PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean repairListBean) {
        Intent intent = new Intent(activity, IGonnaReportActivity.class);
        // The cast picks the Serializable putExtra overload, matching the getSerializableExtra
        // read in initView.
        intent.putExtra(IntentParamKey.ELECTRONIC_PATROL_REPORT, (Serializable) repairListBean);
        // This key must match the getBooleanExtra read in initView, which falls back to false when
        // it is absent.
        intent.putExtra("safety_check_start_type", isPatrol);
        // The caller gets the edited record back in its onActivityResult under this requestCode,
        // with RESULT_OK set in checkData.
        activity.startActivityForResult(intent, requestCode);
    }

    //常规模块跳转到这里
    public static void startAction(Activity activity, RepairType mRepairType, ArrayList<RepairType> repairTypes) {
        Intent intent = new Intent(activity, IGonnaReportActivity.class);
        // The Parcelable cast picks the overload that initView reads back with getParcelableExtra.
        intent.putExtra("campus_repair_type", (Parcelable) mRepairType);
        intent.putParcelableArrayListExtra("campus_repair_type_detail", repairTypes);
        activity.startActivity(intent);
    }

    /**
     * Starts with a fixed room; initView then shows its name and disables the place row so it
     * can't be changed.
     */
    public static void startAction(Activity activity, CampusReportPlaceChild mSchoolRoomInfo, ArrayList<RepairType> repairTypes) {
        Intent intent = new Intent(activity, IGonnaReportActivity.class);
        intent.putExtra("campus_report_place", mSchoolRoomInfo);
        intent.putParcelableArrayListExtra("campus_repair_type_detail", repairTypes);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this view to the presenter so its success callbacks, such as
        // getRepairTypeSuccess and uploadFileSuccess, reach this activity.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        // Non-null only for the room entry; a room set here also satisfies the place check in
        // checkData.
        mSchoolRoomInfo = (CampusReportPlaceChild) getIntent().getSerializableExtra("campus_report_place");
        if (mSchoolRoomInfo != null) {
            mCampusReportPlaceLayout.setEnabled(false);
            mCampusReportPlaceLayout.setClickable(false);
            mCampusReportPlaceLayout.setDetailText(mSchoolRoomInfo.getName());
        }
        mRepairType = getIntent().getParcelableExtra("campus_repair_type");
        mRepairTypeList = getIntent().getParcelableArrayListExtra("campus_repair_type_detail");
        // Defaults to false, so both non-patrol entries take the regular submit path.
        isPatrol = getIntent().getBooleanExtra("safety_check_start_type", false);
        repairListBean = (PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean) getIntent().getSerializableExtra(IntentParamKey.ELECTRONIC_PATROL_REPORT);
        initTopBar();
        mCampusReportTimeLayout.setVisibility(View.GONE);
        // The patrol entry passes no type list, so an empty list is put in its place;
        // onViewClicked and getRepairTypeSuccess can then use it without null checks.
        if (mRepairTypeList == null) {
            mRepairTypeList = new ArrayList<>();
        }
        // Shows a type preset by the caller. Because mRepairType is already set, the type check in
        // checkData passes.
        if (mRepairType != null) {
            mCampusReportTypeLayout.setDetailText(mRepairType.getValue());
        }
        mCampusReportPersonLayout.setContent(App.getUser().getUserName());
        mCampusReportPhoneLayout.setContent(App.getUser().getTelephone());

        // Patrol pre-fill sets the place text, photo URLs, description and type text from the
        // record. mRepairType stays unset here, because the patrol path reads the type from the
        // row text.
        if (isPatrol) {
            mCampusReportPlaceLayout.setDetailText(repairListBean.getRepairLocation());
            if (repairListBean.getReportUrlList() != null) {
                mCampusReportAddDeleteRecycler.setStringData(repairListBean.getReportUrlList());
            }
            if (!TextUtils.isEmpty(repairListBean.getReportDescribe())) {
                mCampusReportReasonEdit.setText(repairListBean.getReportDescribe());
            }
            if (!TextUtils.isEmpty(repairListBean.getRepairType())) {
                mCampusReportTypeLayout.setDetailText(repairListBean.getRepairType());
            }
        }

        // Starts empty, so the first tap on the department row fetches the list instead of opening
        // an empty dialog.
        mDepartmentList = new ArrayList<>();
        mDepartmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Back finishes without calling setResult, so a patrol caller receives no edited record.
        mTopBar.addLeftBackImageButton().setOnClickListener(v ->
                IGonnaReportActivity.this.finish()
        );
        mTopBar.setTitle(R.string.campus_report_my_report_title);
    }

    @Override
    public void initData() {

    }

    @Override
    public IGonnaReportPresenter createPresenter() {
        // The presenter gets its repositories from Injection, built with the application context
        // rather than this activity.
        return new IGonnaReportPresenter(mLt,
                Injection.provideOAManageRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_igonna_report;
    }

    @OnClick({R.id.campusReportDepartmentLayout, R.id.campusReportPlaceLayout,
            R.id.campusReportTypeLayout, R.id.iGonnaReportSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.campusReportDepartmentLayout:
                // A cached list opens the dialog at once. Otherwise departments are fetched for
                // the current teacher, and getDepartmentSuccess opens the dialog when they arrive.
                if (mDepartmentList.size() > 0) {
                    showDepartmentDialog();
                } else {
                    mPresenter.getDepartment(App.getUser().getTeacher().getTeacherId());
                }
                break;
            case R.id.campusReportPlaceLayout:
                // In patrol mode the location comes from the patrol record and can't be changed.
                if (isPatrol) {
                    return;
                }
                //选择报修区域
                ChooseCampusReportPlaceActivity.startActionForResult(IGonnaReportActivity.this, mBuildingInfo, mSchoolRoomInfo, 127);
                break;
            case R.id.campusReportTypeLayout:
                //选择报修类型
                if (mRepairTypeList == null || mRepairTypeList.size() == 0) {
                    // Lazy fetch: getRepairTypeSuccess stores the result and opens the dialog.
                    mPresenter.getReportRepairType();
                } else {
                    showRepairTypeDialog();
                }
                break;
            case R.id.iGonnaReportSubmitButton:
                //报修
                checkData();
                break;
            default:
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty result carries no data and changes nothing.
        if (data == null) return;
        Bundle bundle = data.getExtras();
        switch (requestCode) {
            case 127:
                if (bundle == null) return;
                mSchoolRoomInfo = (CampusReportPlaceChild) bundle.getSerializable("building_room_info");
                mBuildingInfo = (CampusReportPlace) bundle.getSerializable("building_info");
                // Both fields are assigned before this check, but the row text only changes when
                // both building and room are present.
                if (mBuildingInfo == null || mSchoolRoomInfo == null) return;
                mCampusReportPlaceLayout.setDetailText(mSchoolRoomInfo.getName());
                break;
            case 100:
                // The photo list is read under this key and replaces the grid's photo data.
                ArrayList photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
                mCampusReportAddDeleteRecycler.setPhotoData(photos);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the type dialog is released here; it is null if the type row was never opened.
        if (mRepairTypeDialog != null) {
            mRepairTypeDialog.onDestroy();
        }
    }

    @Override
    public void getRepairTypeSuccess(List<RepairType> repairTypes) {
        // An empty reply is ignored: no dialog opens, and the next tap fetches again.
        if (repairTypes == null || repairTypes.size() == 0) {
            return;
        }
        mRepairTypeList.clear();
        // Since the list was just cleared, inserting at index 0 simply fills it with the new types
        // in order.
        mRepairTypeList.addAll(0, repairTypes);
        showRepairTypeDialog();
    }

    @Override
    public void uploadFileSuccess(List<UploadFile> uploadFiles) {
        // UploadManager turns the uploaded files into the image-id string passed to the report.
        reportRepair(UploadManager.getImageIds(uploadFiles));
    }

    /**
     * Expects mSchoolRoomInfo, mRepairType and mDepartment to be non-null; checkData checks all
     * three on the non-patrol path before it gets here. repairImg is empty when no photos were
     * chosen.
     */
    public void reportRepair(String repairImg) {
        mPresenter.reportRepair(
                mSchoolRoomInfo.getName(),
                mSchoolRoomInfo.getId(),
                mRepairType.getKey(),
                mRepairType.getValue(),
                mCampusReportReasonEdit.getText().toString(),
                repairImg,
                App.getUser().getUserId(),
                App.getUser().getUserName(),
                App.getUser().getTelephone(),
                mCampusReportTitleLayout.getContent(),
                mDepartment.getKey(),
                mDepartment.getValue()
        );
    }

    @Override
    public void reportRepairCreateSuccess() {
        // The lines below post an update event for any subscribed report list, with both
        // constructor arguments null, then close this screen.
        showToast(R.string.notice_submit_success);
        //发出更新报修列表事件
        EventBus.getDefault().post(
                new ReportListFragment.UpdateReportListEvent(
                        null,
                        null
                ));
        finish();
    }

    //区域报修类型选择弹框
    public void showRepairTypeDialog() {
        // The dialog is built once, and its confirm listener stores the picked type and shows its
        // value. Later calls reuse it and only refresh its data.
        if (mRepairTypeDialog == null) {
            mRepairTypeDialog = new CommonBottomListPickerDialog<>();
            mRepairTypeDialog.setFragmentManager(getSupportFragmentManager());
            mRepairTypeDialog.setOnItemCheckedConfirmListener(repairType -> {
                mRepairType = repairType;
                mCampusReportTypeLayout.setDetailText(mRepairType.getValue());
            });
        }
        // After initView the list is never null, so this guard only matters if the method runs
        // before initView.
        if (mRepairTypeList == null) {
            return;
        }
        mRepairTypeDialog.setData(mRepairTypeList);

        mRepairTypeDialog.show();
    }

    public void checkData() {
        // The patrol path only requires a title. It copies the form into the record, returns it
        // with RESULT_OK and sends nothing to the server from here.
        if (isPatrol) {
            if (TextUtils.isEmpty(mCampusReportTitleLayout.getContent())) {
                showToast(R.string.notice_please_input_report_title);
                return;
            }
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            repairListBean.setReportDescribe(mCampusReportReasonEdit.getText().toString());
            repairListBean.setRepairerUserName(App.getUser().getUserName());
            repairListBean.setRepairerUserId(App.getUser().getUserId());
            repairListBean.setReportUserPhoneNumber(App.getUser().getTelephone());
            // The type is taken from the row text, which holds either the patrol record's type or
            // the value picked in the dialog.
            repairListBean.setRepairType(mCampusReportTypeLayout.getDetailText());
            repairListBean.setTitle(mCampusReportTitleLayout.getContent());
            mCampusReportPersonLayout.setContent(App.getUser().getUserName());
            bundle.putSerializable(IntentParamKey.ELECTRONIC_PATROL_REPORT, repairListBean);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            // The order of these checks decides which toast appears first: department, title,
            // place, type, then reason. For example, with both department and title missing, only
            // the department toast shows.
            if (mDepartment == null) {
                showToast(R.string.notice_please_choose_teacher_department);
                return;
            }
            if (TextUtils.isEmpty(mCampusReportTitleLayout.getContent())) {
                showToast(R.string.notice_please_input_report_title);
                return;
            }
            if (mSchoolRoomInfo == null) {
                showToast(R.string.notice_please_choose_report_place);
                return;
            }
            if (mRepairType == null) {
                showToast(R.string.notice_please_choose_report_type);
                return;
            }
            if (TextUtils.isEmpty(mCampusReportReasonEdit.getText().toString())) {
                showToast(R.string.notice_please_input_report_reason);
                return;
            }
            List<String> pictures = mCampusReportAddDeleteRecycler.getData();
            // With no photos the report is sent at once with an empty image string. Otherwise
            // sending continues in uploadFileSuccess once the upload finishes.
            if (pictures == null || pictures.size() == 0) {
                reportRepair("");
                return;
            }
            mPresenter.upLoadFiles(pictures);
        }
    }

    //教职工部门选择弹框
    public void showDepartmentDialog() {
        // Same lazy build as the type dialog: the listener is created once and stores the
        // department and its value.
        if (mDepartmentDialog == null) {
            mDepartmentDialog = new CommonBottomListPickerDialog<>();
            mDepartmentDialog.setFragmentManager(getSupportFragmentManager());
            mDepartmentDialog.setOnItemCheckedConfirmListener(
                    department -> {
                        mDepartment = department;
                        mDepartmentLayout.setDetailText(mDepartment.getValue());
                    }
            );
        }
        if (mDepartmentList == null) {
            return;
        }
        mDepartmentDialog.setData(mDepartmentList);

        mDepartmentDialog.show();
    }

    @Override
    public void getDepartmentSuccess(List<TeacherDepartment> departmentList) {
        // An empty reply shows a toast and leaves the cached list empty, so the next tap fetches
        // again.
        if (departmentList == null || departmentList.size() == 0) {
            showToast(R.string.notice_no_department);
            return;
        }
        mDepartmentList.clear();
        // The list is refilled in place, so later taps on the department row open the dialog
        // without a new fetch.
        mDepartmentList.addAll(departmentList);
        showDepartmentDialog();
    }
}
