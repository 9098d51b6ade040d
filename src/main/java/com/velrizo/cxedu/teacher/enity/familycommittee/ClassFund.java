/*
 * Holds one class fund entry as received: the class and activity it belongs to, who paid or
 * received the money, who created it and when, plus its status and type. All fields are read-only.
 * money is kept as a String, unlike the float amounts in the request bodies, so callers must parse
 * it before doing any arithmetic.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;

/**
 * One entry of the class fund list: a payment in or a cost out (type 2). Travels in Intents as a
 * Serializable extra.
 */
public class ClassFund implements Serializable {

    private String id;
    private String applyId;
    private String gradeClassId;
    private String jobId;
    private String jobTitle;
    /**
     * Float.parseFloat throws on null or on text that is not a number, so check the value before
     * converting it.
     */
    private String money;
    private String moneyUserId;
    private String moneyUserName;
    private String createUserId;
    private String createName;
    private String createTime;
    private int status;
    private int type;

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

    public String getMoney() {
        return money;
    }

    public String getMoneyUserId() {
        return moneyUserId;
    }

    public String getMoneyUserName() {
        return moneyUserName;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public String getCreateName() {
        return createName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
