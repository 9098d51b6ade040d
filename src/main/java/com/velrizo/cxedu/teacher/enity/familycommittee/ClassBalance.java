package com.velrizo.cxedu.teacher.enity.familycommittee;

import java.io.Serializable;

/**
 * Balance of the class fund.
 */
public class ClassBalance implements Serializable {

    private float money;

    public float getMoney() {
        return money;
    }
}
