/*
 * Holds a room's id and name as a plain bean extending BaseLinkageModel. The setters store values
 * unchecked, so both fields stay null until they are set.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageModel;

/**
 * 楼宇里的房间
 */
public class SchoolBuildingRoomSimpleInfo extends BaseLinkageModel {

    private String id;
    private String name;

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
}
