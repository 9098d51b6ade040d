/*
 * Runs the network calls for the reimbursement form: uploading pictures, creating an application
 * and resubmitting a changed one. Each call shows the view's loading dialog and passes the
 * lifecycle transformer to a repository. Each callback returns early once the view is detached, so
 * late responses don't touch a closed screen. A successful upload does not close the dialog; the
 * activity goes on to createApply or changeApply, whose callbacks stop it.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costapply;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApplyRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class CostApplyPresenter extends BasePresenter<ICostApplyView> {
    private OAManageRepository mOAManageRepository;
    private ConfigRepository mConfigRepository;
    /**
     * Handed to every repository call along with the request.
     */
    private LifecycleTransformer mLt;

    public CostApplyPresenter(LifecycleTransformer lt, OAManageRepository manageRepository,
                       ConfigRepository configRepository) {
        mLt = lt;
        mOAManageRepository = manageRepository;
        mConfigRepository = configRepository;
    }

    public void uploadFiles(List<String> filePaths, String uploadFileUserId) {
        // On success the dialog is left open: uploadFileSuccess leads straight into createApply or
        // changeApply, which start it again and stop it when they finish.
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, uploadFileUserId, filePaths, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> result) {
                if (!isAttached()) {
                    return;
                }
                getView().uploadFileSuccess(result.getData());
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                // An upload failure stops the dialog and shows the error, so no application
                // request is sent.
                getView().showToast(error.toString());
                getView().stopDialogLoading();
            }
        });
    }

    public void createApply(CostApplyRequestBody requestBody) {
        ICostApplyView view = getView();
        view.startDialogLoading();
        // Success stops the dialog, shows the added toast and lets the activity finish; failure
        // only stops the dialog and shows the error, so the form stays editable.
        mOAManageRepository.costApply(mLt, requestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel data) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(R.string.notice_add_success);
                getView().createApplySuccess();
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


    public void changeApply(CostApplyRequestBody requestBody) {
        getView().startDialogLoading();
        // A resubmission goes through resetCostApplyStatus with the fully rebuilt body, and its
        // callbacks mirror createApply's, using the change toast.
        mOAManageRepository.resetCostApplyStatus(mLt, requestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel data) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(R.string.notice_change_success);
                getView().changeApplySuccess();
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
