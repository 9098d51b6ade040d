/*
 * A searchable building with a name and a floors value, and name is returned as the
 * BaseIndexPinyinBean target.
 */
package com.velrizo.cxedu.teacher.enity;

import com.velrizo.cxedu.teacher.widget.mail.bean.BaseIndexPinyinBean;

/**
 * 可搜索的楼宇
 */
public class SchoolSearchBuilding extends BaseIndexPinyinBean {

    private String name;
    /**
     * Kept as a String; nothing here parses it as a number.
     */
    private String floors;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFloors() {
        return floors;
    }

    public void setFloors(String floors) {
        this.floors = floors;
    }

    /**
     * Sorted and indexed by name.
     */
    @Override
    public String getTarget() {
        return name;
    }
}
