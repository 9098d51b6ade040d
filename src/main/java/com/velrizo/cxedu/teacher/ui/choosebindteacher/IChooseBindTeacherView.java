/*
 * Callbacks the teacher-group presenter uses to deliver the loaded group list or to report that
 * loading failed, on top of the base view and loading-view contracts.
 */
package com.velrizo.cxedu.teacher.ui.choosebindteacher;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;

import java.util.List;

/**
 * DESC： 选择老师页View
 */

public interface IChooseBindTeacherView extends IBaseView, ILoadView {
    void getTeacherGroupListSuccess(List<TeacherGroup> teacherGroups);

    void getTeacherGroupListFailed();
}
