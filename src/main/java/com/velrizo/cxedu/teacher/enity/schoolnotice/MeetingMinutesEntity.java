/*
 * Holds one saved set of meeting minutes; attachments is a single String here rather than a list
 * of attachment objects.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;

/**
 * 会议纪要实体
 */
public class MeetingMinutesEntity implements Serializable {

    public String id;
    public String meetingId;
    public String minutesContent;
    public String createTime;
    public String createUserId;
    public String createUserName;
    public String attachments;
}
