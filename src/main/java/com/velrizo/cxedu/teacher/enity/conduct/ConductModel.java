package com.velrizo.cxedu.teacher.enity.conduct;

/**
 * 操行评定模版
 */
public class ConductModel {
}
