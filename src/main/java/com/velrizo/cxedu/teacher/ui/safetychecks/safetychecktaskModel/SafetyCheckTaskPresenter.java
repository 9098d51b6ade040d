/*
 * Presenter that asks OAManageRepository for one user record and passes it to an
 * ISafetyCheckTaskView, with a loading dialog shown around the request. The LifecycleTransformer
 * and repository come in through the constructor and are handed to the repository call. Both
 * callbacks first check that the view is still attached, then close the dialog and report either
 * the data or the error.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetychecktaskModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckUserEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class SafetyCheckTaskPresenter extends BasePresenter<ISafetyCheckTaskView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public SafetyCheckTaskPresenter(LifecycleTransformer lt,
                                    OAManageRepository OAManageRepository) {
        this.mLt = lt;
        this.mOAManageRepository = OAManageRepository;
    }

    //获取用户信息
    public void getFindOneUserInfo() {
        // The dialog opens before the request starts, and each callback closes it, on success or
        // on failure.
        getView().startDialogLoading();
        mOAManageRepository.getFindOneUser(mLt, new RetrofitCallback<SafetyCheckUserEntity>() {

            @Override
            public void onSuccess(ResultModel<SafetyCheckUserEntity> result) {
                // The reply can arrive after the view has detached, so the callback returns
                // without touching the view.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getFindOneUserInfo(result.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The toast shows the ErrorModel's toString() text as it is.
                getView().showToast(errorModel.toString());
            }

        });
    }
}
