/*
 * Holds the same notification fields as the education notice record, but each has a setter as
 * well, so the object can be built or changed in code before it is shown or passed on. The fields
 * are plain strings and ints, and nothing is parsed or checked, so publishTime keeps whatever text
 * it is given.
 */
package com.velrizo.cxedu.teacher.enity.notice;

import java.io.Serializable;
import java.util.List;

/**
 * A notification as shown in the home page ticker and the notification detail. Travels in
 * Intents as a Serializable extra.
 */
public class HomeScrollNotification implements Serializable {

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
    private List<String> attachmentUrl;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * schoolId has a setter but no getter, so it is written here and is not read back through this
     * class.
     */
    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getTargetTypeValue() {
        return targetTypeValue;
    }

    public void setTargetTypeValue(String targetTypeValue) {
        this.targetTypeValue = targetTypeValue;
    }

    public int getHasRead() {
        return hasRead;
    }

    /**
     * Changing hasRead alters only this object; 1 marks it read, and any other value counts as
     * unread.
     */
    public void setHasRead(int hasRead) {
        this.hasRead = hasRead;
    }

    public List<String> getAttachmentUrl() {
        return attachmentUrl;
    }

    /**
     * Keeps the caller's list reference, not a copy.
     */
    public void setAttachmentUrl(List<String> attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }
}
