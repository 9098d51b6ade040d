/*
 * Callbacks ClassInfoPresenter makes into its screen: a success and failure pair for each roster,
 * plus one success per person type and a shared failure for head-picture changes. The dialog and
 * toast calls come through the extended interfaces.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.info;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeClassTeacher;

import java.util.List;

public interface IClassInfoView extends IBaseView, ILoadView {

  /**
   * 获取学生班级列表成功
   */
  void getGradeClassStudentListSuccess(List<GradeClassStudent> studentList);

  /**
   * 获取学生班级列表失败
   */
  void getClassStudentListFailed();

  /**
   * 获取教师班级列表成功
   */
  void getGradeClassTeacherListSuccess(List<GradeClassTeacher> teacherList);

  /**
   * 获取教师班级列表失败
   */
  void getGradeClassTeacherListFailed();


  void uploadTeacherHeadImageSuccess();

  void uploadStudentHeadImageSuccess();

  void uploadHeadImageFailed();

}
