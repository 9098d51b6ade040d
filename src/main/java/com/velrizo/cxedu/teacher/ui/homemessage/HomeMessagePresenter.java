/*
 * Connects the home message screen to four repositories. Each public method starts one request,
 * passes the shared lifecycle transformer, and routes the outcome back to IHomeMessageView through
 * success or failure callbacks. Every callback first checks isAttached and drops the result if the
 * view has gone. getFunctionEdit, dailySign and deleteCmdMessage show a dialog loading indicator
 * that both of their callbacks stop, and they call getView() before the request, so the view must
 * be attached when they are called.
 */
package com.velrizo.cxedu.teacher.ui.homemessage;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.FunctionRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.List;

public class HomeMessagePresenter extends BasePresenter<IHomeMessageView> {
  private Context mContext;
  private FunctionRepository mFunctionRepository;
  private UserRepository mUserRepository;
  private OAManageRepository mOAManageRepository;
  private ConfigRepository mConfigRepository;
  /**
   * Passed unchanged to every repository call so that requests can be tied to the caller's
   * lifecycle.
   */
  private LifecycleTransformer mLt;

  public HomeMessagePresenter(Context mContext,LifecycleTransformer lifecycleTransformer,
                              FunctionRepository functionRepository,
                              UserRepository userRepository,
                              OAManageRepository oaManageRepository,
                              ConfigRepository configRepository) {
    this.mContext = mContext;
    this.mFunctionRepository = functionRepository;
    this.mUserRepository = userRepository;
    this.mOAManageRepository = oaManageRepository;
    this.mConfigRepository = configRepository;
    this.mLt = lifecycleTransformer;
  }

  /**
   * Requests the user's common functions for the school, capped at
   * AppConstant.FUNCTION_MAX_NUMBER, and hands the returned data to getFunctionSuccess.
   */
  public void getFunctionEdit(String schoolId, String userId) {
    getView().startDialogLoading();
    mFunctionRepository.getNormalFunction(mLt,schoolId, userId, AppConstant.FUNCTION_MAX_NUMBER,
        new RetrofitCallback<FunctionAllInfo>() {
          @Override
          public void onSuccess(ResultModel<FunctionAllInfo> resultModel) {
            // The attach check comes before stopDialogLoading because every view call needs an
            // attached view.
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().getFunctionSuccess(resultModel.getData());
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            // Failure is shown only as a toast of the error model's toString text; no failure
            // callback reaches the view.
            getView().showToast(errorModel.toString());
          }
        });
  }

  /**
   * Uses a raw callback: the response body is ignored and only the fact of success is forwarded.
   */
  public void dailySign() {
    getView().startDialogLoading();
    mUserRepository.dailySign(mLt,new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel resultModel) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().dailySignSuccess();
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

  /**
   * No loading dialog is shown here, and failure goes to getScrollNotificationNoticeFailed rather
   * than to a toast.
   */
  public void getScrollNotificationNotice(String teacherId) {
    mOAManageRepository.getHomeScrollNotification(mLt,teacherId,
        new RetrofitCallback<List<HomeScrollNotification>>() {
          @Override
          public void onSuccess(ResultModel<List<HomeScrollNotification>> resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().getScrollNotificationNoticeSuccess(resultModel.getData());
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().getScrollNotificationNoticeFailed();
          }
        });
  }

  /**
   * Asks for the home tab's messages via AppConstant.CMD_MESSAGE_TAB_INDEX_HOME. isPullToRefresh
   * is not sent to the server; it is captured and echoed to both callbacks, so the view knows
   * which kind of load finished.
   */
  public void getCmdMessageListNearest(final boolean isPullToRefresh) {
      mConfigRepository.getCmdMessageListNearest(mLt,AppConstant.CMD_MESSAGE_TAB_INDEX_HOME, new RetrofitCallback<List<CmdMessage>>() {
          @Override
          public void onSuccess(ResultModel<List<CmdMessage>> resultModel) {
              if (!isAttached()) {
                  return;
              }
              getView().getCmdMessageListSuccess(resultModel.getData(), isPullToRefresh);
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
              if (!isAttached()) {
                  return;
              }
              getView().getCmdMessageListFailed(isPullToRefresh);
          }
      });
  }

  /**
   * Only messageId is sent to the server. menuKey and dataId are captured and returned unchanged
   * to deleteCmdMessageSuccess.
   */
  public void deleteCmdMessage(String messageId,final String menuKey,final String dataId) {
      getView().startDialogLoading();
      mConfigRepository.deleteCmdMessage(mLt,messageId, new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
              if (!isAttached()) {
                  return;
              }
              getView().stopDialogLoading();
              getView().deleteCmdMessageSuccess(menuKey, dataId);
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
