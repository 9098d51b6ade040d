/*
 * Holds one notice as delivered to the teacher app: its text, timing, audience, publication state,
 * source, creator, attachments and read-receipt figures, each exposed through a plain getter and
 * setter pair. Most coded int fields sit beside a matching Chs string field. The two are stored
 * independently, so setting one never changes the other. Gson fills the object by field name, and
 * @SerializedName maps the two eBrandShow fields to the lowercase keys ebrandShow and
 * ebrandShowChs. The class is Serializable, so a whole notice can be passed as a single
 * Serializable value.
 */
package com.velrizo.cxedu.teacher.enity.notice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 通知公告
 */
public class NotificationNotice implements Serializable {

    /**
     * 通知公告id
     */
    private String id;

    /**
     * 通知公告标题
     */
    private String title;

    /**
     * 通知公告内容
     */
    private String message;

    /**
     * 是否定时发送
     * 0：即时发送
     * 1：定时发送
     */
    private int timing;

    /**
     * 是否定时发送中文
     * 0：即时发送
     * 1：定时发送
     */
    private String timingChs;

    /**
     * 定时发送时间
     */
    private String timingTime;

    /**
     * 发送类型
     * 0：个别用户
     * 1：教师
     * 2：学生
     * 3：家长
     * 4：全员
     */
    private int targetType;

    /**
     * 发送类型（中文）
     */
    private String targetTypeChs;

    /**
     * 发送类型值
     */
    private String targetTypeValue;

    /**
     * 通知公告状态
     * 0：未发布
     * 1：已发布
     * 2：下线
     */
    private int state;

    /**
     * 通知公告状态中文
     */
    private String stateChs;

    /**
     * 发布时间
     */
    private String publishTime;

    /**
     * 发布时间中文
     */
    private String publishTimeChs;

    /**
     * 来源类型
     * 0：常规远程浏览
     * 1：远程接口
     */
    private int sourceType;

    /**
     * 来源类型中文
     */
    private String sourceTypeChs;

    /**
     * 是否E+品牌显示
     * 0：隐藏
     * 1：显示
     */
    @SerializedName("ebrandShow")
    private int eBrandShow;

    /**
     * 是否E+品牌显示中文
     */
    @SerializedName("ebrandShowChs")
    private String eBrandShowChs;


    /**
     * 创建者姓名
     */
    private String createUserName;

    /**
     * 创建时间
     */
    private String createTime;

    /**
     * 头像
     */
    private String headPic;

    /**
     * 附件地址
     */
    private List<String> attachmentUrl;

    /**
     * 回执必填
     */
    private int needReceipt;

    /**
     * 已读人数
     */
    private int hasReadCount;

    /**
     * 已读人员集合
     */
    private List<String> hasReadNames;

    /**
     * 是否有多个已读人员
     * 0:没有
     * 1:有
     */
    private int hasMoreReadNames;

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    /**
     * needReceipt is a plain int with no enforced range; when the JSON omits the key, Gson leaves
     * it at the Java default of 0.
     */
    public int getNeedReceipt() {
        return needReceipt;
    }

    public void setNeedReceipt(int needReceipt) {
        this.needReceipt = needReceipt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getTiming() {
        return timing;
    }

    /**
     * Only the timing code changes here; timingTime is not checked or cleared, so a notice can
     * hold timing 1 with a null timingTime, or timing 0 with a time still set.
     */
    public void setTiming(int timing) {
        this.timing = timing;
    }

    public String getTimingChs() {
        return timingChs;
    }

    public void setTimingChs(String timingChs) {
        this.timingChs = timingChs;
    }

    public String getTimingTime() {
        return timingTime;
    }

    public void setTimingTime(String timingTime) {
        this.timingTime = timingTime;
    }

    public int getTargetType() {
        return targetType;
    }

    /**
     * targetTypeValue and targetTypeChs are separate fields that this setter leaves untouched;
     * callers that change the audience code must update them too.
     */
    public void setTargetType(int targetType) {
        this.targetType = targetType;
    }

    public String getTargetTypeChs() {
        return targetTypeChs;
    }

    public void setTargetTypeChs(String targetTypeChs) {
        this.targetTypeChs = targetTypeChs;
    }

    public String getTargetTypeValue() {
        return targetTypeValue;
    }

    public void setTargetTypeValue(String targetTypeValue) {
        this.targetTypeValue = targetTypeValue;
    }

    public int getState() {
        return state;
    }

    /**
     * Changes only the numeric state; stateChs keeps its previous text until setStateChs is
     * called, so callers that change one should set both.
     */
    public void setState(int state) {
        this.state = state;
    }

    public String getStateChs() {
        return stateChs;
    }

    public void setStateChs(String stateChs) {
        this.stateChs = stateChs;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }

    public String getPublishTimeChs() {
        return publishTimeChs;
    }

    public void setPublishTimeChs(String publishTimeChs) {
        this.publishTimeChs = publishTimeChs;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public String getSourceTypeChs() {
        return sourceTypeChs;
    }

    public void setSourceTypeChs(String sourceTypeChs) {
        this.sourceTypeChs = sourceTypeChs;
    }

    public int geteBrandShow() {
        return eBrandShow;
    }

    public void seteBrandShow(int eBrandShow) {
        this.eBrandShow = eBrandShow;
    }

    public String geteBrandShowChs() {
        return eBrandShowChs;
    }

    public void seteBrandShowChs(String eBrandShowChs) {
        this.eBrandShowChs = eBrandShowChs;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public void setCreateUserName(String createUserName) {
        this.createUserName = createUserName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Hands back the list object itself, so adding to or clearing the returned list changes this
     * notice; the result is null when the list was never set.
     */
    public List<String> getAttachmentUrl() {
        return attachmentUrl;
    }

    public void setAttachmentUrl(List<String> attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    /**
     * hasReadCount is stored apart from hasReadNames, so nothing here keeps the count equal to
     * hasReadNames.size().
     */
    public int getHasReadCount() {
        return hasReadCount;
    }

    public void setHasReadCount(int hasReadCount) {
        this.hasReadCount = hasReadCount;
    }

    public List<String> getHasReadNames() {
        return hasReadNames;
    }

    /**
     * Stores the given reference as is, so later changes to the caller's list show through
     * getHasReadNames.
     */
    public void setHasReadNames(List<String> hasReadNames) {
        this.hasReadNames = hasReadNames;
    }

    public int getHasMoreReadNames() {
        return hasMoreReadNames;
    }

    public void setHasMoreReadNames(int hasMoreReadNames) {
        this.hasMoreReadNames = hasMoreReadNames;
    }
}
