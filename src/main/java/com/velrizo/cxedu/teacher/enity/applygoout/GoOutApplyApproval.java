/*
 * One go-out application record for IBaseApplyApproval: the applicant's name, begin and end times
 * as strings, and an integer status.
 */
package com.velrizo.cxedu.teacher.enity.applygoout;

import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyApproval;

/**
 * 外出申请记录
 */
public class GoOutApplyApproval implements IBaseApplyApproval {

    private String applyUserName;
    /**
     * The times stay raw strings; nothing here parses them or checks that beginTime comes before
     * endTime.
     */
    private String beginTime;
    private String endTime;
    /**
     * An int field that is never set reads 0.
     */
    private int status;

    public String getApplyUserName() {
        return applyUserName;
    }

    public void setApplyUserName(String applyUserName) {
        this.applyUserName = applyUserName;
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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
