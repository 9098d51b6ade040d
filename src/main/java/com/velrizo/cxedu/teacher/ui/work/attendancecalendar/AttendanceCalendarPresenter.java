/*
 * Runs the attendance calendar's two server requests through OAManageRepository and hands each
 * result to the attached IAttendanceCalendarView. getOneDaySituation wraps its request in the
 * view's loading dialog, while getDateSpanStatus runs without one. Every repository call receives
 * the same LifecycleTransformer, which binds the request to the lifecycle it was created for. A
 * view must be attached through BasePresenter before a request starts, because getOneDaySituation
 * calls getView() at once and the callbacks reach it later; the success callbacks return early
 * once the view is detached.
 */
package com.velrizo.cxedu.teacher.ui.work.attendancecalendar;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.OAManageRepository;

public class AttendanceCalendarPresenter extends BasePresenter<IAttendanceCalendarView> {

    private Context         mContext;
    private LifecycleTransformer mLt;
    private OAManageRepository mOAManageRepository;

    /**
     * Only stores the collaborators; no view is attached here, so callers attach one before
     * requesting.
     */
    public AttendanceCalendarPresenter(Context mContext,
                                       LifecycleTransformer mLt,
                                       OAManageRepository mOAManageRepository) {
        this.mContext = mContext;
        this.mLt = mLt;
        this.mOAManageRepository = mOAManageRepository;
    }

    /**
     * 获取一天的打卡情况
     *
     * @param schoolId  schoolId
     * @param userId    userId
     * @param groupDate 一天方面的日期 如2018-07-10
     */
    public void getOneDaySituation(String schoolId, String userId, String groupDate) {

        // The dialog opened here is closed by whichever callback runs, after the result has been
        // handed to the view.
        getView().startDialogLoading();

        mOAManageRepository.getOneDayPunchStatus(mLt, schoolId, userId, groupDate, new RetrofitCallback<WorkPunchSituation>() {
            @Override
            public void onSuccess(ResultModel<WorkPunchSituation> resultModel) {

                // A detached view is left alone, and in that case the dialog is not stopped from
                // here either.
                if (!isAttached()) { return; }
                getView().getWorkPunchSituationSuccess(resultModel.getData());
                getView().stopDialogLoading();

            }

            @Override
            public void onFailed(ErrorModel errorModel) {

                if (!isAttached()) { return; }
                getView().getWorkPunchSituationFailed(errorModel);
                getView().stopDialogLoading();

            }
        });
    }
    public void getDateSpanStatus(String startDate,String endDate,String userId) {
        mOAManageRepository.getDateSpanStatus(mLt, startDate, endDate, userId, new RetrofitCallback<Object>() {
            @Override
            public void onSuccess(ResultModel<Object> resultModel) {
                if (!isAttached()) { return; }
                getView().getDateSpanStatusSuccess(resultModel.getData());

            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                getView().getDateSpanStatusFailed();

            }
        });
    }
}
