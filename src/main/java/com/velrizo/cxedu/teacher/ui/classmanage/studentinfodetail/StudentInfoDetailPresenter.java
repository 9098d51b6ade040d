/*
 * Runs the student detail screen's three requests through the config source and reports each
 * result to the attached view. getStudentFamilyInfo and uploadFile open the loading dialog. The
 * record fetch closes it on either outcome. A successful upload leaves the dialog open and hands
 * the URL to the view, which calls updateStudentHeadImage, and that method's callbacks close it.
 * Every callback returns early if the view has detached.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFullFamilyInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;

public class StudentInfoDetailPresenter extends BasePresenter<IStudentInfoDetailView> {

  /**
   * Lifecycle transformer from the activity, passed to every request to bind it to the screen's
   * lifecycle.
   */
  private LifecycleTransformer mLt;

  private ConfigSource mConfigRepository;

  public StudentInfoDetailPresenter(LifecycleTransformer lt, ConfigSource configRepository) {
    this.mLt = lt;
    this.mConfigRepository = configRepository;
  }

  public void updateStudentHeadImage(String fileUrl, String studentId) {
    // Opens no dialog of its own and relies on the one that uploadFile left showing.
    mConfigRepository.updateSingleStudentPicture(mLt, studentId, fileUrl, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel resultModel) {
        // Callbacks can arrive after the screen is gone; this check keeps getView() from being
        // used on a detached view.
        if (!isAttached()) {
          return;
        }

        getView().stopDialogLoading();
        getView().updateStudentHeadImageSuccess(fileUrl);
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }

        getView().stopDialogLoading();
        getView().uploadHeadImageFailed();
        getView().showToast(errorModel.toString());
      }
    });
  }

  public void uploadFile(String filePath) {
    // Needs an attached view, because getView() is called synchronously here.
    this.getView().startDialogLoading();
    // The file is uploaded under the signed-in user's id from App, not under the student's id.
    mConfigRepository.uploadFile(mLt, App.getUser().getUserId(), filePath, new RetrofitCallback<UploadFile>() {
      @Override
      public void onSuccess(ResultModel<UploadFile> resultModel) {
        if (!isAttached()) {
          return;
        }

        // The dialog stays open here, and the callbacks of updateStudentHeadImage stop it.
        getView().uploadStudentHeadImageSuccess(resultModel.getData().getFileUrl());
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }

        getView().stopDialogLoading();
        getView().showToast(errorModel.toString());
      }
    });
  }

  public void getStudentFamilyInfo(String studentId) {
    this.getView().startDialogLoading();
    mConfigRepository.getStudentFullFamilyInfo(mLt, studentId, new RetrofitCallback<StudentFullFamilyInfo>() {
      @Override
      public void onSuccess(ResultModel<StudentFullFamilyInfo> resultModel) {
        if (!isAttached()) {
          return;
        }

        getView().stopDialogLoading();
        getView().getStudentFullFamilyInfoSuccess(resultModel.getData());
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }

        getView().stopDialogLoading();
        // Reports the failure so the view can show its error state; the error model itself is not
        // displayed.
        getView().getStudentFullFamilyInfoFailed();
      }
    });
  }
}
