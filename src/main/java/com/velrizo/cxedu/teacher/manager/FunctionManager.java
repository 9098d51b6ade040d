package com.velrizo.cxedu.teacher.manager;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.enity.TeacherAboutGradeClass;
import com.velrizo.cxedu.teacher.enity.cmd.CmdLocalInfo;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.enity.function.FunctionModel;
import com.velrizo.cxedu.teacher.ui.album.classalbum.ClassAlbumActivity;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApplyApprovalActivity;
import com.velrizo.cxedu.teacher.ui.apply.myapply.MyApplyActivity;
import com.velrizo.cxedu.teacher.ui.book.bookborrow.BookBorrowActivity;
import com.velrizo.cxedu.teacher.ui.campusreport.reportmanager.ReportManagerActivity;
import com.velrizo.cxedu.teacher.ui.cardreportloss.CardReportLossActivity;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeActivity;
import com.velrizo.cxedu.teacher.ui.classactivity.classactivityModel.ClassActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.classmail.ClassMailActivity;
import com.velrizo.cxedu.teacher.ui.classtask.classtasklist.ClassTaskActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conducthome.ConductHomeActivity;
import com.velrizo.cxedu.teacher.ui.consumption.comsumptionrecharge.ConsumptionRechargeActivity;
import com.velrizo.cxedu.teacher.ui.consumption.recharge.RechargeActivity;
import com.velrizo.cxedu.teacher.ui.coursetable.CourseTableActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.commondynamic.CommonNoticeListActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.educationalnotice.EducationalNoticeActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationnotice.NotificationNoticeActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.wageslip.WageSlipActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolhome.ElectronicPatrolActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist.PatrolManageTaskListActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.FamilyCommitteeActivity;
import com.velrizo.cxedu.teacher.ui.function.FunctionEditActivity;
import com.velrizo.cxedu.teacher.ui.leave.studentleave.StudentLeaveActivity;
import com.velrizo.cxedu.teacher.ui.live.liveroomlist.LiveRoomListActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeActivity;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetychecktaskModel.SafetyCheckTaskActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.VisitListActivity;
import com.velrizo.cxedu.teacher.ui.webshow.WebShowActivity;
import com.velrizo.cxedu.teacher.ui.work.WorkMainActivity;
import com.velrizo.cxedu.teacher.util.Toaster;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Static lookup tables for the teacher home screen. They map menu keys to screens, icons and menu
 * levels, and push command names to notice groups.
 */
public class FunctionManager {

    /**
     * The default is -1 so that it differs from both real edit modes.
     */
    public static final int FUNCTION_EDIT_ID_DEFAULT = -1;
    public static final int FUNCTION_EDIT_ID_COMMON = 0;
    public static final int FUNCTION_EDIT_ID_MORE = 1;

    /**
     * These are notice-group keys for pushed command messages. getMenuKeyByAction returns them,
     * and getNoticeImageRes and getCmdMessageStringRes look them up.
     */
    public static final String FUNCTION_ONE_CARD_DYNAMIC = "tch_mk901";
    public static final String FUNCTION_ATTENDANCE_DYNAMIC = "tch_mk902";
    public static final String FUNCTION_SCHOOL_DYNAMIC = "tch_mk903";
    public static final String FUNCTION_CAMPUS_REPORT_DYNAMIC = "tch_mk904";
    public static final String FUNCTION_PATROL_DYNAMIC = "tch_mk905";
    public static final String FUNCTION_PUNCH_TASK = "tch_mk911";
    public static final String FUNCTION_CLASS_REPORT = "tch_mk912";
    public static final String FUNCTION_ELECTRONIC_LEAVE = "tch_mk913";
    public static final String FUNCTION_ONLINE_SERVICE = "tch_mk922";

    /*智能考勤*/
    public static final String FUNCTION_GROUP_TYPE_INTELLIGENT_REPORT = "tch_mk01";
    public static final String FUNCTION_TYPE_LEAVE_STATISTICS = "tch_mk0101";//请假统计
    public static final String FUNCTION_TYPE_ATTENDANCE_STATISTICS = "tch_mk0102";//考勤统计
    public static final String FUNCTION_TYPE_STUDENT_LEAVE_DYNAMIC = "tch_mk0103";//学生请假动态
    public static final String FUNCTION_TYPE_STUDENT_HEALTH_DATA = "tch_mk0104";//学生健康数据
    public static final String FUNCTION_TYPE_STUDENT_BORROW = "tch_mk0105";//学生借阅统计
    /**
     * Group membership is decided by the isGroup switches, not by key prefix or by the block a
     * constant sits in. This key is listed in none of them.
     */
    public static final String FUNCTION_TYPE_TIME_TABLE = "tch_mk0312";//课表

    /*校园安全*/
    public static final String FUNCTION_GROUP_TYPE_SCHOOL_SAFETY = "tch_mk02";
    public static final String FUNCTION_TYPE_ELECTRONIC_PATROL = "tch_mk0201";//电子巡更
    public static final String FUNCTION_TYPE_CAMPUS_REPORT = "tch_mk0202";//校园报修
    public static final String FUNCTION_TYPE_VISITOR_MANAGE = "tch_mk0203";//访客管理
    public static final String FUNCTION_TYPE_REPORT_HIDDEN_DANGERS = "tch_mk0204";//隐患报备
    public static final String FUNCTION_TYPE_ELECTRONIC_PATROL_SETTING = "tch_mk0205";//巡更设置

    /**
     * Visitor type values, compared as plain strings rather than used as menu keys.
     */
    public static final String FUNCTION_TYPE_VISITOR_MANAGE_TYPE_NORMAL = "normal_visit";//访客类型--普通访客
    public static final String FUNCTION_TYPE_VISITOR_MANAGE_TYPE_PARENT_MEETING = "parents_meeting";//访客类型--家长会


    public static final String FUNCTION_TYPE_CAMPUS_REPORT_I_WANT_TO = "tch_mk020201";//我想报修
    public static final String FUNCTION_TYPE_CAMPUS_REPORT_SCAN = "tch_mk020202";//扫码维修
    public static final String FUNCTION_TYPE_CAMPUS_REPORT_SEND_MANAGE = "tch_mk020203";//派发管理
    public static final String FUNCTION_TYPE_CAMPUS_REPORT_LIST = "tch_mk020204";//报修列表
    public static final String FUNCTION_TYPE_CAMPUS_REPORT_ORDER = "tch_mk020205";//预约报修

