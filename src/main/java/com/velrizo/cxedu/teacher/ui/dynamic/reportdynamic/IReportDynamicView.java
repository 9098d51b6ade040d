/*
 * Marker view contract for the report-dynamic screen, combining the base view and loading-view
 * callbacks and adding no methods of its own.
 */
package com.velrizo.cxedu.teacher.ui.dynamic.reportdynamic;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;

public interface IReportDynamicView extends IBaseView ,ILoadView {

}
