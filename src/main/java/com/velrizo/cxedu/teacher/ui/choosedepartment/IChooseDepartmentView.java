/*
 * Callbacks the department presenter uses to deliver the loaded department tree or to report that
 * loading failed, on top of the base view and loading-view contracts.
 */
package com.velrizo.cxedu.teacher.ui.choosedepartment;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;

import java.util.List;

/**
 * 描述：选择部门View
 */

public interface IChooseDepartmentView extends IBaseView, ILoadView {
    void getDepartmentWithChildrenSuccess(List<TeacherDepartmentWithChild> dataList);

    void getDepartmentWithChildrenFailed();

}
