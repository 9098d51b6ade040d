/*
 * Fetches the history list for one patrol task and day and hands it to the record view. The dialog
 * loader starts before the repository call. Each callback stops the loader, then passes either the
 * data or the error text to the view. A callback that arrives after the view has detached does
 * nothing.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

import java.util.List;

public class PatrolRecordPresenter extends BasePresenter<IPatrolRecordView> {

  private Context mContext;

  /**
   * Passed into each repository call to tie the request to the owner's lifecycle.
   */
  private LifecycleTransformer mLt;

  private ElectronicPatrolRepository mElectronicPatrolRepository;

  public PatrolRecordPresenter(
      Context context,
      LifecycleTransformer lifecycleTransformer,
      ElectronicPatrolRepository mElectronicPatrolRepository) {
    this.mContext = context;
    this.mLt = lifecycleTransformer;
    this.mElectronicPatrolRepository = mElectronicPatrolRepository;
  }

  /**
   * currentDate receives whatever the activity stored under the place-model extra and goes to the
   * repository unchanged.
   */
  public void getPatrolHistoryList(String patrolTaskId,String currentDate) {
    getView().startDialogLoading();
    mElectronicPatrolRepository.patrolTaskDetailGetByDayAndPlace(
        mLt,
        patrolTaskId,
        currentDate,
        new RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>>() {
          @Override
          public void onSuccess(ResultModel<List<PatrolHistoryPlaceTimeDetail>> model) {
            // Returning early also skips stopDialogLoading, which leaves the loader to the
            // detached view.
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            // model.getData() may be null; the record view treats null like an empty list.
            getView().getPatrolRecordListSuccess(model.getData());
          }

          @Override
          public void onFailed(ErrorModel error) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(error.toString());
          }
        });
  }
}
