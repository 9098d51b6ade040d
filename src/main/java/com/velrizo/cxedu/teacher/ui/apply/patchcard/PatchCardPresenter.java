/*
 * Sends two FlowSource requests: creating a missed-punch request and fetching the departments the
 * user may apply under. Each request first shows a dialog loader and passes the lifecycle
 * transformer. Each callback returns without touching the view if it is detached. Otherwise the
 * callback stops the loader and then forwards the data or shows the error as a toast.
 */
package com.velrizo.cxedu.teacher.ui.apply.patchcard;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddPatchRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.FlowSource;

import java.util.List;

public class PatchCardPresenter extends BasePresenter<IPatchCardView> {

    /**
     * Given to every repository call so that each request follows the owner's lifecycle.
     */
    private LifecycleTransformer mLt;
    private FlowSource mFlowRepository;

    public PatchCardPresenter(LifecycleTransformer lifecycleTransformer,
                              FlowSource flowRepository) {
        this.mLt = lifecycleTransformer;
        this.mFlowRepository = flowRepository;
    }

    /**
     * apply patch card
     */
    public void applyPatchCreate(AddPatchRequestBody requestBody) {
        getView().startDialogLoading();
        mFlowRepository.flowApplyApprovalAddPatch(mLt, requestBody,
                new RetrofitCallback() {
                    @Override
                    public void onSuccess(ResultModel model) {
                        // A detached view skips every view call, including stopDialogLoading.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().applyPatchCreateSuccess();
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The toast text is errorModel.toString(), so its wording depends entirely
                        // on ErrorModel.
                        getView().showToast(errorModel.toString());
                    }
                });
    }

    /**
     * 获取补卡申请部门
     */
    public void getApplyDepartment(String userId) {
        getView().startDialogLoading();
        mFlowRepository.flowApplyApprovalPatchDepartment(mLt, userId,
                new RetrofitCallback<List<TeacherDepartment>>() {
                    @Override
                    public void onSuccess(ResultModel<List<TeacherDepartment>> model) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // The data may be null or empty, and getApplyDepartmentSuccess handles
                        // that case with a notice toast.
                        getView().getApplyDepartmentSuccess(model.getData());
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
