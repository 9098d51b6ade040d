/*
 * Fetches teacher groups or one class's students through the user repository and hands each result
 * to the attached view, with a dialog loader shown while the request runs. Both requests pass the
 * LifecycleTransformer given at construction on to the repository. Callbacks return without
 * touching the view once it is detached, and a failure shows the error model's text as a toast.
 */
package com.velrizo.cxedu.teacher.ui.search;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

import java.util.List;

public class SearchPresenter extends BasePresenter<ISearchView> {
  private Context mContext;
  private LifecycleTransformer mLt;
  private UserRepository mUserRepository;

  public SearchPresenter(Context context, LifecycleTransformer lt, UserRepository userRepository) {
    mContext = context;
    mLt = lt;
    mUserRepository = userRepository;
  }

  /**
   * 获得老师的所有群组
   */
  public void getTeacherGroupList(String schoolId) {
    // Unlike the callbacks, this start step does not check isAttached before using the view.
    getView().startDialogLoading();

    mUserRepository.getTeacherGroupList(mLt, schoolId,
        new RetrofitCallback<List<TeacherGroup>>() {
          @Override
          public void onSuccess(ResultModel<List<TeacherGroup>> models) {
            if (!isAttached()) {
              return;
            }
            // The list is delivered before the loader stops; a null data field goes through as-is,
            // and the view treats it as empty.
            getView().getTeacherGroupListSuccess(models.getData());
            getView().stopDialogLoading();
          }

          @Override
          public void onFailed(ErrorModel models) {
            if (!isAttached()) {
              return;
            }
            getView().showToast(models.toString());
            getView().stopDialogLoading();
          }
        });
  }

  /**
   * 获得学生的相关列表
   */
  public void getClassStudentList(String gradeClassId) {
    getView().startDialogLoading();

    mUserRepository.getGradeClassStudentList(mLt, gradeClassId,
        new RetrofitCallback<List<GradeClassStudent>>() {
          @Override
          public void onSuccess(ResultModel<List<GradeClassStudent>> models) {
            if (!isAttached())
              return;
            // Here the loader stops before the list is delivered, the reverse of the teacher-group
            // order.
            getView().stopDialogLoading();
            getView().getGradeClassStudentListSuccess(models.getData());
          }

          @Override
          public void onFailed(ErrorModel models) {
            if (!isAttached())
              return;
            getView().stopDialogLoading();
            // The toast shows the error model's toString text as-is.
            getView().showToast(models.toString());
          }
        });
  }
}
