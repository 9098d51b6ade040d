/*
 * Runs the two network steps of commenting on a class task record: uploading local media files
 * under an owner id, and posting the comment body. Both requests go through the lifecycle
 * transformer given at construction, and each opens the view's loading dialog before it starts.
 * Each callback first checks isAttached, so a response that arrives after the view has detached is
 * dropped.
 */
package com.velrizo.cxedu.teacher.ui.classtask.taskrecordcomment;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecordCommentRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;

import java.util.List;

public class TaskRecordCommentPresenter extends BasePresenter<ITaskRecordCommentView> {

  /**
   * Applied to every request so that it follows the screen's lifecycle.
   */
  private LifecycleTransformer mLt;

  private OAManageRepository mOAManageRepository;

  private ConfigSource mConfigRepository;

  public TaskRecordCommentPresenter(LifecycleTransformer lt,
      OAManageRepository OAManageRepository,
      ConfigSource configRepository) {
    mLt = lt;
    mOAManageRepository = OAManageRepository;
    mConfigRepository = configRepository;
  }

  /**
   * Only the failure path stops the loading dialog here; on success the uploaded file list goes to
   * the view while the dialog is still showing.
   */
  public void uploadFiles(List<String> files, String ownerId) {
    getView().startDialogLoading();
    mConfigRepository.uploadFiles(mLt, ownerId, files, new RetrofitCallback<List<UploadFile>>() {
      @Override
      public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
        if (!isAttached()) {
          return;
        }

        // The server's list of uploaded file records is passed to the view exactly as it arrives,
        // with no check for null.
        getView().uploadFileSuccess(resultModel.getData());
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }

        getView().showToast(errorModel.toString());
        getView().stopDialogLoading();
      }
    });
  }

  public void comment(ClassTaskRecordCommentRequestBody body) {
    getView().startDialogLoading();

    // The callback is raw because the response body is not used; success just means the comment
    // was accepted.
    mOAManageRepository.classTaskRecordComment(mLt, body, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel resultModel) {
        if (!isAttached()) {
          return;
        }
        // The dialog is stopped before commentSuccess, so the view can close or go on to another
        // screen without a dialog still open.
        getView().stopDialogLoading();
        getView().commentSuccess();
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

}
