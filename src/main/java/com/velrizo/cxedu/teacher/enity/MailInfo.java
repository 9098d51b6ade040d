/*
 * A contact entry with id, name, telephone, an image string or a local image resource, and an int
 * type. It extends BaseIndexPinyinBean and gives userName as its target.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * 通讯录联系人
 */
public class MailInfo extends BaseIndexPinyinBean {

    private String userId;
    private String userName;
    private String telephone;
    private String headerImage;
    /**
     * Local avatar used when the entry has no headerImage (e.g. the pinned parent entry).
     */
    private int headerImageResId;
    /**
     * 0 unless set.
     */
    private int type;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public int getHeaderImageResId() {
        return headerImageResId;
    }

    /**
     * Stays 0 when not set, and 0 is never a valid resource id.
     */
    public void setHeaderImageResId(int headerImageResId) {
        this.headerImageResId = headerImageResId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sorted and indexed by userName.
     */
    @Override
    public String getTarget() {
        // Returned as it is, so a null userName gives a null target.
        return userName;
    }
}
