/*
 * Collects the parent activity id, text and media URLs for a new record through setters only. Any
 * field that is never set stays null in the body.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the add-record request of a committee activity.
 */
public class CommitteeActivityRecordRequestModel implements Serializable {

    private String parentActivityId;
    private String content;
    private List<String> urlList;

    public void setParentActivityId(String parentActivityId) {
        this.parentActivityId = parentActivityId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUrlList(List<String> urlList) {
        this.urlList = urlList;
    }
}
