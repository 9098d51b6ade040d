/*
 * Paged-list view contract for the patrol task screen; it adds nothing to its base.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patroltask;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IPatrolTaskView extends IBasePageView {

}
