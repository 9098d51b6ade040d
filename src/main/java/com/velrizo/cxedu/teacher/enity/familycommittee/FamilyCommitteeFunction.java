package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;

/**
 * A function (menu entry) of the family committee home page.
 */
public class FamilyCommitteeFunction implements Serializable {

    private String key;
    private String name;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }
}
