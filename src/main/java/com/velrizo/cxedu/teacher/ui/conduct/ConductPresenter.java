/*
 * Loads conduct data for the conduct screen in two ways. getStudentConductScore fetches one
 * student's score for a scoring rule and, when it succeeds, goes on to getConductModel to load the
 * items. getConductModel can also be called directly, with or without opening the loading dialog.
 * Every request uses the stored lifecycle transformer, and each callback first checks isAttached
 * so that replies arriving after the view detaches are ignored. The dialog opened at the start of
 * the chain is closed by whichever callback ends it: a score failure, or the item load's success
 * or failure.
 */
package com.velrizo.cxedu.teacher.ui.conduct;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class ConductPresenter extends BasePresenter<IConductView> {

  private Context mContext;

  private LifecycleTransformer mLt;

  private OAManageRepository mOAManageRepository;

  public ConductPresenter(Context context,
      LifecycleTransformer lt,
      OAManageRepository OAManageRepository) {
    mContext = context;
    mLt = lt;
    mOAManageRepository = OAManageRepository;
  }

  /**
   * The repository takes its arguments in a different order from this method's parameters, so
   * scoreRuleId goes second there, before studentId.
   */
  public void getStudentConductScore(String gradeClassOrBuildingId,
      String scoreGroupId,
      String studentId,
      String typeRuleId,
      String scoreRuleId) {
    //获取学生某项目的得分，成功后加载条目数据
    getView().startDialogLoading();
    mOAManageRepository.conductGetScore(mLt, scoreGroupId, scoreRuleId, studentId, typeRuleId,
        new RetrofitCallback<Double>() {
          @Override
          public void onSuccess(ResultModel<Double> resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().getConductScoreSuccess(resultModel.getData());

            // Loads items with isNeedLoading false because the dialog opened above is still
            // showing, and getConductModel's callbacks close it.
            getConductModel(scoreRuleId, gradeClassOrBuildingId, false);
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            // INFO_NOT_SET_UP only shows a toast and keeps the current page; the item list is not
            // loaded. Any other error code switches to the error page.
            if (errorModel.getErrorCode() == StatusCode.INFO_NOT_SET_UP) {
              getView().showToast(errorModel.toString());
            } else {
              getView().getDataFailed();
            }
          }
        });
  }

  public void getConductModel(String itemId, String classId, boolean isNeedLoading) {
    //加载条目数据
    if (isNeedLoading) {
      getView().startDialogLoading();
    }
    mOAManageRepository.conductGetItem(mLt, itemId,classId, new RetrofitCallback<List<ConductItem>>() {
      @Override
      public void onSuccess(ResultModel<List<ConductItem>> resultModel) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().getConductModelSuccess(resultModel.getData());
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().getDataFailed();
      }
    });
  }
}
