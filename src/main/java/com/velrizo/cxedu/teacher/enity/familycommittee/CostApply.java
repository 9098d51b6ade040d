/*
 * Holds one cost application on the class fund as received: the class and activity it is for, who
 * applied and with what text, who approved it and when, the amount, reason, status and attached
 * URLs. All fields are read-only. money is a float, so amounts such as 0.1 are held only
 * approximately, and sums of several entries can drift by a small fraction.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * An application for a cost paid from the class fund. Travels in Intents as a Serializable extra.
 */
public class CostApply implements Serializable {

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
     * A float has about seven significant digits, so 12345.67 fits, while 1234567.89 is stored as
     * 1234567.875.
     */
    private float money;
    private String reason;
    private int status;
    private List<String> urlList;

    public String getId() {
        return id;
    }

    public String getApplyId() {
        return applyId;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public String getJobId() {
        return jobId;
    }

    public String getJobTitle() {
        return jobTitle;
    }

    public String getApplyUserId() {
        return applyUserId;
    }

    public String getApplyUserName() {
        return applyUserName;
    }

    public String getApplyContent() {
        return applyContent;
    }

    public String getApprovalUserId() {
        return approvalUserId;
    }

    public String getApprovalUserName() {
        return approvalUserName;
    }

    public String getApprovalTime() {
        return approvalTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public float getMoney() {
        return money;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
