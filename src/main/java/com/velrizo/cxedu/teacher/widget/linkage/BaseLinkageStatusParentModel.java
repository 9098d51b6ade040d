/*
 * Models a parent row that owns a list of child check items and a three-way selection status,
 * which starts as NO_SELECT. The linkage adapter sets the status from the children.
 */
package com.velrizo.cxedu.teacher.widget.linkage;

import android.os.Parcelable;

import com.velrizo.cxedu.teacher.enity.base.BaseCheckModel;

import java.io.Serializable;
import java.util.List;

public abstract class BaseLinkageStatusParentModel<T extends BaseCheckModel>
        extends BaseCheckModel implements Serializable, Parcelable {

    // parent 子对象
    protected List<T> childList;

    /**
     * Only setStatus changes this; nothing in the model recomputes it when children change.
     */
    protected ParentStatus status = ParentStatus.NO_SELECT;

    public List<T> getChildList() {
        return childList;
    }

    public void setChildList(List<T> childList) {
        this.childList = childList;
    }

    public ParentStatus getStatus() {
        return status;
    }

    public void setStatus(ParentStatus status) {
        this.status = status;
    }

    public enum ParentStatus {
        NO_SELECT,
        SOME_SELECT,
        ALL_SELECT
    }

}
