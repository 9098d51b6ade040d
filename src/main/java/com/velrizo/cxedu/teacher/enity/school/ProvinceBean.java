package com.velrizo.cxedu.teacher.enity.school;

import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageModel;

import java.util.List;

/**
 * A province with its cities, the first column of the school chooser.
 */
public class ProvinceBean extends BaseLinkageModel {

    private String provinceName;
    private List<CityBean> citys;

    public String getProvinceName() {
        return provinceName;
    }

    public List<CityBean> getCitys() {
        return citys;
    }
}
