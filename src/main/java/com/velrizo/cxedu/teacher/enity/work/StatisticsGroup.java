package com.velrizo.cxedu.teacher.enity.work;

import com.velrizo.cxedu.teacher.base.expandadapter.BaseExpandableRecyclerViewAdapter;

import java.util.List;

/**
 * One group of the attendance statistics list: a title, a type (see StatisticsFragment), a count
 * (number) and for late/early groups a total time, with the days or leaves it is made of as
 * children.
 */
public class StatisticsGroup<T> implements BaseExpandableRecyclerViewAdapter.BaseGroupBean<T> {

    private String title;
    private int type;
    private float number;
    private float time;
    /**
     * The children, e.g. WorkStatistics.DateListBean items or ApplyApproval items; null until set.
     */
    private List<? extends T> childList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public float getNumber() {
        return number;
    }

    public void setNumber(float number) {
        this.number = number;
    }

    public float getTime() {
        return time;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setChildList(List<? extends T> childList) {
        this.childList = childList;
    }

    /**
     * No children (or none set) gives 0.
     */
    @Override
    public int getChildCount() {
        return childList == null ? 0 : childList.size();
    }

    @Override
    public T getChildAt(int childIndex) {
        return childList.get(childIndex);
    }
}
