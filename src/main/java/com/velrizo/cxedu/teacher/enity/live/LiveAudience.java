/*
 * Read-only record of one viewer (id, display name and header image), with getters and no setters,
 * so values get in only through deserialization or reflection.
 */
package com.velrizo.cxedu.teacher.enity.live;

import java.io.Serializable;

/**
 * A user watching a live room.
 */
public class LiveAudience implements Serializable {

    private String userId;
    private String userName;
    private String headerImage;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getHeaderImage() {
        return headerImage;
    }
}
