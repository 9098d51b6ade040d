/*
 * Holds one named teacher group with its teachers; teacherCounts is a separate number, not
 * computed from the teachers list.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 教师分组信息
 */
public class TeacherGroupEntity implements Serializable {

    /**
     * id : 719
     * groupName : 班主任
     * teacherCounts : 3
     * schoolId : 5
     */

    public String id;
    public String groupName;
    public int teacherCounts;
    public String schoolId;
    public List<TeacherEntity> teachers;

}
