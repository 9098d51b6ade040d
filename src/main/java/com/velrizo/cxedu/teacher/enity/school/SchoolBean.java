package com.velrizo.cxedu.teacher.enity.school;

import com.velrizo.cxedu.teacher.widget.linkage.BaseLinkageModel;

/**
 * A school, the last column of the school chooser. Travels in a Bundle as a Serializable
 * (BaseLinkageModel is Serializable).
 */
public class SchoolBean extends BaseLinkageModel {

    private String schoolId;
    private String name;

    public String getSchoolId() {
        return schoolId;
    }

    public String getName() {
        return name;
    }
}
