/*
 * Joins IBaseView and ILoadView into the one view type that AttendanceDynamicActivity implements.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.attendancedynamic;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IAttendanceDynamicView extends IBaseView, ILoadView {

}
