/*
 * Carries the fields of a class fund entry back to the server through setters only, so an entry is
 * changed by filling a new body rather than by editing a ClassFund. Unlike ClassFund, money is a
 * float here, and reason and urlList are added, so the caller must convert the String amount
 * before calling setMoney.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the request that changes a class fund entry.
 */
public class CostDetailChangeRequestBody implements Serializable {

    private String id;
    private String applyId;
    private String gradeClassId;
    private String jobId;
    private String jobTitle;
    private String moneyUserId;
    private String moneyUserName;
    private String createUserId;
    private String createName;
    private String createTime;
    /**
     * A String amount such as "12.5" taken from ClassFund needs parsing first. Float.parseFloat
     * throws NumberFormatException on text that is not a number and NullPointerException on null.
     */
    private float money;
    private String reason;
    private int status;
    private int type;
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

    public void setMoneyUserId(String moneyUserId) {
        this.moneyUserId = moneyUserId;
    }

    public void setMoneyUserName(String moneyUserName) {
        this.moneyUserName = moneyUserName;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public void setCreateName(String createName) {
        this.createName = createName;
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

    public void setType(int type) {
        this.type = type;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
