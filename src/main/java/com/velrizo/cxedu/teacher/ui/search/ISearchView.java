/*
 * Callbacks a search screen implements so its presenter can hand back a school's teacher groups or
 * one class's students, on top of the base view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.search;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;

import java.util.List;

public interface ISearchView extends IBaseView, ILoadView {
  void getTeacherGroupListSuccess(List<TeacherGroup> response);

  void getGradeClassStudentListSuccess(List<GradeClassStudent> response);
}
