/*
 * Holds a patrol team by id and name with its list of time slots, each slot a pair of begin and
 * end strings; all members are plain accessors.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;
import java.util.List;

/**
 * A patrol team of a task with the time slots it patrols in.
 */
public class PatrolTaskTeamTime implements Serializable {

    private String patrolTeamId;
    private String teamName;
    /**
     * The list is null unless set, and the getter returns the stored list itself, so callers that
     * edit it change this object.
     */
    private List<PatrolTaskTimeDtoListBean> patrolTaskTimeDtoList;

    public String getPatrolTeamId() {
        return patrolTeamId;
    }

    public void setPatrolTeamId(String patrolTeamId) {
        this.patrolTeamId = patrolTeamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public List<PatrolTaskTimeDtoListBean> getPatrolTaskTimeDtoList() {
        return patrolTaskTimeDtoList;
    }

    public void setPatrolTaskTimeDtoList(List<PatrolTaskTimeDtoListBean> patrolTaskTimeDtoList) {
        this.patrolTaskTimeDtoList = patrolTaskTimeDtoList;
    }

    /**
     * One time slot (HH:mm:ss). The end of the slot is named endDate by the server.
     */
    public static class PatrolTaskTimeDtoListBean implements Serializable {

        /**
         * Both times are strings, so nothing here checks their format or that the begin time comes
         * before the end.
         */
        private String beginTime;
        private String endDate;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }
    }
}
