/*
 * Describes one patrol member: ids, name, sno, telephone, int isAdmin and isPatrol values, and the
 * teams the member belongs to as PatrolTeamVosBean entries, building on BaseCheckModel.
 * writeToParcel sends the five strings, the two ints and then the team list, and the protected
 * constructor reads them back in exactly that order, so a new field must go at the same position
 * in both. The class defines no equals or hashCode of its own.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolPersonModel extends BaseCheckModel {

    private String patrolUserId;
    private String userId;
    private String userName;
    private String sno;
    private String telephone;
    private int isAdmin;

    private List<PatrolTeamVosBean> patrolTeamVos;
    private int isPatrol;

    public String getPatrolUserId() {
        return patrolUserId;
    }

    public void setPatrolUserId(String patrolUserId) {
        this.patrolUserId = patrolUserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSno() {
        return sno;
    }

    public void setSno(String sno) {
        this.sno = sno;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public int getIsPatrol() {
        return isPatrol;
    }

    public void setIsPatrol(int isPatrol) {
        this.isPatrol = isPatrol;
    }

    public List<PatrolTeamVosBean> getPatrolTeamVos() {
        return patrolTeamVos;
    }

    public void setPatrolTeamVos(List<PatrolTeamVosBean> patrolTeamVos) {
        this.patrolTeamVos = patrolTeamVos;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patrolUserId);
        dest.writeString(this.userId);
        dest.writeString(this.userName);
        dest.writeString(this.sno);
        dest.writeString(this.telephone);
        dest.writeInt(this.isAdmin);
        dest.writeInt(this.isPatrol);
        // The team entries are not Parcelable; writeList passes each through Parcel.writeValue,
        // which falls back to Java serialization for these Serializable beans.
        dest.writeList(this.patrolTeamVos);
    }

    public PatrolPersonModel() {
    }

    protected PatrolPersonModel(Parcel in) {
        this.patrolUserId = in.readString();
        this.userId = in.readString();
        this.userName = in.readString();
        this.sno = in.readString();
        this.telephone = in.readString();
        this.isAdmin = in.readInt();
        this.isPatrol = in.readInt();
        // Reading into a fresh ArrayList turns a team list written as null into an empty list
        // rather than null.
        this.patrolTeamVos = new ArrayList<PatrolTeamVosBean>();
        in.readList(this.patrolTeamVos, PatrolTeamVosBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PatrolPersonModel> CREATOR = new Parcelable.Creator<PatrolPersonModel>() {
        @Override
        public PatrolPersonModel createFromParcel(Parcel source) {
            return new PatrolPersonModel(source);
        }

        @Override
        public PatrolPersonModel[] newArray(int size) {
            return new PatrolPersonModel[size];
        }
    };

    /**
     * Only Serializable, not Parcelable, which is why the enclosing class uses writeList and
     * readList for it rather than the typed list calls, which accept only Parcelable elements.
     */
    public static class PatrolTeamVosBean implements Serializable{
        private String patrolTeamId;
        private String teamName;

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
    }
}
