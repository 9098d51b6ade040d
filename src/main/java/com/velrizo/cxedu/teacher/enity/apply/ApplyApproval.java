/*
 * One apply record for the approval list: who applied, the time span and its total, the reason and
 * content, a status code and the creation time. It implements BaseStatisticsChild, so it can be
 * held in lists typed by that interface.
 */
package com.velrizo.cxedu.teacher.enity.apply;

import com.velrizo.cxedu.teacher.enity.work.BaseStatisticsChild;

/**
 * 申请审批记录
 */
public class ApplyApproval implements BaseStatisticsChild {

    private String id;
    /**
     * type and status are raw int codes whose meanings are not defined here; unset values read as
     * 0.
     */
    private int type;
    private String applyUserName;
    private String beginTime;
    private String endTime;
    /**
     * totalTime is a float supplied with the record. Nothing here derives it from beginTime and
     * endTime, so the two can disagree if either is set on its own.
     */
    private float totalTime;
    private String reason;
    private String content;
    private int status;
    private String createTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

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

    public float getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(float totalTime) {
        this.totalTime = totalTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
