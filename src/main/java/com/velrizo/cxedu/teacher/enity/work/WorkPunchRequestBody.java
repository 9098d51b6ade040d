package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;

/**
 * Body of the punch request: type 2 punches from a Wi-Fi (wifiId, wifiName), type 1 from a
 * location (loactionId, locationName, spelled as the server does). checkId is today's check record
 * when there is one.
 */
public class WorkPunchRequestBody implements Serializable {

    private String schoolId;
    private String checkId;
    private int type;
    private String wifiId;
    private String wifiName;
    private String loactionId;
    private String locationName;

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public void setCheckId(String checkId) {
        this.checkId = checkId;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWifiId(String wifiId) {
        this.wifiId = wifiId;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public void setLoactionId(String loactionId) {
        this.loactionId = loactionId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
}
