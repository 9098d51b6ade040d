package com.velrizo.cxedu.teacher.enity.notice;

import java.io.Serializable;

/**
 * Paging and state filter of the class notification list request.
 */
public class NoticeGradeClassRequestBody implements Serializable {

    private int page;
    private int limit;
    private int state;

    public void setPage(int page) {
        this.page = page;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setState(int state) {
        this.state = state;
    }
}
