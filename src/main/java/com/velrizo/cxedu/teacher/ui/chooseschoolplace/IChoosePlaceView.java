package com.velrizo.cxedu.teacher.ui.chooseschoolplace;

import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.ILoadView;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingRoomSimpleInfo;

import java.util.List;

/**
 * 选择校园地点的视图
 */
public interface IChoosePlaceView extends IBaseView, ILoadView {

    /**
     * 获取所有楼栋信息失败
     */
    void getAllBuildingInfoFailed();

    /**
     * 获取学校所有楼栋
     *
     * @param buildingInfoList 楼栋列表
     */
    void getSchoolAllBuildingSuccess(List<SchoolBuildingInfo> buildingInfoList);

    /**
     * 获取楼栋下所有房间的简略信息
     *
     * @param roomList 房间列表
     */
    void getBuildingRoomListSuccess(List<SchoolBuildingRoomSimpleInfo> roomList);

}
