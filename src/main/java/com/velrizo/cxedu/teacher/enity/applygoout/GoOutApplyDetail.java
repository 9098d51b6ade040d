package com.velrizo.cxedu.teacher.enity.applygoout;

/**
 * 外出申请详情 (read only by the apply detail screen).
 */
public class GoOutApplyDetail {
}
