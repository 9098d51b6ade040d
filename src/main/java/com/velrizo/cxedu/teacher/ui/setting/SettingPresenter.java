/*
 * Drives the settings screen's logout and version check for an ISettingView. logout shows a
 * loading dialog, then signs out of the IM client when it was logged in before, and only after
 * that makes the account logout request; otherwise it goes straight to that request. Every network
 * callback and the IM error callback first check that the view is still attached, since results
 * may arrive after the screen has gone.
 */
package com.velrizo.cxedu.teacher.ui.setting;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.VersionInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.manager.IMManager;

public class SettingPresenter extends BasePresenter<ISettingView> {
  private Context mContext;
  /**
   * Passed into every repository call so that requests are bound to the screen's lifecycle.
   */
  private LifecycleTransformer mLt;
  private UserRepository mLoginRepository;
  private ConfigRepository mConfigRepository;

  public SettingPresenter(Context context, LifecycleTransformer lt,
                          UserRepository loginRepository,
                          ConfigRepository configRepository) {
    this.mContext = context;
    this.mLt = lt;
    this.mLoginRepository = loginRepository;
    this.mConfigRepository = configRepository;
  }

  //  退出app网络请求
  public void logoutAppAccount() {
    mLoginRepository.logOut(mLt, App.getUser().getUserId(), new RetrofitCallback<Object>() {
      @Override
      public void onSuccess(ResultModel<Object> resultModel) {
        if (!isAttached()) {
          return;
        }
        getView().logoutSuccess();
        getView().stopDialogLoading();
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }
        // Error codes above StatusCode.FAILED are handled as if logout had worked, so the user is
        // still sent out. Lower codes keep the user here, show the server message and close the
        // loading dialog.
        if (errorModel.getErrorCode() > StatusCode.FAILED) {
          getView().logoutSuccess();
        } else {
          getView().showToast(errorModel.getErrorMsg());
          getView().stopDialogLoading();
        }
      }
    });
  }

  //  退出App
  public void logout() {
    // getView is used here without an attach check, so logout must only be called while the view
    // is attached.
    getView().startDialogLoading();
    if (IMManager.getInstance().isImLoginBefore()) {
      IMManager.getInstance().logout(true, new EMCallBack() {
        @Override
        public void onSuccess() {
          logoutAppAccount();
        }

        @Override
        public void onError(int i, String s) {
          if (!isAttached()) {
            return;
          }
          getView().logoutFailed();
        }

        @Override
        public void onProgress(int i, String s) {
        }
      });
    } else {
      logoutAppAccount();
    }
  }

  //  获取最新的app信息
  public void getVersionInfo() {
    getView().startDialogLoading();
    // Sends a fixed package name and version string. On success the view gets the returned
    // VersionInfo before the dialog closes; on failure the dialog just closes with no message.
    mConfigRepository.getVersionInfo(mLt, "com.velrizo.cxedu.teacher", "1.3.1", new RetrofitCallback<VersionInfo>() {
      @Override
      public void onSuccess(ResultModel<VersionInfo> resultModel) {
        if (!isAttached()) {
          return;
        }
        getView().checkUpdate(resultModel.getData());
        getView().stopDialogLoading();
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
      }
    });
  }
}
