package com.velrizo.cxedu.teacher.enity.safetycheck;

import java.io.Serializable;
import java.util.List;

/**
 * 安全巡检完成检查日期列表
 */
public class FindSafetyChecksByUserListEntity implements Serializable {
    public String id;
    public String title;//标题
    public String createUserName;//创建人
    public String checksTime;//巡检时间
    public int totalSiteCount;//总检查点数
    public int checkSiteCount;//已检查点数
    /**
     * status is a String here, unlike the int status elsewhere, so compare it with "0", "1" or
     * "2".
     */
    public String status;//任务状态 (0.待完成 1.已完成 2已取消) 也是0.巡检中 1.已完成 2已异常
    public String taskDescribe;//描述
    public List<String> checkUserNameList;//巡检人列表
}
