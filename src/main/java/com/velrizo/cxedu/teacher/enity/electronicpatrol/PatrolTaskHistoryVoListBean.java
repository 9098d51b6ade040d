/*
 * Holds one patrol history entry (checkUrl, patrolNotesId, content, an int status, a remark, a
 * list of strings in patrolUrls and a list of repair entries) and carries it between Android
 * components through a Parcel. Equality and hashing depend only on patrolNotesId, so two entries
 * with the same id match even when their other fields differ. writeToParcel and the Parcel
 * constructor must handle the fields in the same order. CREATOR is what Android calls to rebuild
 * an instance from that stream.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class PatrolTaskHistoryVoListBean implements Parcelable {
    private String checkUrl;
    private String patrolNotesId;
    private String content;
    private int status;
    private String remark;
    private List<String> patrolUrls;
    /**
     * Written with Parcel.writeList, so each element must be a type Parcel can write as a value,
     * such as Parcelable or Serializable, or writing fails at runtime.
     */
    private List<PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean> repairList;

    public String getCheckUrl() {
        return checkUrl;
    }

    public void setCheckUrl(String checkUrl) {
        this.checkUrl = checkUrl;
    }

    public String getPatrolNotesId() {
        return patrolNotesId;
    }

    public void setPatrolNotesId(String patrolNotesId) {
        this.patrolNotesId = patrolNotesId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public List<String> getPatrolUrls() {
        return patrolUrls;
    }

    public void setPatrolUrls(List<String> patrolUrls) {
        this.patrolUrls = patrolUrls;
    }

    public List<PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean> getRepairList() {
        return repairList;
    }

    public void setRepairList(List<PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean> repairList) {
        this.repairList = repairList;
    }

    /**
     * Checks identity first, then an exact class match, so a subclass instance never equals this
     * class. It then compares only patrolNotesId; two beans with id "a" but different content are
     * equal.
     */
    @Override
    public boolean equals(Object object) {
        if(this == object){
            return true;
        }

        if(object == null || getClass() != object.getClass()){
            return false;
        }

        PatrolTaskHistoryVoListBean patrolTaskHistoryVoListBean = (PatrolTaskHistoryVoListBean)object;
        // Two null ids count as equal, and a null id never equals a non-null one.
        if (this.patrolNotesId == null) {
            return patrolTaskHistoryVoListBean.getPatrolNotesId() == null;
        }
        return this.patrolNotesId.equals(patrolTaskHistoryVoListBean.getPatrolNotesId());
    }

    /**
     * Uses the same single field as equals, so equal beans always hash alike in HashSet and
     * HashMap keys. A null id gives 31 * 1 + 0 = 31.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int hashCode = 1;
        hashCode = prime * hashCode + ((patrolNotesId == null) ? 0 : patrolNotesId.hashCode());
        return hashCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The seven fields are written in this exact order, and the Parcel constructor reads them back
     * in the same order; reordering either side shifts every later value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.checkUrl);
        parcel.writeString(this.patrolNotesId);
        parcel.writeString(this.content);
        parcel.writeInt(this.status);
        parcel.writeString(this.remark);
        parcel.writeStringList(this.patrolUrls);
        parcel.writeList(this.repairList);
    }

    /**
     * Leaves every reference field null and status 0; callers fill the bean through the setters.
     */
    public PatrolTaskHistoryVoListBean() {
    }

    protected PatrolTaskHistoryVoListBean(Parcel parcel) {
        this.checkUrl = parcel.readString();
        this.patrolNotesId = parcel.readString();
        this.content = parcel.readString();
        this.status = parcel.readInt();
        this.remark = parcel.readString();
        this.patrolUrls = parcel.createStringArrayList();
        // A new list is created before reading because readList appends into the list it is given
        // rather than returning one.
        this.repairList = new ArrayList<>();
        // The class loader of RepairListBean lets Parcel resolve the element class while it reads
        // the list back.
        parcel.readList(this.repairList, PatrolHistoryDetail.PatrolNoticeHistroyListBean.RepairListBean.class.getClassLoader());
    }

    /**
     * Android looks up this public static field, by its exact name, to unparcel instances.
     * newArray supplies correctly typed arrays for bulk reads.
     */
    public static final Creator<PatrolTaskHistoryVoListBean> CREATOR = new Creator<PatrolTaskHistoryVoListBean>() {
        @Override
        public PatrolTaskHistoryVoListBean createFromParcel(Parcel parcel) {
            return new PatrolTaskHistoryVoListBean(parcel);
        }

        @Override
        public PatrolTaskHistoryVoListBean[] newArray(int size) {
            return new PatrolTaskHistoryVoListBean[size];
        }
    };
}
