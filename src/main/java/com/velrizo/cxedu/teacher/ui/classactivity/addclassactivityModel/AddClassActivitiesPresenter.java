/*
 * Sends a new class activity and uploads local files through the repositories, reporting results
 * to an IAddClassActivitiesView. Each request shows the dialog loader first. Every callback
 * returns early when no view is attached, so a result arriving after detach is dropped. Failure
 * paths toast the error and hide the loader; the upload success path hands the file list to the
 * view and leaves the loader running.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.addclassactivityModel;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.classactivity.AddClassActEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class AddClassActivitiesPresenter extends BasePresenter<IAddClassActivitiesView> {

  private Context mContext;

  /**
   * Passed to every repository call so each request is tied to the lifecycle this transformer was
   * built from.
   */
  private LifecycleTransformer mLt;

  private OAManageRepository mOAManageRepository;
  private ConfigRepository mConfigRepository;




  public AddClassActivitiesPresenter(Context mContext,
                                     LifecycleTransformer mLt,
                                     OAManageRepository mOAManageRepository,
                                     ConfigRepository mConfigRepository) {
    this.mContext = mContext;
    this.mLt = mLt;
    this.mOAManageRepository = mOAManageRepository;
    this.mConfigRepository = mConfigRepository;
  }



  public void addClassActivity(AddClassActEntity addClassActEntity){
    getView().startDialogLoading();
    // Raw callback: the response body is not read; only success or failure reaches the view.
    mOAManageRepository.addClassActivity(mLt, addClassActEntity, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel model) {
        if (!isAttached()){
          return;
        }
        getView().stopDialogLoading();
        getView().addClassActivitiesSuccess();
      }

      @Override
      public void onFailed(ErrorModel error) {

        if (!isAttached()){
          return;
        }

        getView().showToast(error.toString());
        getView().stopDialogLoading();
      }
    });
  }


  /**
   * data holds the local file paths; module is passed through to the repository unchanged.
   */
  public void uploadFiles(List<String> data,String module){
    getView().startDialogLoading();
    mConfigRepository.uploadFiles(mLt, module, data, new RetrofitCallback<List<UploadFile>>() {
      @Override
      public void onSuccess(ResultModel<List<UploadFile>> model) {

        if (!isAttached()){
          return;
        }
        getView().uploadFileSuccess(model.getData());
      }

      @Override
      public void onFailed(ErrorModel error) {

        if (!isAttached()){
          return;
        }

        getView().showToast(error.toString());
        getView().stopDialogLoading();
      }
    });
  }

}
