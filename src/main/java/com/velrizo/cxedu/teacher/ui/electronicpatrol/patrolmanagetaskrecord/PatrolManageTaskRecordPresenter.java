/*
 * Loads the place/time records for one task and date, and passes the outcome to the attached view.
 * Each request shows the loading dialog, runs through the repository with the lifecycle
 * transformer it was given, and then hides the dialog before reporting success or failure. Both
 * callbacks first check attachment, so a response that arrives after the view has gone is dropped.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskrecord;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ElectronicPatrolSource;

import java.util.List;

public class PatrolManageTaskRecordPresenter extends BasePresenter<IPatrolManageTaskRecordView> {

    /**
     * Handed unchanged to each repository call, together with the request.
     */
    private LifecycleTransformer mLt;
    private ElectronicPatrolSource mElectronicPatrolRepository;

    public PatrolManageTaskRecordPresenter(LifecycleTransformer lt, ElectronicPatrolSource
            electronicPatrolRepository) {
        this.mLt = lt;
        this.mElectronicPatrolRepository = electronicPatrolRepository;
    }

    public void getPatrolRecordPlaceTimeDetail(String patrolTaskId, String checkDate) {
        // Requires an attached view, because getView() is used here without an attachment check.
        getView().startDialogLoading();
        mElectronicPatrolRepository.patrolHistoryPlaceTimeDetailGet(mLt, patrolTaskId, checkDate,
                new RetrofitCallback<List<PatrolHistoryPlaceTimeDetail>>() {
                    @Override
                    public void onSuccess(ResultModel<List<PatrolHistoryPlaceTimeDetail>> response) {
                        // The response can arrive after the screen detached; returning here avoids
                        // touching a view that no longer exists.
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        // getData() is passed through unchecked; the view handles both null and
                        // empty lists.
                        getView().getPatrolRecordPlaceTimeDetailSuccess(response.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }
                        getView().stopDialogLoading();
                        getView().getPatrolRecordPlaceTimeDetailFailed();
                    }
                });
    }
}
