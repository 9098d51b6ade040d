package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * des:教师活动信息实体
 */
public class ActivityDetailEntity implements Serializable {

    /**
     * id : 1207588006558109696
     */

    public String id;//教师活动ID
    public String createUserId;//创建用户ID
    public String createUserName;//创建用户姓名
    public String createTime;//创建时间
    public String title;//标题
    public String content;//内容
    /**
     * Held as a single String, while the request bodies send attachmentUrls as List<String>.
     */
    public String attachmentUrls;//pcPath
    public List<String> attachmentIds;//Ids
    public String locationId;//活动地点Id
    public String locationName;//活动地点名称
    public String activityTime;//活动时间
    public String schoolId;//学校ID
    public String publishUserId;//发布用户ID
    public String publishUserName;//发布用户名称
    public int status;//状态(0.草稿 1.已发布)
    public String publishTime;//发布时间
    public boolean msgRead;//消息是否已读
    public String msgReadTime;//消息阅读时间
    public int needReceipt;//需要回执
    public int needSignIn;//是否需要签到(0.不需要 1.需要)
    public String qrCode;//通行二维码
    public String teacherId;//教师Id
    public String teacherName;//教师名称
    public String teacherQrCode;//用户签到二维码
    public String signInTime;//教师签名时间
    public int signedCount;//已签到数量
    public int readCount;

    public boolean signIn;//是否已签到

    /**
     * These counts are plain ints with no checks, so they keep whatever values the server sends.
     * Nothing here keeps read plus unread equal to totalParticipantCount.
     */
    public int totalReadCount;// 已读人数
    public int unReadCount;// 未读人数
    public int totalSignCount;// 已签到人数
    public int unSignedCount;// 未签到人数
    public List<String> readParticipantNames;
    public List<String> signedParticipantNames;

    public int totalParticipantCount;

    /**
     * The attachment and minutes types are nested in MeetingDetailEntity, so changing those
     * classes also changes the shape of this entity.
     */
    public List<MeetingDetailEntity.Attachments> attachments;

    public MeetingDetailEntity.MeetingMinutes activityMinutes;
    public int attachmentCount;

}
