/*
 * Carries the fields for creating a teacher activity: title, content, time, receipt and sign-in
 * flags, location, attachments and participants.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 教师活动请求类
 */
public class AddActivityBody implements Serializable {


    /**
     * title : 标题
     * content : 内容
     * activityTime : 2018-01-01 9:00:00
     * needReceipt : 1 需要回执
     * needSignIn : 0 需要签到
     * participants : [{"teacherId":"39289740164432223","teacherName":"哈哈哈"}]
     * attachmentIds : ["183","184"]
     */

    public String title;
    public String content;
    public String activityTime;
    public int needReceipt;
    public int needSignIn;
    public List<Participants> participants;
    public List<String> attachmentUrls;
    public List<String> attachmentIds;
    public String locationId;
    public String locationName;

    /**
     * A teacher id and name pair that AddMeetingBody also uses for its participants and
     * AddSchoolNoticeEntity for its receivers, so one selected list fits all three bodies.
     */
    public static class Participants implements Serializable {
        public String teacherId;
        public String teacherName;
    }

}
