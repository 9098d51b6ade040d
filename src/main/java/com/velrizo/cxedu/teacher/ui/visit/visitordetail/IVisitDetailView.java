/*
 * View contract for the visit detail screen, adding an approval-result callback to the shared base
 * and loading view behaviour.
 */
package com.velrizo.cxedu.teacher.ui.visit.visitordetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IVisitDetailView extends IBaseView, ILoadView {
    void approvalSuccess(int isPass);
}
