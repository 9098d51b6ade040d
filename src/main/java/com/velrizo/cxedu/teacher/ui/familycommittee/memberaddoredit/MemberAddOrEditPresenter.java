/*
 * Runs the member delete and save requests for the add-or-edit screen through the OA manage
 * source, tied to the lifecycle transformer given at construction. Each request starts a dialog
 * loader, and both callbacks stop it and report back only while a view is attached: success calls
 * the view's matching success method, failure shows the error's text as a toast.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.memberaddoredit;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;

public class MemberAddOrEditPresenter extends BasePresenter<IMemberAddOrEditView> {
    private OAManageSource mOAManageRepository;
    private LifecycleTransformer mLt;

    public MemberAddOrEditPresenter(LifecycleTransformer lt, OAManageSource manageSource) {
        mLt = lt;
        mOAManageRepository = manageSource;
    }

    /**
     * Takes userId first and gradeClassId second, but passes them to the source in the opposite
     * order.
     */
    public void removeMember(String userId, String gradeClassId) {
        // getView is used here without an attachment check, so a view must be attached when this
        // is called.
        getView().startDialogLoading();
        mOAManageRepository.deleteMember(mLt, gradeClassId, userId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // Returns quietly if the view detached while the request was running, leaving
                // nothing to update.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().deleteMemberSuccess();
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

    /**
     * userId may hold several comma-joined ids when the screen is in add mode.
     */
    public void saveMemberInfo(String gradeClassId, String permissionIds, String userId) {
        getView().startDialogLoading();
        mOAManageRepository.saveMemberInfo(mLt, gradeClassId, permissionIds, userId, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().saveMemberInfoSuccess();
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
