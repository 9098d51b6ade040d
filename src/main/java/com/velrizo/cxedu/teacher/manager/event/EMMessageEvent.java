/*
 * Carries one chat message notification: a MessageType plus either one EMMessage with an untyped
 * change payload, or a list of EMMessages, depending on the constructor used. Fields that the
 * chosen constructor does not set stay null, so readers pick which fields to read by message type.
 */
package com.velrizo.cxedu.teacher.manager.event;

import com.hyphenate.chat.EMMessage;

import java.io.Serializable;
import java.util.List;

public class EMMessageEvent implements Serializable {

    private MessageType messageType;
    /**
     * Untyped payload set only by the single-message constructor or setChange; callers must know
     * its runtime type to use it.
     */
    private Object change;
    private EMMessage emMessage;
    /**
     * Set only by the list constructor or its setter; it stays null for single-message events.
     */
    private List<EMMessage> emMessageList;

    public EMMessageEvent(MessageType messageType) {
        this.messageType = messageType;
    }

    public EMMessageEvent(MessageType messageType, EMMessage emMessage, Object change) {
        this.messageType = messageType;
        this.emMessage = emMessage;
        this.change = change;
    }

    public EMMessageEvent(MessageType messageType, List<EMMessage> emMessageList) {
        this.messageType = messageType;
        this.emMessageList = emMessageList;
    }

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public EMMessage getEmMessage() {
        return emMessage;
    }

    public void setEmMessage(EMMessage emMessage) {
        this.emMessage = emMessage;
    }

    public List<EMMessage> getEmMessageList() {
        return emMessageList;
    }

    public void setEmMessageList(List<EMMessage> emMessageList) {
        this.emMessageList = emMessageList;
    }

    public Object getChange() {
        return change;
    }

    public void setChange(Object change) {
        this.change = change;
    }

    /**
     * 消息类型
     */
    public enum MessageType {
        /**
         * 普通消息
         */
        NORMAL_MESSAGE,
        /**
         * 命令消息
         */
        CMD_MESSAGE,
        /**
         * 消息已读回执
         */
        MESSAGE_READ,
        /**
         * 发送的消息送达客户端回调，此回调表示消息已经到达对方客户端
         */
        MESSAGE_DELIVERED,
        /**
         * 收到消息撤回回调
         */
        MESSAGE_RECALLED,
        MESSAGE_CHANGED,
        /**
         * 消息撤回更新
         */
        MESSAGE_RECALLED_UPDATE

    }


}
