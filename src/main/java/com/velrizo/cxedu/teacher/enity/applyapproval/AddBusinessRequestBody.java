/*
 * Request body for a business-trip application: the applicant and department ids, a reason and a
 * list of travel legs, each with its own place, date range and length. Fields are plain and
 * unchecked, so a null or empty travelLocations list is passed on as it is.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

import java.util.List;

/**
 * 出差申请
 */
public class AddBusinessRequestBody {

    private String applyUserId;
    private String applyUserDeptId;
    private String reason;
    private List<TravelLocationsBean> travelLocations;

    public String getApplyUserId() {
        return applyUserId;
    }

    public void setApplyUserId(String applyUserId) {
        this.applyUserId = applyUserId;
    }

    public String getApplyUserDeptId() {
        return applyUserDeptId;
    }

    public void setApplyUserDeptId(String applyUserDeptId) {
        this.applyUserDeptId = applyUserDeptId;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<TravelLocationsBean> getTravelLocations() {
        return travelLocations;
    }

    public void setTravelLocations(List<TravelLocationsBean> travelLocations) {
        this.travelLocations = travelLocations;
    }

    public static class TravelLocationsBean {

        private String location;
        /**
         * Dates are strings sent as given; no format or ordering check happens here.
         */
        private String beginDate;
        private String endDate;
        /**
         * Length in days.
         */
        private float totalDate;

        public String getLocation() {
            return location;
        }

        public void setLocation(String location) {
            this.location = location;
        }

        public String getBeginDate() {
            return beginDate;
        }

        public void setBeginDate(String beginDate) {
            this.beginDate = beginDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public float getTotalDate() {
            return totalDate;
        }

        public void setTotalDate(float totalDate) {
            this.totalDate = totalDate;
        }
    }
}
