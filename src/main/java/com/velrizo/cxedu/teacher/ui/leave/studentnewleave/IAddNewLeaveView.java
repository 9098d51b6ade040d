/*
 * View callbacks for the leave form: success of adding or changing a leave.
 */
package com.velrizo.cxedu.teacher.ui.leave.studentnewleave;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IAddNewLeaveView extends IBaseView, ILoadView {
  void addNewLeaveSuccess();

  void changeLeaveSuccess();
}
