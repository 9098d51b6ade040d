/*
 * Holds one record of a committee activity: its id, text, creation date, author name, the
 * isCanDelete flag and media URLs. All fields are read-only. isCanDelete is kept as an int, so
 * callers compare it to a value rather than testing a boolean.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * A record (text and media) added to a committee activity.
 */
public class CommitteeActivityRecord implements Serializable {

    private String parentActivityRecordId;
    private String content;
    private String createDate;
    private String createUserName;
    private int isCanDelete;
    private List<String> urlList;

    public String getParentActivityRecordId() {
        return parentActivityRecordId;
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

    public int getIsCanDelete() {
        return isCanDelete;
    }

    public List<String> getUrlList() {
        return urlList;
    }
}
