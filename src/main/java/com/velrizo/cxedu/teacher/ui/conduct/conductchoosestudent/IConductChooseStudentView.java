/*
 * Callbacks the choose-student presenter uses to report a class's student list or a failed load,
 * on top of the base and loading-view contracts.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conductchoosestudent;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;

import java.util.List;

public interface IConductChooseStudentView extends IBaseView, ILoadView
{
	void getGradeClassStudentListSuccess(List<GradeClassStudent> data);

	void getClassStudentListFailed();
}
