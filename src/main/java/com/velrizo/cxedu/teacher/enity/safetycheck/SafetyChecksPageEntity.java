package com.velrizo.cxedu.teacher.enity.safetycheck;

import java.io.Serializable;

public class SafetyChecksPageEntity implements Serializable {
    public String id;
    public String title;
    public String frequencyKey;//每周的week 星期几
    public String startTime;
    public String endTime;
    public String checkTimeList;//每天检查几次的time 15:00
    public String createUserId;
    public int status;//巡检的状态0未开始 1已开始 2已结束

    /**
     * This is separate from status: status follows the plan on a 0/1/2 scale, and taskStatus
     * follows the task on a 0/1 scale.
     */
    public int taskStatus;//巡检的状态0 巡检中 1 已完成

    public String items;//检查项
    public String users;//检查人员

    public String taskDescribe;//描述
    public String safetySiteList;//检查点列表

    public int safetySiteCount;//巡检点个数
}
