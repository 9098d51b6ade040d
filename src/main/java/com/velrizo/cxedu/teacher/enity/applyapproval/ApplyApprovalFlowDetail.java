package com.velrizo.cxedu.teacher.enity.applyapproval;

import com.velrizo.cxedu.teacher.enity.apply.IBaseApplyDetail;

import java.util.List;

/**
 * OA 流程详情: the audit history and the nodes still waiting with their auditors.
 */
public class ApplyApprovalFlowDetail {

    private List<AuditHistoriesBean> auditHistories;
    private List<NodeAndAuditorsBean> nodeAndAuditors;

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

    public static class AuditHistoriesBean implements IBaseApplyDetail {

        private String action;
        private String actionPerson;
        private String actionPersonImageUrl;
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

    public static class NodeAndAuditorsBean {

        private List<AuditorsBean> auditors;

        public List<AuditorsBean> getAuditors() {
            return auditors;
        }

        public void setAuditors(List<AuditorsBean> auditors) {
            this.auditors = auditors;
        }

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
