package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;
import java.util.List;

/**
 * A patrol task. Travels in Intents as a Serializable extra, so the lists it holds must be
 * Serializable too (PatrolPlaceModel is, through BaseCheckModel).
 */
public class PatrolTaskModel implements Serializable {

    private String patrolTaskId;
    private String taskName;
    private String content;
    private String beginDate;
    private String endDate;
    private String createTime;
    private String createUserName;
    /**
     * Comma separated days of the week, e.g. "1,2,3,4,5,6,7".
     */
    private String weeksStr;
    /**
     * Number of days the task covers.
     */
    private int periodDate;
    /**
     * Number of those days already done.
     */
    private int process;
    private int todayStatus;
    private List<PatrolPlaceModel> patrolLocationVoList;
    private List<PatrolTaskTeamTime> patrolTaskTeamTimeDtoList;

    public String getPatrolTaskId() {
        return patrolTaskId;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getContent() {
        return content;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateUserName() {
        return createUserName;
    }

    public String getWeeksStr() {
        return weeksStr;
    }

    public int getPeriodDate() {
        return periodDate;
    }

    public int getProcess() {
        return process;
    }

    public int getTodayStatus() {
        return todayStatus;
    }

    public List<PatrolPlaceModel> getPatrolLocationVoList() {
        return patrolLocationVoList;
    }

    public List<PatrolTaskTeamTime> getPatrolTaskTeamTimeDtoList() {
        return patrolTaskTeamTimeDtoList;
    }
}
