/*
 * Carries a new school notice: title, content, receipt flag, attachments and receivers, with no
 * time, location or sign-in field.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 添加学校通知请求类
 */
public class AddSchoolNoticeEntity implements Serializable {


    /**
     * title : 标题
     * content : 内容
     * receivers : [{"teacherId":"39289740164433323","teacherName":"呱呱呱呱"}]
     * needReceipt : 1
     * attachmentIds : ["182"]
     */

    public String title;
    public String content;
    public int needReceipt;
    public List<AddActivityBody.Participants> receivers;
    public List<String> attachmentUrls;
    public List<String> attachmentIds;

}
