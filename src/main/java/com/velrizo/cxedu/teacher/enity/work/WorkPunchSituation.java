package com.velrizo.cxedu.teacher.enity.work;

import java.io.Serializable;
import java.util.List;

/**
 * A teacher's punch situation for one day: the rule's times, the check record, the leave and the
 * places and Wi-Fi networks punching is allowed from. CheckBean is its own check record, not the
 * check widget's CheckBean.
 */
public class WorkPunchSituation implements Serializable {

    private int status;
    private CheckTimeBean checkTime;
    private CheckBean check;
    private LeaveBean leave;
    private List<LocationListBean> locationList;
    private List<CheckWiFiListBean> checkWiFiList;

    public int getStatus() {
        return status;
    }

    public CheckTimeBean getCheckTime() {
        return checkTime;
    }

    public CheckBean getCheck() {
        return check;
    }

    public LeaveBean getLeave() {
        return leave;
    }

    public List<LocationListBean> getLocationList() {
        return locationList;
    }

    public List<CheckWiFiListBean> getCheckWiFiList() {
        return checkWiFiList;
    }

    /**
     * The times the rule sets for starting and ending work.
     */
    public static class CheckTimeBean implements Serializable {

        private String onWorkTime;
        private String offWorkTime;

        public String getOnWorkTime() {
            return onWorkTime;
        }

        public String getOffWorkTime() {
            return offWorkTime;
        }
    }

    /**
     * The day's check record; the On fields are the start of work, the Off fields its end.
     * lateTime, earlyTime and overTime are in minutes; workTime is the time worked that day.
     */
    public static class CheckBean implements Serializable {

        private String id;
        private int status;
        private String leaveId;
        private String onWorkTime;
        private int onWorkStatus;
        private int typeCodeOn;
        private String wifiIdOn;
        private String wifiNameOn;
        private String loacationIdOn;
        private String loacationNameOn;
        private String offWorkTime;
        private int offWorkStatus;
        private int typeCodeOff;
        private String wifiIdOff;
        private String wifiNameOff;
        private String loacationIdOff;
        private String loacationNameOff;
        private float lateTime;
        private float earlyTime;
        private float overTime;
        private float workTime;

        public String getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getLeaveId() {
            return leaveId;
        }

        public String getOnWorkTime() {
            return onWorkTime;
        }

        public int getOnWorkStatus() {
            return onWorkStatus;
        }

        public int getTypeCodeOn() {
            return typeCodeOn;
        }

        public String getWifiIdOn() {
            return wifiIdOn;
        }

        public String getWifiNameOn() {
            return wifiNameOn;
        }

        public String getLoacationIdOn() {
            return loacationIdOn;
        }

        public String getLoacationNameOn() {
            return loacationNameOn;
        }

        public String getOffWorkTime() {
            return offWorkTime;
        }

        public int getOffWorkStatus() {
            return offWorkStatus;
        }

        public int getTypeCodeOff() {
            return typeCodeOff;
        }

        public String getWifiIdOff() {
            return wifiIdOff;
        }

        public String getWifiNameOff() {
            return wifiNameOff;
        }

        public String getLoacationIdOff() {
            return loacationIdOff;
        }

        public String getLoacationNameOff() {
            return loacationNameOff;
        }

        public float getLateTime() {
            return lateTime;
        }

        public float getEarlyTime() {
            return earlyTime;
        }

        public float getOverTime() {
            return overTime;
        }

        public float getWorkTime() {
            return workTime;
        }
    }

    /**
     * A leave covering the day (status 2 = approved); totalTime in days.
     */
    public static class LeaveBean implements Serializable {

        private String leaveTypeName;
        private String beginTime;
        private String endTime;
        private float totalTime;
        private int status;

        public String getLeaveTypeName() {
            return leaveTypeName;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public float getTotalTime() {
            return totalTime;
        }

        public int getStatus() {
            return status;
        }
    }

    /**
     * A place punching is allowed from: within range metres of the point.
     */
    public static class LocationListBean implements Serializable {

        private String id;
        private String locationName;
        private double latitude;
        private double longitude;
        private int range;

        public String getId() {
            return id;
        }

        public String getLocationName() {
            return locationName;
        }

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public int getRange() {
            return range;
        }
    }

    /**
     * A Wi-Fi network punching is allowed from; name is its SSID.
     */
    public static class CheckWiFiListBean implements Serializable {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
