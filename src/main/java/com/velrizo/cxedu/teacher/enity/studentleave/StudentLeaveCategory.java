package com.velrizo.cxedu.teacher.enity.studentleave;

import java.io.Serializable;

/**
 * A reason type a student leave can have, with its description for teachers. Returned from the
 * category chooser as a Serializable extra.
 */
public class StudentLeaveCategory implements Serializable {

    private int id;
    private String name;
    private String tchDesc;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTchDesc() {
        return tchDesc;
    }
}
