/*
 * Serializable public-field record of a class activity's class, teacher, title, intro, int number
 * and operation time.
 */
package com.velrizo.cxedu.teacher.enity.classactivity;

import java.io.Serializable;

public class ClassActListEntity implements Serializable{

    public String classId;
    public String className;
    public String classTeacherId;
    public String classTeacherName;
    public String id;
    public String intro;
    public int number;
    public String operationTime;
    public String title;
}
