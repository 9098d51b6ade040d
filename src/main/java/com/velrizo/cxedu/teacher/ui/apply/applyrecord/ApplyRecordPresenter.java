/*
 * Turns each apply type's record request into a paged repository call. Each call hands the
 * repository the lifecycle transformer and a callback that the base presenter builds from the
 * refresh flag.
 */
package com.velrizo.cxedu.teacher.ui.apply.applyrecord;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ApplyRecordPresenter extends BaseRefreshLoadPresenter<IApplyRecordView> {
  private Context mContext;
  private OAManageRepository mOAManageRepository;
  /**
   * Lifecycle transformer from the activity, passed to every request.
   */
  private LifecycleTransformer mLt;

  public ApplyRecordPresenter(Context context, LifecycleTransformer lt,
      OAManageRepository OAManageRepository) {
    mContext = context;
    mOAManageRepository = OAManageRepository;
    mLt = lt;

  }

  public void getLeaveRecord(int pageNum, boolean isRefresh) {
    // pageNum goes to the repository unchanged; the four request methods differ only in which
    // repository call they make.
    mOAManageRepository.applyTeacherLeaveMyApply(mLt, pageNum, generateCallback(isRefresh));
  }

  public void getBusinessRecord(int pageNum, boolean isRefresh) {
    mOAManageRepository.applyBusinessMyApply(mLt, pageNum, generateCallback(isRefresh));
  }

  public void getGoOutRecord(int pageNum, boolean isRefresh) {
    mOAManageRepository.applyGoOutMyApply(mLt, pageNum, generateCallback(isRefresh));
  }

  public void getPatchRecord(int pageNum, boolean isRefresh) {
    mOAManageRepository.applyPatchMyApply(mLt, pageNum, generateCallback(isRefresh));
  }

}
