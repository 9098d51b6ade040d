/*
 * Contract for the report-manager screen, combining the base and loading view contracts with no
 * methods of its own.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportmanager;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IReportManagerView extends IBaseView, ILoadView {

}
