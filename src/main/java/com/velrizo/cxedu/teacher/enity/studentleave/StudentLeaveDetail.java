/*
 * Holds the leave detail as five single parts and a list of trace entries, each part a nested
 * Serializable bean with getters only. The whole tree is Serializable, so it can be passed on as
 * one object. Any part, or the trace list, is null when it was never filled, and callers should
 * check before reading its fields.
 */
package com.velrizo.cxedu.teacher.enity.studentleave;

import java.io.Serializable;
import java.util.List;

/**
 * Everything the leave detail screen shows about one student leave, in parts.
 */
public class StudentLeaveDetail implements Serializable {

    private BasicInfoBean basicInfo;
    private AuditInfoBean auditInfo;
    private LeaveSchoolInfoBean leaveSchoolInfo;
    private ComebackInfoBean comebackInfo;
    private ButtonInfoBean buttonInfo;
    private List<TraceInfoBean> traceInfo;

    public BasicInfoBean getBasicInfo() {
        return basicInfo;
    }

    public AuditInfoBean getAuditInfo() {
        return auditInfo;
    }

    public LeaveSchoolInfoBean getLeaveSchoolInfo() {
        return leaveSchoolInfo;
    }

    public ComebackInfoBean getComebackInfo() {
        return comebackInfo;
    }

    public ButtonInfoBean getButtonInfo() {
        return buttonInfo;
    }

    public List<TraceInfoBean> getTraceInfo() {
        return traceInfo;
    }

    /**
     * Who the leave is for (name and sno), its time span, who created it, the reason, its state,
     * and whether approval is needed.
     */
    public static class BasicInfoBean implements Serializable {

        private String name;
        private String sno;
        private String beginTime;
        private String endTime;
        private String createUserName;
        private String leaveReason;
        private int state;
        /**
         * 1 when the leave has to be approved.
         */
        private int needAudit;

        public String getName() {
            return name;
        }

        public String getSno() {
            return sno;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getCreateUserName() {
            return createUserName;
        }

        public String getLeaveReason() {
            return leaveReason;
        }

        public int getState() {
            return state;
        }

        public int getNeedAudit() {
            return needAudit;
        }
    }

    /**
     * Result of the approval: an int result code, when the decision was made, and the reason text
     * given.
     */
    public static class AuditInfoBean implements Serializable {

        private int auditResult;
        private String auditTime;
        private String chkReason;

        public int getAuditResult() {
            return auditResult;
        }

        public String getAuditTime() {
            return auditTime;
        }

        /**
         * Reason text of the approval decision, kept apart from the leave reason in BasicInfoBean.
         */
        public String getChkReason() {
            return chkReason;
        }
    }

    /**
     * When the student left school and a picture taken then; ComebackInfoBean holds the same pair
     * for the return.
     */
    public static class LeaveSchoolInfoBean implements Serializable {

        private String leaveTime;
        private String leaveImage;

        public String getLeaveTime() {
            return leaveTime;
        }

        public String getLeaveImage() {
            return leaveImage;
        }
    }

    public static class ComebackInfoBean implements Serializable {

        private String comebackTime;
        private String comebackImage;

        public String getComebackTime() {
            return comebackTime;
        }

        public String getComebackImage() {
            return comebackImage;
        }
    }

    /**
     * Which actions the current user may take; each flag is 1 when shown.
     */
    public static class ButtonInfoBean implements Serializable {

        /**
         * A flag missing from the data stays 0, which is not 1, so that action stays hidden.
         */
        private int contactTeacherBtn;
        private int contactParentBtn;
        private int deleteLeaveBtn;
        private int editTraceBtn;
        /**
         * Phone numbers for the teacher and parent contacts; plain strings, null when not filled.
         */
        private String teacherTelephone;
        private String parentTelephone;

        public int getContactTeacherBtn() {
            return contactTeacherBtn;
        }

        public int getContactParentBtn() {
            return contactParentBtn;
        }

        public int getDeleteLeaveBtn() {
            return deleteLeaveBtn;
        }

        public int getEditTraceBtn() {
            return editTraceBtn;
        }

        public String getTeacherTelephone() {
            return teacherTelephone;
        }

        public String getParentTelephone() {
            return parentTelephone;
        }
    }

    /**
     * One follow-up entry of the leave, with its own id, text, submit time and attachment list.
     */
    public static class TraceInfoBean implements Serializable {

        /**
         * Identifies this entry among the traces, separate from the leave's own id.
         */
        private String studentLeaveTraceId;
        private String content;
        private String submitTime;
        private List<String> attachments;

        public String getStudentLeaveTraceId() {
            return studentLeaveTraceId;
        }

        public String getContent() {
            return content;
        }

        public String getSubmitTime() {
            return submitTime;
        }

        public List<String> getAttachments() {
            // The getter hands back this list itself, not a copy.
            return attachments;
        }
    }
}
