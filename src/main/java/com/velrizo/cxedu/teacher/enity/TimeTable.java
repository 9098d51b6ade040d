/*
 * One lesson slot in a timetable, held as plain data with no checks between fields.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 课程表的一节课
 */
public class TimeTable {

    /**
     * section is an int, so an unset value reads as 0 rather than null.
     */
    private int section;
    /**
     * Begin and end times are kept as strings exactly as received. Nothing here parses them or
     * checks that the begin comes before the end.
     */
    private String beginTime;
    private String endTime;
    private String courseName;
    private String teacherName;
    private String gradeClassName;
    /**
     * courseState is a raw int code and courseStateChs is its text form. The two are set
     * separately, so nothing keeps them in step.
     */
    private int courseState;
    private String courseStateChs;

    public int getSection() {
        return section;
    }

    public void setSection(int section) {
        this.section = section;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getGradeClassName() {
        return gradeClassName;
    }

    public void setGradeClassName(String gradeClassName) {
        this.gradeClassName = gradeClassName;
    }

    public int getCourseState() {
        return courseState;
    }

    public void setCourseState(int courseState) {
        this.courseState = courseState;
    }

    public String getCourseStateChs() {
        return courseStateChs;
    }

    public void setCourseStateChs(String courseStateChs) {
        this.courseStateChs = courseStateChs;
    }
}
