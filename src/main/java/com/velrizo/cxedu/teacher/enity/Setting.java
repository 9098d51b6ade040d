/*
 * Serializable bag of app-level settings and state: first launch, login, whether a new version
 * exists, the current version and cache size as strings, and two preferences for updating and
 * downloading by network type. Each field is a plain value with a getter and setter. Nothing in
 * this class stores, loads or validates them, and version and cache size are never parsed as
 * numbers here.
 */
package com.velrizo.cxedu.teacher.enity;

import java.io.Serializable;

public class Setting implements Serializable {

    //是否第一次进入应用
    private boolean isFirstIn;

    //是否登录
    private boolean isLogin;

    //是否有新版本
    private boolean hasNewVersion;

    //当前版本号
    private String currentVersion;

    //当前缓存大小
    private String currentCacheSize;

    //是否自动更新
    private boolean isAutoUpdateWithWifi;

    //是否移动网络下载
    private boolean isDownloadWithoutWifi;

    public boolean isDownloadWithoutWifi() {
        return isDownloadWithoutWifi;
    }

    public void setDownloadWithoutWifi(boolean downloadWithoutWifi) {
        isDownloadWithoutWifi = downloadWithoutWifi;
    }

    public boolean isAutoUpdateWithWifi() {
        return isAutoUpdateWithWifi;
    }

    public void setAutoUpdateWithWifi(boolean autoUpdateWithWifi) {
        isAutoUpdateWithWifi = autoUpdateWithWifi;
    }

    public String getCurrentCacheSize() {
        return currentCacheSize;
    }

    public void setCurrentCacheSize(String currentCacheSize) {
        this.currentCacheSize = currentCacheSize;
    }

    public String getCurrentVersion() {
        return currentVersion;
    }

    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public boolean isFirstIn() {
        return isFirstIn;
    }

    public void setFirstIn(boolean firstIn) {
        isFirstIn = firstIn;
    }

    public boolean isHasNewVersion() {
        return hasNewVersion;
    }

    public void setHasNewVersion(boolean hasNewVersion) {
        this.hasNewVersion = hasNewVersion;
    }

    public boolean isLogin() {
        return isLogin;
    }

    public void setLogin(boolean login) {
        isLogin = login;
    }
}
