/*
 * Sends a new student leave, or an edit of an existing one, to the repository and reports the
 * outcome to the leave form view. Each request opens the view's loading dialog first. Both
 * callbacks close it, then either signal success or show the error as a toast. The lifecycle
 * transformer given at construction goes with every repository call.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentnewleave;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentNewLeaveRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class AddNewLeavePresenter extends BasePresenter<IAddNewLeaveView> {
  private LifecycleTransformer mLt;
  private OAManageRepository mOAManageRepository;

  public AddNewLeavePresenter(LifecycleTransformer mLt, OAManageRepository mOAManageRepository) {
    this.mLt = mLt;
    this.mOAManageRepository = mOAManageRepository;
  }

  public void addNewLeave(StudentNewLeaveRequestBody studentNewLeaveRequestBody) {
    // This runs before any attachment check, so the presenter must already be attached to its view
    // when a request starts.
    getView().startDialogLoading();

    mOAManageRepository.addNewLeave(mLt, studentNewLeaveRequestBody, new RetrofitCallback() {
      @Override
      public void onSuccess(ResultModel resultModel) {
        // The response can arrive after the view detaches. Returning here skips every view call,
        // including closing the dialog.
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        getView().addNewLeaveSuccess();
      }

      @Override
      public void onFailed(ErrorModel errorModel) {
        if (!isAttached()) {
          return;
        }
        getView().stopDialogLoading();
        // The toast shows errorModel.toString() as it is, and the form stays open so the user can
        // retry.
        getView().showToast(errorModel.toString());
      }
    });
  }

  /**
   * Edits an existing leave identified by classLeaveId. The time strings, leaveType and status are
   * forwarded unchanged, with the same loading and toast handling as addNewLeave.
   */
  public void changeLeave(String classLeaveId, String startTime, String endTime,
      String leaveReason, int leaveType, int status) {
    getView().startDialogLoading();
    mOAManageRepository
        .changeLeaveInfo(mLt, startTime, endTime, classLeaveId, leaveReason, leaveType, status,
            new RetrofitCallback() {
              @Override
              public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                  return;
                }
                getView().stopDialogLoading();

                getView().changeLeaveSuccess();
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
