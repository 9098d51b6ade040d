/*
 * Declares the callback that receives one class's count statistics together with the list position
 * it was requested for.
 */
package com.velrizo.cxedu.teacher.ui.classgrade;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;

public interface IGradeView extends IBaseView {
  void getCountStatisticSuccess(GradeCountStatistics gradeCountStatistics,int position);
}