    /*班务管理*/
    public static final String FUNCTION_GROUP_TYPE_GRADE_CLASS_MANAGE = "tch_mk03";
    public static final String FUNCTION_TYPE_CLASS_BULLETIN = "tch_mk0301";//班级公告
    public static final String FUNCTION_TYPE_STUDENT_CONDUCT = "tch_mk0302";//学生德育分
    public static final String FUNCTION_TYPE_STUDENT_ACHIEVEMENT = "tch_mk0303";//学生成绩
    public static final String FUNCTION_TYPE_CLASS_ALBUM = "tch_mk0304";//群相册
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE = "tch_mk0305";//家委会
    public static final String FUNCTION_TYPE_CLASS_TASK = "tch_mk0306";//班级任务
    public static final String FUNCTION_TYPE_STUDENT_ELECTRONIC_CLASS_CARD = "tch_mk0307";//电子班牌
    public static final String FUNCTION_TYPE_CLASS_BORROW = "tch_mk0308";//班级借阅
    public static final String FUNCTION_TYPE_PERSON_BORROW = "tch_mk0309";//个人借阅
    public static final String FUNCTION_TYPE_STUDENT_LEAVE = "tch_mk0310";//学生请假
    public static final String FUNCTION_TYPE_HEADMASTER_MAIL = "tch_mk0311";//班主任邮箱
    public static final String FUNCTION_TYPE_MANAGE_HELPER = "tch_mk0313";//管理助手
    public static final String FUNCTION_TYPE_CLASS_MANAGE = "tch_mk0314";//班级管理
    public static final String FUNCTION_TYPE_LIVE = "tch_mk0315";//网络直播
    public static final String FUNCTION_TYPE_CLASS_ACTIVITY = "tch_mk0316";//课外活动
    public static final String FUNCTION_TYPE_CLASS_ATTENDANCE = "tch_mk0319";//班级考勤
    public static final String FUNCTION_TYPE_CLASS_ATTENDANCE_STATISTICS = "tch_mk0320";//班级考勤统计
    public static final String FUNCTION_TYPE_ELECTIVE_COURSE = "tch_mk0322";//选修课

    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_FUND = "tch_mk030501";//家委会基金
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_APPROVAL = "tch_mk030502";//家委会审批
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_REIMBURSEMENT = "tch_mk030503";//家委会报销
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_DETAIL = "tch_mk030504";//家委会流水明细
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_ACTIVITY = "tch_mk030505";//家委会活动
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_VOTE = "tch_mk030506";//家委会投票
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_CONTACT = "tch_mk030507";//家委会通讯录
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_CONTACT_MANAGE = "tch_mk030508";//家委会通讯录管理
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_ACTIVITY_MANAGE = "tch_mk030509";//家委会活动管理
    /**
     * These two carry the std_ prefix, and isFamilyCommitteeThirdMenu still accepts them.
     */
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_PARENT_CONTACT_MANAGE = "std_mk040208";
    public static final String FUNCTION_TYPE_FAMILY_COMMITTEE_PARENT_ACTIVITY_MANAGE = "std_mk040209";

    /*校务办公*/
    public static final String FUNCTION_GROUP_TYPE_SCHOOL_OFFICE = "tch_mk04";
    public static final String FUNCTION_TYPE_EDUCATIONAL_NOTICE = "tch_mk0401";//教务通知
    public static final String FUNCTION_TYPE_MY_APPLY = "tch_mk0402";//我的申请
    public static final String FUNCTION_TYPE_WAITING_ME_TO_APPROVAL = "tch_mk0403";//待我审批
    public static final String FUNCTION_TYPE_PAYROLL = "tch_mk0404";//工资条
    public static final String FUNCTION_TYPE_WIFI_CARDING = "tch_mk0405";//WIFI打卡
    public static final String FUNCTION_TYPE_SAFETY_CHECK = "tch_mk0406";//安全检查
    public static final String FUNCTION_TYPE_SAFETY_CHECK_MY_TASK = "tch_mk040601";//我的任务
    public static final String FUNCTION_TYPE_SAFETY_CHECK_TASK = "tch_mk040602";//任务管理
    public static final String FUNCTION_TYPE_SCHOOL_NOTICE = "tch_mk0408";//校内通知
    public static final String FUNCTION_TYPE_ADD_SCHOOL_NOTICE = "tch_mk0409";//添加校内通知

    /*一卡通*/
    public static final String FUNCTION_GROUP_TYPE_CONSUMPTION_MANAGE = "tch_mk05";
    public static final String FUNCTION_TYPE_REPORT_LOST_ONLINE = "tch_mk0502";//在线挂失
    public static final String FUNCTION_TYPE_CONSUMPTION_RECHARGE = "tch_mk0503";//一卡通充值
    public static final String FUNCTION_TYPE_CONSUMPTION_RECORD = "tch_mk0501";//一卡通消费记录


    /*疫情防控*/
    public static final String FUNCTION_GROUP_TYPE_EPIDEMIC = "tch_mk06";
    public static final String FUNCTION_TYPE_EPIDEMIC = "tch_mk0610";//疾情快讯

    /**
     * isCanSwitch compares against the literal "more", so this value must not change on its own.
     */
    public static final String FUNCTION_TYPE_MORE = "more";//更多功能


    /*----------------Action  Start----------------*/

    public static final String ACTION_USER_GET_INTEGRAL = "cmdUserWinIntegral";

    public static final String ACTION_DELETE_GROUP_MESSAGE_BY_ID = "cmdEasemobDelChatgroupMsgById";
    public static final String ACTION_DELETE_GROUP_MESSAGE_BY_START_TIME = "cmdEasemobDelChatgroupMsgByStarttime";

    //请假  cmdLeave
    public static final String ACTION_LEAVE = "cmdLeave";
    //出行 cmdEgress
    public static final String ACTION_GO_OUT = "cmdEgress";
    //补签 cmdPatch
    public static final String ACTION_PATCH = "cmdPatch";
    //撤回  cmdRevoke
    public static final String ACTION_WITHDRAW = "cmdRevoke";
    // 出差 cmdTravel
    public static final String ACTION_BUSINESS = "cmdTravel";

    // 教育局通知
    public static final String ACTION_NOTICE_EDUCATION = "cmdSchNoticesTch";
    // 学校通知
    public static final String ACTION_NOTICE_SCHOOL = "cmdNoticeSchool";
    // 班级通知
    public static final String ACTION_NOTICE_CLASS = "cmdClassNoticesTch";

    //巡更新增
    public static final String ACTION_PATROL_NEW = "cmdPatrolNew";
    //巡更通知 cmdPatrolGo
    public static final String ACTION_PATROL_NOTICE = "cmdPatrolGo";

