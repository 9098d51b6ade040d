/*
 * Drives the screen that creates a family committee activity. Each call shows a blocking loading
 * dialog, then sends either the activity request or a list of local file paths to the matching
 * repository. The outcome is reported back to the attached view. Both calls pass on the lifecycle
 * transformer given at construction, which ties each request to that lifecycle. Each callback
 * returns early when the view has detached, so no view method runs after detach.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityadd;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRequestModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ConfigSource;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

import java.util.List;

public class CommitteeActivityAddPresenter extends BasePresenter<ICommitteeActivityAddView> {
    /**
     * Lifecycle binding supplied by the view when the presenter is built and handed to every
     * repository call.
     */
    private LifecycleTransformer mLt;
    private ConfigSource mConfigRepository;
    private OAManageSource mOAManageRepository;

    public CommitteeActivityAddPresenter(LifecycleTransformer lt, ConfigSource configRepository, OAManageSource OAManageRepository) {
        mLt = lt;
        mOAManageRepository = OAManageRepository;
        mConfigRepository = configRepository;
    }

    /**
     * The loading dialog starts before the request is sent. Both callbacks stop it, then either
     * signal success or show the error model's text as a toast.
     */
    public void addCommitteeActivity(CommitteeActivityRequestModel requestModel) {
        getView().startDialogLoading();
        mOAManageRepository.familyCommitteeActivityAdd(mLt, requestModel, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().addCommitteeActivitySuccess();
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(model.toString());
            }
        });
    }

    /**
     * The owner id is passed ahead of the path list, matching the repository's parameter order.
     */
    public void uploadFiles(List<String> filePathList, String ownerId) {
        getView().startDialogLoading();
        // On success only the uploaded file list is handed to the view. The loading dialog is
        // stopped here only in the failure branch.
        mConfigRepository.uploadFiles(mLt, ownerId, filePathList, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> model) {
                if (!isAttached()) {
                    return;
                }
                getView().uploadFileSuccess(model.getData());
            }

            @Override
            public void onFailed(ErrorModel model) {
                if (!isAttached()) {
                    return;
                }
                getView().showToast(model.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
