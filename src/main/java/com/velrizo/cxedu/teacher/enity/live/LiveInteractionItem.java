/*
 * Mutable record of one interaction row: the sender's id, name and avatar, the text, and two flags
 * that tell a room notice from chat and a leave from a join. Callers fill it through setters, and
 * only the name, text and notice flag have getters.
 */
package com.velrizo.cxedu.teacher.enity.live;

import java.io.Serializable;

/**
 * One line of the live room's interaction list: a chat message, or a notice that someone joined
 * or left the room (liveInteractionNotice).
 */
public class LiveInteractionItem implements Serializable {

    private String userId;
    private String userName;
    private String avatar;
    private String content;
    /**
     * True marks a left-room notice; false, the default, reads as a join when the notice flag is
     * set.
     */
    private boolean leaveRoom;
    private boolean liveInteractionNotice;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setLeaveRoom(boolean leaveRoom) {
        this.leaveRoom = leaveRoom;
    }

    public boolean isLiveInteractionNotice() {
        return liveInteractionNotice;
    }

    public void setLiveInteractionNotice(boolean liveInteractionNotice) {
        this.liveInteractionNotice = liveInteractionNotice;
    }
}
