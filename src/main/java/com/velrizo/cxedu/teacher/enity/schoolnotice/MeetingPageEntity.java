package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 教师会议实体类
 */
public class MeetingPageEntity implements Serializable {

    /**
     * id : 1206181570061565952
     * createUserId : 140751091427827717
     * createTime : 2018-07-01 11:18:16
     * title : 测试dd
     * content : 内容
     * attachmentIds : ["182"]
     * locationId : 1205777069582823424
     * locationName : 测试地点
     * meetingTime : 2018-01-01 9:00:00
     * schoolId : 39289740164433323
     * publishUserId : 140751091427827717
     * status : 1
     * publishTime : 2018-07-01 11:18:16
     * msgRead : false
     * msgReadTime : null
     * needReceipt : 1
     * readCount : 0
     * needSignIn : 1
     * qrCode : STAFF_MEETING_E_1206181570061565952
     * teacherId : null
     * teacherName : null
     * teacherQrCode : null
     * signInTime : 2018-09-10 14:55:46
     * signedCount : 0
     * totalReadCount : 0
     * unReadCount : 5
     * totalSignCount : 0
     * unSignedCount : 5
     * readParticipantNames : []
     * signedParticipantNames : []
     * totalParticipantCount : 5
     * meetingMinutes : null
     * attachmentCount : 1
     */

    public String id;
    public String createUserId;
    public String createUserName;
    public String createTime;
    public String title;
    public String content;
    /**
     * A list of ids, as in the sample above and the detail entities.
     */
    public List<String> attachmentIds;
    public String locationId;
    public String locationName;
    public String meetingTime;
    public String schoolId;
    public String publishUserId;
    public String publishUserName;
    public int status;
    public String publishTime;
    public boolean msgRead;
    public String msgReadTime;
    public int needReceipt;
    public int readCount;
    /**
     * These flags are ints, while msgRead and signIn are boolean. Incoming JSON must match.
     */
    public int needSignIn;
    public String qrCode;
    public String teacherId;
    public String teacherName;
    public String teacherQrCode;
    public String signInTime;
    public int signedCount;
    public int totalReadCount;
    public int unReadCount;
    public int totalSignCount;
    public int unSignedCount;
    public int totalParticipantCount;
    /**
     * Nested types come from MeetingDetailEntity and are shared with the detail view.
     */
    public MeetingDetailEntity.MeetingMinutes meetingMinutes;
    public int attachmentCount;

    public boolean signIn;//是否已签到

    /**
     * This is an array here, but a List in MeetingDetailEntity. Code copying between the two must
     * convert it and allow for null.
     */
    public String[] signedParticipantNames;
    public List<String> readParticipantNames;
    public List<MeetingDetailEntity.Attachments> attachments;

}
