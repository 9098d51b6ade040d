package com.velrizo.cxedu.teacher.enity.conduct;

/**
 * 学生操行分
 */
public class ConductScore {
}
