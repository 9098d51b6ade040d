package com.velrizo.cxedu.teacher.ui.safetychecks.addsafetycheckModel;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Sends a new safety check task to the server and reports back to IAddSafetyChecksView.
 */
public class AddSafetyChecksPresenter extends BasePresenter<IAddSafetyChecksView> {

    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public AddSafetyChecksPresenter(LifecycleTransformer mLt, OAManageRepository mOAManageRepository) {
        this.mLt = mLt;
        this.mOAManageRepository = mOAManageRepository;
    }

    /**
     * 新增排查任务
     *
     * @param addSafetyChecksEntity the filled task form, sent as the request body
     */
    public void addSafetyChecks(AddSafetyChecksEntity addSafetyChecksEntity) {
        getView().startDialogLoading();
        mOAManageRepository.safetyCheckAddSafetyChecks(mLt, addSafetyChecksEntity, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel model) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                getView().addSafetyChecksSuccess();
            }

            @Override
            public void onFailed(ErrorModel error) {
                if (!isAttached()) return;
                getView().stopDialogLoading();
                // The form stays open so the user can submit again.
                getView().showToast(error.toString());
            }
        });
    }
}
