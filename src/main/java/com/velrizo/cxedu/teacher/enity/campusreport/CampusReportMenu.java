package com.velrizo.cxedu.teacher.enity.campusreport;

/**
 * 校务报修菜单权限
 */
public class CampusReportMenu {
}
