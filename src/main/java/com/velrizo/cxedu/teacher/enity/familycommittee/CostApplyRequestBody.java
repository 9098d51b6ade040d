/*
 * Mirrors every field of CostApply, but only through setters, so a cost application can be built
 * from scratch or rebuilt from an existing one and then sent whole. Nothing here ties the fields
 * together: the caller decides which ids, approval fields and status to fill. Unset fields stay
 * null, or 0 for money and status.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the cost application request (new or edited).
 */
public class CostApplyRequestBody implements Serializable {

    private String id;
    private String applyId;
    private String gradeClassId;
    private String jobId;
    private String jobTitle;
    private String applyUserId;
    private String applyUserName;
    private String applyContent;
    private String approvalUserId;
    private String approvalUserName;
    private String approvalTime;
    private String createTime;
    /**
     * Stored as a float, so 1234567.89 becomes 1234567.875 before it is sent. Amounts beyond about
     * seven significant digits lose cents.
     */
    private float money;
    private String reason;
    private int status;
    /**
     * The list is held as given, so any later change the caller makes to the same list shows up in
     * this body.
     */
    private List<String> urlList;

    public void setId(String id) {
        this.id = id;
    }

    public void setApplyId(String applyId) {
        this.applyId = applyId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setJobTitle(String jobTitle) {
        this.jobTitle = jobTitle;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public void setApplyContent(String applyContent) {
        this.applyContent = applyContent;
    }

    public void setApprovalUserId(String approvalUserId) {
        this.approvalUserId = approvalUserId;
    }

    public void setApprovalUserName(String approvalUserName) {
        this.approvalUserName = approvalUserName;
    }

    public void setApprovalTime(String approvalTime) {
        this.approvalTime = approvalTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setMoney(float money) {
        this.money = money;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
