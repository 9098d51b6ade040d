/*
 * Holds one school notice as a page entry, with its text, creator, publisher, read state, counts
 * and attachments. It has no location, time or sign-in fields, unlike the meeting and activity
 * page entities. Attachment details reuse MeetingDetailEntity.Attachments.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 联系老师通知实体类
 */
public class NoticePageEntity implements Serializable {


    /**
     * id : 1205881364055541760
     * createUserId : 140751091427827717
     * createTime : 2018-06-30 19:24:33
     * title : 测试dd
     * content : 内容
     * attachmentIds : ["182","184"]
     * schoolId : 39289740164433323
     * publishUserId : 140751091427827717
     * publishTime : 2018-06-30 19:24:33
     * msgRead : false
     * msgReadTime : null
     * needReceipt : 1
     * totalReadCount : 0
     * unReadCount : 5
     * totalReceiverCount : 5
     * readParticipantNames : []
     * readCount : 0
     * teacherId : 140751091427827717
     * status : 1
     * attachmentCount : 4
     */

    public String id;
    public String createUserId;
    public String createUserName;
    public String createTime;
    public String title;
    public String content;
    /**
     * attachmentUrls is a single String, while attachmentIds and attachments are lists.
     */
    public String attachmentUrls;
    public List<String> attachmentIds;
    public String schoolId;
    public String publishUserId;
    public String publishUserName;
    public String publishTime;
    public boolean msgRead;
    public String msgReadTime;
    public int needReceipt;
    /**
     * The read counts arrive as separate numbers and nothing here derives one from another; the
     * sample above has totalReadCount 0 and unReadCount 5 against totalReceiverCount 5.
     */
    public int totalReadCount;
    public int unReadCount;
    public int totalReceiverCount;
    public int readCount;
    public String teacherId;
    public String teacherName;
    public int status;
    public int attachmentCount;

    public List<String> readParticipantNames;
    public List<MeetingDetailEntity.Attachments> attachments;

}
