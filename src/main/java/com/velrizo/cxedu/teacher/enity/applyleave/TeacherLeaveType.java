package com.velrizo.cxedu.teacher.enity.applyleave;

/**
 * 教师请假类型
 */
public class TeacherLeaveType {
}
