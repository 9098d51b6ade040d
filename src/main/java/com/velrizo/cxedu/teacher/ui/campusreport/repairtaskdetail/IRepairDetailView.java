/*
 * Declares the callbacks a repair-detail view answers, on top of the base and loading view
 * contracts: loading a report's detail, uploading repair pictures, finishing a repair and revoking
 * an order.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.repairtaskdetail;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;

import java.util.List;

/**
 * 维修详情
 */
public interface IRepairDetailView extends IBaseView, ILoadView {

    void repairFinishSuccess();

    void uploadFileSuccess(List<UploadFile> files, boolean isFinish);

    void revokeOrderSuccess();

    void getReportDetailFailed();

    void getReportDetailSuccess(CampusReportDetail detail);
}
