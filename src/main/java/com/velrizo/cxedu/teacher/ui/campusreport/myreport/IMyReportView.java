/*
 * Package-private view contract that adds nothing to the base view and load interfaces.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreport;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

interface IMyReportView extends IBaseView, ILoadView {
}
