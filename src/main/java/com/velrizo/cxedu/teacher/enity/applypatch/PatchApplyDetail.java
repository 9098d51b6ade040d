package com.velrizo.cxedu.teacher.enity.applypatch;

/**
 * 补卡申请详情 (read only by the apply detail screen).
 */
public class PatchApplyDetail {
}
