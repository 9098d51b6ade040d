/*
 * Defines the callbacks the presenter uses to hand the loaded class list, or a failure, back to
 * both choose-grade screens.
 */
package com.velrizo.cxedu.teacher.ui.choosegrade;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;

import java.util.List;

public interface IChooseGradeView extends IBaseView, ILoadView {
  /**
   * dataList may be null or empty.
   */
  void getTeacherGradeClassListSuccess(List<TeacherVisibleGradeClass> dataList);

  void getTeacherGradeClassListFailed();
}
