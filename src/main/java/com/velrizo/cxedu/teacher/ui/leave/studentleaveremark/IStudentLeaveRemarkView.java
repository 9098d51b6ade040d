package com.velrizo.cxedu.teacher.ui.leave.studentleaveremark;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

/**
 * View for the leave remark screen; approvalSuccess runs only after the decision was accepted.
 */
public interface IStudentLeaveRemarkView extends IBaseView, ILoadView {
    void approvalSuccess();
}
