/*
 * Holds one attendance punch record. It covers status and type codes, the punch and provision
 * times, the wifi and location used, separate on-work and off-work statuses, and late, early and
 * overtime amounts. All members are plain fields with getter and setter pairs, and nothing
 * computes a value or checks that the times fit together. The class is Serializable with no
 * declared serialVersionUID, so its serial id follows the field layout.
 */
package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;

public class WorkSituation implements Serializable {

    /**
     * status, punchType, workType, onWorkStatus and offWorkStatus are ints that default to 0, and
     * any int is accepted.
     */
    private int status;
    private int punchType;
    private String punchTime;
    private String provisionTime;
    private String wifiName;
    private int workType;
    private int onWorkStatus;
    /**
     * lateTime, earlyTime and overTime are floats, so fractional amounts such as 2.5 are kept.
     * They are not derived from punchTime and provisionTime, so setting those times leaves these
     * amounts at 0.0 until they are set directly.
     */
    private float lateTime;
    private int offWorkStatus;
    private float earlyTime;
    private float overTime;
    private String leaveId;
    /**
     * Each id is stored beside its matching name field, and no setter keeps the two in step.
     */
    private String wifiId;
    private String locationName;
    private String locationId;


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getPunchType() {
        return punchType;
    }

    public void setPunchType(int punchType) {
        this.punchType = punchType;
    }

    public String getPunchTime() {
        return punchTime;
    }

    public void setPunchTime(String punchTime) {
        this.punchTime = punchTime;
    }

    public String getProvisionTime() {
        return provisionTime;
    }

    public void setProvisionTime(String provisionTime) {
        this.provisionTime = provisionTime;
    }

    public String getWifiName() {
        return wifiName;
    }

    public void setWifiName(String wifiName) {
        this.wifiName = wifiName;
    }

    public int getWorkType() {
        return workType;
    }

    public void setWorkType(int workType) {
        this.workType = workType;
    }

    public int getOnWorkStatus() {
        return onWorkStatus;
    }

    public void setOnWorkStatus(int onWorkStatus) {
        this.onWorkStatus = onWorkStatus;
    }

    public float getLateTime() {
        return lateTime;
    }

    public void setLateTime(float lateTime) {
        this.lateTime = lateTime;
    }

    public int getOffWorkStatus() {
        return offWorkStatus;
    }

    public void setOffWorkStatus(int offWorkStatus) {
        this.offWorkStatus = offWorkStatus;
    }

    public float getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(float earlyTime) {
        this.earlyTime = earlyTime;
    }

    public float getOverTime() {
        return overTime;
    }

    public void setOverTime(float overTime) {
        this.overTime = overTime;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getWifiId() {
        return wifiId;
    }

    public void setWifiId(String wifiId) {
        this.wifiId = wifiId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getLocationId() {
        return locationId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }
}
