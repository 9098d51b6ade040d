/*
 * Drives the two network steps of publishing a class task for an ISendTaskView. Local files are
 * uploaded through the config repository, and the task is added through the OA manage repository.
 * Both steps start the loading dialog, and their callbacks do nothing once the view is detached. A
 * failure in either step shows the error text as a toast and stops the dialog.
 */
package com.velrizo.cxedu.teacher.ui.classtask.sendtask;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskAddRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

/**
 * 作用描述 作业发布presenter
 */
public class SendTaskPresenter extends BasePresenter<ISendTaskView> {

  private Context mContext;
  private LifecycleTransformer mLt;
  private OAManageRepository mOAManageRepository;
  /**
   * Used only by uploadFiles; the OA manage repository serves addClassTask.
   */
  private ConfigRepository mConfigRepository;

  public SendTaskPresenter(Context context,LifecycleTransformer lt,OAManageRepository OAManageRepository,
      ConfigRepository configRepository) {
    this.mContext=context;
    this.mLt=lt;
    this.mOAManageRepository=OAManageRepository;
    this.mConfigRepository=configRepository;
  }

  public void addClassTask(ClassTaskAddRequestBody classTaskAddRequestBody){
    // Requires an attached view, because this getView call has no attach check.
    getView().startDialogLoading();
    mOAManageRepository.addClassTask(mLt,classTaskAddRequestBody, new RetrofitCallback() {
      @Override public void onSuccess(ResultModel resultModel) {
        if(!isAttached()){
          return;
        }
        // On success the dialog is stopped before the view is told, unlike in uploadFiles.
        getView().stopDialogLoading();
        getView().addClassTaskSuccess();
      }

      @Override public void onFailed(ErrorModel errorModel) {
        if(!isAttached()){
          return;
        }
        // On failure the error model's text is shown as a toast before the dialog is stopped.
        getView().showToast(errorModel.toString());
        getView().stopDialogLoading();
      }
    });
  }

  /**
   * Uploads local files under one ownerId. On success this method does not stop the dialog, and
   * uploadFileSuccess gets the data as-is.
   */
  public void uploadFiles(List<String> uploadFilePathList,String ownerId){
    getView().startDialogLoading();
    // The repository takes ownerId before the path list, which is the reverse of this method's
    // parameters.
    mConfigRepository.uploadFiles(mLt,ownerId,uploadFilePathList, new RetrofitCallback<List<UploadFile>>() {
      @Override public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
        if(!isAttached()){
          return;
        }
        getView().uploadFileSuccess(resultModel.getData());
      }

      @Override public void onFailed(ErrorModel errorModel) {
        if(!isAttached()){
          return;
        }
        getView().showToast(errorModel.toString());
        getView().stopDialogLoading();
      }
    });
  }
}
