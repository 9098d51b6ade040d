/*
 * Serializable public-field record of a class activity that holds ClassActListEntity's fields plus
 * content, album, school, operator and a checked int.
 */
package com.velrizo.cxedu.teacher.enity.classactivity;

import java.io.Serializable;

public class ClassActivitiesDetailEntity implements Serializable {

    public int checked;
    public String classAlbumId;
    public String classId;
    public String className;
    public String classTeacherId;
    public String classTeacherName;
    public String content;
    public String id;
    public String intro;
    /**
     * A String here but an int in ClassActListEntity, so copying between the two needs a
     * conversion.
     */
    public String number;
    public String operationTime;
    public String operationUserId;
    public String operationUserName;
    public String schoolId;
    public String title;
}
