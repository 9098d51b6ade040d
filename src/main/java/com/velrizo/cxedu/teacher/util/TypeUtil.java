/*
 * Groups the app's fixed codes into nested interfaces whose fields are implicitly public static
 * final, so callers read them as TypeUtil.Group.NAME without creating an instance. Most groups
 * hold int codes, but ApplyApprovalType, CampusReportOrderType, CampusReportTaskNodeId, PayType
 * and ApplyApprovalFlowType hold String codes. The groups share no state and need no call order.
 * Values repeat freely across groups, so a number only has meaning together with the group it came
 * from.
 */
package com.velrizo.cxedu.teacher.util;

public class TypeUtil {

    public interface MediaType{
        int PIC = 0;
        int VIDEO = 1;
        int AUDIO = 2;
        int GIF = 3;
        int TEXT_DRAWABLE = 4;
        /**
         * EMPTY_ADD_TAG is -1, below the 0 to 4 range of the media kinds, so it never equals a
         * real media value.
         */
        int EMPTY_ADD_TAG = -1;
    }

    public interface NotificationType {
        int NOT_READ = 0;
        int ALREADY_READ = 1;
        /**
         * ALL has the same value 0 as NOT_READ, so a switch cannot list both as case labels, and a
         * check against ALL also matches unread.
         */
        int ALL = 0;

    }

    public interface VersionInstallType {
        int NORMAL = 0;
        int FORCE = 1;
    }

    public interface AlbumItemType {
        int TYPE_ADD = 0;
        int TYPE_NORMAL = 1;

    }

    public interface AlbumOperatorType {
        int ADD = 0;
        int NEW = 1;

    }

    public interface OfficeApprovalStatus {
        int APPROVAL_WATING = 0;
        int APPROVALING = 1;
        int APPROVAL_ADOPT = 2;
        int APPROVAL_NOT_ADOPT = 3;
        /**
         * ALL is -1, outside the 0 to 3 status values, so it cannot be confused with a real
         * status.
         */
        int ALL = -1;
    }

    public interface ApplyApprovalType {
         /**
          * These codes are strings, so compare them with equals rather than ==, which only tests
          * reference identity.
          */
         String WAITING_APPROVAL = "waitAudit";
         String IN_APPROVAL = "auditing";
         String ADOPTED = "auditSucceed";
         String NOT_ADOPT = "auditFailed";
         String ALL = "";

    }

    public interface ApplyType {
        int LEAVE = 1;
        int GOOUT = 2;
        int BUSINESS = 3;
        int PATCH_CARD = 4;
        /**
         * ALL is -1 while the concrete kinds run 1 to 4; the same four kinds appear as String
         * codes in ApplyApprovalFlowType.
         */
        int ALL = -1;
    }

    public interface GenderType {
        int BOY = 0;
        int GIRL = 1;
        int IN_SECRET = 2;
    }

    public interface MailListType {
        int NORMAL = 0;
        int DISPLAY = 1;
        int PARENT = 2;
    }

    public interface CampusReportOrderType {
        String WAITING_SEND = "audit_dispatch";
        String REPAIRING = "repairing";
        String WAITING_RECEIVE = "order_not_taken";
        String FINISHED = "processed";
        /**
         * ALL is the String "-1", not the int -1, so it only matches through a string comparison.
         */
        String ALL = "-1";

    }

    public interface CampusReportTaskNodeId {
        String ORDER_SEND = "audit_and_dispatch";
        String ORDER_RESEND = "re_dispatch";
        String ORDER_RECEIVE = "claim_task";
        String ORDER_FINISH = "process_and_repair";

    }

    public interface CampusReportSendOrderManagerType {
        /**
         * WAITING_SEND is the int 0 here, but in CampusReportOrderType the same name holds a
         * String.
         */
        int WAITING_SEND = 0;
        int ALREADY_SEND = 1;
    }

