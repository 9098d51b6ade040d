/*
 * Request body for a leave application: applicant and department ids, the chosen leave type id,
 * begin and end time strings, and a reason. Every field is a plain string with no checks.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

/**
 * 请假申请
 */
public class AddLeaveRequestBody {

    private String applyUserId;
    private String applyUserDeptId;
    private String leaveTypeId;
    /**
     * Begin and end times are stored as strings; nothing here checks their format or that the end
     * follows the begin.
     */
    private String beginTime;
    private String endTime;
    private String reason;

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyUserDeptId() {
        return applyUserDeptId;
    }

    public void setApplyUserDeptId(String applyUserDeptId) {
        this.applyUserDeptId = applyUserDeptId;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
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

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
