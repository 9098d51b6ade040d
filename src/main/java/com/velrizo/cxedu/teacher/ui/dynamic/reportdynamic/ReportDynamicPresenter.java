/*
 * Presenter for the report-dynamic screen that adds nothing to BasePresenter typed to
 * IReportDynamicView.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.reportdynamic;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class ReportDynamicPresenter extends BasePresenter<IReportDynamicView> {

}
