package com.velrizo.cxedu.teacher.enity.applybusiness;

/**
 * 出差申请详情 (read only by the apply detail screen).
 */
public class BusinessApplyDetail {
}
