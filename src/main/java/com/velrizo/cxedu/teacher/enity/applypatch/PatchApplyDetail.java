/*
 * One approver's entry on a patch-card application, carrying the approver's name, approval time,
 * numeric status and comment as a plain bean.
 */
package com.velrizo.cxedu.teacher.enity.applypatch;

/**
 * 补卡申请详情: one approver's record of a patch-card application (oa/patch/findDetails returns the list).
 */
public class PatchApplyDetail {

    /**
     * Returned exactly as stored; no default name is substituted when it is null.
     */
    private String approvalUserName;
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

    /**
     * A string, not a parsed date.
     */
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

    /**
     * Returns the stored comment, which may be null; callers that show it must handle that.
     */
    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
