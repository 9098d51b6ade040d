/*
 * Callbacks that GoOutPresenter invokes on its screen: one after a request is created, and one
 * carrying the fetched department list. The loading and toast methods it also calls come from the
 * extended interfaces.
 */
package com.velrizo.cxedu.teacher.ui.apply.goout;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;

import java.util.List;

public interface IGoOutView extends IBaseView, ILoadView {

    /**
     * 外出申请-创建成功
     */
    void applyGoOutCreateSuccess();

    /**
     * 获取申请部门列表
     */
    void getApplyDepartmentSuccess(List<TeacherDepartment> pDepartmentList);
}
