package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;

/**
 * 阅读详情实体
 */
public class ReadDetailEntity implements Serializable {

    /**
     * userId : xxx
     * userName : xxx
     * readState : 0
     * readTime : 2018-07-01 12:30:00
     */

    public String userId;
    public String userName;
    /**
     * An int code, not a boolean like msgRead on the detail entities.
     */
    public int readState;
    public String readTime;
}
