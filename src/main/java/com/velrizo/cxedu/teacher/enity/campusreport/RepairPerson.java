/*
 * Describes one repair worker as a checkable list item that can be passed between Android
 * components in a Parcel, holding a current task count, an id, a name and a telephone.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import android.os.Parcel;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class RepairPerson extends BaseCheckModel {

    private int currTasks;
    private String id;
    private String name;
    private String telephone;

    public int getCurrTasks() {
        return currTasks;
    }

    public void setCurrTasks(int currTasks) {
        this.currTasks = currTasks;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.currTasks);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.telephone);
    }

    public RepairPerson() {
    }

    protected RepairPerson(Parcel in) {
        this.currTasks = in.readInt();
        this.id = in.readString();
        this.name = in.readString();
        this.telephone = in.readString();
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel and to allocate
     * typed arrays of them.
     */
    public static final Creator<RepairPerson> CREATOR = new Creator<RepairPerson>() {
        @Override
        public RepairPerson createFromParcel(Parcel source) {
            return new RepairPerson(source);
        }

        @Override
        public RepairPerson[] newArray(int size) {
            return new RepairPerson[size];
        }
    };
}
