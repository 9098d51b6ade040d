/*
 * Runs the detail screen's three network requests through OAManageRepository and reports each
 * outcome to the attached view. Each request first shows a loading state, and when it returns it
 * checks that the view is still attached before touching it. The detail load uses the page loading
 * state and reports failure through getApplyDetailFailed. Approval and withdraw use a dialog
 * loading state and report failure as a toast.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costapplydetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.familycommittee.ApprovalRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Loads one cost application and sends the approver's agreement or the applicant's withdrawal.
 */
public class CostApplyDetailPresenter extends BasePresenter<ICostApplyDetailView> {

    /**
     * Passed unchanged into every repository call.
     */
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public CostApplyDetailPresenter(LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        this.mLt = lt;
        this.mOAManageRepository = oaManageRepository;
    }

    /**
     * On success the page loading is hidden and the body, which may be null, is handed over; on
     * failure hiding is left to the view's error handling.
     */
    public void getApplyDetail(String applyId) {
        getView().startLoading();
        mOAManageRepository.getApplyDetailById(mLt, applyId, new RetrofitCallback<CostApply>() {
            @Override
            public void onSuccess(ResultModel<CostApply> resultModel) {
                // The callback can arrive after the screen is gone; returning here avoids calling
                // a detached view.
                if (!isAttached()) {
                    return;
                }
                getView().stopLoading();
                getView().getApplyDetailSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().getApplyDetailFailed();
            }
        });
    }

    /**
     * The view must be attached when this is called, since getView is used before the request
     * starts.
     */
    public void approval(ApprovalRequestBody requestBody) {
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
                // The error model's string form is shown as is.
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * Same flow as approval, sending only the application id.
     */
    public void withdraw(String applyId) {
        getView().startDialogLoading();
        mOAManageRepository.withdrawApply(mLt, applyId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().withdrawSuccess();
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
