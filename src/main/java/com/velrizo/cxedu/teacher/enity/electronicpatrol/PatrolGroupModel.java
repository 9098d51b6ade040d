/*
 * Describes one patrol team: its id, name, int status and the PatrolPersonModel members, building
 * on BaseCheckModel. Identity rests on patrolTeamId alone, so equals and hashCode treat two
 * objects with the same id as the same team whatever their names, status or members. The
 * Parcelable pair writes id, name, status and then the member list, and the protected constructor
 * reads them in that same order.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.util.List;

public class PatrolGroupModel extends BaseCheckModel {
    private String patrolTeamId;
    private String teamName;

    private List<PatrolPersonModel> patrolUserVoList;
    private int status;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PatrolGroupModel that = (PatrolGroupModel) o;

        // Only patrolTeamId is compared, and two teams whose ids are both null count as equal.
        return patrolTeamId == null ? that.getPatrolTeamId() == null : patrolTeamId.equals(that.getPatrolTeamId());
    }

    @Override
    public int hashCode() {
        int result = 1;

        final int multiplier = 31;
        // Hashes only the field equals compares, so equal teams always share a hash; a null id
        // gives 31 * 1 + 0 = 31.
        result = multiplier * result + (patrolTeamId == null ? 0 : patrolTeamId.hashCode());

        return result;
    }

    public List<PatrolPersonModel> getPatrolUserVoList() {
        return patrolUserVoList;
    }

    public void setPatrolUserVoList(List<PatrolPersonModel> patrolUserVoList) {
        this.patrolUserVoList = patrolUserVoList;
    }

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

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patrolTeamId);
        dest.writeString(this.teamName);
        dest.writeInt(this.status);
        dest.writeTypedList(this.patrolUserVoList);
    }

    public PatrolGroupModel() {
    }

    protected PatrolGroupModel(Parcel in) {
        this.patrolTeamId = in.readString();
        this.teamName = in.readString();
        this.status = in.readInt();
        // Members are rebuilt through PatrolPersonModel.CREATOR, so that class's own write and
        // read order must match as well.
        this.patrolUserVoList = in.createTypedArrayList(PatrolPersonModel.CREATOR);
    }

    public static final Parcelable.Creator<PatrolGroupModel> CREATOR = new Parcelable.Creator<PatrolGroupModel>() {
        @Override
        public PatrolGroupModel createFromParcel(Parcel source) {
            return new PatrolGroupModel(source);
        }

        @Override
        public PatrolGroupModel[] newArray(int size) {
            return new PatrolGroupModel[size];
        }
    };
}
