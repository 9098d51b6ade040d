/*
 * Holds a class's student count and teacher count as two ints, both 0 until set.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 班级学生数和老师数
 */
public class GradeClassStudentTeacherCountInfo {

    /**
     * A plain int, so it is never null.
     */
    private int studentCount;
    private int teacherCount;

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getTeacherCount() {
        return teacherCount;
    }

    public void setTeacherCount(int teacherCount) {
        this.teacherCount = teacherCount;
    }
}
