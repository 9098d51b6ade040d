/*
 * Stops a patrol group from being used by calling the repository with the group id and the
 * activity's lifecycle transformer. A loading dialog stays up until either callback. Both
 * callbacks do nothing if the view has been detached by then. Otherwise, success tells the view to
 * close, and failure shows the error as a toast.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupdetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

public class PatrolGroupDetailPresenter extends BasePresenter<IPatrolGroupDetailView> {

    private Context mContext;
    private ElectronicPatrolRepository mElectronicPatrolRepository;
    private LifecycleTransformer mLt;

    public PatrolGroupDetailPresenter(Context context, LifecycleTransformer lt, ElectronicPatrolRepository electronicPatrolRepository) {
        mContext = context;
        mLt = lt;
        mElectronicPatrolRepository = electronicPatrolRepository;
    }

    public void patrolGroupStopUse(String patrolGroupId) {
        // The dialog opens before the request; each attached callback closes it.
        getView().startDialogLoading();
        mElectronicPatrolRepository.patrolGroupStopUse(mLt, patrolGroupId, 1, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel result) {
                // After detaching, getView cannot be used, so a late response is ignored entirely.
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().patrolGroupStopUserSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The error model's string form is shown as the toast text, and the screen stays
                // open.
                getView().showToast(errorModel.toString());
            }
        });
    }
}
