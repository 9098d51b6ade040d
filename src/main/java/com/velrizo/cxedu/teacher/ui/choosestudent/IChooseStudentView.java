/*
 * Callbacks through which ChooseStudentPresenter reports whether the roster loaded, on top of the
 * base view and loading-state methods.
 */
package com.velrizo.cxedu.teacher.ui.choosestudent;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;

import java.util.List;

public interface IChooseStudentView extends IBaseView, ILoadView {
    void getGradeClassStudentListSuccess(List<GradeClassStudent> studentList);

    void getClassStudentListFailed();
}
