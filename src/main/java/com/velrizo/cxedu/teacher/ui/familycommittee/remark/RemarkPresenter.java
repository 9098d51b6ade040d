/*
 * Runs the remark screen's two network actions, submitting an approval and uploading files,
 * through repositories, and relays their results to the attached view. Each call shows the loading
 * dialog first. Callbacks return early once the view has detached, so a closed screen is not
 * touched. The approval callbacks close the dialog on either outcome, while the upload callbacks
 * close it on failure. Errors are shown to the user as a toast.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.remark;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.familycommittee.ApprovalRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

import java.util.List;

public class RemarkPresenter extends BasePresenter<IRemarkView> {
    private Context mContext;

    /**
     * This rxlifecycle transformer is passed to every repository call, binding each request to the
     * screen's lifecycle.
     */
    private LifecycleTransformer mLt;

    private OAManageRepository mOAManageRepository;

    private ConfigRepository mConfigRepository;

    public RemarkPresenter(Context context, LifecycleTransformer lt, OAManageRepository oaManageRepository, ConfigRepository configRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mOAManageRepository = oaManageRepository;
        this.mConfigRepository = configRepository;
    }

    public void approval(ApprovalRequestBody requestBody) {
        // getView() is used here without an isAttached check, so this method must be called while
        // the view is attached.
        getView().startDialogLoading();
        mOAManageRepository.applyApproval(mLt, requestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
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
                // The toast text is errorModel.toString(), so what the user sees depends on how
                // ErrorModel formats itself.
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * Note that businessType comes before filePaths in the repository call. On success, the
     * returned list of UploadFile entries goes to uploadFileSuccess.
     */
    public void uploadFiles(List<String> filePaths, String businessType) {
        getView().startDialogLoading();
        mConfigRepository.uploadFiles(mLt, businessType, filePaths, new RetrofitCallback<List<UploadFile>>() {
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
