/*
 * A repair report combined with its current workflow task, forming one row of a claim or dispatch
 * list. Every field, including status and the times, is a plain String with no parsing or
 * validation. It implements Serializable, so a whole row can be handed to another screen in a
 * Bundle. Unlike CampusReportDetail, it carries the report id and the taskId/taskNodeId pair, and
 * its attachments appear only as the fileIds and repairFileIds strings rather than as file lists.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import java.io.Serializable;

/**
 * 报修单及其当前流程任务 (待接单 / 派单列表)
 */
public class CampusReportAndTask implements Serializable {

    /**
     * The report's own id. CampusReportDetail has no id field, so keep this one to refer back to
     * the report.
     */
    private String id;
    private String categoryId;
    private String categoryName;
    private String address;
    private String comment;
    private String createTime;
    private String reportUserName;
    private String reportUserTel;
    /**
     * Status as text; compare it with equals, not ==, since it is a String.
     */
    private String status;
    private String claimTaskTime;
    private String repairTime;
    private String repairUserName;
    /**
     * Attachment ids as one string; any splitting is left to the caller.
     */
    private String fileIds;
    private String repairFileIds;
    /**
     * taskId and taskNodeId travel together and are the only task data here; neither is checked
     * for null.
     */
    private String taskId;
    private String taskNodeId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getReportUserName() {
        return reportUserName;
    }

    public void setReportUserName(String reportUserName) {
        this.reportUserName = reportUserName;
    }

    public String getReportUserTel() {
        return reportUserTel;
    }

    public void setReportUserTel(String reportUserTel) {
        this.reportUserTel = reportUserTel;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getClaimTaskTime() {
        return claimTaskTime;
    }

    public void setClaimTaskTime(String claimTaskTime) {
        this.claimTaskTime = claimTaskTime;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public void setRepairTime(String repairTime) {
        this.repairTime = repairTime;
    }

    public String getRepairUserName() {
        return repairUserName;
    }

    public void setRepairUserName(String repairUserName) {
        this.repairUserName = repairUserName;
    }

    public String getFileIds() {
        return fileIds;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public String getRepairFileIds() {
        return repairFileIds;
    }

    public void setRepairFileIds(String repairFileIds) {
        this.repairFileIds = repairFileIds;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskNodeId() {
        return taskNodeId;
    }

    public void setTaskNodeId(String taskNodeId) {
        this.taskNodeId = taskNodeId;
    }
}
