package com.velrizo.cxedu.teacher.ui.apply.patchcard;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;

import java.util.List;

/**
 * 忘打卡申请
 */
public interface IPatchCardView extends IBaseView, ILoadView {

    /**
     * apply for patch card success
     */
    void applyPatchCreateSuccess();

    /**
     * get apply department success
     * @param departments
     */
    void getApplyDepartmentSuccess(List<TeacherDepartment> departments);
}
