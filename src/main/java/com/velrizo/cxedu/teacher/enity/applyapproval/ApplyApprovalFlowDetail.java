/*
 * One object per approval holds two progress lists, the finished audit steps and the nodes still
 * waiting. It also holds one flat set of content fields shared by every apply type, so only the
 * fields a given type uses are filled and the rest stay null or 0. History entries and pending
 * auditors both implement IBaseApplyDetail, so one list typed by that interface can hold both
 * kinds of row. Nothing here orders the lists or checks which fields belong to which type.
 */
package com.velrizo.cxedu.teacher.enity.applyapproval;

import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyDetail;

import java.util.List;

/**
 * OA 流程详情: the audit history and the nodes still waiting with their auditors, plus the application's own
 * content, whose fields depend on the apply type: leave (leaveTypeName, beginTime, endTime, reason), egress
 * (beginTime, endTime, reason), travel (travelLocations, reason), attendance supplement (supplementDate,
 * supplementType 1 on-work / 2 off-work, reason). Times are "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss".
 */
public class ApplyApprovalFlowDetail {

    /**
     * Finished steps are kept apart from pending nodes; either list stays null until it is set.
     */
    private List<AuditHistoriesBean> auditHistories;
    /**
     * Each node wraps its own auditor list, so reaching a pending auditor takes two levels: first
     * the node, then the auditor.
     */
    private List<NodeAndAuditorsBean> nodeAndAuditors;
    private String leaveTypeName;
    private String beginTime;
    private String endTime;
    private String reason;
    /**
     * Travel legs come back as TeacherBusinessTrip objects, a different type from the
     * TravelLocationsBean used when a trip is submitted.
     */
    private List<TeacherBusinessTrip> travelLocations;
    private String supplementDate;
    /**
     * supplementType is an int, so for other apply types it reads 0, which matches neither
     * documented code.
     */
    private int supplementType;

    public String getLeaveTypeName() {
        return leaveTypeName;
    }

    public void setLeaveTypeName(String leaveTypeName) {
        this.leaveTypeName = leaveTypeName;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<TeacherBusinessTrip> getTravelLocations() {
        return travelLocations;
    }

    public void setTravelLocations(List<TeacherBusinessTrip> travelLocations) {
        this.travelLocations = travelLocations;
    }

    public String getSupplementDate() {
        return supplementDate;
    }

    public void setSupplementDate(String supplementDate) {
        this.supplementDate = supplementDate;
    }

    public int getSupplementType() {
        return supplementType;
    }

    public void setSupplementType(int supplementType) {
        this.supplementType = supplementType;
    }

    public List<AuditHistoriesBean> getAuditHistories() {
        return auditHistories;
    }

    public void setAuditHistories(List<AuditHistoriesBean> auditHistories) {
        this.auditHistories = auditHistories;
    }

    public List<NodeAndAuditorsBean> getNodeAndAuditors() {
        return nodeAndAuditors;
    }

    public void setNodeAndAuditors(List<NodeAndAuditorsBean> nodeAndAuditors) {
        this.nodeAndAuditors = nodeAndAuditors;
    }

    /**
     * A finished audit step: who acted and when, the numeric result and its text, and a comment.
     */
    public static class AuditHistoriesBean implements IBaseApplyDetail {

        private String action;
        private String actionPerson;
        private String actionPersonImageUrl;
        /**
         * actionTime is kept as a string in one of the formats listed for this class and is not
         * parsed here.
         */
        private String actionTime;
        /**
         * 0 = not passed.
         */
        private int auditResult;
        private String auditResultText;
        private String comment;

        public String getAction() {
            return action;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public String getActionPerson() {
            return actionPerson;
        }

        public void setActionPerson(String actionPerson) {
            this.actionPerson = actionPerson;
        }

        public String getActionPersonImageUrl() {
            return actionPersonImageUrl;
        }

        public void setActionPersonImageUrl(String actionPersonImageUrl) {
            this.actionPersonImageUrl = actionPersonImageUrl;
        }

        public String getActionTime() {
            return actionTime;
        }

        public void setActionTime(String actionTime) {
            this.actionTime = actionTime;
        }

        public int getAuditResult() {
            return auditResult;
        }

        public void setAuditResult(int auditResult) {
            this.auditResult = auditResult;
        }

        public String getAuditResultText() {
            return auditResultText;
        }

        public void setAuditResultText(String auditResultText) {
            this.auditResultText = auditResultText;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }
    }

    /**
     * A waiting approval node. It exposes only its auditors list, which can hold several people
     * for one node.
     */
    public static class NodeAndAuditorsBean {

        private List<AuditorsBean> auditors;

        public List<AuditorsBean> getAuditors() {
            return auditors;
        }

        public void setAuditors(List<AuditorsBean> auditors) {
            this.auditors = auditors;
        }

        /**
         * One pending auditor with a name and a head image URL. Unlike a history entry, it carries
         * no action time or result.
         */
        public static class AuditorsBean implements IBaseApplyDetail {

            private String userName;
            private String userHeadImage;

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserHeadImage() {
                return userHeadImage;
            }

            public void setUserHeadImage(String userHeadImage) {
                this.userHeadImage = userHeadImage;
            }
        }
    }
}
