/*
 * Read-only menu entry with getters only: a key, a display name and a description.
 */
package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * An entry of the visit menu.
 */
public class VisitMenu implements Serializable {

    private String key;
    private String name;
    private String describe;

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getDescribe() {
        return describe;
    }
}
