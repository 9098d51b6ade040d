/*
 * Models the detail answer for one patrol plan: the plan record, plus, for each check site, the
 * site itself and the results of the check items made at it. Every member is a public field, and
 * each nested class is Serializable so the whole answer can be passed as one object.
 */
package com.velrizo.cxedu.teacher.enity.safetycheck;

import java.io.Serializable;
import java.util.List;

public class SafetyCheckDetailListEntity implements Serializable {
    /**
     * Java serialization of non-empty safetySiteVos also relies on AddSafetyChecksEntity.SafetySite
     * being Serializable.
     */
    public SafetyChecks safetyChecks;
    /**
     * Each entry pairs one site with its own item list, so the results for a site are read from
     * that entry alongside the site record.
     */
    public List<SafetySiteVos> safetySiteVos;

    /**
     * 检查点
     */
    public static class SafetySiteVos implements Serializable {
        /**
         * Reuses the site shape from AddSafetyChecksEntity, so any field added or removed there
         * changes what this detail carries as well.
         */
        public AddSafetyChecksEntity.SafetySite safetySite;
        public List<SafetyChecksItems> safetyChecksItems;
    }


    /**
     * 某个检查点下的某次检查项
     */
    public static class SafetyChecksItems implements Serializable {
        public String id;
        public String safetyChecksTaskId;
        public String safetySiteId;
        public String itemId;
        public String itemName;
        public int checkStatus;// 异常状态 0:正常  1: 异常
        public String schoolId;
    }

    /**
     * 总的计划
     */
    public static class SafetyChecks implements Serializable {
        public String id;
        public String title;
        public int isUsed;
        public String createUserId;
        public String createUserName;
        public String createTime;
        public String updateUserId;  //理论上是这条检查负责人的id
        public String updateUserName; //负责人的姓名
        public String updateTime;
        public String finishTime;
        public String checksTime; //开始检查的时间
        public String taskDescribe; //安全巡检内容
        public int status;//最新的状态 0.巡检中 1.已完成 2已异常
        public int isRepair;
        public String changeTime;
        public String schoolId;
        public String generalRemark;
    }

}
