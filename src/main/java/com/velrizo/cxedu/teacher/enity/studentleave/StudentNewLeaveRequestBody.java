/*
 * Write-only body with setters only. It carries the student (id, name, sno), the leave's time
 * span, reason text, leave type and reason type, the charge teacher's id, name and phone, the
 * logged-in user's phone, and the approval flag. Nothing is checked: unset strings stay null and
 * unset ints stay 0.
 */
package com.velrizo.cxedu.teacher.enity.studentleave;

import java.io.Serializable;

/**
 * Body of the new-student-leave request. The keys are the ones OAManageRepository's field-by-field
 * addNewLeave sends to the same endpoint; reasonType is the one changeLeaveInfo sends.
 */
public class StudentNewLeaveRequestBody implements Serializable {

    private String studentId;
    private String studentName;
    private String sno;
    /**
     * Begin and end times are plain strings in whatever format the caller gives; the class does
     * not compare them.
     */
    private String beginTime;
    private String endTime;
    private String leaveReason;
    /**
     * leaveType and reasonType are separate int codes, each 0 when not set.
     */
    private int leaveType;
    private int reasonType;
    private String chargeTeacherId;
    private String chargeTeacherName;
    private String chargeTeacherTel;
    private String loginUserTel;
    /**
     * 1 when the leave has to be approved.
     */
    private int needAudit;

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public void setLeaveType(int leaveType) {
        this.leaveType = leaveType;
    }

    public void setReasonType(int reasonType) {
        this.reasonType = reasonType;
    }

    public void setChargeTeacherId(String chargeTeacherId) {
        this.chargeTeacherId = chargeTeacherId;
    }

    public void setChargeTeacherName(String chargeTeacherName) {
        this.chargeTeacherName = chargeTeacherName;
    }

    public void setChargeTeacherTel(String chargeTeacherTel) {
        this.chargeTeacherTel = chargeTeacherTel;
    }

    public void setLoginUserTel(String loginUserTel) {
        this.loginUserTel = loginUserTel;
    }

    /**
     * needAudit stays 0 when never set, which is not 1, so such a body asks for no approval.
     */
    public void setNeedAudit(int needAudit) {
        this.needAudit = needAudit;
    }
}
