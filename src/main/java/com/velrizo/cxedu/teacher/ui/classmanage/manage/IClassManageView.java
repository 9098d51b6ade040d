/*
 * Callbacks through which ClassManagePresenter reports the outcome of loading a class's management
 * data.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.manage;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeClassStudentTeacherCountInfo;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;

public interface IClassManageView extends IBaseView, ILoadView {
    /**
     * Arguments come in the presenter's request order and are non-null only as far as each
     * response's data is.
     */
    void getDataSuccess(ClassSloganAndElegant classSloganAndElegant, GradeClassStudentTeacherCountInfo gradeClassStudentTeacherCountInfo,GradeCountStatistics gradeCountStatistics);

    /**
     * Called on any non-success status or request error.
     */
    void getDataFailed();

}
