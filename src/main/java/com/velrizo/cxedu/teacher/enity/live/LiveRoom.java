package com.velrizo.cxedu.teacher.enity.live;

import java.io.Serializable;

/**
 * A live channel. Travels in Intents and fragment arguments as a Serializable.
 */
public class LiveRoom implements Serializable {

    private String channelName;
    private String easemobRoomId;
    private String firstClassId;
    private String netEaseCid;
    private String rtmpPullUrl;
    private LiveRoomStatus liveRoomStatus;

    public String getChannelName() {
        return channelName;
    }

    public String getEasemobRoomId() {
        return easemobRoomId;
    }

    public String getFirstClassId() {
        return firstClassId;
    }

    public String getNetEaseCid() {
        return netEaseCid;
    }

    public String getRtmpPullUrl() {
        return rtmpPullUrl;
    }

    public LiveRoomStatus getLiveRoomStatus() {
        return liveRoomStatus;
    }

    /**
     * Takes the room status as the list screen builds it (the top-level
     * {@link com.velrizo.cxedu.teacher.enity.live.LiveRoomStatus}); it is kept as this room's own
     * {@link LiveRoomStatus}, which is the same status with the same two values.
     */
    public void setLiveRoomStatus(com.velrizo.cxedu.teacher.enity.live.LiveRoomStatus liveRoomStatus) {
        if (liveRoomStatus == null || liveRoomStatus instanceof LiveRoomStatus) {
            this.liveRoomStatus = (LiveRoomStatus) liveRoomStatus;
        } else {
            this.liveRoomStatus = new LiveRoomStatus(liveRoomStatus.getStatus(), liveRoomStatus.getStatusChs());
        }
    }

    /**
     * The room's status (1 = live) as read from the server's "liveRoomStatus" object. It is the
     * top-level {@link com.velrizo.cxedu.teacher.enity.live.LiveRoomStatus}, named here as the room's
     * nested type.
     */
    public static class LiveRoomStatus extends com.velrizo.cxedu.teacher.enity.live.LiveRoomStatus {

        public LiveRoomStatus(int status, String statusChs) {
            super(status, statusChs);
        }
    }
}
