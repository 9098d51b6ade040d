/*
 * Callbacks the presenter uses to hand dormitory loading results to the screen, on top of the base
 * view and loading contracts.
 */
package com.velrizo.cxedu.teacher.ui.choosedormitory;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryBuilding;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryRoom;

import java.util.List;

public interface IChooseDormitoryView extends IBaseView, ILoadView {

    void getDormitoryBuildingListSuccess(List<DormitoryBuilding> buildings);

    void getDormitoryBuildingListFailed();

    void getDormitoryBuildingListEmpty();

    void getDormitoryRoomFailed();

    /**
     * rooms may be null or empty.
     */
    void getDormitoryRoomSuccess(List<DormitoryRoom> rooms);
}
