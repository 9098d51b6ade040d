/*
 * Full view of one repair report. It covers the reporter's side (category, address, comment,
 * creation time, contact), the repairer's side (name, id, contact, comment, times) and two picture
 * lists. It implements Serializable, and ReportRepairFile does too, so a filled instance can be
 * serialized together with its lists. All scalar fields, status included, are Strings kept as
 * received. It has a title but no id or fileIds field, unlike the list rows in this package.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import java.io.Serializable;
import java.util.List;

/**
 * 报修详情
 */
public class CampusReportDetail implements Serializable {

    /**
     * Only this report class has a title; the list rows have none.
     */
    private String title;
    private String categoryId;
    private String categoryName;
    private String address;
    private String comment;
    private String createTime;
    private String reportUserName;
    private String reportUserTel;
    private String status;
    private String claimTaskTime;
    private String repairTime;
    private String repairUserName;
    /**
     * The repairer's id, next to name and tel; the list rows carry at most repairUserName.
     */
    private String repairUserId;
    private String repairUserTel;
    /**
     * The repairer's own remark, kept apart from the reporter's comment field.
     */
    private String repairComment;
    /**
     * Ids as one string, alongside the repairFiles list. Nothing here keeps the two in step, so
     * they can disagree.
     */
    private String repairFileIds;
    /**
     * The report's pictures, each holding only a fileUrl; repairFiles holds the repair-side
     * pictures in the same type.
     */
    private List<ReportRepairFile> files;
    private List<ReportRepairFile> repairFiles;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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

    public String getRepairUserId() {
        return repairUserId;
    }

    public void setRepairUserId(String repairUserId) {
        this.repairUserId = repairUserId;
    }

    public String getRepairUserTel() {
        return repairUserTel;
    }

    public void setRepairUserTel(String repairUserTel) {
        this.repairUserTel = repairUserTel;
    }

    public String getRepairComment() {
        return repairComment;
    }

    public void setRepairComment(String repairComment) {
        this.repairComment = repairComment;
    }

    public String getRepairFileIds() {
        return repairFileIds;
    }

    public void setRepairFileIds(String repairFileIds) {
        this.repairFileIds = repairFileIds;
    }

    /**
     * Returns the stored list itself, or null if never set; changes made to it affect this object.
     */
    public List<ReportRepairFile> getFiles() {
        return files;
    }

    public void setFiles(List<ReportRepairFile> files) {
        this.files = files;
    }

    public List<ReportRepairFile> getRepairFiles() {
        return repairFiles;
    }

    public void setRepairFiles(List<ReportRepairFile> repairFiles) {
        this.repairFiles = repairFiles;
    }
}
