/*
 * Presenter for the report screen that adds nothing to BasePresenter.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreport;

import com.velrizo.cxedu.teacher.base.BasePresenter;

public class MyReportPresenter extends BasePresenter<IMyReportView> {
}
