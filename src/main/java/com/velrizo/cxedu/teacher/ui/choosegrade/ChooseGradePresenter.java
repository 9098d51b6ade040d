/*
 * Fetches the classes visible to a teacher through UserRepository and forwards the outcome to the
 * attached IChooseGradeView. The view must be attached before getTeacherVisibleGradeClassList is
 * called, because dialog loading starts on it immediately. Callbacks that arrive after detaching
 * are dropped.
 */
package com.velrizo.cxedu.teacher.ui.choosegrade;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;

import java.util.List;

public class ChooseGradePresenter extends BasePresenter<IChooseGradeView> {

  /**
   * This is the activity's lifecycle transformer, passed to the repository with each request.
   */
  LifecycleTransformer mLt;
  UserRepository mUserRepository;

  public ChooseGradePresenter(LifecycleTransformer lt, UserRepository userRepository) {
    mLt = lt;
    mUserRepository = userRepository;
  }

  public void getTeacherVisibleGradeClassList(String userId) {
    getView().startDialogLoading();
    mUserRepository.getTeacherVisibleGradeClassList(mLt,
        userId,
        new RetrofitCallback<List<TeacherVisibleGradeClass>>() {
      @Override
      public void onSuccess(ResultModel<List<TeacherVisibleGradeClass>> t) {
        // A detached view gets no calls at all, not even stopDialogLoading.
        if (!isAttached()) {
          return;
        }

        getView().stopDialogLoading();
        // t.getData() may be null; both screens treat null like an empty list.
        getView().getTeacherGradeClassListSuccess(t.getData());
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }

        getView().stopDialogLoading();
        // The toast text is the error model's toString, shown before the view decides on its error
        // page.
        getView().showToast(errorModel.toString());
        getView().getTeacherGradeClassListFailed();
      }
    });
  }
}
