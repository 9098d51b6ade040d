/*
 * Write-only body for adding a trace to a leave: the leave id, the text and the attachment
 * references, all set through setters.
 */
package com.velrizo.cxedu.teacher.enity.studentleave;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the add-trace request of a student leave.
 */
public class StudentLeaveTraceRequestBody implements Serializable {

    private String studentLeaveId;
    private String content;
    private List<String> attachments;

    public void setStudentLeaveId(String studentLeaveId) {
        this.studentLeaveId = studentLeaveId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show up in this body.
     */
    public void setAttachments(List<String> attachments) {
        this.attachments = attachments;
    }
}
