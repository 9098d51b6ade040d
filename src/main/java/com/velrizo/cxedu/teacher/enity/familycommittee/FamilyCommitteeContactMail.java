/*
 * Holds a contact's name, phone and avatar image, all read-only. getTarget answers with userName,
 * so the indexing in BaseIndexPinyinBean works from the name, and a null name gives a null target.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * A contact of the family committee, indexed by user name.
 */
public class FamilyCommitteeContactMail extends BaseIndexPinyinBean {

    private String userName;
    private String telephone;
    private String headerImage;

    public String getUserName() {
        return userName;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    @Override
    public String getTarget() {
        return userName;
    }
}
