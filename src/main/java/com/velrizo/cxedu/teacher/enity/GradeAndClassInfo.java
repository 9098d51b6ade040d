/*
 * A grade with its classes, both checkable, that can pass through a Parcel. The grade writes its
 * key, value, the ChildrenBean list and its isChecked flag. Each ChildrenBean writes its own key,
 * value and flag and is rebuilt through its own CREATOR, so the two classes travel as one tree.
 */
package com.velrizo.cxedu.teacher.enity;

import android.os.Parcel;
import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.util.List;

/**
 * 年级 (key/value) with its classes as children.
 */
public class GradeAndClassInfo extends BaseCheckModel {

    private String key;
    private String value;
    private List<ChildrenBean> children;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public List<ChildrenBean> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenBean> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.key);
        dest.writeString(this.value);
        // writeTypedList calls each child's writeToParcel in list order; the constructor must read
        // the list back with ChildrenBean.CREATOR at this same position.
        dest.writeTypedList(this.children);
        dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
    }

    public GradeAndClassInfo() {
    }

    protected GradeAndClassInfo(Parcel in) {
        this.key = in.readString();
        this.value = in.readString();
        // A null children list is written as a marker and read back as null, not as an empty list.
        this.children = in.createTypedArrayList(ChildrenBean.CREATOR);
        // Any nonzero byte means checked.
        this.isChecked = in.readByte() != 0;
    }

    public static final Parcelable.Creator<GradeAndClassInfo> CREATOR = new Parcelable.Creator<GradeAndClassInfo>() {
        @Override
        public GradeAndClassInfo createFromParcel(Parcel source) {
            return new GradeAndClassInfo(source);
        }

        @Override
        public GradeAndClassInfo[] newArray(int size) {
            return new GradeAndClassInfo[size];
        }
    };

    /**
     * 班级
     */
    public static class ChildrenBean extends BaseCheckModel {

        private String key;
        private String value;

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.key);
            dest.writeString(this.value);
            // Same order in both directions: key, value, flag.
            dest.writeByte(this.isChecked ? (byte) 1 : (byte) 0);
        }

        public ChildrenBean() {
        }

        protected ChildrenBean(Parcel in) {
            this.key = in.readString();
            this.value = in.readString();
            // Grade and class flags are stored separately, so checking a grade sets nothing on its
            // classes here.
            this.isChecked = in.readByte() != 0;
        }

        public static final Parcelable.Creator<ChildrenBean> CREATOR = new Parcelable.Creator<ChildrenBean>() {
            @Override
            public ChildrenBean createFromParcel(Parcel source) {
                return new ChildrenBean(source);
            }

            @Override
            public ChildrenBean[] newArray(int size) {
                return new ChildrenBean[size];
            }
        };
    }
}
