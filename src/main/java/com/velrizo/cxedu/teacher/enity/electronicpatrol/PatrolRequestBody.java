/*
 * Serializable request payload for a patrol check at one location: the task, location and team
 * time slot ids, location name, check date, a long saveData and the note entries as
 * PatrolTaskHistoryVoListBean items. Unlike the other patrol models here it is Serializable only,
 * not Parcelable. Equality and the hash both rest on patrolLocationId alone, so two bodies for the
 * same location count as the same whatever their task, date or notes.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;
import java.util.List;

public class PatrolRequestBody implements Serializable {

    private String patrolTaskId;
    private String patrolLocationId;
    private String patrolTaskTeamTimeId;
    private String locationName;
    private String checkDate;
    private long saveData;
    private List<PatrolTaskHistoryVoListBean> patrolTaskNotesTimeDtoList;

    public String getPatrolTaskId() {
        return patrolTaskId;
    }

    public void setPatrolTaskId(String patrolTaskId) {
        this.patrolTaskId = patrolTaskId;
    }

    public String getPatrolLocationId() {
        return patrolLocationId;
    }

    public void setPatrolLocationId(String patrolLocationId) {
        this.patrolLocationId = patrolLocationId;
    }

    public String getPatrolTaskTeamTimeId() {
        return patrolTaskTeamTimeId;
    }

    public void setPatrolTaskTeamTimeId(String patrolTaskTeamTimeId) {
        this.patrolTaskTeamTimeId = patrolTaskTeamTimeId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public List<PatrolTaskHistoryVoListBean> getPatrolTaskNotesTimeDtoList() {
        return patrolTaskNotesTimeDtoList;
    }

    public void setPatrolTaskNotesTimeDtoList(List<PatrolTaskHistoryVoListBean> patrolTaskNotesTimeDtoList) {
        this.patrolTaskNotesTimeDtoList = patrolTaskNotesTimeDtoList;
    }

    public long getSaveData() {
        return saveData;
    }

    public void setSaveData(long saveData) {
        this.saveData = saveData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PatrolRequestBody that = (PatrolRequestBody) o;

        // Two bodies with null location ids are equal; a HashSet of bodies keeps one per location
        // id, the first one added.
        return patrolLocationId != null ? patrolLocationId.equals(that.getPatrolLocationId()) : that.getPatrolLocationId() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;

        final int multiplier = 31;
        // Hashes the same single field equals compares, so equal bodies always share a hash; a
        // null id gives 31 * 1 + 0 = 31.
        result = multiplier * result + (patrolLocationId == null ? 0 : patrolLocationId.hashCode());

        return result;
    }
}
