/*
 * Adds to the base view contracts the callback that receives a loaded timetable list, which may be
 * null or empty.
 */
package com.velrizo.cxedu.teacher.ui.coursetable;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.TimeTable;

import java.util.List;

public interface ICourseTableView extends IBaseView, ILoadView{

    void getTimeTableSuccess(List<TimeTable> timeTableList);
}
