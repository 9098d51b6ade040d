package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 教师端 活动、会议、通知 分页实体类
 */
public class TeacherNoticePageEntity implements Serializable {

    /**
     * id : 000100100019;
     * title : 保洁任务督促;
     * createUserId ：00010019;
     * message : 紧急通知截图110;
     * needReceipt : 是否需要回执：1、不需要，2、需要一次回执，3、需要两次回执;
     * targetTypeValue : 接收人描述;
     * publishTime : 2018-10-31 14:46:54;
     * schoolId : 学校ID;
     * hasRead : 是否已读:0.未读 1.已读 2.已反馈;
     * sourceType: 来源类型：1、教师活动；2、教师会议；3、学校通知
     */

    public String id;// 通知id
    public String title;// 通知标题
    public String createUserId;// 创建用户id
    public String createUserName;// 创建用户姓名
    public String message;// 通知内容
    public String headPic;// 头像
    /**
     * A list of URLs, where the other entities use attachmentUrls.
     */
    public List<String> attachmentUrl;// 附件url
    /**
     * These codes start at 1, unlike the 0/1 needReceipt on the other entities.
     */
    public int needReceipt;// 是否需要回执：1、不需要，2、需要一次回执，3、需要两次回执
    public String targetTypeValue;// 接收人描述
    public String publishTime;// 发布时间
    public String schoolId;// 学校id
    public int hasRead;// 是否已读:0.未读 1.已读 2.已反馈
    /**
     * One page mixes activities, meetings and notices, so this decides which kind a row is.
     */
    public int sourceType;// 来源类型：1、教师活动；2、教师会议；3、学校通知
}
