package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 学校通知详情实体
 */
public class SchoolNoticeDetailEntity implements Serializable {

    /**
     * id : 1205883599902863360
     * createUserId : 140751091427827717
     * createTime : 2018-06-30 19:33:11
     * title : 标题
     * content : 内容
     * attachmentIds : ["182","184"]
     * schoolId : 39289740164433323
     * publishUserId : 140751091427827717
     * publishTime : 2018-06-30 19:33:11
     * msgRead : false
     * msgReadTime : 2018-06-30 19:33:11
     * needReceipt : 1
     * totalReadCount : 0
     * unReadCount : 4
     * totalReceiverCount : 5
     * readParticipantNames : []
     * readCount : 4
     * teacherId : 39289740164433323
     * status : 1
     * attachmentCount : 2
     */

    public String id;//学校通知id
    public String createUserId;//创建用户ID
    public String createUserName;//创建用户姓名
    public String createTime;//创建时间
    public String title;//标题
    public String content;//内容
    public String attachmentUrls;//附件路径(pc版)
    public List<String> attachmentIds;//附件IDS
    public String schoolId;//学校ID
    public String publishUserId;//发布用户ID
    public String publishUserName;//发布用户名称
    public String publishTime;//发布时间
    public boolean msgRead;//消息是否已读
    public String msgReadTime;//消息阅读时间
    public int needReceipt;//需要回执(0.不需 1.需)
    public int totalReadCount;// 已读人数
    public int unReadCount;// 未读人数
    /**
     * Sample above: 0 read and 4 unread out of 5 receivers, so the two counts need not add up to
     * the total.
     */
    public int totalReceiverCount;// 总接收人数
    public List<String> readParticipantNames;// 已读人员姓名列表
    public List<MeetingDetailEntity.Attachments> attachments;// 附件详情
    /**
     * The sample has readCount 4 while totalReadCount is 0, so the two are not the same value.
     */
    public int readCount;//阅读数量
    public String teacherId;//教师ID
    public String teacherName;//教师名称
    public int status; //状态(0.草稿 1.已发布)
    public int attachmentCount;//附件数目

}
