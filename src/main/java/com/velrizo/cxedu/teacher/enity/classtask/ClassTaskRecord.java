/*
 * Holds one student's submitted task record: a record id, student name, text content, submit time,
 * attachment URLs, an int excellent mark, a list of CommentsBean replies, and a local expand flag.
 * Each CommentsBean carries a comment id, text, time and its own attachment URLs.
 * classTaskStudentId has the same name and type as the field in ClassTaskRecordCommentRequestBody,
 * so a caller can copy it across to comment on this record.
 */
package com.velrizo.cxedu.teacher.enity.classtask;

import java.util.List;

/**
 * 学生提交的任务打卡记录
 */
public class ClassTaskRecord {

    private String classTaskStudentId;
    private String studentName;
    private String content;
    private String submitTime;
    private List<String> attachmentUrls;
    /**
     * Raw int with no named values. It is 0 until set and is not limited to any range here.
     */
    private int excellent;
    /**
     * May be null as well as empty, because the class supplies no default list.
     */
    private List<CommentsBean> comments;
    /**
     * Local UI state: whether the row is expanded.
     */
    private boolean expandLayoutIsOpen;

    public String getClassTaskStudentId() {
        return classTaskStudentId;
    }

    public void setClassTaskStudentId(String classTaskStudentId) {
        this.classTaskStudentId = classTaskStudentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getSubmitTime() {
        return submitTime;
    }

    public void setSubmitTime(String submitTime) {
        this.submitTime = submitTime;
    }

    public List<String> getAttachmentUrls() {
        return attachmentUrls;
    }

    public void setAttachmentUrls(List<String> attachmentUrls) {
        this.attachmentUrls = attachmentUrls;
    }

    public int getExcellent() {
        return excellent;
    }

    public void setExcellent(int excellent) {
        this.excellent = excellent;
    }

    public List<CommentsBean> getComments() {
        return comments;
    }

    public void setComments(List<CommentsBean> comments) {
        this.comments = comments;
    }

    public boolean isExpandLayoutIsOpen() {
        return expandLayoutIsOpen;
    }

    public void setExpandLayoutIsOpen(boolean expandLayoutIsOpen) {
        this.expandLayoutIsOpen = expandLayoutIsOpen;
    }

    /**
     * Static nested bean for one comment. Its attachmentUrls list is separate from the record's
     * own list, so comment images are kept apart from submitted ones.
     */
    public static class CommentsBean {

        private String classTaskStudentCommentId;
        private String comment;
        /**
         * Raw string time that this class does not parse.
         */
        private String commentTime;
        private List<String> attachmentUrls;

        public String getClassTaskStudentCommentId() {
            return classTaskStudentCommentId;
        }

        public void setClassTaskStudentCommentId(String classTaskStudentCommentId) {
            this.classTaskStudentCommentId = classTaskStudentCommentId;
        }

        public String getComment() {
            return comment;
        }

        public void setComment(String comment) {
            this.comment = comment;
        }

        public String getCommentTime() {
            return commentTime;
        }

        public void setCommentTime(String commentTime) {
            this.commentTime = commentTime;
        }

        public List<String> getAttachmentUrls() {
            return attachmentUrls;
        }

        public void setAttachmentUrls(List<String> attachmentUrls) {
            this.attachmentUrls = attachmentUrls;
        }
    }
}
