/*
 * Runs the two network actions of the remark screen: submitting an approval through the flow
 * source and uploading files through the config repository. Each call first shows a loading dialog
 * on the view. Its callback then stops the dialog and either reports success or shows the error
 * text as a toast. Every callback returns early when no view is attached, so a response that
 * arrives after the screen is gone does not touch it.
 */
package com.velrizo.cxedu.teacher.ui.apply.remark;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalRequestModel;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ConfigRepository;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

import java.util.List;

public class ApplyRemarkPresenter extends BasePresenter<IApplyRemarkView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private FlowSource mFlowRepository;
    private ConfigRepository mConfigRepository;

    public ApplyRemarkPresenter(Context mContext, LifecycleTransformer mLt,
                                FlowSource mFlowRepository,ConfigRepository mConfigRepository) {
        this.mContext = mContext;
        this.mLt = mLt;
        this.mFlowRepository = mFlowRepository;
        this.mConfigRepository = mConfigRepository;
    }

    /**
     * The model is forwarded as given. A view must be attached before calling, because getView()
     * is used before the request starts.
     */
    public void approval(ApprovalRequestModel responseBody){
        getView().startDialogLoading();
        mFlowRepository.flowApplyApprovalHandle(mLt, responseBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if(!isAttached())return;
                // Loading is stopped before approvalSuccess, because that callback finishes the
                // activity.
                getView().stopDialogLoading();
                getView().approvalSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if(!isAttached())return;
                // On failure no view callback fires, so the user stays on the screen with the
                // remark still in the edit box.
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
    /**
     * 上传文件
     * @param localMediaList
     * @param uploadType
     */
    public void uploadFiles(List<String> localMediaList, String uploadType) {
        getView().startDialogLoading();
        // The repository takes the upload type first and the path list second. On success, the
        // UploadFile list comes from resultModel.getData() and goes to the view's
        // uploadFileSuccess.
        mConfigRepository.uploadFiles(mLt, uploadType,localMediaList, new RetrofitCallback<List<UploadFile>>() {
            @Override
            public void onSuccess(ResultModel<List<UploadFile>> resultModel) {
                if(!isAttached()){
                    return ;
                }
                getView().stopDialogLoading();
                getView().uploadFileSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if(!isAttached()){
                    return;
                }
                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }
}
