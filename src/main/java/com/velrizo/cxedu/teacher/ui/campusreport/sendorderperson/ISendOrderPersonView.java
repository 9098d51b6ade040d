/*
 * Callbacks that the repair-person presenter uses to report a loaded person list, a failed load,
 * or a successful dispatch back to the screen.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendorderperson;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairPerson;

import java.util.List;

public interface ISendOrderPersonView extends IBaseView, ILoadView {
    void getRepairPersonSuccess(List<RepairPerson> repairPersons);

    void getRepairPersonFailed();

    void sendOrderSuccess();
}
