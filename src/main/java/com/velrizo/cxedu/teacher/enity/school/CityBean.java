package com.velrizo.cxedu.teacher.enity.school;

import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageModel;

import java.util.List;

/**
 * A city with its schools, the second column of the school chooser.
 */
public class CityBean extends BaseLinkageModel {

    private String cityName;
    private List<SchoolBean> schools;

    public String getCityName() {
        return cityName;
    }

    public List<SchoolBean> getSchools() {
        return schools;
    }
}
