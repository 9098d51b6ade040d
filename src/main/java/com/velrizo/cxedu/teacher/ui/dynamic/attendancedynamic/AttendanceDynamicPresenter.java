/*
 * Binds BasePresenter to IAttendanceDynamicView, typing the attendance screen's presenter.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.attendancedynamic;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class AttendanceDynamicPresenter extends BasePresenter<IAttendanceDynamicView> {

}
