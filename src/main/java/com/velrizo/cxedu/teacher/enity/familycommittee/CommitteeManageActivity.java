/*
 * Holds one committee activity as a manager's list item: ids, title, text, class name, creation
 * date, creator, whether a receipt is asked for, and the receipt count next to the list of
 * replies. All fields are read-only. receiptNum and parentReceiptList are stored separately, so
 * nothing here keeps the count equal to the list size.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * A committee activity as listed for its manager, with who has answered it.
 */
public class CommitteeManageActivity implements Serializable {

    private String parentActivityId;
    private String title;
    private String content;
    private String gradeClassName;
    private String createDate;
    private String createUserName;
    private int isReceipt;
    private int receiptNum;
    private List<String> parentReceiptList;
    private List<String> urlList;

    public String getParentActivityId() {
        return parentActivityId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getGradeClassName() {
        return gradeClassName;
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

    public int getReceiptNum() {
        return receiptNum;
    }

    public List<String> getParentReceiptList() {
        return parentReceiptList;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
