/*
 * View contract for the patrol task detail screen: the base and load-view contracts plus one
 * callback that delivers the task's calendar entries.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patroldetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;

import java.util.List;

public interface IPatrolDetailView extends IBaseView, ILoadView {

    void getClassDetailSuccess(List<PatrolCalendar> list);
}
