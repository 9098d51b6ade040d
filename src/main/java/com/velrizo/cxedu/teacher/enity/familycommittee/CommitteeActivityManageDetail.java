/*
 * Carries the same header fields as CommitteeActivityDetail, plus isSignUp, an int flag for
 * sign-up, and a PageModel of the activity's records. All fields are read-only. getUrlList and
 * getPageResult return the held objects themselves, not copies, so a caller that changes them also
 * changes this object.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import com.velrizo.cxedu.teacher.http.model.PageModel;

import java.io.Serializable;
import java.util.List;

/**
 * A committee activity as its manager sees it, with the first page of its records.
 */
public class CommitteeActivityManageDetail implements Serializable {

    private String title;
    private String content;
    private String createUserName;
    private String beginDate;
    private String endDate;
    private int isSignUp;
    private List<String> urlList;
    private PageModel<CommitteeActivityRecord> pageResult;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public List<String> getUrlList() {
        return urlList;
    }

    public PageModel<CommitteeActivityRecord> getPageResult() {
        return pageResult;
    }
}
