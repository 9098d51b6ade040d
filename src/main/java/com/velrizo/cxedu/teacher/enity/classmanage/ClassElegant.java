/*
 * Holds one titled file, with its type, its url and two ids, as a checkable parcelable model whose
 * identity is its file url alone. equals and hashCode both look only at fileUrl, so hash sets,
 * list lookups and removals treat two items with the same url as one, whatever their title or
 * checked state.
 */
package com.velrizo.cxedu.teacher.enity.classmanage;

import android.os.Parcel;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

/**
 * 班级风采model
 */

public class ClassElegant extends BaseCheckModel {

    private String classStyleId;
    private String gradeClassId;
    private String title;
    private String fileType;
    private String fileUrl;


    public ClassElegant() {
    }

    public String getClassStyleId() {
        return classStyleId;
    }

    public void setClassStyleId(String classStyleId) {
        this.classStyleId = classStyleId;
    }

    public String getGradeClassId() {
        return gradeClassId;
    }

    public void setGradeClassId(String gradeClassId) {
        this.gradeClassId = gradeClassId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    /**
     * Writes the five strings in field order, and the Parcel constructor reads them back in the
     * same order; the checked flag is left out.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.classStyleId);
        dest.writeString(this.gradeClassId);
        dest.writeString(this.title);
        dest.writeString(this.fileType);
        dest.writeString(this.fileUrl);
    }

    protected ClassElegant(Parcel in) {
        this.classStyleId = in.readString();
        this.gradeClassId = in.readString();
        this.title = in.readString();
        this.fileType = in.readString();
        this.fileUrl = in.readString();
    }

    public static final Creator<ClassElegant> CREATOR = new Creator<ClassElegant>() {
        @Override
        public ClassElegant createFromParcel(Parcel source) {
            return new ClassElegant(source);
        }

        @Override
        public ClassElegant[] newArray(int size) {
            return new ClassElegant[size];
        }
    };

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ClassElegant other = (ClassElegant) obj;
        // Two items match when both urls are null or both are equal strings. Title, ids, file type
        // and checked state are ignored, and the getClass test keeps subclasses from matching.
        return this.fileUrl == null ? other.fileUrl == null : this.fileUrl.equals(other.fileUrl);
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Uses the same single field as equals so that equal items share a hash; a null url gives
        // 31 * 1 + 0 = 31.
        result = prime * result
                + ((fileUrl == null) ? 0 : fileUrl.hashCode());
        return result;
    }

}
