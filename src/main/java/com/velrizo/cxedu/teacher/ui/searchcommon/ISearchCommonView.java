/*
 * Declares the one callback the search screen's presenter uses to return a school's buildings, on
 * top of the shared view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.searchcommon;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.SchoolSearchBuilding;

import java.util.List;

public interface ISearchCommonView extends IBaseView, ILoadView {
    void getAllBuildingInfoSuccess(List<SchoolSearchBuilding> schoolSearchBuildingList);
}
