/*
 * Forwards conduct history page requests to OAManageRepository, tying each request to the
 * lifecycle transformer given at construction.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductrecord;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ConductRecordPresenter extends BaseRefreshLoadPresenter<IConductRecordView> {

  private Context mContext;
  private LifecycleTransformer mLt;
  private OAManageRepository mOAManageRepository;

  /**
   * The context, transformer and repository stay fixed for the presenter's life.
   */
  public ConductRecordPresenter(
      Context context, LifecycleTransformer lt, OAManageRepository mOAManageRepository) {
    this.mContext = context;
    this.mLt = lt;
    this.mOAManageRepository = mOAManageRepository;
  }

  /**
   * Passes the page and the seven filter values through in order. The stored lifecycle transformer
   * goes first, and last comes a callback that the base presenter's generateCallback builds from
   * isRefresh.
   */
  public void getConductHistoryRecord(
      int startPage,
      String teacherId,
      String subjectId,
      String classId,
      String teamId,
      String studentName,
      String typeId,
      String auditStatus,
      boolean isRefresh) {
    mOAManageRepository.conductGetRecord(
        mLt,
        startPage,
        teacherId,
        subjectId,
        classId,
        teamId,
        studentName,
        typeId,
        auditStatus,
        generateCallback(isRefresh));
  }
}
