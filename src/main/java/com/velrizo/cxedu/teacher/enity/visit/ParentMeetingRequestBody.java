/*
 * Write-only body for creating a parent meeting: name, description, start and end time, and the
 * invited students, all plain strings set through setters.
 */
package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * A parent meeting to create (VisitBody.parentsMeetingDto). studentIds is a comma separated list.
 */
public class ParentMeetingRequestBody implements Serializable {

    private String meetingName;
    private String describe;
    private String startTime;
    private String endTime;
    private String studentIds;

    public void setMeetingName(String meetingName) {
        this.meetingName = meetingName;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * The caller joins the student ids with commas before calling; this setter takes the finished
     * string as given.
     */
    public void setStudentIds(String studentIds) {
        this.studentIds = studentIds;
    }
}
