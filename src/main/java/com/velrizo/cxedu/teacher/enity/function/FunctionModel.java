/*
 * Describes one menu entry: its id, key, display name, weight, view level, permission and button
 * lists, and optional child entries. The entry can travel in an Android Parcel or through Java
 * serialization. Its identity for equals and hashCode is its menu key alone, so collections treat
 * two entries with the same key as one entry.
 */
package com.velrizo.cxedu.teacher.enity.function;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

public class FunctionModel implements Parcelable, Serializable {

    //选中按钮状态
    private boolean isAdded;

    // ItemViewType
    private int type;

    private String appMenuId;
    /**
     * 菜单key
     */
    private String menuKey;
    /**
     * 菜单名字
     */
    private String displayName;
    /**
     * 推荐权重
     */
    private int recommendRate;
    /**{@link com.velrizo.cxedu.teacher.enums.common.ViewLevelEnum}
     */
    private int viewLevel;
    /**
     *权限
     */
    private List<String> policies;
    /**
     * 按钮权限
     */
    private List<String> buttons;

    private List<FunctionModel> children;

    private List<FunctionModel> secondChildren;


    public FunctionModel() {

    }

    public String getAppMenuId() {
        return appMenuId;
    }

    public void setAppMenuId(String appMenuId) {
        this.appMenuId = appMenuId;
    }

    public String getMenuKey() {
        return menuKey;
    }

    public void setMenuKey(String menuKey) {
        this.menuKey = menuKey;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getRecommendRate() {
        return recommendRate;
    }

    public void setRecommendRate(int recommendRate) {
        this.recommendRate = recommendRate;
    }

    public int getViewLevel() {
        return viewLevel;
    }

    public void setViewLevel(int viewLevel) {
        this.viewLevel = viewLevel;
    }

    public List<String> getPolicies() {
        return policies;
    }

    public void setPolicies(List<String> policies) {
        this.policies = policies;
    }

    public List<String> getButtons() {
        return buttons;
    }

    public void setButtons(List<String> buttons) {
        this.buttons = buttons;
    }

    public boolean isAdded() {
        return isAdded;
    }

    public void setAdded(boolean added) {
        isAdded = added;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Two models are equal exactly when their menu keys are equal, or when both keys are null.
     * Every other field is ignored, so contains, indexOf and remove on a list match entries by key
     * only.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        FunctionModel that = (FunctionModel) obj;
        return this.menuKey == null ? that.menuKey == null : this.menuKey.equals(that.menuKey);
    }

    @Override
    public int hashCode(){
        // Uses only menuKey, which keeps hashCode consistent with equals for hash-based sets and
        // maps. A null key gives 31; any other key gives 31 plus its String hash.
        return 31 + (menuKey == null ? 0 : menuKey.hashCode());
    }

    public List<FunctionModel> getChildren() {
        return children;
    }

    public void setChildren(List<FunctionModel> children) {
        this.children = children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.isAdded ? (byte) 1 : (byte) 0);
        dest.writeInt(this.type);
        dest.writeString(this.appMenuId);
        dest.writeString(this.menuKey);
        dest.writeString(this.displayName);
        dest.writeInt(this.recommendRate);
        dest.writeInt(this.viewLevel);
        dest.writeStringList(this.policies);
        dest.writeStringList(this.buttons);
        dest.writeTypedList(this.children);
    }

    /**
     * Reads the fields in the same order that writeToParcel wrote them. Children are rebuilt
     * through CREATOR, which calls this constructor again for each nested entry.
     */
    protected FunctionModel(Parcel in) {
        // The flag was written as byte 1 or 0, so any non-zero byte reads back as true.
        this.isAdded = in.readByte() != 0;
        this.type = in.readInt();
        this.appMenuId = in.readString();
        this.menuKey = in.readString();
        this.displayName = in.readString();
        this.recommendRate = in.readInt();
        this.viewLevel = in.readInt();
        this.policies = in.createStringArrayList();
        this.buttons = in.createStringArrayList();
        this.children = in.createTypedArrayList(FunctionModel.CREATOR);
    }

    /**
     * Parcel uses this creator to build a single entry, and createTypedArrayList uses it to
     * rebuild the children list.
     */
    public static final Parcelable.Creator<FunctionModel> CREATOR = new Parcelable.Creator<FunctionModel>() {
        @Override
        public FunctionModel createFromParcel(Parcel source) {
            return new FunctionModel(source);
        }

        @Override
        public FunctionModel[] newArray(int size) {
            return new FunctionModel[size];
        }
    };
}