    //宿舍考勤  cmdTchDormitoryEntry
    public static final String ACTION_DORMITORY_ATTENDANCE = "cmdTchDormitoryEntry";


    //会议提醒 cmdMeetingRemindTeacher
    public static final String ACTION_ADMIN_MEETING_REMIND_TEACHER = "cmdMeetingRemindTeacher";
    //公告提醒 cmdEduAdminNoticeRemindTeacher
    public static final String ACTION_ADMIN_NOTICE_REMIND_TEACHER = "cmdEduAdminNoticeRemindTeacher";
    //课外活动提醒 cmdStaffActivityRemindTeacher
    public static final String ACTION_STAFF_ACTIVITY_REMIND_TEACHER = "cmdStaffActivityRemindTeacher";


    //班级相册更新
    public static final String ACTION_CLASS_ALBUM_UPDATE = "cmdTchClassPhoto";

    //访客审核
    public static final String ACTION_APPROVAL_VISIT = "cmdAuditVisitTch";

    //班主任邮箱
    public static final String ACTION_CLASS_MAIL = "cmdTeacherMail";

    //图书借阅
    public static final String ACTION_CLASS_BOOK_BORROW = "cmdLibraryMessage";

    //学生请假
    public static final String ACTION_STUDENT_LEAVE = "cmdLeaveTch";

    //工资
    public static final String ACTION_SALARY = "cmdTchSalary";

    //进出校门
    public static final String ACTION_SCHOOL_ATTENDANCE = "cmdTchSchoolGate";
    //学生考试
    public static final String ACTION_STUDENT_EXAM = "cmdTchExame";

    /*----------------Action End----------------*/


