/*
 * Carries a safety-patrol plan as a form: title, description, start and end times, chosen weekday
 * keys and check times, plus nested lists of selected items, patrol users and check sites. Every
 * member is a public field with no accessors, so code and serializers read and write the fields
 * directly. Each nested class implements Serializable, so the whole form can travel as one
 * Serializable object.
 */
package com.velrizo.cxedu.teacher.enity.safetycheck;

import java.io.Serializable;
import java.util.List;

/**
 * 巡检计划创建form
 */
public class AddSafetyChecksEntity implements Serializable {
    public String id;
    public String title;
    public String taskDescribe;
    public String startTime;
    public String endTime;
    //创建人（服务器返回）
    public String createUserName;

    /**
     * Holds weekday keys as a list of Integer, while SafetyChecksPageEntity carries frequencyKey
     * as one String, so values must be converted when moving between the two shapes.
     */
    public List<Integer> frequencyKey;
    //汇总时间列表
    public List<String> checkTimeList;

    //选择的检查项
    public List<Items> items;
    //选择巡检人员
    public List<Users> users;
    //检查点
    public List<SafetySite> safetySiteList;


    //新增的检查点做为返回的参数。
    public List<SafetySiteGroupDto> safetySiteGroupDtoList;

    /**
     * 新增的检查点做为返回的参数
     */
    public static class SafetySiteGroupDto implements Serializable {
        /**
         * SafetySiteGroupDto is Serializable, so this form passes Java serialization
         * whether or not safetySiteGroupDtoList is filled.
         */
        public String dayTime;
        /**
         * Nothing here bounds finishChecksCount by totalChecksCount; both default to 0 when
         * absent.
         */
        public int finishChecksCount;
        public int totalChecksCount;
    }

    /**
     * 检查点
     */
    public static class SafetySite implements Serializable {
        public String id;
        public String safetyChecksId;
        public String safetyChecksTaskId;
        public String siteId;
        public String siteName;
        public String checkUserId;
        public String checkUserName;
        public String checkTime;
        public int status;//巡检状态 0:已建立(未检查) 1：已检查(正常) 2：已检查(异常)
        public String remark;
        public String imgPath;
        public String schoolId;
    }

    /**
     * 检查项
     */
    public static class Items implements Serializable {
        public String itemId;
        public String itemName;
    }

    /**
     * 巡检人员
     */
    public static class Users implements Serializable {
        public String userId;
        public String userName;
    }

}
