/*
 * Gathers a new committee activity's class, title, text, begin and end dates, the two flags and
 * media URLs through setters, with no getters. The dates are plain Strings, so their format is
 * whatever the caller puts in. The int flags stay 0 when not set.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the add-committee-activity request. isReceipt and isSignUp are 1 (yes) or 0 (no).
 */
public class CommitteeActivityRequestModel implements Serializable {

    private String gradeClassId;
    private String title;
    private String content;
    private String beginDate;
    private String endDate;
    private int isReceipt;
    private int isSignUp;
    private List<String> urlList;

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setIsReceipt(int isReceipt) {
        this.isReceipt = isReceipt;
    }

    public void setIsSignUp(int isSignUp) {
        this.isSignUp = isSignUp;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
