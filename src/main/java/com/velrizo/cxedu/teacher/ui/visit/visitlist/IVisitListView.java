/*
 * Contract a visit list screen fulfils for its presenter: paging and loading views plus approval
 * results.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitlist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IVisitListView extends IBasePageView, ILoadView {
    void approvalSuccess(int isPass, int position);
}
