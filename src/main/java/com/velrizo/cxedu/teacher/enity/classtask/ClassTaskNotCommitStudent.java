/*
 * Names one student by student id, name and class name. These are three independent strings, set
 * only through their setters and null until then.
 */
package com.velrizo.cxedu.teacher.enity.classtask;

/**
 * 未提交任务的学生
 */
public class ClassTaskNotCommitStudent {

    private String studentId;
    private String name;
    private String gradeClassName;

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }
}
