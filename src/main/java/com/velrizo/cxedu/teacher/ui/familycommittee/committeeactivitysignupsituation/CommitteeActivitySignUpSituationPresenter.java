/*
 * Loads the sign-up list for one committee activity from the OA management source and reports the
 * result to the attached view, showing the loading dialog while the request runs.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitysignupsituation;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivitySignUpSituation;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommitteeActivitySignUpSituationPresenter
    extends BasePresenter<ICommitteeActivitySignUpSituationView> {
  private LifecycleTransformer mLt;
  private OAManageSource mOAManageRepository;

  public CommitteeActivitySignUpSituationPresenter(LifecycleTransformer mLt,
      OAManageSource mOAManageRepository) {
    this.mLt = mLt;
    this.mOAManageRepository = mOAManageRepository;
  }

  /**
   * The view must be attached when this is called. The callbacks bail out if the view has
   * detached, leaving the dialog alone, and a failure passes no error details to the view.
   */
  public void getSignUpSituationList(String activityId) {
    getView().startDialogLoading();
    mOAManageRepository.familyCommitteeGetActivitySignUpSituationList(mLt, activityId,
        new RetrofitCallback<List<CommitteeActivitySignUpSituation>>() {
          @Override
          public void onSuccess(ResultModel<List<CommitteeActivitySignUpSituation>> resultModel) {
            if (!isAttached()) { return; }
            getView().stopDialogLoading();
            // getData() is passed on unchecked; the activity treats a null result the same as an
            // empty list.
            getView().getSignUpSituationListSuccess(resultModel.getData());
          }

          @Override public void onFailed(ErrorModel error) {
            if (!isAttached()) { return; }
            getView().stopDialogLoading();
            getView().getSignUpSituationListFailed();
          }
        });
  }
}
