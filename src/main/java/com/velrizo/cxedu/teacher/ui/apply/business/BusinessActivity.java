/*
 * Collects and submits a business-trip application. The teacher picks a department, fills one or
 * more trip rows with place and dates, enters a reason and can attach pictures. Departments are
 * fetched from the presenter on first need and cached, and the picker dialog writes the choice
 * into mDepartment. Submission runs checkData, which stops with a toast at the first missing field
 * and otherwise builds the request body for the presenter. On success the screen posts an
 * approval-list update event, returns RESULT_OK and closes.
 */
package com.velrizo.cxedu.teacher.ui.apply.business;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.applyapproval.BusinessTripAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddBusinessRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.officeapproval.OfficeApprovalListFragment;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.dialog.CommonBottomListPickerDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BusinessActivity extends BaseLoadingActivity<IBusinessView, BusinessPresenter>
    implements IBusinessView {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;
  @BindView(R.id.businessDepartmentLayout)
  CommonGroupItemLayout mDepartmentLayout;
  @BindView(R.id.businessReasonEdit)
  EditText mBusinessReasonEdit;
  @BindView(R.id.pictureAddDisplayRecycler)
  MediaGridAddDeleteRecyclerView mApprovalPictureAddRecycler;
  @BindView(R.id.businessAddTripLayout)
  LinearLayout mBusinessAddTripLayout;

  @BindView(R.id.businessTripRecycler)
  NestRecyclerView mBusinessTripRecycler;
  private BusinessTripAdapter mBusinessTripAdapter;

  /**
   * Cached departments; while empty, a tap on the department row fetches them instead of opening
   * the dialog.
   */
  private List<TeacherDepartment> mDepartmentList;
  private CommonBottomListPickerDialog<TeacherDepartment> mDepartmentDialog;
  /**
   * Selected department, null until the dialog confirms one; submission is blocked while it is
   * null.
   */
  private TeacherDepartment mDepartment;

  /**
   * Started for a result, so the caller receives RESULT_OK after a successful submit.
   */
  public static void startAction(Activity activity, ApplyApproval selectApprovalType, int requestCode) {
    Intent intent = new Intent(activity, BusinessActivity.class);
    intent.putExtra("apply_approval", selectApprovalType);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void initView() {
    initTopBar();
    mDepartmentList = new ArrayList<>();
    mBusinessTripAdapter = new BusinessTripAdapter(this,
        new ArrayList<>());
    mBusinessTripRecycler.setLayoutManager(new LinearLayoutManager(this));
    mBusinessTripRecycler.setAdapter(mBusinessTripAdapter);

    // Simulates a tap on the add-trip row so onViewClicked appends the first blank trip, and the
    // form opens with one row to fill.
    mBusinessAddTripLayout.performClick();
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);

    mTopBar.setTitle(R.string.business_title);
    mTopBar.addLeftBackImageButton()
        .setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {

  }

  @Override
  public BusinessPresenter createPresenter() {
    return new BusinessPresenter(this, mLt,
        Injection.provideFlowRepository(getApplicationContext()));
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_business;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    // This screen has no full-page loading view.
    return null;
  }

  @OnClick({R.id.businessDepartmentLayout, R.id.businessAddTripLayout, R.id.businessSubmitButton})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.businessDepartmentLayout:
        // A fetched list is reused; only an empty cache triggers a request, whose success handler
        // opens the dialog.
        if (mDepartmentList.size() > 0) {
          showDepartmentDialog();
        } else {
          mPresenter.getApplyDepartment(App.getUser().getTeacher().getTeacherId());
        }
        break;
      case R.id.businessAddTripLayout:
        // Each tap appends one blank trip row; rows are validated only at submit.
        mBusinessTripAdapter.addData(new AddBusinessRequestBody.TravelLocationsBean());
        break;
      case R.id.businessSubmitButton:
        checkData();
        break;
    }
  }

  /**
   * Validates in a fixed order and stops at the first failure: department, then each trip row's
   * place, start and end, then the reason. Trip messages carry the 1-based row number, e.g. a
   * second row with no end date reports row 2. With no trip rows the loop is skipped.
   */
  private void checkData() {
    if (mDepartment == null) {
      showToast(R.string.notice_please_choose_teacher_department);
      return;
    }

    List<AddBusinessRequestBody.TravelLocationsBean> travelLocationsBeanList =
        mBusinessTripAdapter.getData();

    for (int i = 0; i < travelLocationsBeanList.size(); i++) {
      AddBusinessRequestBody.TravelLocationsBean travelLocationsBean =
          travelLocationsBeanList.get(i);
      if (TextUtils.isEmpty(travelLocationsBean.getLocation())) {
        showToast(getString(R.string.notice_please_input_business_place, i + 1));
        return;
      }
      if (TextUtils.isEmpty(travelLocationsBean.getBeginDate())) {
        showToast(getString(R.string.notice_please_choose_business_start_time, i + 1));
        return;
      }
      if (TextUtils.isEmpty(travelLocationsBean.getEndDate())) {
        showToast(getString(R.string.notice_please_choose_business_end_time, i + 1));
        return;
      }
    }

    String reason = mBusinessReasonEdit.getText().toString();
    if (TextUtils.isEmpty(reason)) {
      showToast(R.string.notice_please_input_business_reason);
      return;
    }

    // The request carries the selected department's key, the logged-in teacher's id, the reason
    // and the adapter's trip list.
    AddBusinessRequestBody addBusinessRequestBody = new AddBusinessRequestBody();
    addBusinessRequestBody.setApplyUserDeptId(mDepartment.getKey());
    addBusinessRequestBody.setApplyUserId(App.getUser().getTeacher().getTeacherId());
    addBusinessRequestBody.setReason(reason);
    addBusinessRequestBody.setTravelLocations(travelLocationsBeanList);

    mPresenter.applyBusinessCreate(addBusinessRequestBody);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without result data there is nothing to read, so this check comes before the request code is
    // looked at.
    if (data == null) {
      return;
    }
    //选择图片返回
    if (resultCode == Activity.RESULT_OK && requestCode == 100) {
      // Only an OK result for request code 100 reaches here; the photo list stored under that key
      // is handed to the picture grid.
      ArrayList resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
      mApprovalPictureAddRecycler.setPhotoData(resultPhotos);
    }
  }

  @Override
  public void applyBusinessCreateSuccess() {
    showToast(R.string.notice_submit_success);
    setResult(Activity.RESULT_OK);
    // Posted before finishing so any subscribed approval list can reload with the new application.
    EventBus.getDefault().post(new OfficeApprovalListFragment.UpdateApprovalEvent());
    finish();
  }

  @Override
  public void getApplyDepartmentSuccess(List<TeacherDepartment> teacherDepartmentList) {
    // A null or empty reply leaves the cache empty, so the next tap fetches again.
    if (teacherDepartmentList == null || teacherDepartmentList.size() == 0) {
      showToast(R.string.notice_no_department);
    } else {
      // Replaces rather than appends, so refetching does not duplicate departments.
      mDepartmentList.clear();
      mDepartmentList.addAll(teacherDepartmentList);
      showDepartmentDialog();
    }
  }

  public void showDepartmentDialog() {
    // The dialog is created once and reused; its listener stores the choice and shows the
    // department's value on the row.
    if (mDepartmentDialog == null) {
      mDepartmentDialog = new CommonBottomListPickerDialog<>();
      mDepartmentDialog.setFragmentManager(getSupportFragmentManager());
      mDepartmentDialog.setOnItemCheckedConfirmListener(department -> {
        mDepartment = department;
        mDepartmentLayout.setDetailText(mDepartment.getValue());
      });
    }

    if (mDepartmentList == null) {
      return;
    }
    // Data is set on every show, so a refetched list appears in the reused dialog.
    mDepartmentDialog.setData(mDepartmentList);
    mDepartmentDialog.show();
  }
}