    public static void switchActivity(String menuKey, Activity activity, Object... params) {
        //点击功能时标记该功能的消息已读
        IMManager.getInstance().doReadCmdMessageWithoutDataId(menuKey);
        // Messages are marked read before this gate runs. So a key rejected here still has its
        // unread messages cleared, even though no screen opens.
        if (!FunctionManager.isCanSwitch(menuKey))
            return;
        // There is no default branch, so a key accepted by isCanSwitch that has no case here does
        // nothing. Any key added to currentVersionHasThisMenuKey needs a matching case below.
        switch (menuKey) {
            case FUNCTION_TYPE_MORE:
                // 102 is the request code the calling activity receives in onActivityResult when
                // the edit screen returns.
                FunctionEditActivity.startActionForResult(activity, 102);
                break;

            case FUNCTION_TYPE_WIFI_CARDING:
                WorkMainActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_ELECTRONIC_PATROL:
                ElectronicPatrolActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_CAMPUS_REPORT:
                ReportManagerActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_VISITOR_MANAGE:
                VisitListActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_ELECTRONIC_PATROL_SETTING:
                PatrolManageTaskListActivity.startAction(activity);
                break;


            case FUNCTION_TYPE_HEADMASTER_MAIL:
                // The order matters. A teacher with no bound class gets the bound-class message,
                // and head-teacher status is checked only after that.
                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }
                if (!FunctionManager.isAHeadTeacher()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_head_teacher);
                    return;
                }
                ClassMailActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_STUDENT_CONDUCT:
                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }

                ConductHomeActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_CLASS_BULLETIN:
                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }

                NotificationNoticeActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_CLASS_TASK:
                ClassTaskActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_ELECTIVE_COURSE:
                // The URL is built at click time, so it carries the current user's access token.
                // The epidemic pages take the token as freeAccessToken, while the h5 statistics
                // pages below use accessToken.
                String url = "https://www.edu-platform.example/epidemic/classAdmin/mySchedule/index?freeAccessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url, true, "", menuKey);
                break;

            case FUNCTION_TYPE_MANAGE_HELPER:
                // Unlike the class-management entry below, this opens without requiring a bound
                // class.
                ChooseGradeActivity.startAction(activity, 2);
                break;

            case FUNCTION_TYPE_CLASS_MANAGE:
                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }
                ChooseGradeActivity.startAction(activity, 3);
                break;

            case FUNCTION_TYPE_FAMILY_COMMITTEE:
                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }
                FamilyCommitteeActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_LIVE:
                LiveRoomListActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_CLASS_ACTIVITY:
                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }
                ClassActivitiesActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_CLASS_ALBUM:
                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }
                ClassAlbumActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_CLASS_BORROW:

                if (!FunctionManager.hasBindGradeClass()) {
                    Toaster.showShort(activity, R.string.notice_has_not_be_a_grade_class_teacher);
                    return;
                }
                BookBorrowActivity.startAction(activity, false);
                break;

            case FUNCTION_TYPE_PERSON_BORROW:
                // Personal borrowing needs no bound class. Class borrowing above does, and passes
                // false instead.
                BookBorrowActivity.startAction(activity, true);
                break;

            case FUNCTION_TYPE_STUDENT_LEAVE:
                StudentLeaveActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_TIME_TABLE:
                CourseTableActivity.startAction(activity);
                break;

            case FUNCTION_TYPE_EDUCATIONAL_NOTICE:
                EducationalNoticeActivity.startAction(activity);
                break;
            case FUNCTION_TYPE_MY_APPLY:
                MyApplyActivity.startAction(activity);
                break;
            case FUNCTION_TYPE_WAITING_ME_TO_APPROVAL:
                ApplyApprovalActivity.startAction(activity, true);
                break;
            case FUNCTION_TYPE_PAYROLL:
                WageSlipActivity.startAction(activity);
                break;
            case FUNCTION_TYPE_SAFETY_CHECK:
                SafetyCheckTaskActivity.startAction(activity);
                break;
            case FUNCTION_TYPE_SCHOOL_NOTICE:
                // An optional first parameter is passed on to the notice screen and must be a
                // String; any other type throws ClassCastException. With no parameters, or a null
                // array, the screen gets an empty string.
                if (params != null && params.length > 0) {
                    SchoolNoticeActivity.startAction(activity, false, (String) params[0]);
                } else {
                    SchoolNoticeActivity.startAction(activity, false, "");
                }
                break;
            case FUNCTION_TYPE_ADD_SCHOOL_NOTICE:
                // Adding always opens with an empty string and ignores any params.
                SchoolNoticeActivity.startAction(activity, true, "");
                break;
            case FUNCTION_TYPE_CONSUMPTION_RECHARGE:
                RechargeActivity.startAction(activity);
                break;
            case FUNCTION_TYPE_REPORT_LOST_ONLINE:
                CardReportLossActivity.startAction(activity);
                break;
            case FUNCTION_TYPE_CONSUMPTION_RECORD:
                ConsumptionRechargeActivity.startAction(activity);
                break;
            case FUNCTION_TYPE_LEAVE_STATISTICS:
                // This follows the same pattern as the elective-course page, but this page family
                // expects the parameter name accessToken.
                String url1 = "https://www.edu-platform.example/h5/#/tch_statistics_teacher_attend?accessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url1, true, "", menuKey);
                break;
            case FUNCTION_TYPE_ATTENDANCE_STATISTICS:
                String url2 = "https://www.edu-platform.example/h5/#/tch_statistics_student_school_gate?accessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url2, true, "", menuKey);
                break;
            case FUNCTION_TYPE_STUDENT_LEAVE_DYNAMIC:
                String url3 = "https://www.edu-platform.example/h5/#/tch_statistics_student_leave?accessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url3, true, "", menuKey);
                break;
            case FUNCTION_TYPE_STUDENT_HEALTH_DATA:
                String url4 = "https://www.edu-platform.example/h5/#/tch_statistics_student_health?accessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url4, true, "", menuKey);
                break;
            case FUNCTION_TYPE_STUDENT_BORROW:
                String url5 = "https://www.edu-platform.example/h5/#/tch_statistics_student_borrow?accessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url5, true, "", menuKey);
                break;
            case FUNCTION_TYPE_STUDENT_ACHIEVEMENT:
                String url6 = "https://www.edu-platform.example/h5/#/tch_statistics_student_exam?accessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url6, true, "", menuKey);
                break;
            case FUNCTION_TYPE_EPIDEMIC:
                String url7 = "https://www.edu-platform.example/epidemic/news/index?freeAccessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, url7, true, "", menuKey);
                break;
            case FUNCTION_TYPE_CLASS_ATTENDANCE:
                String attendanceUrl = "https://www.edu-platform.example/epidemic/classAdmin/classAttend/index?freeAccessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, attendanceUrl, true, "", menuKey);
                break;
            case FUNCTION_TYPE_CLASS_ATTENDANCE_STATISTICS:
                String attendanceDetailUrl = "https://www.edu-platform.example/epidemic/classAdmin/attendDetail?freeAccessToken=" + App.getUser().getAccessToken();
                WebShowActivity.startAction(activity, attendanceDetailUrl, true, "", menuKey);
                break;
        }
    }

    /**
     * 当前版本是否有该一级菜单
     */
    public static boolean isCurrentVersionGroupMenuKey(String menuKey) {
        // A null menuKey throws NullPointerException in this String switch, as it does in every
        // menu-key switch in this class.
        switch (menuKey) {
            case FunctionManager.FUNCTION_GROUP_TYPE_INTELLIGENT_REPORT://智能考勤
            case FunctionManager.FUNCTION_GROUP_TYPE_SCHOOL_SAFETY://校园安全
            case FunctionManager.FUNCTION_GROUP_TYPE_GRADE_CLASS_MANAGE://班务管理
            case FunctionManager.FUNCTION_GROUP_TYPE_SCHOOL_OFFICE://校务办公
            case FunctionManager.FUNCTION_GROUP_TYPE_CONSUMPTION_MANAGE://一卡通管理
            case FunctionManager.FUNCTION_GROUP_TYPE_EPIDEMIC://疾情防控

                return true;

            default:
                return false;
        }
    }

    /**
     * 当前版本是否有该二级菜单
     */
    public static boolean isCurrentVersionGroupChildMenuKey(String groupMenuKey, String childMenuKey) {

        // Child membership is decided per group, and an unknown group key rejects every child.
        switch (groupMenuKey) {
            case FunctionManager.FUNCTION_GROUP_TYPE_INTELLIGENT_REPORT://智能考勤
                return isGroupIntelligentReport(childMenuKey);
            case FunctionManager.FUNCTION_GROUP_TYPE_SCHOOL_SAFETY://校园安全
                return isGroupSchoolSafety(childMenuKey);
            case FunctionManager.FUNCTION_GROUP_TYPE_GRADE_CLASS_MANAGE://班务管理
                return isGroupClassManage(childMenuKey);
            case FunctionManager.FUNCTION_GROUP_TYPE_SCHOOL_OFFICE://校务办公
                return isGroupSchoolOffice(childMenuKey);
            case FunctionManager.FUNCTION_GROUP_TYPE_CONSUMPTION_MANAGE://一卡通管理
                return isGroupConsumptionManage(childMenuKey);
            case FunctionManager.FUNCTION_GROUP_TYPE_EPIDEMIC://疾情防控
                return isGroupEpidemic(childMenuKey);
            default:
                return false;
        }


    }
    /**
     * 当前版本是否有该三级菜单
     */
    public static boolean isCurrentVersionSecondChildMenuKey(String menuKey,String childMenuKey) {

        // Only these three second-level keys have third-level menus. Any other parent returns
        // false, so getSecondChildMenu gives an empty list for it.
        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT://校园报修
               return isCampusReportThirdMenu(childMenuKey);
            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE://家委会
                return isFamilyCommitteeThirdMenu(childMenuKey);
            case FunctionManager.FUNCTION_TYPE_SAFETY_CHECK://安全检查
                return isSafetyCheckThirdMenu(childMenuKey);
            default:
                return false;
        }

    }

    /**
     * 获取某一个一级菜单的二级子菜单列表
     */
    public static List<FunctionModel> getFunctionChildMenu(String groupMenuKey, List<FunctionModel> list) {
        // Always returns a new list, which is empty for null or empty input. The kept models are
        // the same objects as in the input, in input order.
        List<FunctionModel> resultList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FunctionModel model = list.get(i);
                String serviceId = model.getMenuKey();
                if (isCurrentVersionGroupChildMenuKey(groupMenuKey, serviceId)) {
                    resultList.add(model);
                }
            }
        }

        return resultList;
    }


    /**
     * 获取某一个二级菜单的三级子菜单列表
     */
    public static List<FunctionModel> getSecondChildMenu(String groupMenuKey, List<FunctionModel> list) {
        // Same filtering as getFunctionChildMenu, one level down. Here groupMenuKey is a
        // second-level key such as tch_mk0202.
        List<FunctionModel> resultList = new ArrayList<>();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                FunctionModel model = list.get(i);
                String serviceId = model.getMenuKey();
                if (isCurrentVersionSecondChildMenuKey(groupMenuKey, serviceId)) {
                    resultList.add(model);
                }
            }
        }

        return resultList;
    }




    /**
     * 智能考勤下的二级菜单
     */
    public static boolean isGroupIntelligentReport(String menuKey) {

        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_LEAVE_STATISTICS://请假统计
            case FunctionManager.FUNCTION_TYPE_ATTENDANCE_STATISTICS://考勤统计
            case FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE_DYNAMIC://学生请假动态
            case FunctionManager.FUNCTION_TYPE_STUDENT_HEALTH_DATA://学生健康数据
            case FunctionManager.FUNCTION_TYPE_STUDENT_BORROW://学生借阅统计

                return true;

            default:
                return false;
        }
    }

    /**
     * 校园安全下的二级菜单
     */
    public static boolean isGroupSchoolSafety(String menuKey) {
        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_ELECTRONIC_PATROL://电子巡更
            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT://校园报修
            case FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE://访客管理
            case FunctionManager.FUNCTION_TYPE_ELECTRONIC_PATROL_SETTING://巡更设置

                return true;

            default:
                return false;
        }
    }

    /**
     * 班务管理下的二级菜单
     */
    public static boolean isGroupClassManage(String menuKey) {

        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_CLASS_BULLETIN://班级公告
            case FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT://学生德育分
            case FunctionManager.FUNCTION_TYPE_STUDENT_ACHIEVEMENT://学生成绩
            case FunctionManager.FUNCTION_TYPE_CLASS_ALBUM://群相册
            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE://家委会
            case FunctionManager.FUNCTION_TYPE_CLASS_TASK://班级任务
            case FunctionManager.FUNCTION_TYPE_CLASS_BORROW://班级借阅
            case FunctionManager.FUNCTION_TYPE_PERSON_BORROW://个人借阅
            case FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE://学生请假
            case FunctionManager.FUNCTION_TYPE_HEADMASTER_MAIL://班主任邮箱
            case FunctionManager.FUNCTION_TYPE_MANAGE_HELPER://管理助手
            case FunctionManager.FUNCTION_TYPE_CLASS_MANAGE://班级管理
            case FunctionManager.FUNCTION_TYPE_LIVE://网络直播
            case FunctionManager.FUNCTION_TYPE_CLASS_ACTIVITY://课外活动
            case FunctionManager.FUNCTION_TYPE_CLASS_ATTENDANCE://班级考勤
            case FunctionManager.FUNCTION_TYPE_CLASS_ATTENDANCE_STATISTICS://班级考勤统计
            case FunctionManager.FUNCTION_TYPE_ELECTIVE_COURSE://选修课
                return true;

            default:
                return false;
        }
    }

    /**
     * 校务办公下的二级菜单
     */
    public static boolean isGroupSchoolOffice(String menuKey) {

        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_EDUCATIONAL_NOTICE://教务通知
            case FunctionManager.FUNCTION_TYPE_MY_APPLY://我的申请
            case FunctionManager.FUNCTION_TYPE_WAITING_ME_TO_APPROVAL://待我审批
            case FunctionManager.FUNCTION_TYPE_PAYROLL://工资条
            case FunctionManager.FUNCTION_TYPE_WIFI_CARDING://WIFI打卡
            case FunctionManager.FUNCTION_TYPE_SAFETY_CHECK://安全检查
            case FunctionManager.FUNCTION_TYPE_SCHOOL_NOTICE://校内通知
            case FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE://添加校内通知
                return true;

            default:
                return false;
        }
    }

    /**
     * 一卡通管理下的二级菜单
     */
    public static boolean isGroupConsumptionManage(String menuKey) {

        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECHARGE://一卡通充值
            case FunctionManager.FUNCTION_TYPE_REPORT_LOST_ONLINE://在线挂失
            case FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECORD://一卡通消费记录
                return true;

            default:
                return false;
        }
    }

     /**
     * 疫情防控下的二级菜单
     */
    public static boolean isGroupEpidemic(String menuKey) {

        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_EPIDEMIC:
                return true;

            default:
                return false;
        }
    }

    /**
     * 校园报修三级菜单
     */

    public static boolean isCampusReportThirdMenu(String menuKey) {

        switch (menuKey) {
            // The scan-to-repair key is not accepted, so it is filtered out of the campus report
            // third-level menu.
            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT_I_WANT_TO:
            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT_SEND_MANAGE:
            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT_LIST:
            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT_ORDER:
                return true;
            default:
                return false;
        }
    }

    /**
     * 家委会三级菜单
     */
    public static boolean isFamilyCommitteeThirdMenu(String menuKey) {
        switch (menuKey) {
            // Only the activity and contact keys and the two std_ parent-management keys are
            // accepted. The other family committee tch_ keys are filtered out.
            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE_ACTIVITY:
            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE_CONTACT:
            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE_PARENT_CONTACT_MANAGE:
            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE_PARENT_ACTIVITY_MANAGE:
                return true;
            default:
                return false;
        }
    }

    /**
     * 安全检查三级菜单
     */
    public static boolean isSafetyCheckThirdMenu(String menuKey) {
        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_SAFETY_CHECK_MY_TASK:
            case FunctionManager.FUNCTION_TYPE_SAFETY_CHECK_TASK:
                return true;
            default:
                return false;
        }
    }

    /**
     * 服务是否在当前版本中
     */
    public static boolean currentVersionHasThisMenuKey(String menuKey) {
        // This is the union of every second-level key accepted by the isGroup methods, plus
        // FUNCTION_TYPE_MORE. Keys outside it are rejected by isCanSwitch and dropped by
        // getNormalFunctionChildren, even keys that have icons in getImageRes.
        switch (menuKey) {
            case FunctionManager.FUNCTION_TYPE_LEAVE_STATISTICS://请假统计
            case FunctionManager.FUNCTION_TYPE_ATTENDANCE_STATISTICS://考勤统计
            case FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE_DYNAMIC://学生请假动态
            case FunctionManager.FUNCTION_TYPE_STUDENT_HEALTH_DATA://学生健康数据
            case FunctionManager.FUNCTION_TYPE_STUDENT_BORROW://学生借阅统计

            case FunctionManager.FUNCTION_TYPE_ELECTRONIC_PATROL://电子巡更
            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT://校园报修
            case FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE://访客管理
            case FunctionManager.FUNCTION_TYPE_ELECTRONIC_PATROL_SETTING://巡更设置

            case FunctionManager.FUNCTION_TYPE_CLASS_BULLETIN://班级公告
            case FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT://学生德育分
            case FunctionManager.FUNCTION_TYPE_STUDENT_ACHIEVEMENT://学生成绩
            case FunctionManager.FUNCTION_TYPE_CLASS_ALBUM://群相册
            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE://家委会
            case FunctionManager.FUNCTION_TYPE_CLASS_TASK://班级任务
            case FunctionManager.FUNCTION_TYPE_CLASS_BORROW://班级借阅
            case FunctionManager.FUNCTION_TYPE_PERSON_BORROW://个人借阅
            case FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE://学生请假
            case FunctionManager.FUNCTION_TYPE_HEADMASTER_MAIL://班主任邮箱
            case FunctionManager.FUNCTION_TYPE_MANAGE_HELPER://管理助手
            case FunctionManager.FUNCTION_TYPE_CLASS_MANAGE://班级管理
            case FunctionManager.FUNCTION_TYPE_LIVE://网络直播
            case FunctionManager.FUNCTION_TYPE_CLASS_ACTIVITY://课外活动
            case FunctionManager.FUNCTION_TYPE_CLASS_ATTENDANCE://班级考勤
            case FunctionManager.FUNCTION_TYPE_CLASS_ATTENDANCE_STATISTICS://班级考勤统计
            case FunctionManager.FUNCTION_TYPE_ELECTIVE_COURSE://选修课

            case FunctionManager.FUNCTION_TYPE_EDUCATIONAL_NOTICE://教务通知
            case FunctionManager.FUNCTION_TYPE_MY_APPLY://我的申请
            case FunctionManager.FUNCTION_TYPE_WAITING_ME_TO_APPROVAL://待我审批
            case FunctionManager.FUNCTION_TYPE_PAYROLL://工资条
            case FunctionManager.FUNCTION_TYPE_WIFI_CARDING://WIFI打卡
            case FunctionManager.FUNCTION_TYPE_SAFETY_CHECK://安全检查
            case FunctionManager.FUNCTION_TYPE_SCHOOL_NOTICE://校内通知
            case FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE://添加校内通知
            case FunctionManager.FUNCTION_TYPE_REPORT_LOST_ONLINE://在线挂失
            case FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECHARGE://一卡通充值
            case FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECORD://一卡通消费记录

            case FunctionManager.FUNCTION_TYPE_EPIDEMIC://疾情快报

            case FunctionManager.FUNCTION_TYPE_MORE:
                return true;
            default:
                return false;
        }
    }

    // 功能对应的图标
    public static int getImageRes(String menuKey) {
        switch (menuKey) {
            // 智能考勤
            case FunctionManager.FUNCTION_TYPE_LEAVE_STATISTICS://请假统计
                return R.drawable.icon_function_leave_statistics;

            case FunctionManager.FUNCTION_TYPE_ATTENDANCE_STATISTICS://考勤统计
                return R.drawable.icon_function_attendance_student;

            case FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE_DYNAMIC://学生请假动态
                return R.drawable.icon_function_student_leave_statistics;

            case FunctionManager.FUNCTION_TYPE_STUDENT_HEALTH_DATA://学生健康数据
                return R.drawable.icon_function_student_healthy_data;

            case FunctionManager.FUNCTION_TYPE_STUDENT_BORROW://学生借阅统计
                return R.drawable.icon_function_student_borrow_statistics;

            // 校园安全
            case FunctionManager.FUNCTION_TYPE_ELECTRONIC_PATROL://电子巡更
                return R.drawable.icon_function_electronic_patrol;

            case FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT://校园报修
                return R.drawable.icon_function_campus_report;

            case FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE://访客管理
                return R.drawable.icon_function_visitor_manage;

            case FunctionManager.FUNCTION_TYPE_REPORT_HIDDEN_DANGERS://隐患报备
                return R.drawable.icon_function_report_hidden_dangers;


            case FunctionManager.FUNCTION_TYPE_ELECTRONIC_PATROL_SETTING://巡更设置
                return R.drawable.icon_function_electronic_patrol_setting;

            // 班务管理
            case FunctionManager.FUNCTION_TYPE_CLASS_BULLETIN://班级公告
                return R.drawable.icon_function_class_bulletin;

            case FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT://学生德育分
                return R.drawable.icon_function_student_conduct;

            case FunctionManager.FUNCTION_TYPE_STUDENT_ACHIEVEMENT://学生成绩
                return R.drawable.icon_function_student_achievement;

            case FunctionManager.FUNCTION_TYPE_CLASS_ALBUM://群相册
                return R.drawable.icon_function_class_album;

            case FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE://家委会
                return R.drawable.icon_function_family_committee;

            case FunctionManager.FUNCTION_TYPE_CLASS_TASK://班级任务
                return R.drawable.icon_function_class_task;

            case FunctionManager.FUNCTION_TYPE_STUDENT_ELECTRONIC_CLASS_CARD://电子班牌
                return R.drawable.icon_functionelectronic_class_card;

            case FunctionManager.FUNCTION_TYPE_CLASS_BORROW://班级借阅
                return R.drawable.icon_function_personal_book_borrow;

            case FunctionManager.FUNCTION_TYPE_PERSON_BORROW://个人借阅
                return R.drawable.icon_function_class_book_borrow;

            case FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE://学生请假
                return R.drawable.icon_function_student_leave;

            case FunctionManager.FUNCTION_TYPE_HEADMASTER_MAIL://班主任邮箱
                return R.drawable.icon_function_headmastre_mail;

            case FunctionManager.FUNCTION_TYPE_TIME_TABLE://课表
                return R.drawable.icon_function_time_table;

            case FunctionManager.FUNCTION_TYPE_MANAGE_HELPER://管理助手
                return R.drawable.icon_function_manage_helper;

            case FunctionManager.FUNCTION_TYPE_CLASS_MANAGE://班级管理
                return R.drawable.icon_function_class_manage;

            case FunctionManager.FUNCTION_TYPE_LIVE://网络直播
                return R.drawable.icon_function_live;

            case FunctionManager.FUNCTION_TYPE_CLASS_ACTIVITY://课外活动
                return R.drawable.icon_function_class_activity;

            case FunctionManager.FUNCTION_TYPE_CLASS_ATTENDANCE://班级考勤
                return R.drawable.icon_function_class_attendance;

            case FunctionManager.FUNCTION_TYPE_CLASS_ATTENDANCE_STATISTICS://班级考勤统计
                return R.drawable.icon_function_attendance_statistics;

            case FunctionManager.FUNCTION_TYPE_ELECTIVE_COURSE://选修课
                return R.drawable.icon_function_time_table;


            //校务办公
            case FunctionManager.FUNCTION_TYPE_EDUCATIONAL_NOTICE://教务通知
                return R.drawable.icon_function_educational_notice;

            case FunctionManager.FUNCTION_TYPE_MY_APPLY://我的申请
                return R.drawable.icon_function_my_apply;

            case FunctionManager.FUNCTION_TYPE_WAITING_ME_TO_APPROVAL://待我审批
                return R.drawable.icon_function_waiting_me_to_approval;


            case FunctionManager.FUNCTION_TYPE_PAYROLL://工资条
                return R.drawable.icon_function_payroll;

            case FunctionManager.FUNCTION_TYPE_WIFI_CARDING://WIFI打卡
                return R.drawable.icon_function_wifi_punch;

            case FunctionManager.FUNCTION_TYPE_SAFETY_CHECK://安全检查
                return R.drawable.icon_function_safety_check;

            case FunctionManager.FUNCTION_TYPE_SCHOOL_NOTICE://校内通知
                return R.drawable.icon_function_school_notice;

            case FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE://添加校内通知
                return R.drawable.icon_function_add_school_notice;


            case FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECHARGE://一卡通充值
                return R.drawable.icon_function_consumption_recharge;

            case FunctionManager.FUNCTION_TYPE_REPORT_LOST_ONLINE://在线挂失
                return R.drawable.icon_function_report_loss;

            case FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECORD://一卡通消费记录
                return R.drawable.icon_function_consumption_record;

            case FunctionManager.FUNCTION_TYPE_EPIDEMIC://疾情快讯
                return R.drawable.icon_function_epidemic_news_article;


            case FunctionManager.FUNCTION_TYPE_MORE:
                return R.drawable.icon_function_more;

            default:
                // 0 means no icon, because Android never assigns 0 as a resource ID;
                // getCmdMessageImageRes tests for it.
                return 0;
        }
    }

    public static int getCmdMessageImageRes(String menuKey) {
        int iconImageRes = getImageRes(menuKey);
        // Keys without an icon get the default command-message icon instead of 0. For example,
        // tch_mk0401 has its own icon, while tch_mk903 returns 0 from getImageRes and so falls
        // back to the default.
        return iconImageRes == 0 ? R.drawable.icon_default_cmd_message : iconImageRes;
    }

    public static int getNoticeImageRes(String menuKey) {
        switch (menuKey) {
            case FunctionManager.FUNCTION_ONE_CARD_DYNAMIC:
                return R.drawable.icon_function_push_one_card_dynamic;
            case FunctionManager.FUNCTION_ATTENDANCE_DYNAMIC:
                return R.drawable.icon_function_push_attendance_dynamic;
            case FunctionManager.FUNCTION_SCHOOL_DYNAMIC:
                return R.drawable.icon_function_push_school_dynamic;
            case FunctionManager.FUNCTION_CAMPUS_REPORT_DYNAMIC:
                return R.drawable.icon_function_push_campus_report;
            case FunctionManager.FUNCTION_PATROL_DYNAMIC:
                return R.drawable.icon_function_push_patrol_dynamic;
            case FunctionManager.FUNCTION_PUNCH_TASK:
                return R.drawable.icon_function_push_punch_task;
            case FunctionManager.FUNCTION_ELECTRONIC_LEAVE:
                return R.drawable.icon_function_push_electronic_leave;
            case FunctionManager.FUNCTION_CLASS_REPORT:
                return R.drawable.icon_function_push_class_report;

            default:
                // 0 means no icon for this key. Only the eight notice keys above have one, so
                // FUNCTION_ONLINE_SERVICE gets 0.
                return 0;
        }
    }

    public static int getCmdMessageStringRes(String menuKey) {
        switch (menuKey) {
            case FunctionManager.FUNCTION_ONE_CARD_DYNAMIC:
                return R.string.push_one_card_dynamic;
            case FunctionManager.FUNCTION_ATTENDANCE_DYNAMIC:
                return R.string.push_attendacne_dynamic;
            case FunctionManager.FUNCTION_SCHOOL_DYNAMIC:
                return R.string.push_school_dynamic;
            case FunctionManager.FUNCTION_CAMPUS_REPORT_DYNAMIC:
                return R.string.push_campus_report_dynamic;
            case FunctionManager.FUNCTION_PATROL_DYNAMIC:
                return R.string.push_patrol_dynamic;
            case FunctionManager.FUNCTION_PUNCH_TASK:
                return R.string.push_punch_task;
            case FunctionManager.FUNCTION_ELECTRONIC_LEAVE:
                return R.string.push_electronic_leave;
            case FunctionManager.FUNCTION_CLASS_REPORT:
                return R.string.push_class_report;

            default:
                // 0 means no string. Passing 0 to getString throws Resources.NotFoundException, so
                // callers must test for it first.
                return 0;
        }
    }

    public static void switchCmdMessageActivity(String cmd, Activity activity) {
        // Every command type opens the same list screen, set up only by cmd.
        CommonNoticeListActivity.startAction(activity, cmd);
    }

    /**
     * Maps a push command to the notice-group key whose icon and title it uses. Commands not
     * listed, such as ACTION_WITHDRAW, the education and class notices or the meeting reminders,
     * return an empty string, never null. A null cmd throws NullPointerException in this switch.
     */
    public static String getMenuKeyByAction(String cmd) {
        switch (cmd) {
            case ACTION_SCHOOL_ATTENDANCE:
            case ACTION_SALARY:
            case ACTION_DORMITORY_ATTENDANCE:
            case ACTION_APPROVAL_VISIT:
            case ACTION_NOTICE_SCHOOL:
            case ACTION_GO_OUT:
            case ACTION_LEAVE:
            case ACTION_PATCH:
            case ACTION_BUSINESS:
                return FUNCTION_SCHOOL_DYNAMIC;

            case ACTION_PATROL_NEW:
                return FUNCTION_PATROL_DYNAMIC;

            case ACTION_STUDENT_LEAVE:
                return FUNCTION_ELECTRONIC_LEAVE;

            case ACTION_CLASS_ALBUM_UPDATE:
            case ACTION_CLASS_MAIL:
            case ACTION_STUDENT_EXAM:
            case ACTION_CLASS_BOOK_BORROW:
                return FUNCTION_CLASS_REPORT;

            default:
                return "";
        }
    }

    /**
     * 获取当前MenuKey的普通功能的列表的内容
     */
    public static List<FunctionModel> getNormalFunctionChildren(@NonNull FunctionAllInfo allInfo) {

        // Keeps only quick-menu keys this version knows, and a null quick menu yields an empty
        // list. The list is new but holds the same model objects.
        List<FunctionModel> list = new ArrayList<>();

        //先把已选的服务全部加进来
        List<FunctionModel> allAppMenu = allInfo.getQuickAppMenu();
        if (allAppMenu != null) {
            for (int i = 0; i < allAppMenu.size(); i++) {
                FunctionModel model = allAppMenu.get(i);
                if (currentVersionHasThisMenuKey(model.getMenuKey())) {
                    list.add(model);
                }
            }
        }


        return list;
    }

    public static List<FunctionModel> getNormalFunctionChildrenUnified(@NonNull FunctionAllInfo allInfo) {
        List<FunctionModel> list = new ArrayList<>();

        //先把已选的服务全部加进来
        List<FunctionModel> quickAppMenu = allInfo.getQuickAppMenu();
        List<FunctionModel> allAppMenu = allInfo.getAllAppMenu();
        // Both menus and every quick model's menu key are dereferenced without checks, so none may
        // be null. Output order follows the quick menu, and the objects added are the all-menu
        // instances, marked added in place. An all-menu key that appears twice is added twice. A
        // quick key missing from the all menu is dropped. Unlike getNormalFunctionChildren, no
        // current-version filter is applied.
        for (int i = 0; i < quickAppMenu.size(); i++) {
            FunctionModel model = quickAppMenu.get(i);
            for (int j = 0; j < allAppMenu.size(); j++) {
                FunctionModel model1 = allAppMenu.get(j);
                if (model1 == null) {
                    continue;
                }
                if (model.getMenuKey().equals(model1.getMenuKey())) {
                    model1.setAdded(true);
                    list.add(model1);
                }
            }
        }

        return list;
    }

    /**
     * 获取当前MenuKey的全部功能的列表的内容
     */
    public static List<FunctionModel> getAllFunctionChildren(@NonNull FunctionAllInfo allInfo) {

        // Both lists must be non-null. The list returned is the same object that getAllAppMenu
        // gave, updated in place rather than copied.
        List<FunctionModel> existList = allInfo.getQuickAppMenu();
        List<FunctionModel> list = allInfo.getAllAppMenu();

        for (int i = 0; i < list.size(); i++) {
            FunctionModel model = list.get(i);
            // Matching goes through List.contains, and so through FunctionModel.equals, not
            // through a menu-key comparison as in getNormalFunctionChildrenUnified. The flag is
            // only ever set here, never cleared, so a model that was marked earlier stays marked.
            if (existList.contains(model)) {
                model.setAdded(true);
            }
        }

        return list;
    }


    /**
     * 生成要保存的menuKey值，用逗号分割
     */
    public static String getSaveMenuKeys(List<FunctionModel> list) {
        // Null or empty input gives "". Keys are joined in list order with commas and no trailing
        // comma; for example, tch_mk0401, tch_mk0402 and more give "tch_mk0401,tch_mk0402,more".
        // Every element must be non-null.
        if (list == null || list.size() == 0) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            builder.append(list.get(i).getMenuKey());
            if (i != size - 1) {
                builder.append(",");
            }
        }

        return builder.toString();
    }

    public static boolean hasBindGradeClass() {
        // A teacher counts as bound only when App holds a current grade class.
        return App.getCurrentGradeClass() != null;

    }

    public static boolean isAHeadTeacher() {
        // A head teacher is one whose change-grade-class list is non-empty; a null or empty list
        // gives false. getUser() and getTeacherGradeClass() are dereferenced without checks.
        List<TeacherAboutGradeClass.TeachGradeClassesBean> changeGradeClasses = App.getUser().getTeacherGradeClass().getChangeGradeClasses();
        return changeGradeClasses != null && changeGradeClasses.size() != 0;
    }

    public static int getUnReadMessageCount(Context context, FunctionModel functionModel) {
        // No stored info for the key means zero unread.
        CmdLocalInfo cmdLocalInfo = CatchManager.getCmdMessageExtLocalInfo(context, functionModel.getMenuKey());
        if (null == cmdLocalInfo) {
            return 0;
        }
        return cmdLocalInfo.getUnReadCount();
    }

    /**
     * 判断首页更多功能是否需要显示小红点
     * @param context              context
     * @param moreFunctionChildren 更多功能下的功能列表
     */
    public static boolean getIsNeedShowMoreReadPoint(Context context, List<FunctionModel> moreFunctionChildren) {
        List<String> moreMenuKeys = new ArrayList<>();
        if (moreFunctionChildren != null && moreFunctionChildren.size() > 0) {
            for (int i = 0; i < moreFunctionChildren.size(); i++) {
                moreMenuKeys.add(moreFunctionChildren.get(i).getMenuKey());
            }
        }


        // The map is dereferenced directly, so CatchManager must return a non-null map.
        Map<String, CmdLocalInfo> localInfos = CatchManager.getCmdMessageExtLocalInfoMap(context);
        Set<Map.Entry<String, CmdLocalInfo>> entries = localInfos.entrySet();
        // Only keys that are absent from moreFunctionChildren are counted. The result is true when
        // some stored menu key outside that list has unread messages. With a null or empty list,
        // every stored entry counts.
        for (Map.Entry<String, CmdLocalInfo> entry : entries) {
            if (moreMenuKeys.contains(entry.getKey())) {
                continue;
            }

            CmdLocalInfo info = entry.getValue();
            if (info.getUnReadCount() > 0) {
                return true;
            }
        }
        return false;
    }


    public static boolean getIsNeedShowHomeTabReadPoint(Context context, String tabMenuKey) {
        List<String> childMenuKey = CatchManager.getTabIndexOfMenuKeyList(context, tabMenuKey);
        // A tab with no recorded child keys never shows a red dot.
        if (childMenuKey == null || childMenuKey.size() == 0) {
            return false;
        }

        for (int i = 0; i < childMenuKey.size(); i++) {
            // A child key with no stored info yet has nothing unread.
            CmdLocalInfo info = CatchManager.getCmdMessageExtLocalInfo(context, childMenuKey.get(i));
            if (info != null && info.getUnReadCount() > 0) {
                return true;
            }
        }

        return false;
    }

    public static boolean isCanSwitch(String menuKey) {
        // The literal must stay equal to FUNCTION_TYPE_MORE, because the cases elsewhere use the
        // constant. If that constant changes alone, this check and those cases fall out of step. A
        // null menuKey skips this branch and reaches the String switch in
        // currentVersionHasThisMenuKey, which throws NullPointerException.
        if ("more".equals(menuKey)) {
            return true;
        }else {
          return   FunctionManager.currentVersionHasThisMenuKey(menuKey);
        }

    }
}
