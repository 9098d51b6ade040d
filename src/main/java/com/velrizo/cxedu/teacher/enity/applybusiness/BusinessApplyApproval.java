/*
 * One business-trip application record, exposed through IBaseApplyApproval, with the applicant's
 * name, a date range kept as strings and an integer status.
 */
package com.velrizo.cxedu.teacher.enity.applybusiness;

import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyApproval;

/**
 * 出差申请记录
 */
public class BusinessApplyApproval implements IBaseApplyApproval {

    private String applyUserName;
    /**
     * Named beginDate/endDate here, while the leave, go-out and patch records use
     * beginTime/endTime.
     */
    private String beginDate;
    private String endDate;
    /**
     * A primitive int, so a record whose status was never set reads 0.
     */
    private int status;

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
