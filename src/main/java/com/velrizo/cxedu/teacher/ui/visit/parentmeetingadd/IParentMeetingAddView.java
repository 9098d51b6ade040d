/*
 * Screen contract joining the base view and loading interfaces, plus one callback run once a
 * meeting is created.
 */
package com.velrizo.cxedu.teacher.ui.visit.parentmeetingadd;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IParentMeetingAddView extends IBaseView,ILoadView {

    void visitCreateSuccess();
}
