package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 教师活动实体类
 */
public class ActivityPageEntity implements Serializable {

    /**
     * id : 1234917323645976576
     * createUserId : 140751091427828823
     * createTime : 2018-09-10 17:50:42
     * title : 123456534161
     * content : 123456534161
     * attachmentIds : null
     * locationId : null
     * locationName : 123456534161
     * activityTime : 2018-09-10 14:48:19
     * schoolId : 39289740164432624
     * publishUserId : null
     * publishUserName : null
     * status : 0
     * publishTime : null
     * msgRead : false
     * msgReadTime : null
     * needReceipt : 0
     * readCount : 0
     * needSignIn : 1
     * qrCode : STAFF_ACTIVITY_E_1234917323645976576
     * teacherId : null
     * teacherName : null
     * teacherQrCode : null
     * signInTime : 2018-09-11 15:09:00
     * signedCount : 0
     * totalReadCount : 0
     * unReadCount : 1
     * totalSignCount : 0
     * unSignedCount : 3
     * readParticipantNames : []
     * signedParticipantNames : []
     * totalParticipantCount : 3
     * activityMinutes : null
     */

    public String id;
    /**
     * This is the list-row form of ActivityDetailEntity. It has the same fields except
     * attachmentUrls, so data can be copied across field by field.
     */
    public String createUserId;
    public String createUserName;
    public String createTime;
    public String title;
    public String content;
    public List<String> attachmentIds;
    public String locationId;
    public String locationName;
    public String activityTime;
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
     * needReceipt and needSignIn are int flags, while msgRead and signIn are boolean. Incoming
     * JSON must match these types.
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
     * Activity minutes reuse the meeting minutes type under the name activityMinutes. Edits to
     * MeetingDetailEntity.MeetingMinutes reach here.
     */
    public MeetingDetailEntity.MeetingMinutes activityMinutes;
    public int attachmentCount;
    /**
     * Either name list can be absent or empty. Unset int counters stay 0.
     */
    public List<String> readParticipantNames;
    public List<String> signedParticipantNames;

    public boolean signIn;//是否已签到

    public List<MeetingDetailEntity.Attachments> attachments;

}
