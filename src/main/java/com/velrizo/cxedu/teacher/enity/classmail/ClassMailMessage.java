/*
 * Holds one class mailbox message as thirteen private fields, each read and written through a
 * matching getter and setter with no checks or derived values. It implements Serializable, and
 * every field is a String or an int, so an instance can be passed whole through Java
 * serialization. The creating and accepting users are each kept as a separate id string and name
 * string, and nothing here looks up a name from an id.
 */
package com.velrizo.cxedu.teacher.enity.classmail;

import java.io.Serializable;

/**
 * 班级信箱消息
 */
public class ClassMailMessage implements Serializable {

    private String id;
    private String pid;
    /**
     * pidType, status and userType are raw ints with no named constants in this class. They read 0
     * until set, so an explicit 0 cannot be told apart from an unset value.
     */
    private int pidType;
    private String gradeClassId;
    private String typeName;
    private String message;
    private int status;
    private int userType;
    private String createUserId;
    private String createUserName;
    /**
     * Kept as a raw string with no parsing or format check, so any ordering or date handling falls
     * to the caller.
     */
    private String createTime;
    /**
     * acceptUserId and acceptUserName are set independently, and nothing keeps the two in step.
     */
    private String acceptUserId;
    private String acceptUserName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public int getPidType() {
        return pidType;
    }

    public void setPidType(int pidType) {
        this.pidType = pidType;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUserType() {
        return userType;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAcceptUserId() {
        return acceptUserId;
    }

    public void setAcceptUserId(String acceptUserId) {
        this.acceptUserId = acceptUserId;
    }

    public String getAcceptUserName() {
        return acceptUserName;
    }

    public void setAcceptUserName(String acceptUserName) {
        this.acceptUserName = acceptUserName;
    }
}
