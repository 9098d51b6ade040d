/*
 * Presenter for the student screen; it adds nothing to BasePresenter.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentaddoredit;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class StudentAddOrEditPresenter extends BasePresenter<IStudentAddOrEditView> {
  public StudentAddOrEditPresenter() {
  }
}
