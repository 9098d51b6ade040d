/*
 * Holds one parent's id, user type, name, avatar and phone, plus the checked state from
 * BaseCheckModel, and moves between screens as a Parcelable. Identity rests on id alone through
 * equals and hashCode, so lists and sets treat two instances with the same id as one person,
 * whatever their names or checked state. writeToParcel and the Parcel constructor must keep the
 * same field order.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * A parent who can be put in charge of a committee task or a payment. Travels as a Parcelable.
 */
public class FamilyCommitteePerson extends BaseCheckModel {

    /**
     * The parent's user id.
     */
    private String id;
    private int userType;
    private String userName;
    private String headerImage;
    private String telephone;

    public FamilyCommitteePerson() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setHeaderImage(String headerImage) {
        this.headerImage = headerImage;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    /**
     * Two persons are the same parent when their ids match; the chooser relies on it to
     * preselect people passed back in.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // getClass is used rather than instanceof, so an instance of a subclass never equals a
        // plain FamilyCommitteePerson, even when the ids match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        FamilyCommitteePerson that = (FamilyCommitteePerson) o;
        // Only id counts: two persons with id "7" match even if one is checked and the other is
        // not. Two null ids also match.
        return id == null ? that.id == null : id.equals(that.id);
    }

    @Override
    public int hashCode() {
        // Built from id alone so that it agrees with equals; a null id hashes to 0.
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeInt(this.userType);
        dest.writeString(this.userName);
        dest.writeString(this.headerImage);
        dest.writeString(this.telephone);
    }

    protected FamilyCommitteePerson(Parcel in) {
        // Reads in the order writeToParcel writes; any mismatch would shift every later read into
        // the wrong field.
        this.isChecked = in.readByte() != 0;
        this.id = in.readString();
        this.userType = in.readInt();
        this.userName = in.readString();
        this.headerImage = in.readString();
        this.telephone = in.readString();
    }

    public static final Parcelable.Creator<FamilyCommitteePerson> CREATOR = new Parcelable.Creator<FamilyCommitteePerson>() {
        @Override
        public FamilyCommitteePerson createFromParcel(Parcel source) {
            return new FamilyCommitteePerson(source);
        }

        @Override
        public FamilyCommitteePerson[] newArray(int size) {
            return new FamilyCommitteePerson[size];
        }
    };
}
