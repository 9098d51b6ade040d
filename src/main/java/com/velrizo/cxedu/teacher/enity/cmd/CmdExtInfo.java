/*
 * Holds one command message record with its content, a data id, an action, two long timestamps, a
 * start time string, a read flag, group and message ids, a cmd user id and three menu or tab keys.
 * CmdLocalInfo keeps lists of these and counts the ones whose read flag is false. Every method
 * here only reads or writes one field.
 */
package com.velrizo.cxedu.teacher.enity.cmd;

public class CmdExtInfo {

    private String content;
    private String dataId;

    private String msgAction;
    /**
     * localTime and msgTime are raw longs with no unit fixed in this class, while startTime is
     * kept as a String, so comparing them needs a conversion.
     */
    private long localTime;

    private long msgTime;
    /**
     * Defaults to false, so a new record counts as unread in CmdLocalInfo.getUnReadCount until
     * setRead(true) is called.
     */
    private boolean isRead;
    private String easemobGroupId;
    private String easemobMsgId;
    private String cmdUserId;

    private String startTime;

    private String messageTab;
    private String belongMenuKey;
    private String actionMenuKey;

    public String getBelongMenuKey() {
        return belongMenuKey;
    }

    public void setBelongMenuKey(String belongMenuKey) {
        this.belongMenuKey = belongMenuKey;
    }

    public String getActionMenuKey() {
        return actionMenuKey;
    }

    public void setActionMenuKey(String actionMenuKey) {
        this.actionMenuKey = actionMenuKey;
    }

    public String getMessageTab() {
        return messageTab;
    }

    /**
     * The parameter is named tabIndex, but the value is stored as messageTab.
     */
    public void setMessageTab(String tabIndex) {
        this.messageTab = tabIndex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public String getMsgAction() {
        return msgAction;
    }

    public void setMsgAction(String msgAction) {
        this.msgAction = msgAction;
    }

    public long getLocalTime() {
        return localTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    /**
     * 此消息属于哪个分组
     */

    public String getEasemobGroupId() {
        return easemobGroupId;
    }

    public void setEasemobGroupId(String easemobGroupId) {
        this.easemobGroupId = easemobGroupId;
    }

    /**
     * 此消息的ID
     */

    public String getEasemobMsgId() {
        return easemobMsgId;
    }

    public void setEasemobMsgId(String easemobMsgId) {
        this.easemobMsgId = easemobMsgId;
    }

    public String getCmdUserId() {
        return cmdUserId;
    }

    public void setCmdUserId(String cmdUserId) {
        this.cmdUserId = cmdUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
