/*
 * A Serializable pair of a numeric live-room status code and its text label. Both values are set
 * in the constructor and can be changed later through the setters.
 */
package com.velrizo.cxedu.teacher.enity.live;

import java.io.Serializable;

public class LiveRoomStatus implements Serializable {

    private int status;
    private String statusChs;

    public LiveRoomStatus(int status, String statusChs) {
        this.status = status;
        this.statusChs = statusChs;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusChs() {
        return statusChs;
    }

    public void setStatusChs(String statusChs) {
        this.statusChs = statusChs;
    }
}
