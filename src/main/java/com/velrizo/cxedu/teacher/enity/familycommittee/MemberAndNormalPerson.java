/*
 * Holds one parent's id, name and type with its own checked flag instead of BaseCheckModel's,
 * gives the name to BaseIndexPinyinBean through getTarget, and moves as a Parcelable. equals and
 * hashCode use only id, so a checked copy and an unchecked copy of the same parent are equal.
 */
package com.velrizo.cxedu.teacher.enity.familycommittee;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * A parent of the class, a committee member (type) or not, indexed by name. Checkable in the
 * member picker and passed back as a Parcelable.
 */
public class MemberAndNormalPerson extends BaseIndexPinyinBean implements Parcelable {

    private String id;
    private String parentName;
    private int type;
    /**
     * Separate from the checked state of the other checkable models, and unlike them it is written
     * to the Parcel last, not first.
     */
    private boolean checked;

    public MemberAndNormalPerson() {
    }

    public String getId() {
        return id;
    }

    public String getParentName() {
        return parentName;
    }

    public int getType() {
        return type;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public String getTarget() {
        return parentName;
    }

    /**
     * Same person when the ids match; the picker relies on it to preselect people passed in.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MemberAndNormalPerson that = (MemberAndNormalPerson) o;
        // Null ids are equal to each other, so two entries that both lack an id count as one
        // person.
        return id == null ? that.id == null : id.equals(that.id);
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, name, type, checked flag. The Parcel constructor must read in the same
        // order, or the int and the byte land in the wrong fields.
        dest.writeString(this.id);
        dest.writeString(this.parentName);
        dest.writeInt(this.type);
        dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
    }

    protected MemberAndNormalPerson(Parcel in) {
        this.id = in.readString();
        this.parentName = in.readString();
        this.type = in.readInt();
        this.checked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MemberAndNormalPerson> CREATOR = new Parcelable.Creator<MemberAndNormalPerson>() {
        @Override
        public MemberAndNormalPerson createFromParcel(Parcel source) {
            return new MemberAndNormalPerson(source);
        }

        @Override
        public MemberAndNormalPerson[] newArray(int size) {
            return new MemberAndNormalPerson[size];
        }
    };
}
