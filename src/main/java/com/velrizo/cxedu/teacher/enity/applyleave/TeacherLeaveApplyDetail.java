package com.velrizo.cxedu.teacher.enity.applyleave;

/**
 * 请假申请详情 (read only by the apply detail screen).
 */
public class TeacherLeaveApplyDetail {
}
