/*
 * Loads a patrol task's calendar for IPatrolDetailView. getPatrolCalendar opens the loading dialog
 * and asks ElectronicPatrolRepository for the entries, tied to the stored lifecycle transformer.
 * On return it closes the dialog and either passes the list to getClassDetailSuccess or shows the
 * error's text as a toast. Both callbacks return early if the view has been detached. The view
 * must be attached before the call, since getView() is used at once.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patroldetail;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.ElectronicPatrolRepository;

import java.util.List;

public class PatrolDetailPresenter extends BasePresenter<IPatrolDetailView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private ElectronicPatrolRepository mElectronicPatrolRepository;

    public PatrolDetailPresenter(Context context, LifecycleTransformer lt, ElectronicPatrolRepository
            repository) {
        this.mContext = context;
        this.mLt = lt;
        this.mElectronicPatrolRepository = repository;
    }

    public void getPatrolCalendar(String patrolTaskId) {
        getView().startDialogLoading();
        mElectronicPatrolRepository.patrolCalendarGet(mLt, patrolTaskId, new RetrofitCallback<List<PatrolCalendar>>() {
            @Override
            public void onSuccess(ResultModel<List<PatrolCalendar>> data) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // data.getData() is passed as is, without a null check; the activity's handler
                // ignores null and empty lists alike.
                getView().getClassDetailSuccess(data.getData());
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
