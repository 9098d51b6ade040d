/*
 * Sends an approve or refuse decision through OAManageRepository and reports the outcome back to
 * the attached view. A call shows the dialog loader first. When the callback arrives, it stops the
 * loader and either passes the same isPass to approvalSuccess or shows the error text as a toast.
 * Both callbacks return without doing anything once the view has been detached.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitordetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class VisitDetailPresenter extends BasePresenter<IVisitDetailView> {

    private OAManageRepository mOAManageRepository;

    /**
     * Passed unchanged into each repository call.
     */
    private LifecycleTransformer mLt;

    public VisitDetailPresenter(LifecycleTransformer lt, OAManageRepository OAManageRepository) {
        mOAManageRepository = OAManageRepository;
        mLt = lt;
    }


    /**
     * isPass is 1 to agree and 0 to refuse; it is echoed to the view on success. keyType
     * is passed through unchanged.
     */
    public void approvalVisit(String id, final int isPass, int keyType) {
        // Called with no attachment check, so the view must be attached first, as onCreate does.
        getView().startDialogLoading();
        mOAManageRepository.visitApproval(mLt, id, isPass, keyType, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // If the screen was detached before the response came back, nothing is touched,
                // and the loader is not stopped here.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // isPass is final so the anonymous callback can capture it and echo it to the
                // view.
                getView().approvalSuccess(isPass);
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The toast shows the error model's toString() text directly.
                getView().showToast(error.toString());
            }
        });
    }

}
