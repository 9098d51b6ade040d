/*
 * Serializable snapshot of attendance counts for one grade class: the total number of students
 * plus the current numbers on leave, late, out and in. Each count is stored on its own. Nothing
 * here checks that the parts add up to the total or that any count is non-negative.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;

public class GradeCountStatistics implements Serializable {

    /**
     * gradeClassId 年级班群ID
     * totalStudents 学生总人数
     * leaveStudents 当前请假人数
     * lateStudents 当前迟到人数
     * outStudents 当前在外人数
     * inStudents 当前在园人数
     */
    private String gradeClassId;
    private int totalStudents;
    private int leaveStudents;
    private int lateStudents;
    private int outStudents;
    private int inStudents;

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public int getTotalStudents() {
        return totalStudents;
    }

    public void setTotalStudents(int totalStudents) {
        this.totalStudents = totalStudents;
    }

    public int getLeaveStudents() {
        return leaveStudents;
    }

    public void setLeaveStudents(int leaveStudents) {
        this.leaveStudents = leaveStudents;
    }

    public int getLateStudents() {
        return lateStudents;
    }

    public void setLateStudents(int lateStudents) {
        this.lateStudents = lateStudents;
    }

    public int getOutStudents() {
        return outStudents;
    }

    public void setOutStudents(int outStudents) {
        this.outStudents = outStudents;
    }

    public int getInStudents() {
        return inStudents;
    }

    public void setInStudents(int inStudents) {
        this.inStudents = inStudents;
    }
}
