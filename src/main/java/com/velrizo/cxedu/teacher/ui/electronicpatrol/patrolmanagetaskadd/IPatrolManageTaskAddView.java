/*
 * Callback contract the task-creation presenter drives: loading dialog, toasts, and a notice that
 * creation succeeded.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IPatrolManageTaskAddView extends IBaseView, ILoadView {
    void patrolManageTaskCreateSuccess();
}
