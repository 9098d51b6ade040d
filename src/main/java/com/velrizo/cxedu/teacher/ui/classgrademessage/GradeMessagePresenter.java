/*
 * Runs the network calls behind GradeMessageFragment: per-class student counts through
 * UserRepository, and the latest grade-class command messages and their deletion through
 * ConfigRepository. Each request passes the shared lifecycle transformer and reports back through
 * IGradeMessageView, but only while a view is still attached. Loading dialogs are started before a
 * request and stopped in its callbacks.
 */
package com.velrizo.cxedu.teacher.ui.classgrademessage;

import android.annotation.SuppressLint;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.List;

public class GradeMessagePresenter extends BasePresenter<IGradeMessageView> {

  private UserRepository mUserRepository;
  private ConfigRepository mConfigRepository;

  private LifecycleTransformer mLt;

  public GradeMessagePresenter(LifecycleTransformer lt, UserRepository userRepository, ConfigRepository configRepository) {
    mLt = lt;
    mUserRepository = userRepository;
    mConfigRepository = configRepository;
  }

  @SuppressLint("CheckResult")
  public void getCountStatistics(String gradeClassId,int position) {
    mUserRepository.getStudentCountStatistics(mLt, gradeClassId, new RetrofitCallback<GradeCountStatistics>() {
      @Override
      public void onSuccess(ResultModel<GradeCountStatistics> result) {
        if (!isAttached()) {
          return;
        }
        // position is passed back unchanged so the view can match the reply to its list item.
        getView().getCountStatisticSuccess(result.getData(),position);
      }

      @Override
      public void onFailed(ErrorModel error) {

      }
    });
  }

  public void getCmdMessageListNearest(boolean isPullToRefresh,boolean showLoading) {
    // The dialog opens only for non-pull loads that ask for it, but it is stopped after every
    // non-pull reply; a timer refresh with showLoading false still calls stopDialogLoading.
    if (!isPullToRefresh&&showLoading) {
      // Called before the request is sent, so a view must already be attached when this method
      // runs; the same holds in deleteCmdMessage.
      getView().startDialogLoading();
    }
    mConfigRepository.getCmdMessageListNearest(mLt, AppConstant.CMD_MESSAGE_TAB_INDEX_GRADE_CLASS, new RetrofitCallback<List<CmdMessage>>() {
      @Override
      public void onSuccess(ResultModel<List<CmdMessage>> result) {
        if (!isAttached()) {
          return;
        }
        if (!isPullToRefresh) {
          getView().stopDialogLoading();
        }
        getView().getCmdMessageListSuccess(result.getData(),isPullToRefresh);
      }


      @Override
      public void onFailed(ErrorModel error) {
        if (!isAttached()) {
          return;
        }
        if (!isPullToRefresh) {
          getView().stopDialogLoading();
        }
        getView().getCmdMessageListFailed(isPullToRefresh);
      }
    });
  }

  public void deleteCmdMessage(String messageId, String menuKey, String dataId) {
    getView().startDialogLoading();
    mConfigRepository.deleteCmdMessage(mLt, messageId, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel result) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().deleteCmdMessageSuccess(menuKey, dataId);
      }

      @Override
      public void onFailed(ErrorModel error) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        // The error model's toString text is shown as the toast.
        getView().showToast(error.toString());
      }
    });
  }

}
