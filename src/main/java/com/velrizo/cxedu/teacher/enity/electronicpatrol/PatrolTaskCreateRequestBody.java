/*
 * Collects the fields of a new patrol task through setters only, with no getters or checks: its
 * name, content, begin and end dates, places, team time slots and week days.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;
import java.util.List;

/**
 * Body of the create-patrol-task request.
 */
public class PatrolTaskCreateRequestBody implements Serializable {

    private String taskName;
    private String content;
    private String beginDate;
    private String endDate;
    /**
     * Because the class is Serializable, the objects in these two lists must also be Serializable
     * for the whole body to serialize.
     */
    private List<PatrolPlaceModel> patrolLocationDtoList;
    private List<PatrolTaskTeamTime> patrolTaskTeamTime;
    /**
     * Days of the week the task runs on.
     */
    private List<Integer> weeks;

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setBeginDate(String beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setPatrolLocationDtoList(List<PatrolPlaceModel> patrolLocationDtoList) {
        this.patrolLocationDtoList = patrolLocationDtoList;
    }

    public void setPatrolTaskTeamTime(List<PatrolTaskTeamTime> patrolTaskTeamTime) {
        this.patrolTaskTeamTime = patrolTaskTeamTime;
    }

    /**
     * Stores the caller's list as given; duplicates and out-of-range day numbers are not filtered
     * here.
     */
    public void setWeeks(List<Integer> weeks) {
        this.weeks = weeks;
    }
}
