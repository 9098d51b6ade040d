/*
 * Describes one teacher and can be passed both as Serializable and as an Android Parcelable.
 * Parcel writes and reads go field by field in one fixed order.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * des:教师实体
 */
public class TeacherEntity implements Serializable,Parcelable {
    public String teacherId;//老师ID
    public String sno;//教师工号
    public String name;//老师姓名
    public String identityTag;//身份标识
    public String telephone;//手机号
    public String headerImage;//头像

    public TeacherEntity() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: teacherId, sno, name, identityTag,
     * telephone, headerImage. Reordering either side would shift values into the wrong fields.
     */
    protected TeacherEntity(Parcel in) {
        teacherId = in.readString();
        sno = in.readString();
        name = in.readString();
        identityTag = in.readString();
        telephone = in.readString();
        headerImage = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild single instances and arrays when unparcelling.
     */
    public static final Creator<TeacherEntity> CREATOR = new Creator<TeacherEntity>() {
        @Override
        public TeacherEntity createFromParcel(Parcel in) {
            return new TeacherEntity(in);
        }

        @Override
        public TeacherEntity[] newArray(int size) {
            return new TeacherEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because only strings are written, with no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(teacherId);
        parcel.writeString(sno);
        parcel.writeString(name);
        parcel.writeString(identityTag);
        parcel.writeString(telephone);
        parcel.writeString(headerImage);
    }
}
