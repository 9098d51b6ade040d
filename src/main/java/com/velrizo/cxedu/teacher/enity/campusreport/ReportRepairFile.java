/*
 * A Serializable holder for one picture's URL, used in CampusReportDetail's files and repairFiles
 * lists.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import java.io.Serializable;

/**
 * 报修或维修的图片
 */
public class ReportRepairFile implements Serializable {

    private String fileUrl;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }
}