    public interface CampusReportReceiveOrderManageType {
        /**
         * Values start at 1 here, while CampusReportSendOrderManagerType starts at 0, so the two
         * groups are not interchangeable.
         */
        int WAITING_RECEIVE = 1;
        int ALREADY_RECEIVE = 2;
    }

    //description: 班级任务

    public interface ClassTaskType {
        int NOT_START = 0;
        int IN_PROGRESS = 1;
        int END = 2;
        /**
         * ALL is -1, below the three stages 0 to 2.
         */
        int ALL = -1;
    }

    public interface ClassTaskSendType {
        int PUNCH_TASK = 0;
        int NOTICE_TASK = 1;
    }

    public interface ClassPunchRecordType {
        int NORMAL = 0;
        int EXCELLENT = 1;
    }

    public interface ClassPunchSituationType {
        int PUNCHED = 0;
        int NOT_PUNCH = 1;
    }

    public interface ClassFormType {
        /**
         * Values run 0 to 5 without gaps, one per form.
         */
        int CAMPUS_ATTENDACE = 0;
        int DORMITORY_ATTENDANCE = 1;
        int MONTH_BORROW = 2;
        int ON_SCHEDULE = 3;
        int NOTICE_READ = 4;
        int ACHIEVEMENT = 5;
    }

    //description: 建筑物

    public interface SchoolBuildingType {
        int OTHER = 0;
        int TEACHING = 1;
        int OFFCING= 2;
        int DORMITORY = 3;
        int CANTEE = 4;
    }

    //descritpion:考勤统计

    public interface WorkStatisticsGroupType {
        /**
         * Twelve consecutive codes, 0 to 11; LEAVE here is 11, unlike LEAVE in WorkPunchStatus,
         * which is 4.
         */
        int ATTENDANCE_DAYS = 0;
        int ATTENDANCE_SHIFT = 1;
        int REST_DAYS = 2;
        int LATE = 3;
        int LEAVE_EARLY = 4;
        int MISSING_CARD = 5;
        int MINER = 6;
        int ATTENDANCE_OUTDOOR = 7;
        int EXTRA_WORK = 8;
        int YEAR_LEAVE = 9;
        int THING_LEAVE = 10;
        int LEAVE = 11;
    }

    public interface WorkPunchStatus {
        int PUNCH_NEED = 0;
        int NORMAL = 1;
        int LATE = 2;
        int NONE = 3;
        int LEAVE = 4;
        int LEAVE_EARLY = 5;
    }

    public interface WorkPunchType {
        int WORK_PUNCH_WORKING = 0;
        int WORK_PUNCH_CLOSING = 1;
        /**
         * Value 2 is not assigned: the patch codes are 3 and 4, and 5 follows them.
         */
        int WORK_PATCH_WORKING = 3;
        int WORK_PATCH_CLOSING = 4;
        int WORK_PUNCH_CLOSING_UPDATE = 5;
    }
    //description:微校园动态

    public interface CampusReportDynamicType {
        int UPDATE = 0;
        int NEW_REPORT_INFO = 1;
        int NEW_REPORT_ORDER = 2;
    }

    //description : 校委会事务

    public interface FamilyCommitteeCostFragmentType {
        /**
         * Six codes, 0 to 5: the first three cover approval, the last three reimbursement.
         */
        int WAITING_APPROVAL = 0;
        int APPROVAL_ADOPT = 1;
        int APPROVAL_NOT_ADOPT = 2;
        int WAITING_REIMBURSE = 3;
        int REIMBURSE_ADOPT = 4;
        int REIMBURSE_NOT_ADOPT = 5;
    }

    public interface FamilyCommitteeCostApplyType{
        int WAITING_APPROVAL = 0;
        int ADOPT = 1;
        int NOT_ADOPT = 2;
    }

    public interface FamilyCommitteeActivitiesType{
        int NOT_STARTED = 0;
        int IN_PROGRESS = 1;
        int END = 2;
        int ABOUT_ME = 3;
    }

