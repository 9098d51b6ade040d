/*
 * Callbacks the filter presenter uses to hand over the loaded repair types, or to report that
 * loading them failed.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreportfilter;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;

import java.util.List;

public interface IMyReportFilterView extends IBaseView, ILoadView {

    void getRepairTypeSuccess(List<RepairType> list);

    void getRepairTypeFailed();
}
