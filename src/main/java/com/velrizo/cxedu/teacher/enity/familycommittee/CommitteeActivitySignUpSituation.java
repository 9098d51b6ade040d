package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;

/**
 * A parent who has signed up for a committee activity, and when.
 */
public class CommitteeActivitySignUpSituation implements Serializable {

    private String parentName;
    private String createDate;

    public String getParentName() {
        return parentName;
    }

    public String getCreateDate() {
        return createDate;
    }
}
