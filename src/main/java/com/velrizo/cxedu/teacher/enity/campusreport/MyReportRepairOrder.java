/*
 * One row in the current user's own repair report list: category, address, comment, creation time,
 * reporter contact, status and two attachment id strings. The fields are plain Strings with no
 * parsing. It implements neither Serializable nor Parcelable, so unlike CampusReportAndTask it
 * cannot be put into a Bundle as it is.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

/**
 * 我的报修单
 */
public class MyReportRepairOrder {

    /**
     * The report id, which is the only identifier on this row; there is no taskId here.
     */
    private String id;
    private String categoryName;
    private String address;
    private String comment;
    private String createTime;
    private String reportUserName;
    private String reportUserTel;
    /**
     * Status as a String, the same as in CampusReportAndTask and CampusReportDetail.
     */
    private String status;
    private String fileIds;
    /**
     * Repair-side attachment ids, kept even though this row has no repairer fields.
     */
    private String repairFileIds;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
}
