/*
 * Paged, loadable list view with a callback for when claiming an order succeeds.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IReportReceiveListView extends IBasePageView, ILoadView {

    void receiveSuccess();
}
