/*
 * Describes one patrol location: id, name, an int serialNum and the PatrolItemModel notes checked
 * there, building on BaseCheckModel. Equality follows a two-way rule, id when both sides have one
 * and name otherwise, and hashCode is a constant so it cannot disagree with that rule. Parceling
 * writes id, name, serialNum and the notes list in that order, and the constructor reads them in
 * the same order.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.util.List;

public class PatrolPlaceModel extends BaseCheckModel {

    private String patrolLocationId;
    private String locationName;
    private int serialNum;
    private List<PatrolItemModel> patrolNotesVoList;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PatrolPlaceModel that = (PatrolPlaceModel) o;

        // Compare by id when both have one, otherwise by name
        if (!TextUtils.isEmpty(patrolLocationId) && !TextUtils.isEmpty(that.patrolLocationId)) {
            // TextUtils.isEmpty treats null and "" alike, so an empty id counts as missing.
            // Example: ids "L1" and "L2" take this branch and differ even when the names match,
            // while id "L1" against no id falls to the name comparison, where "Gate" and "Gate"
            // are equal.
            return patrolLocationId.equals(that.patrolLocationId);
        } else {
            return TextUtils.equals(locationName, that.locationName);
        }
    }

    /**
     * A constant hash puts every instance in the same bucket of a HashMap or HashSet, so lookups
     * there compare against the stored places one by one through equals.
     */
    @Override
    public int hashCode() {
        // equals may match by id or by name, so no single field gives a hash that agrees with it
        return 1;
    }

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

    public int getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(int serialNum) {
        this.serialNum = serialNum;
    }

    public List<PatrolItemModel> getPatrolNotesVoList() {
        return patrolNotesVoList;
    }

    public void setPatrolNotesVoList(List<PatrolItemModel> patrolNotesVoList) {
        this.patrolNotesVoList = patrolNotesVoList;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patrolLocationId);
        dest.writeString(this.locationName);
        dest.writeInt(this.serialNum);
        dest.writeTypedList(this.patrolNotesVoList);
    }

    public PatrolPlaceModel() {
    }

    protected PatrolPlaceModel(Parcel in) {
        this.patrolLocationId = in.readString();
        this.locationName = in.readString();
        this.serialNum = in.readInt();
        // Notes are rebuilt through PatrolItemModel.CREATOR, and a list written as null comes back
        // as null.
        this.patrolNotesVoList = in.createTypedArrayList(PatrolItemModel.CREATOR);
    }

    public static final Parcelable.Creator<PatrolPlaceModel> CREATOR = new Parcelable.Creator<PatrolPlaceModel>() {
        @Override
        public PatrolPlaceModel createFromParcel(Parcel source) {
            return new PatrolPlaceModel(source);
        }

        @Override
        public PatrolPlaceModel[] newArray(int size) {
            return new PatrolPlaceModel[size];
        }
    };
}
