/*
 * Runs the two network calls behind the punch-situation screen and reports the results to an
 * IPunchSituationView. getPunchSituation loads the student list through a repository callback, and
 * remindPunch builds an Rx chain for the reminder request. Each one starts the loading dialog on
 * the view. Every callback returns early if the view is no longer attached; otherwise it stops the
 * dialog and then forwards the result.
 */
package com.velrizo.cxedu.teacher.ui.classtask.punchsituation;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskNotCommitStudent;
import com.velrizo.cxedu.teacher.http.MyObserver;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PunchSituationPresenter extends BasePresenter<IPunchSituationView>{

  private Context mContext;
  /**
   * Lifecycle transformer passed in from the view and applied to both requests, tying them to the
   * view's lifecycle.
   */
  private LifecycleTransformer mLt;
  private OAManageRepository mOAManageRepository;

  public PunchSituationPresenter(Context context,LifecycleTransformer lt,OAManageRepository OAManageRepository) {
    this.mContext=context;
    this.mLt=lt;
    this.mOAManageRepository=OAManageRepository;
  }

  /**
   * 获取打卡情况
   */
  public void getPunchSituation(String classTaskId,String classTaskDate){
    // getView is called here without an attach check, so the view must already be attached when
    // this runs.
    getView().startDialogLoading();
    mOAManageRepository.classTaskGetNotCommitStudent(mLt,classTaskId,classTaskDate,
        new RetrofitCallback<List<ClassTaskNotCommitStudent>>() {
      @Override public void onSuccess(ResultModel<List<ClassTaskNotCommitStudent>> resultModel) {
        if(!isAttached()){
          return;
        }
        getView().stopDialogLoading();
        // The data is passed on as-is; the view turns a null list into its empty state.
        getView().getNotCommitStudentSuccess(resultModel.getData());
      }

      @Override public void onFailed(ErrorModel errorModel) {
        if(!isAttached()){
          return;
        }
        getView().stopDialogLoading();
        getView().getClassPunchSituationFailed();
      }
    });
  }

  /**
   * 老师提醒未打卡学生打卡
   * @param classTaskId 作业id
   * @param notCommitStudentIdList 未打卡学生列表
   */
  public void remindPunch(String classTaskId,ArrayList<String> notCommitStudentIdList){
    getView().startDialogLoading();
    // Results are delivered on the main thread while the request subscribes on the io scheduler;
    // MyObserver wraps the callback.
    mOAManageRepository
        .getTeacherRemindPunchObservable(classTaskId,notCommitStudentIdList)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .compose(mLt)
        .subscribe(new MyObserver(mContext, new RetrofitCallback() {
          @Override public void onSuccess(ResultModel resultModel) {
            if(!isAttached()){
              return;
            }
            getView().stopDialogLoading();
            getView().remindPunchSuccess();
          }

          @Override public void onFailed(ErrorModel errorModel) {
            if(!isAttached()){
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(errorModel.toString());
          }
        }));

  }
}
