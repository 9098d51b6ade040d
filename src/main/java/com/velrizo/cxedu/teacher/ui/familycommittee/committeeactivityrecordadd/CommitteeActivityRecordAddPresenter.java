/*
 * Presenter for adding a family committee activity record. It uploads picked media files through
 * the config source and submits the finished record through the OA management source, reporting
 * back to the attached view. Both calls show the loading dialog before the request and pass the
 * lifecycle transformer, so requests are tied to the screen's lifecycle. Callbacks check
 * isAttached because a response can arrive after the view has detached.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityrecordadd;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecordRequestModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommitteeActivityRecordAddPresenter
    extends BasePresenter<ICommitteeActivityRecordAddView> {
  private LifecycleTransformer mLt;
  private OAManageSource mOAManageRepository;
  private ConfigSource mConfigRepository;

  public CommitteeActivityRecordAddPresenter(LifecycleTransformer lifecycleTransformer,
      ConfigSource configRepository, OAManageSource OAManageRepository) {
    mLt = lifecycleTransformer;
    mOAManageRepository = OAManageRepository;
    mConfigRepository = configRepository;
  }

  /**
   * Needs an attached view when called, since getView() is used before any check. On success the
   * view hides the dialog and is told the record was added; on failure it hides the dialog and
   * shows the error text as a toast.
   */
  public void addCommitteeActivityRecord(CommitteeActivityRecordRequestModel model) {
    getView().startDialogLoading();
    mOAManageRepository.familyCommitteeActivityRecordAdd(mLt, model, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel resultModel) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().addCommitteeActivityRecordSuccess();
      }

      @Override
      public void onFailed(ErrorModel error) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().showToast(error.toString());
      }
    });
  }

  /**
   * 文件上传
   * @param paths 文件地址
   * @param fileType 文件类型
   */
  public void uploadFiles(List<String> paths, String fileType) {
    getView().startDialogLoading();
    mConfigRepository.uploadFiles(mLt, fileType, paths,
        new RetrofitCallback<List<UploadFile>>() {
          // Only the failure path stops the loading dialog here; success just hands the uploaded
          // file list to the view.
          @Override public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
            if (isAttached()) {
              getView().uploadFileSuccess(resultModel.getData());
            }
          }

          @Override public void onFailed(ErrorModel error) {
            if (isAttached()) {
              getView().showToast(error.toString());
              getView().stopDialogLoading();
            }
          }
        });
  }
}
