/*
 * Holds the minutes text and the attachment ids and urls for one staff activity, keyed by
 * staffActivityId.
 */
package com.velrizo.cxedu.teacher.enity.schoolnotice;

import java.io.Serializable;
import java.util.List;

/**
 * 活动纪要请求类
 */
public class ActivityMinutesBody implements Serializable {

    public List<String> attachmentIds;

    public List<String> attachmentUrls;

    public String minutesContent;

    public String staffActivityId;

}
