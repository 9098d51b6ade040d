/*
 * Read-only notice record with getters and no setters: id, school, title, text, publish time and
 * author, source type, a target value, the read flag and attachment urls. Values get in only
 * through deserialization or reflection.
 */
package com.velrizo.cxedu.teacher.enity.notice;

import java.io.Serializable;
import java.util.List;

/**
 * A notice from the school (education office) to the teacher.
 */
public class EducationNotice implements Serializable {

    private String id;
    private String schoolId;
    private String title;
    private String message;
    private String publishTime;
    private String createUserName;
    private int sourceType;
    private String targetTypeValue;
    /**
     * 1 when the current user has read it.
     */
    private int hasRead;
    /**
     * The getter hands back this stored list itself, so changes made through it change this
     * notice; it is null when never filled.
     */
    private List<String> attachmentUrl;

    public String getId() {
        return id;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getTargetTypeValue() {
        return targetTypeValue;
    }

    public int getHasRead() {
        return hasRead;
    }

    public List<String> getAttachmentUrl() {
        return attachmentUrl;
    }
}
