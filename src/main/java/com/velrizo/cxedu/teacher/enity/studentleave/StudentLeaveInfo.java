/*
 * Read-only list row for one student leave: who it is for, the reason as both code and text, the
 * leave type, time span, creation time and weekday text, who started it, its state, and two int
 * flags for the audit and comeback buttons.
 */
package com.velrizo.cxedu.teacher.enity.studentleave;

import java.io.Serializable;

/**
 * A student leave as listed. Travels in Intents as a Serializable extra.
 */
public class StudentLeaveInfo implements Serializable {

    private String id;
    private String name;
    /**
     * Display text for reasonType, so a row can show the reason without looking up the code.
     */
    private String reasonTypeChs;
    private String leaveReason;
    private int leaveType;
    private int reasonType;
    private String beginTime;
    private String endTime;
    private String createTime;
    /**
     * Weekday text ready for display, kept apart from the time strings.
     */
    private String chsWeekDay;
    /**
     * Who started the leave: 0 = a teacher, otherwise a parent.
     */
    private int startType;
    private int state;
    /**
     * Int flags rather than booleans; a flag missing from the data stays 0.
     */
    private int showAuditBtn;
    private int showComebackBtn;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getReasonTypeChs() {
        return reasonTypeChs;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public int getLeaveType() {
        return leaveType;
    }

    public int getReasonType() {
        return reasonType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getChsWeekDay() {
        return chsWeekDay;
    }

    public int getStartType() {
        return startType;
    }

    public int getState() {
        return state;
    }

    public int getShowAuditBtn() {
        return showAuditBtn;
    }

    public int getShowComebackBtn() {
        return showComebackBtn;
    }
}
