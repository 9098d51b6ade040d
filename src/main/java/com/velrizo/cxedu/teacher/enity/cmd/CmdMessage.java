/*
 * Holds one pushed message: id, title, content, time, a data id, an action string, two menu keys,
 * a forward type and URL, two picture ints and a list of DetailListBean key-value pairs. Every
 * member is a plain getter or setter, so callers decide what to do with msgAction, forwardType or
 * forwardUrl. DetailListBean holds extra data as string pairs rather than as named members.
 */
package com.velrizo.cxedu.teacher.enity.cmd;

import java.util.List;

/**
 * 透传消息 (首页 / 班级消息)
 */
public class CmdMessage {

    private String id;
    private String title;
    private String content;
    private String createTime;
    private String dataId;
    /**
     * Raw string with no fixed set of values in this class, so any text received is kept as is.
     */
    private String msgAction;
    private String belongMenuKey;
    private String forwardMenuKey;
    /**
     * forwardType, showPicture and pictureType are raw ints with no named constants here. Each
     * reads 0 when never set, and a caller cannot tell that from an explicit 0.
     */
    private int forwardType;
    /**
     * Stored independently, and nothing here checks it against forwardType or the menu keys.
     */
    private String forwardUrl;
    private int showPicture;
    private int pictureType;
    /**
     * Because this is a list, duplicate keys are possible, and which match a caller finds depends
     * on how it searches.
     */
    private List<DetailListBean> detailList;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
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

    public String getBelongMenuKey() {
        return belongMenuKey;
    }

    public void setBelongMenuKey(String belongMenuKey) {
        this.belongMenuKey = belongMenuKey;
    }

    public String getForwardMenuKey() {
        return forwardMenuKey;
    }

    public void setForwardMenuKey(String forwardMenuKey) {
        this.forwardMenuKey = forwardMenuKey;
    }

    public int getForwardType() {
        return forwardType;
    }

    public void setForwardType(int forwardType) {
        this.forwardType = forwardType;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public int getShowPicture() {
        return showPicture;
    }

    public void setShowPicture(int showPicture) {
        this.showPicture = showPicture;
    }

    public int getPictureType() {
        return pictureType;
    }

    public void setPictureType(int pictureType) {
        this.pictureType = pictureType;
    }

    public List<DetailListBean> getDetailList() {
        return detailList;
    }

    public void setDetailList(List<DetailListBean> detailList) {
        this.detailList = detailList;
    }

    /**
     * Static nested bean holding one string key and one string value, either of which may be null.
     */
    public static class DetailListBean {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
