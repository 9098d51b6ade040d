/*
 * Callbacks that the attendance calendar presenter reports into, with loading control inherited
 * from ILoadView: one success and failure pair for a single day's punch situation and another for
 * a date span.
 */
package com.velrizo.cxedu.teacher.ui.work.attendancecalendar;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;

public interface IAttendanceCalendarView extends IBaseView, ILoadView {

    /**
     * 获取一天打卡情况成功
     *
     * @param workPunchSituation 打卡数据情况
     */
    void getWorkPunchSituationSuccess(WorkPunchSituation workPunchSituation);

    /**
     * 获取一天打卡情况失败
     *
     * @param errorModel 错误信息
     */
    void getWorkPunchSituationFailed(ErrorModel errorModel);
    /**
     * Span data arrives untyped, and its failure carries no error detail.
     */
    void getDateSpanStatusSuccess(Object resultModel);
    void getDateSpanStatusFailed();
}
