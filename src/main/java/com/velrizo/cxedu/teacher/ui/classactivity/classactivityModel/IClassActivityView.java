/*
 * View contract for the class activity list; it adds nothing to IBasePageView.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivityModel;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IClassActivityView extends IBasePageView {
}
