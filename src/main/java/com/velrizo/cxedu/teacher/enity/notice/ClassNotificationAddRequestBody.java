/*
 * Write-only request body for a new class notification: title, text, attachment urls, the e-brand
 * and receipt flags, and the target classes as id and name pairs. Every field is set through a
 * setter; strings and lists left unset stay null and ints stay 0.
 */
package com.velrizo.cxedu.teacher.enity.notice;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the add-class-notification request.
 */
public class ClassNotificationAddRequestBody implements Serializable {

    private String title;
    private String message;
    private List<String> attachmentUrl;
    /**
     * Show on the class e-brand: 1 yes, -1 no.
     */
    private int eBrandShow;
    /**
     * 1 when a receipt is asked for, else 0.
     */
    private int needReceipt;
    /**
     * Each entry names one class the notification goes to; the setter stores the caller's list
     * itself, not a copy.
     */
    private List<GradeClassesBean> gradeClasses;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setAttachmentUrl(List<String> attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void seteBrandShow(int eBrandShow) {
        this.eBrandShow = eBrandShow;
    }

    public void setNeedReceipt(int needReceipt) {
        this.needReceipt = needReceipt;
    }

    public void setGradeClasses(List<GradeClassesBean> gradeClasses) {
        this.gradeClasses = gradeClasses;
    }

    public static class GradeClassesBean implements Serializable {

        private String gradeClassId;
        private String gradeClassName;

        public GradeClassesBean() {
        }

        /**
         * Fills both fields at once; the no-argument constructor leaves them null.
         */
        public GradeClassesBean(String gradeClassId, String gradeClassName) {
            this.gradeClassId = gradeClassId;
            this.gradeClassName = gradeClassName;
        }
    }
}
