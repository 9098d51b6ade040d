/*
 * Sends a create-visit request through OAManageRepository, shows a dialog loading indicator while
 * it runs, and reports success or failure back to the attached view. Both callbacks do nothing
 * when the view has already detached.
 */
package com.velrizo.cxedu.teacher.ui.visit.parentmeetingadd;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class ParentMeetingAddPresenter extends BasePresenter<IParentMeetingAddView> {
    /**
     * Passed to every repository call so the request follows the lifecycle of the activity that
     * created this presenter.
     */
    private LifecycleTransformer mLt;
    private Context mContext;

    private OAManageRepository mOAManageRepository;

    public ParentMeetingAddPresenter(Context context, LifecycleTransformer lt, OAManageRepository oaManageRepository) {
        this.mContext = context;
        this.mLt = lt;
        this.mOAManageRepository = oaManageRepository;
    }
    /**
     * keyType, userType and the body go to the repository unchanged. The loading dialog started
     * here is stopped only in a callback, and only while the view is still attached.
     */
    public void visitCreate(int keyType,int userType,ParentMeetingRequestBody parentMeetingRequestBody){
        getView().startDialogLoading();
        mOAManageRepository.visitCreate(mLt, keyType, userType, parentMeetingRequestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                // The response can arrive after the screen has gone. Returning early then skips
                // the view calls, including stopping the dialog.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().visitCreateSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The failure toast shows errorModel's toString text as it is, and the screen
                // stays open so the user can submit again.
                getView().showToast(errorModel.toString());
            }
        });
    }
}
