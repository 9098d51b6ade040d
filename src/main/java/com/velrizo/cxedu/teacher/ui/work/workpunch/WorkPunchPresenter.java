/*
 * Sends two kinds of request through OAManageRepository for IWorkPunchView: loading today's punch
 * status for a school and user, and sending a punch. The two failure paths differ. A failed status
 * load hands the ErrorModel itself to getWorkPunchSituationFailed, while a failed punch only shows
 * the error's text as a toast. A successful punch passes no reply data to the view.
 */
package com.velrizo.cxedu.teacher.ui.work.workpunch;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchRequestBody;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

/**
 * Presenter for the punch page: loads today's punch status and sends a punch. The dialog loading
 * opens before each request and is closed by both callbacks; results of a request that ends after
 * the view detached are dropped.
 */
public class WorkPunchPresenter extends BasePresenter<IWorkPunchView> {

    private Context mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    public WorkPunchPresenter(Context context, LifecycleTransformer lt, OAManageRepository repository) {
        this.mContext = context;
        this.mLt = lt;
        this.mOAManageRepository = repository;
    }

    /**
     * 获取当天打卡情况
     *
     * @param schoolId 学校id
     * @param userId   用户id
     */
    public void getThatDayPunchStatus(String schoolId, String userId) {
        getView().startDialogLoading();
        mOAManageRepository.getThatDayPunchStatus(mLt, schoolId, userId, new RetrofitCallback<WorkPunchSituation>() {
            @Override
            public void onSuccess(ResultModel<WorkPunchSituation> resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The WorkPunchSituation goes to the view as returned, without a null check.
                getView().getWorkPunchSituationSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                getView().getWorkPunchSituationFailed(errorModel);
            }
        });
    }

    /**
     * 打卡 (WiFi 或定位)
     */
    public void punch(WorkPunchRequestBody requestBody) {
        getView().startDialogLoading();
        // The body is passed on as the caller built it; this presenter adds nothing to it and uses
        // wifiWorkPunch for every punch.
        mOAManageRepository.wifiWorkPunch(mLt, requestBody, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The reply's data is ignored; the view only learns that the punch succeeded.
                getView().workPunchSuccess();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }
                getView().stopDialogLoading();
                // The toast text is errorModel.toString(), so what the user reads depends on that
                // method.
                getView().showToast(errorModel.toString());
            }
        });
    }
}
