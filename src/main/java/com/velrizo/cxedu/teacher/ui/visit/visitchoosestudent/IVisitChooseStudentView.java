package com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;

import java.util.List;

public interface IVisitChooseStudentView
        extends IBaseView, ILoadView {

    void getTeacherVisibleGradeClassFailed();

    void getTeacherVisibleGradeClassListSuccess(List<TeacherVisibleGradeClass> teacherVisibleGradeClassList);

    void getGradeClassStudentFailed();

    void getGradeClassStudentInfoSuccess(List<GradeClassStudent> gradeClassStudentList,
                                         int classPosition);
}
