package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;

/**
 * A parent who has read a committee activity, and when.
 */
public class CommitteeActivityReadSituation implements Serializable {

    private String parentName;
    private String createDate;

    public String getParentName() {
        return parentName;
    }

    public String getCreateDate() {
        return createDate;
    }
}
