/*
 * Contract for the task-detail screen: base and loading view calls, plus delivery of the task's
 * patrol calendar list from the presenter.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;

import java.util.List;

public interface IPatrolManageTaskDetailView extends IBaseView, ILoadView {
    void getCalendarSuccess(List<PatrolCalendar> list);
}
