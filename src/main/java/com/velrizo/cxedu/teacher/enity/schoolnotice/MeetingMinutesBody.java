package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 会议纪要请求类
 */
public class MeetingMinutesBody implements Serializable {


    /**
     * meetingId : 教师会议ID
     * minutesContent : 纪要内容
     * attachmentUrls : ["附件附件路径名称（pc版）"]
     * attachmentIds : ["附件附件文件名称"]
     */

    public String meetingId;
    public String minutesContent;
    /**
     * URLs and ids go as two lists, while MeetingMinutesEntity gives attachments back as one
     * String.
     */
    public List<String> attachmentUrls;
    public List<String> attachmentIds;

}
