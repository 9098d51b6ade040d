/*
 * Changes the user's avatar in two requests. uploadFile sends the chosen image and, on success,
 * passes the returned file URL to changeHeadImage. changeHeadImage saves that URL as the head
 * picture and tells the view. The loading dialog opened in uploadFile stays up across both
 * requests and is closed by whichever callback ends the chain.
 */
package com.velrizo.cxedu.teacher.ui.mine;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

public class MinePresenter extends BasePresenter<IMineView> {

  private Context mContext;
  private LifecycleTransformer mLt;
  private UserRepository mUserRepository;
  private ConfigRepository mConfigRepository;

  public MinePresenter(Context mContext, LifecycleTransformer lt,
      UserRepository userRepository, ConfigRepository configRepository) {
    this.mContext = mContext;
    this.mLt = lt;
    this.mUserRepository = userRepository;
    this.mConfigRepository = configRepository;
  }

  public void changeHeadImage(String url) {
    mUserRepository.changeHeadPicture(mLt, url, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel result) {
        // If the view detached while the request ran, the result is dropped without touching the
        // view.
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        // The view receives the url that was sent and stores it in the cached user.
        getView().changeHeadImageSuccess(url);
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

  public void uploadFile(String headImgPath) {
    // The dialog opens here and stays open when the upload succeeds, because changeHeadImage
    // closes it when the second request ends.
    getView().startDialogLoading();
    mConfigRepository
        .uploadFile(mLt, App.getUser().getUserId(), headImgPath, new RetrofitCallback<UploadFile>() {
          @Override
          public void onSuccess(ResultModel<UploadFile> result) {
            if (!isAttached()) {
              return;
            }
            changeHeadImage(result.getData().getFileUrl());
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
}
