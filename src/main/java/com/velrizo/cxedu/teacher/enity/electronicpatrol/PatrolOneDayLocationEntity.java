/*
 * Serializable holder, with public fields and no behaviour, for one day of patrols: location data
 * and notices, then each team with its list of patrol time slots carrying begin, end, check and
 * notice times and an int status.
 */
package com.velrizo.cxedu.teacher.enity.electronicpatrol;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PatrolOneDayLocationEntity implements Serializable {
    public String locationNameList;
    public ArrayList<String> locationNoticeList;
    public List<PatrolTeam> patrolTeamList;

    //组
    public static class PatrolTeam implements Serializable {
        public String teamId;
        public String teamName;
        public List<PatrolTeamTime> patrolTeamTimeList;
    }
    //组中的每一次巡更
    public static class PatrolTeamTime implements Serializable {
        public String id;
        public String beginTime;
        public String endTime;
        public int status;
        public String checkTime;
        public String noticeTime;
    }

}
