/*
 * Contract the repair type screen implements so its presenter can report back either a loaded list
 * of repair types or a failed load.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.repairtype;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;

import java.util.List;

public interface IRepairTypeView extends IBaseView, ILoadView
{
    /**
     * get report type
     */
    void getRepairTypeSuccess(List<RepairType> data);

    /**
     * get report type failed
     */
    void getRepairTypeFailed();
}
