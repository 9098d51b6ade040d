/*
 * Loads one page of patrol tasks for a status and feeds it to the paged task view. A success goes
 * through the base refreshLoad with the refresh flag passed along. A failure shows the error and
 * ends the refresh or load-more state so the layout stops waiting. Callbacks that arrive after the
 * view has detached are dropped.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patroltask;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

/** 任务列表 */
public class PatrolTaskPresenter extends BaseRefreshLoadPresenter<IPatrolTaskView> {

  private Context mContext;

  /**
   * Handed to each repository call to tie the request to the owner's lifecycle.
   */
  private LifecycleTransformer mLt;

  private ElectronicPatrolRepository mElectronicPatrolRepository;

  public PatrolTaskPresenter(
      Context context,
      LifecycleTransformer lifecycleTransformer,
      ElectronicPatrolRepository electronicPatrolRepository) {
    this.mContext = context;
    this.mLt = lifecycleTransformer;
    this.mElectronicPatrolRepository = electronicPatrolRepository;
  }

  /**
   * status comes from the fragment's type argument; isRefresh is carried into both callbacks
   * unchanged.
   */
  public void getPatrolTaskByStatus(int status, int pageNum, boolean isRefresh) {
    mElectronicPatrolRepository.patrolTaskGetMyPage(
        mLt,
        status,
        pageNum,
        new RetrofitCallback<PageModel<PatrolTaskModel>>() {
          @Override
          public void onSuccess(ResultModel<PageModel<PatrolTaskModel>> model) {
            if (!isAttached()) return;
            // The same isRefresh lets the base decide whether this page replaces or extends the
            // view's list.
            refreshLoad(model.getData(), true, isRefresh);
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) return;
            if (getView().isDataEmpty()) {
              getView().showToast(error.toString());
              // finishRefreshLoad receives the same isRefresh, so the matching indicator, refresh
              // or load-more, is the one ended.
              getView().finishRefreshLoad(isRefresh);
            } else {
              getView().showToast(error.toString());
              getView().finishRefreshLoad(isRefresh);
            }
          }
        });
  }
}
