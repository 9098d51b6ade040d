package com.velrizo.cxedu.teacher.ui.work.workpunch;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;

/**
 * View contract for the punch page: today's punch status and the result of a punch. Loading and
 * base view behaviour come from IBaseView and ILoadView.
 */
public interface IWorkPunchView extends IBaseView, ILoadView {

    /**
     * 获取当天打卡情况成功
     *
     * @param workPunchSituation 打卡规则、考勤位置/WiFi、当天打卡记录和请假
     */
    void getWorkPunchSituationSuccess(WorkPunchSituation workPunchSituation);

    /**
     * 获取当天打卡情况失败 (601: 学校未设置考勤规则, message in errorModel)
     */
    void getWorkPunchSituationFailed(ErrorModel errorModel);

    /**
     * 打卡成功
     */
    void workPunchSuccess();
}
