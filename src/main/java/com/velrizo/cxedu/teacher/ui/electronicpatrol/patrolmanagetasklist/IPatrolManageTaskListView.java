/*
 * View contract for the task list pages, adding nothing to the paged-list base view.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IPatrolManageTaskListView extends IBasePageView {
}
