package com.velrizo.cxedu.teacher.enity.classtask;

/**
 * 班级任务提醒
 */
public class ClassTaskNoticeAddRequestBody {
}
