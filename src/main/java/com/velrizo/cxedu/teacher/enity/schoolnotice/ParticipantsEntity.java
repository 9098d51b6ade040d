/*
 * Splits the participants of an event into two lists read from JSON keys named true and false.
 * Gson maps them through the SerializedName annotations, since true and false are Java literals
 * and can't be field names. Each entry carries one teacher's read and sign-in state.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * des:参与人员信息实体
 */
public class ParticipantsEntity implements Serializable {


    /**
     * true : [{"id":"xxx","type":0,"meetingId":"xxx","qrCode":"xxx","msgRead":false,"msgReadTime":"2018-07-01 12:30:00","signIn":true,"signInTime":"2018-07-01 12:30:00","teacherId":"xxx","teacherName":"xxx"}]
     * false : []
     */

    @SerializedName("true")
    public List<Participants> trueBeanList;
    @SerializedName("false")
    public List<Participants> falseBeanList;

    /**
     * meetingId or staffActivityId ties an entry to its event, and msgRead, msgReadTime, signIn
     * and signInTime hold that teacher's status for it.
     */
    public static class Participants implements Serializable {
        /**
         * id : xxx
         * type : 0
         * meetingId : xxx
         * qrCode : xxx
         * msgRead : false
         * msgReadTime : 2018-07-01 12:30:00
         * signIn : true
         * signInTime : 2018-07-01 12:30:00
         * teacherId : xxx
         * teacherName : xxx
         */

        public String id;
        public int type;
        public String meetingId;
        public String qrCode;
        public boolean msgRead;
        public String msgReadTime;
        public boolean signIn;
        public String signInTime;
        public String teacherId;
        public String teacherName;
        public String staffActivityId;
    }
}
