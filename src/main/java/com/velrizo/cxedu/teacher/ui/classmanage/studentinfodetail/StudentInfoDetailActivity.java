/*
 * Shows one student's profile, dormitory and parent details and lets the user replace the
 * student's head image. On create it attaches the presenter, reads the student id from the intent
 * and requests the full family record. The success callback stores that record and fills each row.
 * Tapping the image, once a record is loaded, asks for storage and camera permission and opens a
 * one-photo album. The picked file is uploaded and its URL saved against the record's id; the
 * image is then reloaded and an UpdateStudentHeadEvent posted. An UpdateStudentFamilyInfoEvent or
 * a retry reloads the record.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tsclown.permission.PermissionCallback;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFullFamilyInfo;
import com.velrizo.cxedu.teacher.manager.GlideManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.manager.PermissionHelper;
import com.velrizo.cxedu.teacher.manager.event.UpdateStudentHeadEvent;
import com.velrizo.cxedu.teacher.ui.classmanage.dormitoryinfoedit.DormitoryInfoEditActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.familyinfoedit.FamilyInfoEditActivity;
import com.velrizo.cxedu.teacher.util.GlideUtils;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudentInfoDetailActivity extends BaseLoadingActivity<IStudentInfoDetailView, StudentInfoDetailPresenter>
    implements IStudentInfoDetailView {

  /**
   * Marker event with no fields; receiving one makes this screen fetch the record again through
   * updateStudentFamilyInfo.
   */
  public static class UpdateStudentFamilyInfoEvent { }

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.studentInfoDetailImageView)
  ImageView mImageView;

  @BindView(R.id.studentInfoDetailGradeClassTextView)
  TextView mGradeClassTextView;

  @BindView(R.id.studentInfoDetailResidenceTextView)
  TextView mResidenceTextView;

  @BindView(R.id.studentInfoDetailNameLayout)
  CommonTitleContentView mNameLayout;

  @BindView(R.id.studentInfoDetailPhoneLayout)
  CommonTitleContentView mPhoneLayout;

  @BindView(R.id.studentInfoDetailDormitoryEditButton)
  QMUIAlphaImageButton studentInfoDetailDormitoryEditButton;

  @BindView(R.id.studentInfoDetailBuildingLayout)
  CommonTitleContentView mBuildingLayout;

  @BindView(R.id.studentInfoDetailRoomLayout)
  CommonTitleContentView mRoomLayout;

  @BindView(R.id.studentInfoDetailFatherNameLayout)
  CommonTitleContentView mFatherNameLayout;

  @BindView(R.id.studentInfoDetailFatherCompanyLayout)
  CommonTitleContentView mFatherCompanyLayout;

  @BindView(R.id.studentInfoDetailFatherPhoneLayout)
  CommonTitleContentView mFatherPhoneLayout;

  @BindView(R.id.studentInfoDetailMotherNameLayout)
  CommonTitleContentView mMotherNameLayout;

  @BindView(R.id.studentInfoDetailMotherCompanyLayout)
  CommonTitleContentView mMotherCompanyLayout;

  @BindView(R.id.studentInfoDetailMotherPhoneLayout)
  CommonTitleContentView mMotherPhoneLayout;

  @BindView(R.id.studentInfoDetailAddressTextView)
  TextView mAddressTextView;

  @BindView(R.id.pageLoadingView)
  PageLoadView mPageLoadingView;

  /**
   * Last record delivered by the presenter, null until the first successful load; the image click
   * checks it and the upload chain reads its id.
   */
  private StudentFullFamilyInfo mStudentFamilyInfo;
  /**
   * Student id taken from the launching intent; it is the only input to every fetch, including
   * reloads from retry and the update event.
   */
  private String mStudentId;

  /**
   * Launches this screen for one student; the extra key must match the one initView reads, or
   * mStudentId stays null.
   */
  public static void startAction(Activity activity, String studentId) {
    final Intent intent = new Intent(activity, StudentInfoDetailActivity.class);
    intent.putExtra(IntentParamKey.STUDENT_ID, studentId);
    activity.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Attach before initData, because getStudentFamilyInfo immediately calls
    // getView().startDialogLoading() on the attached view.
    mPresenter.onAttach(this);
    // initView must run first so that mStudentId is set before initData sends it.
    this.initView();
    this.initData();
  }

  @Override
  public void initView() {
    final Intent intent = this.getIntent();

    this.mStudentId = intent.getStringExtra(IntentParamKey.STUDENT_ID);

    this.initTopBar();
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);

    mTopBar.setTitle(R.string.student_info_detail_title);

    mTopBar.addLeftBackImageButton().setOnClickListener(v -> this.finish());
  }

  @Override
  public StudentInfoDetailPresenter createPresenter() {
    // The presenter receives the inherited lifecycle transformer mLt, which it passes to every
    // request, and the config repository from Injection.
    return new StudentInfoDetailPresenter(mLt, Injection.provideConfigRepository(this.getApplicationContext()));
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_student_info_detail;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    // Returned to the base class as its load view; the same view is hidden in refreshView and
    // shown again in retry.
    return mPageLoadingView;
  }

  @Override
  public void initData() {
    mPresenter.getStudentFamilyInfo(mStudentId);
  }

  @OnClick({ R.id.studentInfoDetailImageView, R.id.studentInfoDetailContainer, R.id.studentInfoDetailDormitoryTitleContainer, R.id.studentInfoDetailFamilyTitleContainer })
  public void onViewClicked(View view) {
    // Four views route their clicks here; these ids must match the ones the binding class attaches
    // listeners to.
    switch (view.getId()) {
      case R.id.studentInfoDetailFamilyTitleContainer:
        // Hands the family edit screen both the current record and the student id.
        FamilyInfoEditActivity.startAction(this, mStudentFamilyInfo, mStudentId);
        break;
      case R.id.studentInfoDetailDormitoryTitleContainer:
        DormitoryInfoEditActivity.startAction(this);
        break;
      case R.id.studentInfoDetailImageView:
        // Without a record there is no id to save a new image against in
        // uploadStudentHeadImageSuccess, so taps are ignored until the first load succeeds.
        if (mStudentFamilyInfo == null) {
          return;
        }
        // No break follows, so control falls into the container case, which only breaks, and
        // nothing else runs.
        this.chooseAndTakePicture();
      case R.id.studentInfoDetailContainer:
        break;
    }
  }

  @SuppressLint("CheckResult")
  public void chooseAndTakePicture() {
    // Permission comes first; the album opens only when isGranted is true, and a denial or a
    // rationale request does nothing.
    PermissionHelper.createPermissionManager(this, PermissionHelper.PermissionGroupType.STORAGE_WITH_CAMERA, new PermissionCallback() {
      @Override public void onPermissionResult(boolean isGranted) {
        if (isGranted) {
          // The album is limited to one still image, with no GIF, video or puzzle menu, so the
          // result list in onActivityResult holds at most one entry.
          EasyPhotos.createAlbum(StudentInfoDetailActivity.this, true, GlideManager.getInstance())
              .setFileProviderAuthority("com.velrizo.cxedu.teacher.provider")
              .setCount(1)
              .setGif(false)
              .setVideo(false)
              .setPuzzleMenu(false)
              .start(100);

        }
      }

      @Override public void onPermissionRationale() {

      }
    }).request();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled pick, or a result without data, leaves the screen unchanged.
    if (resultCode == RESULT_OK && data != null) {
      // Reads the album's selected photos by their extra key; because of setCount(1), only index 0
      // is uploaded.
      ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
      if (photos.size() > 0) {
        mPresenter.uploadFile(photos.get(0).path);
      }
    }
  }

  @Override
  public void uploadStudentHeadImageSuccess(String fileUrl) {
    // Second step of the image change: the uploaded URL is saved for the record's id rather than
    // mStudentId, while the presenter's loading dialog is still open.
    mPresenter.updateStudentHeadImage(fileUrl, mStudentFamilyInfo.getId());
  }

  @Override
  public void updateStudentHeadImageSuccess(String fileUrl) {
    // Reloads the image from the new URL with the same default drawable as refreshView, then posts
    // UpdateStudentHeadEvent for other subscribers.
    GlideUtils.loadCornerImageWithDefault(this, mImageView, fileUrl, 6, R.drawable.icon_class_manage_info_default);

    EventBus.getDefault().post(new UpdateStudentHeadEvent());
  }

  @Override
  public void getStudentFullFamilyInfoSuccess(StudentFullFamilyInfo studentFullFamilyInfo) {
    // The record is stored before refreshView, which reads every value from this field.
    this.mStudentFamilyInfo = studentFullFamilyInfo;
    this.refreshView();
  }

  private void refreshView() {
    // Hides the page loading view that retry shows; the presenter has already stopped the dialog.
    mPageLoadingView.hide();

    // Name, grade-class and residence are set as they are, with no fallback text.
    mNameLayout.setContent(mStudentFamilyInfo.getName());
    mGradeClassTextView.setText(mStudentFamilyInfo.getGradeClassName());
    mResidenceTextView.setText(mStudentFamilyInfo.getResidentChs());

    // Each optional field follows one rule: TextUtils.isEmpty treats null and empty alike, so a
    // null telephone shows the nothing string rather than a blank row.
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getTelephone())) {
      mPhoneLayout.setContent(mStudentFamilyInfo.getTelephone());
    } else {
      mPhoneLayout.setContent(this.getString(R.string.nothing));
    }

    // load image
    GlideUtils.loadCornerImageWithDefault(this, mImageView, mStudentFamilyInfo.getStudentImage(), 6, R.drawable.icon_class_manage_info_default);

    // building and room
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getDormitoryBuildingName())) {
      mBuildingLayout.setContent(mStudentFamilyInfo.getDormitoryBuildingName());
    } else {
      mBuildingLayout.setContent(this.getString(R.string.nothing));
    }
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getDormitoryRoomNo())) {
      mRoomLayout.setContent(mStudentFamilyInfo.getDormitoryRoomNo());
    } else {
      mRoomLayout.setContent(this.getString(R.string.nothing));
    }

    // father
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getFatherName())) {
      mFatherNameLayout.setContent(mStudentFamilyInfo.getFatherName());
    } else {
      mFatherNameLayout.setContent(this.getString(R.string.nothing));
    }
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getFatherCompany())) {
      mFatherCompanyLayout.setContent(mStudentFamilyInfo.getFatherCompany());
    } else {
      mFatherCompanyLayout.setContent(this.getString(R.string.nothing));
    }
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getFatherTel())) {
      mFatherPhoneLayout.setContent(mStudentFamilyInfo.getFatherTel());
    } else {
      mFatherPhoneLayout.setContent(this.getString(R.string.nothing));
    }

    // mother
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getMotherName())) {
      mMotherNameLayout.setContent(mStudentFamilyInfo.getMotherName());
    } else {
      mMotherNameLayout.setContent(this.getString(R.string.nothing));
    }
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getMotherCompany())) {
      mMotherCompanyLayout.setContent(mStudentFamilyInfo.getMotherCompany());
    } else {
      mMotherCompanyLayout.setContent(this.getString(R.string.nothing));
    }
    if (!TextUtils.isEmpty(mStudentFamilyInfo.getMotherTel())) {
      mMotherPhoneLayout.setContent(mStudentFamilyInfo.getMotherTel());
    } else {
      mMotherPhoneLayout.setContent(this.getString(R.string.nothing));
    }

    if (!TextUtils.isEmpty(mStudentFamilyInfo.getHomePlace())) {
      mAddressTextView.setText(mStudentFamilyInfo.getHomePlace());
    } else {
      mAddressTextView.setText(R.string.nothing);
    }
  }

  @Override
  public void getStudentFullFamilyInfoFailed() {
    // Switches to the base class's error state; retry is the way back to a loaded screen.
    this.showLoadError();
  }

  @Override
  public void uploadHeadImageFailed() {

  }

  @Override
  public void retry() {
    // Shows the page loading view again before the refetch, because refreshView hid it on the last
    // success.
    mPageLoadingView.show(null, null);
    this.initData();
  }

  /**
   * Delivered on the main thread so the reload can touch views; it refetches with the same
   * mStudentId.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void updateStudentFamilyInfo(UpdateStudentFamilyInfoEvent event) {
    this.initData();
  }
}
