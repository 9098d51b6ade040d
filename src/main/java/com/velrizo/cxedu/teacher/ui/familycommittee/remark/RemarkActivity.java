/*
 * Screen where a user writes a remark, attaches pictures and submits an approval decision for a
 * parent money application. The caller passes the apply id and approval status as intent extras
 * through startActionForResult. On submit, applyApproval packs them with the remark text and the
 * grid's pictures into a request body for the presenter. When the presenter reports success, the
 * screen shows a toast, posts a CostFragment update event on EventBus, sets RESULT_OK and closes.
 * Picked photos arrive through onActivityResult and are handed to the picture grid.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.remark;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.ApprovalRequestBody;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.familycommittee.cost.CostFragment;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.MediaGridAddDeleteRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RemarkActivity extends BaseLoadingActivity<IRemarkView, RemarkPresenter>
    implements IRemarkView {

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.remarkEdit)
  EditText mRemarkEdit;

  @BindView(R.id.pictureAddDisplayRecycler)
  MediaGridAddDeleteRecyclerView mPictureAddDisplayRecycler;

  /**
   * Both extras are read back in applyApproval, and requestCode returns to the caller's
   * onActivityResult along with RESULT_OK after a successful submit.
   */
  public static void startActionForResult(
      Activity activity,
      String applyId,
      int approvalStatus,
      int requestCode) {
    Intent intent = new Intent(activity, RemarkActivity.class);
    intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_APPROVAL_STATUS, approvalStatus);
    intent.putExtra(IntentParamKey.FAMILY_COMMITTEE_APPROVAL_APPLY_ID, applyId);
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // The presenter is attached before initView and initData, so any presenter callback triggered
    // afterwards finds a view.
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public void initView() {
    initTopBar();
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);

    mTopBar.setTitle(R.string.family_committee_remark_title);
    mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
  }

  @Override
  public void initData() {}

  /**
   * Both repositories are built from the application context, and mLt is the lifecycle transformer
   * the presenter hands to each repository call.
   */
  @Override
  public RemarkPresenter createPresenter() {
    return new RemarkPresenter(
        this,
        mLt,
        Injection.provideOAManageRepository(getApplicationContext()),
        Injection.provideConfigRepository(getApplicationContext()));
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Without a result Intent there is nothing to read, so the method stops before dereferencing
    // data.
    if (data == null) return;

    // Result of the photo picker
    if (requestCode == 100) {
      mPictureAddDisplayRecycler.setPhotoData(data.getParcelableArrayListExtra("keyOfEasyPhotosResult"));
    }
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_remark;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return null;
  }

  @OnClick(R.id.remarkSubmitButton)
  public void onViewClicked() {
    applyApproval();
  }

  /**
   * The status falls back to 0 when the extra is absent, and the apply id is then null; getData()
   * supplies the grid's current pictures as the attachment list.
   */
  public void applyApproval() {
    ApprovalRequestBody approvalRequestBody = new ApprovalRequestBody();
    approvalRequestBody.setContent(mRemarkEdit.getText().toString());
    approvalRequestBody.setUsrList(mPictureAddDisplayRecycler.getData());
    approvalRequestBody.setIsApproval(
        getIntent().getIntExtra(IntentParamKey.FAMILY_COMMITTEE_APPROVAL_STATUS, 0));
    approvalRequestBody.setParentMoneyApplyId(
        getIntent().getStringExtra(IntentParamKey.FAMILY_COMMITTEE_APPROVAL_APPLY_ID));
    mPresenter.approval(approvalRequestBody);
  }

  @Override
  public void approvalSuccess() {
    showToast(R.string.notice_submit_success);
    EventBus.getDefault().post(new CostFragment.UpdateCostApplyEvent());
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override
  public void uploadFileSuccess(List<UploadFile> fileList) {}
}
