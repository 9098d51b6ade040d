/*
 * Detail of one business-trip application: the list of TeacherBusinessTrip legs plus one
 * approver's name, time, status code and comment. Unlike TeacherBusinessTrip, it implements
 * neither Parcelable nor Serializable; only its trips are Parcelable.
 */
package com.velrizo.cxedu.teacher.enity.applybusiness;

import com.velrizo.cxedu.teacher.enity.applyapproval.TeacherBusinessTrip;

import java.util.List;

/**
 * 出差申请详情 (oa/Travel/findDetails): the trips of a business-trip application and its approver's record.
 */
public class BusinessApplyDetail {

    /**
     * The getter returns this list as stored. It is null if never set, so callers must check
     * before iterating.
     */
    private List<TeacherBusinessTrip> travelLocations;
    private String approvalUserName;
    /**
     * Kept as an unparsed string.
     */
    private String approvalTime;
    /**
     * 0 待审批, 1 审批中, 2 已同意, 3 不同意 (as ApplyApproval.status).
     */
    private int status;
    /**
     * 审批意见
     */
    private String reason;

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<TeacherBusinessTrip> getTravelLocations() {
        return travelLocations;
    }

    public void setTravelLocations(List<TeacherBusinessTrip> travelLocations) {
        this.travelLocations = travelLocations;
    }
}
