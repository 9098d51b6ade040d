/*
 * Callbacks that BusinessPresenter calls after its two requests, on top of the loading and toast
 * methods of the base view interfaces.
 */
package com.velrizo.cxedu.teacher.ui.apply.business;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;

import java.util.List;

public interface IBusinessView extends IBaseView, ILoadView {
    void applyBusinessCreateSuccess();

    void getApplyDepartmentSuccess(List<TeacherDepartment> teacherDepartmentList);
}
