package com.velrizo.cxedu.teacher.enity.apply;

/**
 * 申请详情 (read only by the apply detail screen).
 */
public class ApplyDetail {
}
