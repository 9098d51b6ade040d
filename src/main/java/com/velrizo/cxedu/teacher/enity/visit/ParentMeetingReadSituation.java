package com.velrizo.cxedu.teacher.enity.visit;

import java.io.Serializable;

/**
 * Whether the parents of one student have read a parent meeting notice (readStatus 0 = not yet).
 */
public class ParentMeetingReadSituation implements Serializable {

    private String studentId;
    private String studentName;
    private int readStatus;
    private String readTime;

    public String getStudentId() {
        return studentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public int getReadStatus() {
        return readStatus;
    }

    public String getReadTime() {
        return readTime;
    }
}