    public interface FamilyCommitteeVoteType{
        int NOT_STARTED = 0;
        int IN_PROGRESS = 1;
        int END = 2;
    }

    //description : 电费
    public interface PayType{
        String ALIPAY = "alipay";
        String UNIONPAY = "unionpay";
        String WECHAT = "wxpay";
    }

    public interface RechargeType{
        /**
         * Values are 1, 5 and 9 with gaps between them, so they cannot serve as consecutive
         * indices.
         */
        int CACHE = 1;
        int PHONE = 5;
        int TRIPPING_MECHINE = 9;
    }

    public interface CardStatus{

        int REPORT_LOSS = -1;
        int NORMAL = 0;
    }

    //description : 通知

    public interface NotificationPublishType{
        int NOTIFICATION_GRADE_CLASS_STUDENT = 1;
        int NOTIFICATION_SCHOOL_STUDENT = 2;
    }

    public interface StudentLeaveDetail{
        int LEAVE_INFO = 0;
        int PARENTS_OPINION = 1;
        int NO_NEED_PARENTS_OPINION = 2;
        int RETURN_HAPPENING = 3;
        int LEAVE_HAPPENING = 4;
    }

    public interface StudentLeaveStatus{
        /**
         * LEAVE_SCHOOL is 3 here but 0 in StudentLeaveType, so the group must be known before a
         * value is read.
         */
        int WATING_APPROVAL = 0;
        int ADOPT = 1;
        int NOT_ADOPT = 2;
        int LEAVE_SCHOOL = 3;
        int BACK_SCHOOL = 4;
    }

    public interface StudentLeaveType{
        int LEAVE_SCHOOL = 0;
        int CANNOT_ARRIVED_SCHOOL = 1;
    }

    public interface ChooseStudentThingsType{
        int CHOOSE_TO_BACK_RESULT = 0;
        int CHOOSE_TO_CONDUCT = 1;
    }

    public interface ClassMailType {
        int PRAISE = 0;
        int THANK = 1;
        int GREET = 2;
        int BLESS = 3;
        int CRITICISM = 4;
        int CUSTOM = 5;
        }

    public interface ClassMailStatusType {
        /**
         * ALL is 0 here rather than the -1 used by several other groups, so it shares nothing with
         * UNREAD through SEND, which run 1 to 4.
         */
        int ALL = 0;
        int UNREAD = 1;
        int ALREADY_READ = 2;
        int RECEIVED = 3;
        int SEND = 4;
    }

    public interface ChatGroupAddMemberType{
        int PARENT = 0;
        int TEACHER = 1;
    }

    public interface HomeMessageItemType {
        int TYPE_NORMAL = 0;
        int TYPE_MORE = 1;
    }

    public interface ClassManageInfoType{
        int TYPE_TEACHER = 0;
        int TYPE_STUDENT = 1;
    }

    //description:chooseGradeSwitch页面地点

    public interface ChooseGradeSwitchType{
        /**
         * Values start at 1; no code 0 is defined.
         */
        int CHOOSE_GRADE_SWITCH_TYPE_MAIL = 1;
        int CHOOSE_GRADE_SWITCH_MANAGE_ASSISTANT = 2;
        int CHOOSE_GRADE_SWITCH_CLASS_MANAGE = 3;
    }

    public interface ManageAssistantGroupType{
        int MANAGE_ASSISTANT_STUDENT = 1;
        int MANAGE_ASSISTANT_GROUP = 2;
    }

    public interface ManageAssistantCommentType{
        int MANAGE_ASSISTANT_COMMENT_PRAISE = 0;
        int MANAGE_ASSISTANT_COMMENT_CRITICISM = 1;
    }

    public interface VisitKeyType{
        //普通关键字
        int NORMAL = 0;
        //家长会关键字
        int PARENT_MEETING = 1;

    }
    //家长会多选
    public interface VisitStudentChooseFilterType {
        /**
         * ALL is 0 here as well, with the two filters at 1 and 2.
         */
        int ALL = 0;
        int SELECTED = 1;
        int NOT_SELECTED = 2;

    }

