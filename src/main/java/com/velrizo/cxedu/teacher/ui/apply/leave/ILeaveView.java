/*
 * Callbacks the leave presenter invokes on LeaveActivity: success of creating a leave request, and
 * delivery of the leave-type and department lists. The activity caches both lists and offers them
 * in its pickers. Loading and toast methods come from the two extended interfaces.
 */
package com.velrizo.cxedu.teacher.ui.apply.leave;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalLeaveType;

import java.util.List;

public interface ILeaveView extends IBaseView, ILoadView {

    /**
     * 创建请假成功
     */
    void applyLeaveCreateSuccess();

    /**
     * 获取请假类型列表成功
     * @param pLeaveTypes 请假类型列表
     */
    void getApplyLeaveTypeSuccess(List<ApplyApprovalLeaveType> pLeaveTypes);

    /**
     * 获取申请部门列表
     */
    void getApplyDepartmentSuccess(List<TeacherDepartment> pDepartmentList);
}
