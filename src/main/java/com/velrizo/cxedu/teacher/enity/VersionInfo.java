/*
 * Latest-version record with the version string, the download URL and an int mandatory value. The
 * version is kept as a string and is not parsed or compared here.
 */
package com.velrizo.cxedu.teacher.enity;

/**
 * 最新版本信息
 */
public class VersionInfo {

    private String version;
    private String downloadUrl;
    private int mandatory;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public int getMandatory() {
        return mandatory;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }
}
