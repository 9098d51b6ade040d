/*
 * Runs the two network steps behind the trace add screen: uploading local attachment files for a
 * leave, and posting the trace record. Both steps start the view's loading dialog and pass the
 * lifecycle transformer to the repository. Results are delivered back to the view only while it is
 * still attached.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleavetrace;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveTraceRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;

import java.util.List;

public class StudentLeaveTraceAddPresenter extends BasePresenter<IStudentLeaveTraceAddView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;
    private ConfigSource mConfigRepository;

    public StudentLeaveTraceAddPresenter(LifecycleTransformer lt, OAManageRepository  oaManageRepository, ConfigSource configSporitory) {
        mLt = lt;
        mOAManageRepository = oaManageRepository;
        mConfigRepository = configSporitory;
    }

    public void addTrace(StudentLeaveTraceRequestBody studentLeaveTraceRequestBody) {
        getView().startDialogLoading();
        // On success the dialog is stopped and success is reported; on failure the dialog is
        // stopped and the error text is shown. Callbacks that arrive after detach are dropped, and
        // the view is left untouched.
        mOAManageRepository.addLeaveTraceInfo(mLt, studentLeaveTraceRequestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().addTraceSuccess();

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

    public void uploadFiles(List<String> localFilePathList, String studentLeaveId) {
        getView().startDialogLoading();
        // On success the dialog is left running, because uploadFileSuccess leads straight into
        // addTrace, which starts it again and stops it once the trace request ends. On failure the
        // toast is shown and the dialog stopped, and no trace is posted.
        mConfigRepository.uploadFiles(mLt, studentLeaveId, localFilePathList, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().uploadFileSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
