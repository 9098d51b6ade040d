/*
 * Bundles a target record id, comment text and attachment URLs for posting a comment. It mirrors
 * the comment and attachmentUrls fields of ClassTaskRecord.CommentsBean but has no comment id or
 * time.
 */
package com.velrizo.cxedu.teacher.enity.classtask;

import java.util.List;

/**
 * 点评打卡记录
 */
public class ClassTaskRecordCommentRequestBody {

    private String classTaskStudentId;
    private String comment;
    /**
     * Kept by reference without copying, so later edits to the caller's list show through here.
     */
    private List<String> attachmentUrls;

    public String getClassTaskStudentId() {
        return classTaskStudentId;
    }

    public void setClassTaskStudentId(String classTaskStudentId) {
        this.classTaskStudentId = classTaskStudentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<String> getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(List<String> attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }
}
