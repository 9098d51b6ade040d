/*
 * Callbacks the presenter invokes once a leave approval or a student-return confirmation succeeds
 * on the server.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentleave;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IStudentLeaveView extends IBasePageView, ILoadView {
  void approvalSuccess();

  void confirmStudentBackSuccess();
}
