/*
 * Requests student count statistics for one grade class through the user repository and hands the
 * result to an IGradeView. The caller's list position is passed along, so the view can match the
 * answer to the item it asked about. The lifecycle transformer given to the constructor is passed
 * with each request.
 */
package com.velrizo.cxedu.teacher.ui.classgrade;

import android.annotation.SuppressLint;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

public class GradePresenter extends BasePresenter<IGradeView> {

  private UserRepository mUserRepository;

  private LifecycleTransformer mLt;

  public GradePresenter(LifecycleTransformer lt, UserRepository userRepository) {
    mLt = lt;
    mUserRepository = userRepository;
  }

  @SuppressLint("CheckResult")
  public void getCountStatistics(String gradeClassId,int position) {
    mUserRepository.getStudentCountStatistics(mLt, gradeClassId, new RetrofitCallback<GradeCountStatistics>() {
      @Override
      public void onSuccess(ResultModel<GradeCountStatistics> result) {
        // A reply that arrives after the view has detached is dropped, so getView is never reached
        // without a view.
        if (!isAttached()) {
          return;
        }
        getView().getCountStatisticSuccess(result.getData(),position);
      }

      @Override
      public void onFailed(ErrorModel error) {

      }
    });
  }

}
