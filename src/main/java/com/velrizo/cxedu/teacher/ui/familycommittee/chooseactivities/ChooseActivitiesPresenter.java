package com.velrizo.cxedu.teacher.ui.familycommittee.chooseactivities;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Fetches the class activity list one page at a time for the choose-activities screen.
 */
public class ChooseActivitiesPresenter
    extends BaseRefreshLoadPresenter<IChooseActivitiesView> {
  //<editor-fold desc="field">
  private LifecycleTransformer mLt;
  private OAManageRepository mOAManageRepository;
  //</editor-fold>

  //<editor-fold desc="method">
  public ChooseActivitiesPresenter(
      LifecycleTransformer lt,
      OAManageRepository OAManageRepository) {
    mOAManageRepository = OAManageRepository;
    mLt = lt;
  }

  public void getActivityList(String classId,int pageIndex,boolean isRefresh){
    // The repository takes pageIndex before classId, the reverse of this method's order.
    // generateCallback carries isRefresh back to the view.
    mOAManageRepository.getActivityList(mLt,pageIndex,classId,generateCallback(isRefresh));

  }
  //</editor-fold>

}
