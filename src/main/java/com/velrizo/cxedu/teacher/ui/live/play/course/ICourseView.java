/*
 * View contract for the course timetable: the presenter reports either the loaded timetable
 * entries or a load failure.
 */
package com.velrizo.cxedu.teacher.ui.live.play.course;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TimeTable;

import java.util.List;

public interface ICourseView extends IBaseView, ILoadView {

    void getCourseSuccess(List<TimeTable> data);

    void getCourseFailed();
}
