/*
 * Models patrol history for one location: its id and name and, for each team time slot there, a
 * PatrolTaskTeamTimeVoListBean carrying the slot's times, an int result and the
 * PatrolTaskHistoryVoListBean entries under it. Both levels are Parcelable, so the whole tree can
 * be put in an Intent or Bundle. The outer object writes its list with writeList, which tags each
 * element with its class, and the nested bean does the same for its own list. Each Parcel
 * constructor reads fields back in the order its writeToParcel wrote them.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolHistoryPlaceTimeDetail implements Parcelable {

    private String patrolLocationId;
    private String locationName;

    private List<PatrolTaskTeamTimeVoListBean> patrolTaskTeamTimeVoList;

    public String getPatrolLocationId() {
        return patrolLocationId;
    }

    public void setPatrolLocationId(String patrolLocationId) {
        this.patrolLocationId = patrolLocationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public List<PatrolTaskTeamTimeVoListBean> getPatrolTaskTeamTimeVoList() {
        return patrolTaskTeamTimeVoList;
    }

    public void setPatrolTaskTeamTimeVoList(List<PatrolTaskTeamTimeVoListBean> patrolTaskTeamTimeVoList) {
        this.patrolTaskTeamTimeVoList = patrolTaskTeamTimeVoList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patrolLocationId);
        dest.writeString(this.locationName);
        // writeList sends each element through Parcel.writeValue, which for a Parcelable stores
        // its class name before its data; a null list becomes a count of -1.
        dest.writeList(this.patrolTaskTeamTimeVoList);
    }

    public PatrolHistoryPlaceTimeDetail() {
    }

    protected PatrolHistoryPlaceTimeDetail(Parcel in) {
        this.patrolLocationId = in.readString();
        this.locationName = in.readString();
        // Starting from a fresh ArrayList gives readList a list to fill; when the stored count is
        // -1 nothing is added, so a list written as null is read back as an empty list, not null.
        this.patrolTaskTeamTimeVoList = new ArrayList<PatrolTaskTeamTimeVoListBean>();
        // The class loader lets Parcel find PatrolTaskTeamTimeVoListBean and its CREATOR from the
        // stored class name.
        in.readList(this.patrolTaskTeamTimeVoList, PatrolTaskTeamTimeVoListBean.class.getClassLoader());
    }

    public static final Parcelable.Creator<PatrolHistoryPlaceTimeDetail> CREATOR = new Parcelable.Creator<PatrolHistoryPlaceTimeDetail>() {
        @Override
        public PatrolHistoryPlaceTimeDetail createFromParcel(Parcel source) {
            return new PatrolHistoryPlaceTimeDetail(source);
        }

        @Override
        public PatrolHistoryPlaceTimeDetail[] newArray(int size) {
            return new PatrolHistoryPlaceTimeDetail[size];
        }
    };

    /**
     * One team time slot at the location; it is both Serializable and Parcelable, and its public
     * static CREATOR is what Parcel looks up when the outer list is read back.
     */
    public static class PatrolTaskTeamTimeVoListBean implements Serializable, Parcelable {
        private String patrolTaskTeamTimeId;
        private String patrolTeamId;
        private String teamName;
        private String beginTime;
        private String endTime;
        private String checkTime;
        private int result;
        private List<PatrolTaskHistoryVoListBean> patrolTaskHistroyVoList;

        public String getPatrolTaskTeamTimeId() {
            return patrolTaskTeamTimeId;
        }

        public void setPatrolTaskTeamTimeId(String patrolTaskTeamTimeId) {
            this.patrolTaskTeamTimeId = patrolTaskTeamTimeId;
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

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getCheckTime() {
            return checkTime;
        }

        public void setCheckTime(String checkTime) {
            this.checkTime = checkTime;
        }

        public int getResult() {
            return result;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public List<PatrolTaskHistoryVoListBean> getPatrolTaskHistroyVoList() {
            return patrolTaskHistroyVoList;
        }

        public void setPatrolTaskHistroyVoList(List<PatrolTaskHistoryVoListBean> patrolTaskHistroyVoList) {
            this.patrolTaskHistroyVoList = patrolTaskHistroyVoList;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.patrolTaskTeamTimeId);
            dest.writeString(this.patrolTeamId);
            dest.writeString(this.teamName);
            dest.writeString(this.beginTime);
            dest.writeString(this.endTime);
            dest.writeString(this.checkTime);
            dest.writeInt(this.result);
            // Each history entry goes through Parcel.writeValue, so it must be a type that method
            // can write, such as a Parcelable or Serializable, or writing throws.
            dest.writeList(this.patrolTaskHistroyVoList);
        }

        public PatrolTaskTeamTimeVoListBean() {
        }

        protected PatrolTaskTeamTimeVoListBean(Parcel in) {
            this.patrolTaskTeamTimeId = in.readString();
            this.patrolTeamId = in.readString();
            this.teamName = in.readString();
            this.beginTime = in.readString();
            this.endTime = in.readString();
            this.checkTime = in.readString();
            this.result = in.readInt();
            this.patrolTaskHistroyVoList = new ArrayList<PatrolTaskHistoryVoListBean>();
            // As in the outer class, a history list written as null comes back as an empty
            // ArrayList, and the class loader resolves the stored element class names.
            in.readList(this.patrolTaskHistroyVoList, PatrolTaskHistoryVoListBean.class.getClassLoader());
        }

        public static final Parcelable.Creator<PatrolTaskTeamTimeVoListBean> CREATOR = new Parcelable.Creator<PatrolTaskTeamTimeVoListBean>() {
            @Override
            public PatrolTaskTeamTimeVoListBean createFromParcel(Parcel source) {
                return new PatrolTaskTeamTimeVoListBean(source);
            }

            @Override
            public PatrolTaskTeamTimeVoListBean[] newArray(int size) {
                return new PatrolTaskTeamTimeVoListBean[size];
            }
        };
    }
}
