/*
 * A small user summary (id, display name and avatar) that also carries a local needReload flag.
 * The flag changes only through setNeedReload; nothing in this class reads it or clears it.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 用户简要信息 (头像和名字)
 */
public class UserSimpleInfo {

    private String userId;
    private String userName;
    private String headerImage;
    /**
     * Set locally when the cached profile must be fetched again.
     */
    private boolean needReload;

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

    public String getHeaderImage() {
        return headerImage;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public boolean isNeedReload() {
        return needReload;
    }

    public void setNeedReload(boolean needReload) {
        this.needReload = needReload;
    }
}
