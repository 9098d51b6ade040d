/*
 * Describes a scoring item with an id, name, group id and a list of ListBean options, and lets the
 * whole tree cross Android component boundaries through Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * is the entry point the platform uses to rebuild an instance. ListBean repeats the pattern for
 * its own strings, ints and floats. The outer list is written with writeTypedList and rebuilt with
 * ListBean.CREATOR, so the two classes must stay in step.
 */
package com.velrizo.cxedu.teacher.enity.conduct;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 操行评分项目
 */
public class ConductItem implements Parcelable {

    private String itemId;
    private String itemName;
    private String scoreGroupId;
    private List<ListBean> list;

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getScoreGroupId() {
        return scoreGroupId;
    }

    public void setScoreGroupId(String scoreGroupId) {
        this.scoreGroupId = scoreGroupId;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.itemId);
        dest.writeString(this.itemName);
        dest.writeString(this.scoreGroupId);
        // writeTypedList writes the element count and then each ListBean through that element's
        // own writeToParcel.
        dest.writeTypedList(this.list);
    }

    /**
     * Empty constructor for ordinary creation, leaving all fields null.
     */
    public ConductItem() {
    }

    /**
     * Protected, so only CREATOR and subclasses rebuild from a parcel. Its reads must follow
     * writeToParcel's order exactly.
     */
    protected ConductItem(Parcel in) {
        this.itemId = in.readString();
        this.itemName = in.readString();
        this.scoreGroupId = in.readString();
        // createTypedArrayList uses ListBean.CREATOR to rebuild each element into a new ArrayList.
        this.list = in.createTypedArrayList(ListBean.CREATOR);
    }

    /**
     * Parcelable requires a public static final field named CREATOR, and the platform looks it up
     * by that name to rebuild instances.
     */
    public static final Parcelable.Creator<ConductItem> CREATOR = new Parcelable.Creator<ConductItem>() {
        @Override
        public ConductItem createFromParcel(Parcel source) {
            return new ConductItem(source);
        }

        @Override
        public ConductItem[] newArray(int size) {
            return new ConductItem[size];
        }
    };

    /**
     * Static nested, so it can be created from a parcel without an outer ConductItem. It carries
     * one scoring option.
     */
    public static class ListBean implements Parcelable {

        private String id;
        private String name;
        /**
         * type and scoreType are raw ints with no named values here.
         */
        private int type;
        private int scoreType;
        /**
         * score, scoreMax and precision are floats stored as set. No check keeps score within
         * scoreMax or ties it to precision, so, for example, 7.5 with a scoreMax of 5 is kept as
         * is.
         */
        private float score;
        private float scoreMax;
        private float precision;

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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getScoreType() {
            return scoreType;
        }

        public void setScoreType(int scoreType) {
            this.scoreType = scoreType;
        }

        public float getScore() {
            return score;
        }

        public void setScore(float score) {
            this.score = score;
        }

        public float getScoreMax() {
            return scoreMax;
        }

        public void setScoreMax(float scoreMax) {
            this.scoreMax = scoreMax;
        }

        public float getPrecision() {
            return precision;
        }

        public void setPrecision(float precision) {
            this.precision = precision;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.id);
            dest.writeString(this.name);
            dest.writeInt(this.type);
            dest.writeInt(this.scoreType);
            dest.writeFloat(this.score);
            dest.writeFloat(this.scoreMax);
            dest.writeFloat(this.precision);
        }

        public ListBean() {
        }

        /**
         * Mirrors writeToParcel one call at a time. Reading a float where an int was written would
         * misread that value and every value after it.
         */
        protected ListBean(Parcel in) {
            this.id = in.readString();
            this.name = in.readString();
            this.type = in.readInt();
            this.scoreType = in.readInt();
            this.score = in.readFloat();
            this.scoreMax = in.readFloat();
            this.precision = in.readFloat();
        }

        public static final Parcelable.Creator<ListBean> CREATOR = new Parcelable.Creator<ListBean>() {
            @Override
            public ListBean createFromParcel(Parcel source) {
                return new ListBean(source);
            }

            @Override
            public ListBean[] newArray(int size) {
                return new ListBean[size];
            }
        };
    }
}
