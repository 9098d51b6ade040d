/*
 * Sends a new patrol task to the electronic-patrol source and reports the outcome to the attached
 * view. A view must be attached before patrolManageTaskAdd is called, because it shows the loading
 * dialog at once. Both callbacks stop that dialog, then either report success or show the error as
 * a toast.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskadd;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskCreateRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ElectronicPatrolSource;

public class PatrolManageTaskAddPresenter extends BasePresenter<IPatrolManageTaskAddView> {

    /**
     * Lifecycle transformer passed to the source with each request, tying the request to the
     * owning screen's lifecycle.
     */
    private LifecycleTransformer mLt;
    private ElectronicPatrolSource mElectronicPatrolRepository;

    public PatrolManageTaskAddPresenter(LifecycleTransformer lt, ElectronicPatrolSource electronicPatrolRepository) {
        mLt = lt;
        mElectronicPatrolRepository = electronicPatrolRepository;
    }

    public void patrolManageTaskAdd(PatrolTaskCreateRequestBody requestBody) {

        getView().startDialogLoading();
        mElectronicPatrolRepository.patrolTaskCreate(mLt, requestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {

                // The response may arrive after the screen has detached; returning here avoids
                // calling a view that is gone.
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().patrolManageTaskCreateSuccess();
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
