/*
 * Serializable base item that holds only a selected flag, read and written through isSelected and
 * setSelected.
 */
package com.velrizo.cxedu.teacher.widget.linkage;

import java.io.Serializable;

/**
 * 联动列表的条目基类：只记录是否被选中。BaseLinkageAdapter 通过 isSelected / setSelected
 * 保证同一时刻最多一个条目被选中。
 */
public abstract class BaseLinkageModel implements Serializable {

    protected boolean isSelected;

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
