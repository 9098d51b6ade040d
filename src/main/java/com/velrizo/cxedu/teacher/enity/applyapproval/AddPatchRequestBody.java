/*
 * Request body for a patch card application: applicant and department ids, the date to supplement,
 * a supplement type code and a reason.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

/**
 * 补卡申请
 */
public class AddPatchRequestBody {

    private String applyUserId;
    private String applyUserDeptId;
    private String supplementDate;
    /**
     * supplementType is an int, so an unset value is sent as 0. The flow detail class documents 1
     * and 2 as the expected codes.
     */
    private int supplementType;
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

    public String getSupplementDate() {
        return supplementDate;
    }

    public void setSupplementDate(String supplementDate) {
        this.supplementDate = supplementDate;
    }

    public int getSupplementType() {
        return supplementType;
    }

    public void setSupplementType(int supplementType) {
        this.supplementType = supplementType;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
