/*
 * The first level of a two-level place tree built on BaseLinkageModel: an id, a name and the
 * second-level CampusReportPlaceChild entries under it.
 */
package com.velrizo.cxedu.teacher.enity.campusreport;

import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageModel;

import java.util.List;

/**
 * 报修地点 (第一级)
 */
public class CampusReportPlace extends BaseLinkageModel {

    private String id;
    private String name;
    /**
     * Returned as stored, so it may be null if never set.
     */
    private List<CampusReportPlaceChild> children;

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

    public List<CampusReportPlaceChild> getChildren() {
        return children;
    }

    public void setChildren(List<CampusReportPlaceChild> children) {
        this.children = children;
    }
}
