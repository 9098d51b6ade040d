/*
 * Represents one patrol note, an id and its text content, on top of BaseCheckModel, and makes it
 * Parcelable by writing the id then the content and reading them back in that order. Equality
 * needs both id and content to match, while the hash looks only at the id.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

public class PatrolItemModel extends BaseCheckModel {

    private String patrolNotesId;
    private String content;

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

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        PatrolItemModel that = (PatrolItemModel) o;

        // Both fields must match, with null equal to null; for example id "n1" with content "a"
        // and id "n1" with content "b" are not equal.
        return (patrolNotesId == null ? that.patrolNotesId == null : patrolNotesId.equals(that.patrolNotesId))
                && (content == null ? that.getContent() == null : content.equals(that.getContent()));
    }

    @Override
    public int hashCode() {
        int result = 1;

        final int multiplier = 31;
        // Hashing the id alone still agrees with equals, because objects equal by id and content
        // always share the id; notes with the same id but different content simply share a hash.
        result = multiplier * result + (patrolNotesId == null ? 0 : patrolNotesId.hashCode());

        return result;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.patrolNotesId);
        dest.writeString(this.content);
    }

    public PatrolItemModel() {
    }

    protected PatrolItemModel(Parcel in) {
        this.patrolNotesId = in.readString();
        this.content = in.readString();
    }

    public static final Parcelable.Creator<PatrolItemModel> CREATOR = new Parcelable.Creator<PatrolItemModel>() {
        @Override
        public PatrolItemModel createFromParcel(Parcel source) {
            return new PatrolItemModel(source);
        }

        @Override
        public PatrolItemModel[] newArray(int size) {
            return new PatrolItemModel[size];
        }
    };
}
