/*
 * Sends a conduct score request for the attached view and reports the outcome back to it.
 * deductStudentScore shows a blocking loading dialog and passes the body to the repository
 * together with the lifecycle transformer. Either callback hides the dialog, then shows success or
 * the error text.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductscore;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.conduct.ConductScoreRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ConductScorePresenter extends BasePresenter<IConductScoreView> {

  private Context mContext;

  private LifecycleTransformer mLt;
  private OAManageRepository mOAManageRepository;

  public ConductScorePresenter(Context context, LifecycleTransformer lt, OAManageRepository oaManageRepository) {
    this.mContext = context;
    this.mLt = lt;
    this.mOAManageRepository = oaManageRepository;
  }

  public void deductStudentScore(ConductScoreRequestBody requestBody) {
    // Requires an attached view, since getView is used before the request starts.
    getView().startDialogLoading();
    mOAManageRepository.conductAddSubScore(
        mLt,
        requestBody,
        new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            // If the view detached while the request ran, the result is dropped and the loading
            // dialog is not touched.
            if (!isAttached()) return;
            getView().stopDialogLoading();
            getView().addSubScoreSuccess();
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) return;
            getView().stopDialogLoading();
            getView().showToast(errorModel.toString());
          }
        });
  }
}
