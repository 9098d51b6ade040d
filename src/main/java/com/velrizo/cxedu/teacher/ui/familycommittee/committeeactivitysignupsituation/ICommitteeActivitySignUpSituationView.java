/*
 * Declares the two outcomes the sign-up situation screen must handle. The activity treats a null
 * or empty success list as no data and shows its empty state.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitysignupsituation;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivitySignUpSituation;

import java.util.List;

/**
 * Results of CommitteeActivitySignUpSituationPresenter.getSignUpSituationList. A failure carries no
 * error details.
 */
public interface ICommitteeActivitySignUpSituationView extends IBaseView, ILoadView {
  void getSignUpSituationListFailed();
  void getSignUpSituationListSuccess(
      List<CommitteeActivitySignUpSituation> signUpSituationList);
}
