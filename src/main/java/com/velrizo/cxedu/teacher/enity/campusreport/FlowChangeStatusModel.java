/*
 * Holds the data for auditing one flow task as a tree of plain beans. The outer object carries a
 * code, a task id, an untyped flow model and an AuditParamsBean. That bean holds an integer
 * result, a comment, a list of keys and a PropertiesBean made only of string fields. Every method
 * reads or writes a single field, so callers decide which fields to fill and in what order.
 * Nothing here validates or defaults a value, and every reference stays null until it is set.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import java.io.Serializable;
import java.util.List;

/**
 * 流程任务审核model
 */

public class FlowChangeStatusModel implements Serializable {

    /**
     * Null until setAuditParams is called; callers reach the nested result, comment and properties
     * only through this reference.
     */
    private AuditParamsBean auditParams;
    private String code;
    /**
     * Declared as Object, so it accepts any value, and callers must cast what getFlowModel returns
     * back to the type they stored.
     */
    private Object flowModel;
    private String taskId;

    public AuditParamsBean getAuditParams() {
        return auditParams;
    }

    public void setAuditParams(AuditParamsBean auditParams) {
        this.auditParams = auditParams;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Object getFlowModel() {
        return flowModel;
    }

    public void setFlowModel(Object flowModel) {
        this.flowModel = flowModel;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    /**
     * Static nested, so it can be built on its own with new
     * FlowChangeStatusModel.AuditParamsBean() and attached later through setAuditParams.
     */
    public static class AuditParamsBean {

        /**
         * A primitive int, so it reads 0 until set rather than null; the code gives no meaning to
         * particular values.
         */
        private int auditResult;
        private PropertiesBean properties;
        private String comment;
        /**
         * getKeys hands back this same list object, so changes a caller makes through it show up
         * in this bean.
         */
        private List<String> keys;

        public int getAuditResult() {
            return auditResult;
        }

        public void setAuditResult(int auditResult) {
            this.auditResult = auditResult;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public PropertiesBean getProperties() {
            return properties;
        }

        public void setProperties(PropertiesBean properties) {
            this.properties = properties;
        }


        public List<String> getKeys() {
            return keys;
        }

        public void setKeys(List<String> keys) {
            this.keys = keys;
        }

        /**
         * Every field here is a String, including repairFileIds, so any list of ids travels as one
         * string whose format this class does not define.
         */
        public static class PropertiesBean {

            private String claimTaskDecision;
            private String taskClaimerCandidates;
            private String dispatchTransferReason;
            private String claimTaskRejectReason;
            private String repairStatus;
            private String repairComment;
            private String repairFileIds;
            private String dispatchTransferDeptId;
            private String dispatchDecision;

            public String getClaimTaskDecision() {
                return claimTaskDecision;
            }

            public void setClaimTaskDecision(String claimTaskDecision) {
                this.claimTaskDecision = claimTaskDecision;
            }

            public String getDispatchDecision() {
                return dispatchDecision;
            }

            public void setDispatchDecision(String dispatchDecision) {
                this.dispatchDecision = dispatchDecision;
            }

            public String getTaskClaimerCandidates() {
                return taskClaimerCandidates;
            }

            public void setTaskClaimerCandidates(String taskClaimerCandidates) {
                this.taskClaimerCandidates = taskClaimerCandidates;
            }

            public String getDispatchTransferReason() {
                return dispatchTransferReason;
            }

            public void setDispatchTransferReason(String dispatchTransferReason) {
                this.dispatchTransferReason = dispatchTransferReason;
            }

            public String getClaimTaskRejectReason() {
                return claimTaskRejectReason;
            }

            public void setClaimTaskRejectReason(String claimTaskRejectReason) {
                this.claimTaskRejectReason = claimTaskRejectReason;
            }

            public String getRepairStatus() {
                return repairStatus;
            }

            public void setRepairStatus(String repairStatus) {
                this.repairStatus = repairStatus;
            }

            public String getRepairComment() {
                return repairComment;
            }

            public void setRepairComment(String repairComment) {
                this.repairComment = repairComment;
            }

            public String getRepairFileIds() {
                return repairFileIds;
            }

            public void setRepairFileIds(String repairFileIds) {
                this.repairFileIds = repairFileIds;
            }

            public String getDispatchTransferDeptId() {
                return dispatchTransferDeptId;
            }

            public void setDispatchTransferDeptId(String dispatchTransferDeptId) {
                this.dispatchTransferDeptId = dispatchTransferDeptId;
            }

        }


    }
}
