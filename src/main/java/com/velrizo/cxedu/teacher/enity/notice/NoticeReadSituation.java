/*
 * Read-only record of one receiver's read status for a notification, with getters only.
 */
package com.velrizo.cxedu.teacher.enity.notice;

import java.io.Serializable;

/**
 * Whether (readState) and when one receiver has read a notification.
 */
public class NoticeReadSituation implements Serializable {

    private String userId;
    private String userName;
    private int readState;
    /**
     * readTime is a plain string as received; nothing in this class ties it to readState.
     */
    private String readTime;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getReadState() {
        return readState;
    }

    public String getReadTime() {
        return readTime;
    }
}
