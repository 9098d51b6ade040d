package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 教师会议详情实体类
 */
public class MeetingDetailEntity implements Serializable {

    /**
     * id : 1207588006558109696
     * createUserId : 140751091427827717
     * createTime : 2018-07-04 15:55:23
     * title : 标题
     * content : 内容
     * attachmentIds : ["183","184"]
     * locationId : 1237271394475343872
     * locationName : 测试地点
     * meetingTime : 2018-01-01 9:00:00
     * schoolId : 39289740164433323
     * publishUserId : 140751091427827717
     * status : 1
     * publishTime : 2018-07-04 15:55:24
     * msgRead : false
     * msgReadTime : null
     * needReceipt : 1
     * readCount : 0
     * needSignIn : 1
     * qrCode : STAFF_MEETING_E_1207588006558109696
     * teacherId : null
     * teacherName : null
     * teacherQrCode : null
     * signInTime : 2018-09-10 14:07:09
     * signedCount : 0
     * totalReadCount : 0
     * unReadCount : 5
     * totalSignCount : 0
     * unSignedCount : 5
     * readParticipantNames : [null]
     * signedParticipantNames : [null]
     * totalParticipantCount : 5
     * meetingMinutes : null
     * attachmentCount : 2
     */

    public String id;//教师会议ID
    public String createUserId;//创建用户ID
    public String createUserName;//创建用户姓名
    public String createTime;//创建时间
    public String title;//标题
    public String content;//内容
    /**
     * Held as one String, not a list like the request bodies use.
     */
    public String attachmentUrls;//pcPath
    public List<String> attachmentIds;//Ids
    public String locationId;//会议地点Id
    public String locationName;//会议地点名称
    public String meetingTime;//会议时间
    public String schoolId;//学校ID
    public String publishUserId;//发布用户ID
    public String publishUserName;//发布用户名称
    public int status;//状态(0.草稿 1.已发布)
    public String publishTime;//发布时间
    public boolean msgRead;//消息是否已读
    public String msgReadTime;//消息阅读时间
    public int needReceipt;//需要回执
    public int readCount;
    public int needSignIn;//是否需要签到(0.不需要 1.需要)
    public String qrCode;//通行二维码
    public String teacherId;//教师Id
    public String teacherName;//教师名称
    public String teacherQrCode;//用户签到二维码
    public String signInTime;//教师签名时间
    public int signedCount;//已签到数量

    public boolean signIn;//是否已签到

    public int totalReadCount;// 已读人数
    public int unReadCount;// 未读人数
    public int totalSignCount;// 已签到人数
    public int unSignedCount;// 未签到人数
    /**
     * The sample above shows [null], so a list can hold null entries as well as be empty.
     */
    public List<String> readParticipantNames;// 已读人员姓名列表
    public List<String> signedParticipantNames;// 已签到人员姓名列表
    public int totalParticipantCount;// 参与人员总数
    public MeetingMinutes meetingMinutes;// 会议纪要
    /**
     * This is sent separately from attachments, and nothing here keeps it equal to
     * attachments.size().
     */
    public int attachmentCount;// 附件个数
    public List<Attachments> attachments;// 附件详情

    /**
     * Shared minutes shape, also used by the activity entities and MeetingPageEntity. Field
     * changes reach all of them.
     */
    public static class MeetingMinutes implements Serializable {
        public String attachmentUrls;
        public List<Attachments> attachments;
        public String minutesContent;
    }

    /**
     * Shared attachment shape for every detail and page entity in this package. fileSize is text
     * such as 3KB, not a byte count, so it must be parsed before any numeric use.
     */
    public static class Attachments implements Serializable {
        /**
         * attachmentId : 183
         * fileName : tnb-mini-website-logo.png
         * fileSize : 3KB
         * fileType : png
         * uploadTime : 2018-07-04 15:55:23
         * uploaderId : null
         * uploaderName : null
         * ownerId : null
         */

        public String attachmentId;
        public String fileName;
        public String fileSize;
        public String fileUrl;
        public String fileType;
        public String thumbUrl;
        public String uploadTime;
        public String previewFileUrl;
        public String previewThumbUrl;
        public String uploaderId;
        public String uploaderName;
        public String ownerId;
    }
}
