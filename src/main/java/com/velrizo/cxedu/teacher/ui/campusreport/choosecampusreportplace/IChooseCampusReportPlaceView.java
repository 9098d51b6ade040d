/*
 * Callbacks the presenter uses to deliver the building list, or to report that the request failed.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.choosecampusreportplace;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlace;

import java.util.List;

public interface IChooseCampusReportPlaceView extends IBaseView, ILoadView {

    void getCampusReportPlaceFailed();

    /**
     * Receives the raw response data, which may be null.
     */
    void getCampusReportPlaceSuccess(List<CampusReportPlace> campusReportPlaceList);
}
