/*
 * Carries the same fields as AddActivityBody for creating a meeting, with meetingTime in place of
 * activityTime.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 添加会议请求类
 */
public class AddMeetingBody implements Serializable {


    /**
     * title : 标题
     * content : 内容
     * meetingTime : 2018-01-01 9:00:00
     * needReceipt : 1 需要回执
     * needSignIn : 0 需要签到
     * participants : [{"teacherId":"39289740164432623","teacherName":"呱呱呱"}]
     * attachmentIds : ["182"] 可以为空数组
     */

    public String title;
    public String content;
    public String meetingTime;
    public int needReceipt;
    public int needSignIn;
    /**
     * Reuses the activity participant type, so the same list of teacher id and name pairs can fill
     * either body.
     */
    public List<AddActivityBody.Participants> participants;
    public List<String> attachmentUrls;
    public List<String> attachmentIds;
    public String locationId;
    public String locationName;

}
