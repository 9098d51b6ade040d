/*
 * Sends the student leave requests of the view to OAManageRepository, each wrapped with the same
 * lifecycle transformer passed in by the activity. List loading hands its outcome to the base
 * presenter through generateCallback. Approval and return confirmation show a blocking loading
 * dialog, then on success hide it and call the matching view callback, and on failure hide it and
 * show the error as a toast. Every callback returns early once the view has detached.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleave;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BaseRefreshLoadPresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class StudentLeavePresenter extends BaseRefreshLoadPresenter<IStudentLeaveView> {
  private OAManageRepository mOAManageRepository;

  private LifecycleTransformer mLt;

  public StudentLeavePresenter(LifecycleTransformer lt,
      OAManageRepository oaManageRepository) {
    mLt = lt;
    mOAManageRepository = oaManageRepository;
  }

  public void getLeaveInfoList(String teacherId, int pageIndex, boolean isRefresh) {
    // The callback is built for this isRefresh value, so the base presenter knows whether the page
    // replaces or extends the list.
    mOAManageRepository.getLeaveInfoList(mLt, teacherId, pageIndex, generateCallback(isRefresh));
  }

  public void approvalLeave(int approvalStatus, String leaveId, String remark) {
    // getView is used here without an attach check, so this must only be called while the view is
    // attached.
    getView().startDialogLoading();
    mOAManageRepository
        .approvalLeave(mLt, approvalStatus, leaveId, remark, new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            // When detached the dialog is not stopped because the view is gone; only the attached
            // case touches the view.
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().approvalSuccess();
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            // The error model's own string form is what the user sees.
            getView().showToast(errorModel.toString());
          }
        });
  }

  public void confirmStudentBack(String leaveId) {
    getView().startDialogLoading();
    mOAManageRepository
        .sureBackSchool(mLt, leaveId, null, null, new RetrofitCallback() {
          @Override
          public void onSuccess(ResultModel resultModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().confirmStudentBackSuccess();
          }

          @Override
          public void onFailed(ErrorModel errorModel) {
            if (!isAttached()) {
              return;
            }
            getView().stopDialogLoading();
            getView().showToast(errorModel.toString());
          }
        });
  }
}
