package com.velrizo.cxedu.teacher.enity.campusreport;

/**
 * 楼层房间信息
 */
public class SchoolBuildingRoomInfo {
}