    public interface VisitApprovalStatus {
        //待审批
        int WATING_APPROVAL = 0;
        //同意进入
        int AGREE_WATING_IN = 1;
        //门卫同意入校
        int GUARD_AGREE_IN = 2;
        //拒绝审批
        int REFUSE = 3;
        //离校
        int LEAVE_SCHOOL = 4;
        //无效
        int INVALID = 5;
    }

    public interface PatrolTaskType{
        //巡查任务待巡查
        int PATROL_TASK_FOR_CHECK = 0;
        //巡查任务待整改
        int PATROL_TASK_LOAD = 1;
        //巡查任务已完成
        int PATROL_TASK_FINISHED = 2;
    }

    /**
     * Repeats the 0 to 2 values of PatrolTaskType and adds ALL as -1.
     */
    public interface ScreenTagType{
        //安全检查 待检查
        int SAFETY_CHECK_FOR_CHECK = 0;
        //安全检查 待整改
        int SAFETY_CHECK_LOAD = 1;
        //安全检查 已完成
        int SAFETY_CHECK_FINISHED = 2;
        //安全检查 全部
        int SAFETY_CHECK_ALL = -1;
    }

    //description:巡查检查中安全检查页面

    public interface SafetyCheckFragmentType{
        int MY_CHECK = 1;
        int CHECK_TASK = 2;
    }

    //description:安全检查

    public interface SafetyCheckAddressType{
        /**
         * Five codes, 0 to 4; ALL (0) and CHOOSE_ALL (3) are distinct values.
         */
        int ALL = 0;
        int CHOOSE = 1;
        int NOT_CHOOSE = 2;
        int CHOOSE_ALL = 3;
        int CANCEL = 4;
    }

    public interface SafetyCheckClassType{
        int TIME = 0;
        //公寓
        int APARTMENT = 1;
        int MEET_USER_LIST = 2;

    }

    public interface SchoolNoticeType{
        //会议通知
        int MEET = 0;
        //校内通知
        int NOTICE= 1;
        //内部活动
        int ACTIVITY = 2;
    }

    public interface NoticeModelType{
        //班级通知
        int NOTICE_MODEL_CLASS = 1;
        //校内通知
        int NOTICE_MODEL_SCHOOL = 2;
    }

    //查看通知状态，0签字，1已阅读
    public interface CheckNoticeType{
        //签字
        int SIGN = 0;
        //已阅读
        int READ = 1;
    }

    public interface PatrolManageTaskListType{
        //未开始
        int NOT_STARTED = 0;
        //进行中
        int IN_PROGRESS = 1;
        //已结束
        int END = 2;
    }

    public interface SearchCommonType{
        int CAMPUS_REPORT_LOCATION = 0;
    }

    public interface SearchType{
        int SEARCH_TEACHER = 1;
        int SEARCH_PARENT = 2;
        int SEARCH_GRADE_CLASS_STUDENT = 3;
    }

    /**
     * ALL is -1, below the four borrow states 0 to 3; OVERDUE_SOON and OVERDUE are separate codes.
     */
    public interface BookBorrowStatus{
        //借阅中
        int IN_BORROW = 0;
        //已归还
        int FINISHED = 1;
        //即将超期
        int OVERDUE_SOON = 2;
        //已超期
        int OVERDUE = 3;
        //全部
        int ALL = -1;

    }

    /**
     * String codes for the same four request kinds that ApplyType holds as ints 1 to 4.
     */
    public interface ApplyApprovalFlowType{
        //全部
        String ALL = "";
        //外出
        String OUT = "teacher-egress";
        //补卡
        String PATCH_CARD = "teacher-attendance-supplement";
        //出差
        String BUSINESS = "teacher-travel";
        //请假
        String LEAVE = "teacher-leave";
    }
}
