/*
 * A building node built on BaseLinkageModel, with an id, a name and its rooms as the child list.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageModel;

import java.util.List;

/**
 * 学校楼宇及其房间
 */
public class SchoolBuildingInfo extends BaseLinkageModel {

    private String id;
    private String name;
    /**
     * No import names the nested class, so this resolves to the package's top-level
     * SchoolBuildingRoomSimpleInfo, not the Parcelable one inside SchoolBuildingApartmentsInfo.
     */
    private List<SchoolBuildingRoomSimpleInfo> schoolBuildingRoomSimpleInfoList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SchoolBuildingRoomSimpleInfo> getSchoolBuildingRoomSimpleInfoList() {
        return schoolBuildingRoomSimpleInfoList;
    }

    public void setSchoolBuildingRoomSimpleInfoList(List<SchoolBuildingRoomSimpleInfo> schoolBuildingRoomSimpleInfoList) {
        this.schoolBuildingRoomSimpleInfoList = schoolBuildingRoomSimpleInfoList;
    }
}
