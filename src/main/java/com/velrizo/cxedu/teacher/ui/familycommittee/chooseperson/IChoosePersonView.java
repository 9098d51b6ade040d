/*
 * Contract for the parent-picking screen: loading and base view behaviour, plus delivery of the
 * class's registered parent list.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.chooseperson;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.GradeClassRegisterParent;

import java.util.List;

public interface IChoosePersonView extends IBaseView, ILoadView {

    void getGradeClassParentListSuccess(List<GradeClassRegisterParent> list);
}
