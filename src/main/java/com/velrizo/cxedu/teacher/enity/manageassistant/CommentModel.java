/*
 * Template row for the comment list that is also Parcelable, so it can travel in Bundles and
 * Intents. It extends BaseCheckModel for the selection flag isChecked. writeToParcel and the
 * Parcel constructor copy the same nine values in the same order, so a template keeps its
 * selection and its add-entry flag across the trip.
 */
package com.velrizo.cxedu.teacher.enity.manageassistant;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * A comment template (name, cover and score). The list also holds one "add" entry (addModel)
 * that opens the template editor.
 */
public class CommentModel extends BaseCheckModel {

    private String id;
    private String name;
    private String coverUrl;
    private String schoolId;
    private String gradeClassId;
    /**
     * 0 = praise, 1 = deduction (negative score).
     */
    private int type;
    private int score;
    private boolean addModel;

    /**
     * Public no-argument constructor for building templates in code, such as the add entry; the
     * protected Parcel constructor is reached through CREATOR.
     */
    public CommentModel() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getSchoolId() {
        return schoolId;
    }

    public void setSchoolId(String schoolId) {
        this.schoolId = schoolId;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isAddModel() {
        return addModel;
    }

    public void setAddModel(boolean addModel) {
        this.addModel = addModel;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order here is the wire format: isChecked, five strings, type, score, addModel. A new
        // field must be added at the same place here and in the Parcel constructor, or every later
        // read shifts.
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.coverUrl);
        dest.writeString(this.schoolId);
        dest.writeString(this.gradeClassId);
        dest.writeInt(this.type);
        dest.writeInt(this.score);
        dest.writeByte(this.addModel ? (byte) 1 : (byte) 0);
    }

    protected CommentModel(Parcel in) {
        // Booleans travel as one byte, 1 or 0, and any nonzero byte reads back as true.
        this.isChecked = in.readByte() != 0;
        this.id = in.readString();
        this.name = in.readString();
        this.coverUrl = in.readString();
        this.schoolId = in.readString();
        this.gradeClassId = in.readString();
        this.type = in.readInt();
        this.score = in.readInt();
        this.addModel = in.readByte() != 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild CommentModel objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<CommentModel> CREATOR = new Parcelable.Creator<CommentModel>() {
        @Override
        public CommentModel createFromParcel(Parcel source) {
            return new CommentModel(source);
        }

        @Override
        public CommentModel[] newArray(int size) {
            return new CommentModel[size];
        }
    };
}
