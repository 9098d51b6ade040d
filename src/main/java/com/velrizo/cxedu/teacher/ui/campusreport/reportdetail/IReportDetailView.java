/*
 * Callbacks a campus report detail screen gets from ReportDetailPresenter: the loaded detail, a
 * failed load, or an operation's success, named by OperationTag.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;

public interface IReportDetailView extends IBaseView, ILoadView
{
    void getReportDetailSuccess(CampusReportDetail data);

    void getReportDetailFailed();

    void operationSuccess(ReportDetailPresenter.OperationTag tag);
}
