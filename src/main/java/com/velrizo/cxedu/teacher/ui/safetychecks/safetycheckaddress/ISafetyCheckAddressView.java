/*
 * View contract for the safety-check address screen: besides the base and loading views, it
 * receives a ResultModel wrapping a list of SchoolBuildingApartmentsInfo once the address data
 * arrives.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckaddress;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import java.util.List;

public interface ISafetyCheckAddressView extends IBaseView, ILoadView {


    void getAddressInfoSafetyChecksSuccess(ResultModel<List<SchoolBuildingApartmentsInfo>> result);
}
