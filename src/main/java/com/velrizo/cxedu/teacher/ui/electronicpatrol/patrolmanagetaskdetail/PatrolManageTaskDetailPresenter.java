/*
 * Loads a patrol task's calendar for a detail screen through the electronic patrol repository and
 * reports the outcome to the attached view. getManageCalendar shows a blocking loading dialog
 * before the request. Each callback closes that dialog again, then either hands the calendar list
 * to the view or shows the error as a toast.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskdetail;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.source.ElectronicPatrolSource;

import java.util.List;

public class PatrolManageTaskDetailPresenter extends BasePresenter<IPatrolManageTaskDetailView> {

    private LifecycleTransformer mLt;
    private ElectronicPatrolSource mElectronicPatrolRepository;

    public PatrolManageTaskDetailPresenter(LifecycleTransformer lt, ElectronicPatrolSource electronicPatrolRepository) {
        this.mLt = lt;
        this.mElectronicPatrolRepository = electronicPatrolRepository;
    }

    public void getManageCalendar(String patrolId) {
        getView().startDialogLoading();
        mElectronicPatrolRepository.patrolCalendarGet(mLt, patrolId, new RetrofitCallback<List<PatrolCalendar>>() {

            @Override
            public void onSuccess(ResultModel<List<PatrolCalendar>> resultModel) {
                // The response can arrive after the screen has gone, and without this check
                // getView() would be used with no view attached; once detached, nothing at all is
                // done.
                if(!isAttached()){
                    return;
                }
                getView().stopDialogLoading();
                // The list goes to the view exactly as the response carries it, with no filtering
                // or empty check here.
                getView().getCalendarSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if(!isAttached()){
                    return;
                }
                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }
}
