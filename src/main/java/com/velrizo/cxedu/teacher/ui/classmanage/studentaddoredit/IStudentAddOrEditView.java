/*
 * View contract for the student screen, combining the base and loading views with no methods of
 * its own.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.studentaddoredit;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IStudentAddOrEditView extends IBaseView,ILoadView {

}
