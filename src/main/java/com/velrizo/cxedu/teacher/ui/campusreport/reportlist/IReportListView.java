/*
 * View contract for a report list page, adding nothing to IBasePageView.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportlist;

import com.velrizo.cxedu.teacher.base.baseinterface.IBasePageView;

public interface IReportListView extends IBasePageView {
}
