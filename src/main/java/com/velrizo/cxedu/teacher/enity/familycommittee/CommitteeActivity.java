/*
 * Holds one committee activity as a list item for the current user: its ids, titles, text, creator
 * and creation date, whether a receipt is asked for and of which kind, and attached media URLs.
 * All fields are read-only. It keeps title and activityTitle as separate fields and returns each
 * as stored.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * A committee activity as listed for the current user.
 */
public class CommitteeActivity implements Serializable {

    private String parentActivityId;
    private String title;
    private String activityTitle;
    private String content;
    private String createDate;
    private String createUserName;
    private int isReceipt;
    private int receiptType;
    private List<String> urlList;

    public String getParentActivityId() {
        return parentActivityId;
    }

    public String getTitle() {
        return title;
    }

    public String getActivityTitle() {
        return activityTitle;
    }

    public String getContent() {
        return content;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getIsReceipt() {
        return isReceipt;
    }

    public int getReceiptType() {
        return receiptType;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
