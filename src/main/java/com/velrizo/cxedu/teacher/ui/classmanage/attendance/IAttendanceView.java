/*
 * Callbacks for attendance loading. AttendanceActivity treats a null or empty list on success as
 * no data, and shows an error on failure only when nothing is loaded yet.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.attendance;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassAttendance;

import java.util.List;

public interface IAttendanceView extends IBaseView {

    void getAttendanceSuccess(List<ClassAttendance> classAttendanceList);
    void getAttendanceFailed();
}
