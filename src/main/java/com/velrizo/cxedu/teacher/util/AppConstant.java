/*
 * Holds the client app's fixed values: server route paths, full page addresses built on BASE_URL,
 * page sizes, refresh intervals, version codes, payment mode strings and keys for outside
 * services. Every member is a public static final String or int set from a constant expression, so
 * callers read them as AppConstant.NAME with no object and no mutable state to share. Because each
 * value is a compile-time constant, the Java compiler copies it into every class that reads it, so
 * after a value changes here those classes must be recompiled too or they keep the old text. Route
 * paths are relative and carry no server address, while the URL_ entries already include BASE_URL
 * or a full address.
 */
package com.velrizo.cxedu.teacher.util;

/**
 * Has only static members, so no instance is needed to read anything. Fields are grouped by
 * feature area under the section comments, and a new route belongs in the group whose path prefix
 * it shares.
 */
public class AppConstant {

    //自定义通知的渠道
    public static final String NOTIFICATION_CHANNEL = "com.velrizo.cxedu.teacher.channel.sound";

    /**
     * A plain literal, not built from other constants, so editing it changes this one identifier
     * and nothing derived from it; its exact spelling is the whole value.
     */
    public static final String APP_CODE="app.tch.android";
    //图片验证码长度
    public static final int CAPLEN = 4;

    /**
     * app 版本码
     */
    public static final int APP_VERSION_CODE_V_1_0 = 1;
    /**
     * Version codes rise by exactly one per constant: 1.0 is 1, 1.0.1 is 2 and 1.0.2 is 3.
     * Comparing codes with < or > therefore orders releases correctly, which comparing the dotted
     * names as text would not.
     */
    public static final int APP_VERSION_CODE_V_1_0_1 = 2;
    public static final int APP_VERSION_CODE_V_1_0_2 = 3;
    /**
     * Value 4 follows 3 directly even though the name jumps from 1.0.2 to 1.0.4, so the codes
     * count constants in order and do not encode the digits of the version name.
     */
    public static final int APP_VERSION_CODE_V_1_0_4 = 4;
    public static final int APP_VERSION_CODE_V_1_0_5 = 5;
    /**
     * Code 6 is the first 1.1 build, so a test such as code >= APP_VERSION_CODE_V_1_1_0 is true
     * for 6, 7 and 8 and false for 1 to 5.
     */
    public static final int APP_VERSION_CODE_V_1_1_0 = 6;
    public static final int APP_VERSION_CODE_V_1_2_0 = 7;
    /**
     * Code 8 is the highest value in this group; a new release constant added below would take 9
     * to keep codes strictly rising.
     */
    public static final int APP_VERSION_CODE_V_1_2_1 = 8;
    /**
     * Holds the same value 8 as APP_VERSION_CODE_V_1_2_1, so every comparison gives the same
     * answer for both names, and the two cannot both be case labels in one switch, since Java
     * rejects duplicate case constants.
     */
    public static final int APP_VERSION_CODE_V_1_3 = 8;

    /**
     * 首页通知选项卡显示顺序和推送过来的消息对应上
     */
    public static final String CMD_MESSAGE_TAB_INDEX_HOME_STRING="homeTab";
    /**
     * By name, homeTab goes with CMD_MESSAGE_TAB_INDEX_HOME (1) and classTab with
     * CMD_MESSAGE_TAB_INDEX_GRADE_CLASS (2). A new tab therefore needs both a key string and an
     * index, kept at matching positions so the two lists stay in step.
     */
    public static final String CMD_MESSAGE_TAB_INDEX_GRADE_STRING="classTab";

    /**
     * Indexes start at 1, not 0, so for a zero-based list each index is one above its position:
     * home at 1 sits at position 0 and the class tab at 2 sits at position 1.
     */
    public static final int CMD_MESSAGE_TAB_INDEX_HOME=1;
    public static final int CMD_MESSAGE_TAB_INDEX_GRADE_CLASS=2;

    /**
     * 刷新不同tab下消息的间隔时间
     */
    public static final int TAB_REFRESH_MESSAGE_SPACE=5;
    /**
     * The factors 60*3*1000 multiply to 180000, which read as milliseconds is three minutes.
     * TAB_REFRESH_MESSAGE_SPACE above is a bare 5 with no unit in the code, so do not assume the
     * two intervals share a unit or swap one for the other.
     */
    public static final int SWITCH_TAB_REFRESH_MESSAGE_SPACE=60*3*1000;

    /**
     * 常用功能模块最多显示个数
     */
    public static final int FUNCTION_MAX_NUMBER = 7;

    /**
     * 分页每页条数
     */
    public static final int PAGE_LIMIT = 20;

    /**
     * 首页消息每页条数
     */
    public static final int PAGE_LIMIT_HOME_CMD = 5;

    /**
     * 汇报选项中老师的权限列表
     */
    public static final String FUNCTION_CAMPUS_REPORT_PERMISSIONS = "sys/user/teacher/maintainMenuAuth";

    /**
     * 家委会权限列表
     */
    public static final String FUNCTION_FAMILY_COMMITTEE_PERMISSIONS = "sys/user/parentCommitteeAuth";

    /**
     * 手机端拥有的所有应用模块和模块下的快捷入口（用于设置页面）
     */
    public static final String FUNCTION_ALL_APP_MENU = "sys/user/teacher/allAppMenuAndQuick";

    /**
     * 获取手机端当前老师的应用模块下的快捷入口(用于展示首页模块列表）
     */
    public static final String FUNCTION_ALL_APP_MENU_WITH_QUICK = "/sys/authority/appMenus/allWithQuick";

    /**
     * 保存老师的快捷入口
     */
    public static final String FUNCTION_SAVE_QUICK_APP_MENU = "sys/user/teacher/saveQuickAppMenu";

    /**
     * 获取viewLevel的接口
     */
    public static final String GET_VIEW_LEVEL = "sys/user/appMenu/findViewLevel";

    /**
     * 微信支付下单接口
     */
    public final static String WECHAT_PAY = "pay/wxpay/createPayOrder";
    /**
     * 银联支付下单接口
     */
    public final static String UNION_PAY = "pay/unionpay/createPayOrder";
    /**
     * 支付宝支付下单接口
     */
    public final static String ALIPAY = "pay/alipay/createPayOrder";

    // 服务地址
     public static final String BASE_URL = "https://www.school-platform.example/";

    // 获取天气的接口
    public static final String WEATHER = "https://restapi.amap.com/v3/weather/weatherInfo?city=510107&key=YOUR_AMAP_KEY";

    /**
     * Stored as the bare digit string with no plus sign or separator, and as a String rather than
     * an int, so it joins directly onto other text without conversion.
     */
    public static final String COUNTRY_CODE = "86";

    /**
     * Being a compile-time String constant, this value is copied into each class that reads it and
     * so appears in their compiled class files as well as this one.
     */
    public static final String DES_KEY = "YOUR_KEY";

    //网站隐私政策 用户协议
    public static final String URL_PRIMARY = BASE_URL + "helper/privacy.html";
    /**
     * Built like URL_PRIMARY by joining BASE_URL, which ends in a slash, with a path that starts
     * without one, so the result has exactly one slash before helper. A join of constants is
     * itself a constant and is worked out at compile time.
     */
    public static final String URL_USER_PROTOCOL = BASE_URL + "helper/userProtocal.html";

    // 挂失渠道
    public static final int CARD_REPORT_LOSS_CHANNEL = 3;
    //登录
    /**
     * 登录获取图片验证码
     */
    public static final String LOGIN_CAPTCHA = "sys/user/teacher/captcha";
    /**
     * 保存验证码
     */
    public static final String LOGIN_SAVE_CAPTCHA = "sys/user/saveCaptcha";
    /**
     * 校验手机号是否已经注册
     */
    public static final String LOGIN_CHECK = "sys/user/teacher/check";
    /**
     * 校验验证码
     */
    public static final String VERIFY_CODE_CHECK = "sys/sms/checkCaptcha";
    /**
     * 获取用户绑定过的学校
     */
    public static final String LOGIN_LIST_SCHOOLS = "sys/user/teacher/listSchools";
    /**
     * 用户申请绑定学校
     */
    public static final String LOGIN_BIND_TEACHER = "sys/user/teacher/bindTeacher";
    /**
     * 查询用户申请绑定学校的信息
     */
    public static final String LOGIN_FIND_BIND_TEACHER = "sys/user/teacher/findBindTeacher";
    /**
     * 获取用户绑定的教师
     */
    public static final String LOGIN_LIST_TEACHER_GROUPS = "sys/user/teacher/listSchoolTeachers";
    /**
     * 用户登陆
     */
    public static final String LOGIN_ACCOUNT = "sys/user/teacher/account";

    //修改密码

    /**
     * 获取修改密码的验证码
     */
    public static final String VERIFY_CODE_SEND_CHANGE_PASSWORD = "sys/sms/pwd/sendCaptcha";
    /**
     * 修改密码
     */
    public static final String LOGIN_CHANGE_PASSWORD = "sys/user/changePassword";

    //绑定手机号
    /**
     * 获取绑定关联的验证码
     */
    public static final String VERIFY_CODE_SEND_ACCOUNT_BIND = "sys/sms/bind/sendCaptcha";

    //登录
    /**
     * 获取登录的验证码
     */
    public static final String VERIFY_CODE_SEND_LOGIN = "sys/sms/login/sendCaptcha";

    //推送token
    /**
     * 上传推送的token
     */
    public static final String UPDATE_UMENG_TOKEN = "sys/user/deviceToken";

    //与用户身份信息无关的获取短信验证码
    /**
     * 获取无意义的校验码
     */
    public static final  String VERIFY_CODE_SEND_NO_SENSE = "sys/sms/comm/sendCaptcha";

    /**
     * Holds the same path as UPDATE_UMENG_TOKEN above, so both names reach one route; changing the
     * text of only one of them would leave callers split between two different paths.
     */
    public static final String LOGIN_UMENG_DEVICE_TOKEN="sys/user/deviceToken";

    // 第三方跳转相关URL
    public static final String URL_APP_DOWNLOAD = "https://a.app.qq.com/o/simple.jsp?pkgname=com.velrizo.cxedu.teacher";
    /**
     * Each URL_ address here ends with a query parameter name and '=', so the token value goes
     * straight after it with no further separator: appending abc gives an address ending
     * index?freeAccessToken=abc. An empty token leaves the parameter present but blank.
     */
    public static final String URL_CLASS_ATTENDANCE = BASE_URL + "epidemic/classAdmin/classAttend/index?freeAccessToken=";
    public static final String URL_ELECTIVE_COURSE = BASE_URL + "epidemic/classAdmin/mySchedule/index?freeAccessToken=";
    /**
     * Same shape as the two entries above: BASE_URL, then a page path under epidemic/classAdmin/,
     * then freeAccessToken= waiting for the token value.
     */
    public static final String URL_ATTENDANCE_STATISTICS = BASE_URL + "epidemic/classAdmin/attendDetail?freeAccessToken=";
    public static final String URL_EPIDEMIC_NEWS_ARTICLE = BASE_URL + "epidemic/news/index?freeAccessToken=";
    /**
     * These h5 addresses put the route after '#', so the route and its accessToken query are part
     * of the URL fragment. Under the URL standard a browser does not send the fragment to the
     * server with the page request; the page's own script reads it instead.
     */
    public static final String URL_STUDENT_ACHIEVEMENT = BASE_URL + "h5/#/tch_statistics_student_exam?accessToken=";
    public static final String URL_STUDENT_HEALTHY_STATISTICS = BASE_URL + "h5/#/tch_statistics_student_health?accessToken=";
    public static final String URL_STUDENT_BORROW_STATISTICS = BASE_URL + "h5/#/tch_statistics_student_borrow?accessToken=";
    /**
     * Same h5 fragment shape as its neighbours: only the route name after the last slash differs,
     * while the accessToken= ending stays the same.
     */
    public static final String URL_STUDENT_ATTENDANCE_STATISTICS = BASE_URL + "h5/#/tch_statistics_student_school_gate?accessToken=";
    public static final String URL_STUDENT_LEAVE_STATISTICS = BASE_URL + "h5/#/tch_statistics_student_leave?accessToken=";
    public static final String URL_TEACHER_ATTENDANCE_STATISTICS = BASE_URL + "h5/#/tch_statistics_teacher_attend?accessToken=";
    /**
     * Ends in '?' rather than a parameter name, so the text appended must be whole name=value
     * pairs joined by '&'. Its '#/vote' route sits directly after BASE_URL, not under the h5/
     * segment used by the entries above.
     */
    public static final String URL_FAMILY_COMMITTEE_VOTE = BASE_URL + "#/vote?";




    // 上传照片
    public static final String UPLOAD_FILE = "file/upload/upfile";
    /**
     * Plural form of UPLOAD_FILE, differing only by the final s; both are valid paths, so choosing
     * the wrong one compiles cleanly and only shows up when the server answers.
     */
    public static final String UPLOAD_FILES = "file/upload/upfiles";

    // 搜索照片，同时返回缩略图与原图
    public static final String SEARCH_FILE_DETAIL = "file/upload/findAttachmentById";

    // 批量搜索照片，返回列表同时返回缩略图与原图
    public static final String SEARCH_FILES_DETIAL = "file/upload/findAttachmentByIdList";

    // 根据照片多个id批量搜索图片
    public static final String SEARCH_FILES_DETAIL_BY_IDS = "file/upload/findAttachmentByIds";


    // 该模块公共接口
    // 登出
    public static final String LOGIN_LOGOUT = "sys/user/logout";



    /* 首页 */

    // 获取用户(学生)基本信息
    public static final String USER_SIMPLE_INFO = "sys/user/simpleInfo";


    /**
     * 获取用户积分信息
     */
    public static final String USER_FIND_INTEGRAL = "sys/userIntegral/findIntegral";

    /**
     * 签到
     */
    public static final String USER_DAILY_SIGN = "sys/userIntegral/dailySign";

    /* 通知公告 */


    /**
     * 公共-查询班级通知-通知分类
     */
    public final static String OA_MANAGE_GET_NOTIFICATION_MODEL = "oa/noticeTemplate/getTemplateList";

    /**
     * 教师-查询班级通知
     */
    public final static String OM_MANAGE_GET_GRADE_NOTIFICATION_FOR_TEACHER = "oa/notices/teacher/paging";

    /**
     * 学生-查询班级通知
     **/
    public final static String OA_MANAGE_GET_GRADE_CLASS_NOTIFICATION_FOR_STUDENT = "oa/notices/class/paging";

    /**
     * 根据id获取班级通知详情
     */
    public static final String OA_MANAGE_FIND_CLASS_NOTICEFICATION_BY_ID = "oa/notices/class/find";


    /**
     * 修改公告消息的阅读状态
     */
    public static final String OA_MANAGE_NOTIFICATION_NOTICE_UPDATE_STATUS = "oa/notices/userRead";

    /**
     * 老师查询年级班级通知的老师信息
     */
    public static final String OA_MANAGE_GET_READ_SITUATION = "oa/notices/class/readDetail";

    /**
     * 老师发布班级通知
     */
    public static final String OA_MANAGE_ADD_CLASS_NOTIFICATION = "oa/notices/class/addNotice";
    /**
     * 老师提醒未读
     */
    public static final String OA_MANAGE_NOTICE_REMIND="oa/notices/class/readNotify";

    /* 校园公告 */

    /**
     * 校园通知分页查询
     */
    public final static String OA_MANAGE_NOTICES_FIND = "/oa/notices/school/find";

    /**
     * 老师查看通知详情（含读取情况）
     */
    public final static String OA_MANAGE_GET_NOTIFICATION_DETAIL_WITH_READ_SITUATION = "/oa/notices/findWithRead";

    /**
     * 家长-查看日程通知详情
     */
    public static final String OA_MANAGE_FIND_NOTIFICATION_BY_ID = "oa/notes/findById";


    /**
     * 通知公告阅读
     */
    public final static String OA_MANAGE_NOTICES_USERREAD = "/oa/notices/userRead";

    /**
     * 读取校园通知详情
     */
    public static final String OA_MANAGE_NOTICES_READDETAIL = "/oa/notices/school/readDetail";

    /**
     * Starts with a slash, as do most of the school-notice paths around it. Since BASE_URL's own
     * path is just the root, standard relative URL resolution reaches the same place either way,
     * but plain string joining with BASE_URL would give a double slash.
     */
    public static final String OA_MANAGE_NOTICES_ADDNOTICE = "/oa/notices/school/addNotice";

    /**
     * Apart from the leading slash this is the same path as
     * OM_MANAGE_GET_GRADE_NOTIFICATION_FOR_TEACHER, so the two names point at one route.
     */
    public static final String OA_MANAGE_NOTICES_TEACHER_PAGING = "/oa/notices/teacher/paging";

    /**
     * 昨日提醒接口
     */
    public static final String OA_MANAGE_HOME_SCROLL_NOTIFICATION_NOTICE = "oa/notices/teacher/reminder";
    /**
     * Page size kept next to the reminder route above and apart from PAGE_LIMIT (20) and
     * PAGE_LIMIT_HOME_CMD (5). At 10 per page, 25 reminders take three pages: 10, 10, then 5.
     */
    public static final int PAGE_LIMIT_HOME_SCORLL_NOTIFICATION = 10;


    /* 校园公告 */


    //校历
    public static final String OA_MANAGE_NOTICES_SAVEANDPUBLISHEDUADMINNOTICE = "/oa/eduAdminNotice/saveAndPublishEduAdminNotice";

    /**
     * The calendar routes here all share the /oa/eduAdminNotice/ prefix and a leading slash, and
     * differ only in their last segment; the created and joined lists are
     * findMyCreateEduAdminNoticeForPage and findMyJoinEduAdminNoticeForPage.
     */
    public static final String OA_MANAGE_NOTICES_FINDMYCREATEEDUADMINNOTICEFORPAGE = "/oa/eduAdminNotice/findMyCreateEduAdminNoticeForPage";

    /**
     * Differs from the line above only in Join against Create, so a slip between the two still
     * names a real route and returns a different list instead of failing.
     */
    public static final String OA_MANAGE_NOTICES_FINDMYJOINEDUADMINNOTICEFORPAGE = "/oa/eduAdminNotice/findMyJoinEduAdminNoticeForPage";

    /**
     * Read-status grouping for one calendar notice; it shares the prefix of the detail and
     * reminder routes below.
     */
    public static final String OA_MANAGE_NOTICES_FINDEDUADMINNOTICEMSGREADGROUP = "/oa/eduAdminNotice/findEduAdminNoticeMsgReadGroup";

    /**
     * The detail route comes in two forms, this one and the ForTeacher one below, which differ
     * only by that suffix; dropping the suffix still reaches a real route.
     */
    public static final String OA_MANAGE_NOTICES_FINDEDUADMINNOTICEDETAIL = "/oa/eduAdminNotice/findEduAdminNoticeDetail";

    public static final String OA_MANAGE_NOTICES_FINDEDUADMINNOTICEDETAILFORTEACHER = "/oa/eduAdminNotice/findEduAdminNoticeDetailForTeacher";

    /**
     * Reminder route of the calendar group. The staff-activity and meeting groups below repeat the
     * same set of operations with matching final words, and keeping their names parallel makes the
     * three groups easy to compare.
     */
    public static final String OA_MANAGE_NOTICES_REMINDRECEIVERS = "/oa/eduAdminNotice/remindReceivers";

    /**
     * Marks a calendar message as read; the staff-activity and meeting groups each have a matching
     * read route under their own prefix.
     */
    public static final String OA_MANAGE_NOTICES_READEDUADMINNOTICEMSG = "/oa/eduAdminNotice/readEduAdminNoticeMsg";

    //工作安排
    //工作安排发布
    public static final String OA_STAFFACTIVITY_SAVEANDPUBLISHSTAFFACTIVITY = "/oa/staffActivity/saveAndPublishStaffActivity";
    /**
     * Staff-activity routes mirror the calendar group's created and joined paging under
     * /oa/staffActivity/, then add sign-in routes the calendar group lacks.
     */
    public static final String OA_STAFFACTIVITY_FINDMYCREATESTAFFACTIVITYFORPAGE = "/oa/staffActivity/findMyCreateStaffActivityForPage";
    public static final String OA_STAFFACTIVITY_FINDMYJOINSTAFFACTIVITYFORPAGE = "/oa/staffActivity/findMyJoinStaffActivityForPage";
    /**
     * Read-status grouping of participants; the sign-in grouping further down has the same shape
     * with Sign in place of MsgRead.
     */
    public static final String OA_STAFFACTIVITY_FINDSTAFFACTIVITYPARTICIPANTSMSGREADGROUP = "/oa/staffActivity/findStaffActivityParticipantsMsgReadGroup";
    public static final String OA_STAFFACTIVITY_FINDSTAFFACTIVITYDETAIL = "/oa/staffActivity/findStaffActivityDetail";
    /**
     * Teacher-view detail, differing from the general detail route above only by the ForTeacher
     * suffix.
     */
    public static final String OA_STAFFACTIVITY_FINDSTAFFACTIVITYDETAILFORTEACHER = "/oa/staffActivity/findStaffActivityDetailForTeacher";
    public static final String OA_STAFFACTIVITY_REMINDSTAFFACTIVITYPARTICIPANTS = "/oa/staffActivity/remindStaffActivityParticipants";
    public static final String OA_STAFFACTIVITY_READSTAFFACTIVITYMSGNOTICE = "/oa/staffActivity/readStaffActivityMsgNotice";
    /**
     * Groups participants by sign-in state, the counterpart of the MsgRead grouping above.
     */
    public static final String OA_STAFFACTIVITY_FINDSTAFFACTIVITYPARTICIPANTSSIGNGROUP = "/oa/staffActivity/findStaffActivityParticipantsSignGroup";
    /**
     * Three sign-in routes follow: ForTeacher, ForManager and ForManagerManual, differing only in
     * their last words, so the caller picks the route and the server receives no separate flag for
     * it.
     */
    public static final String OA_STAFFACTIVITY_SIGNINSTAFFACTIVITYFORTEACHER = "/oa/staffActivity/signInStaffActivityForTeacher";
    public static final String OA_STAFFACTIVITY_SIGNINSTAFFACTIVITYFORMANAGER = "/oa/staffActivity/signInStaffActivityForManager";
    /**
     * The Manual variant extends ForManager's path by one word; both must stay in step with the
     * matching meeting routes below.
     */
    public static final String OA_STAFFACTIVITY_SIGNINSTAFFACTIVITYFORMANAGERMANUAL = "/oa/staffActivity/signInStaffActivityForManagerManual";

    //工作安排审核
    public static final String OA_STAFFACTIVITY_SAVEORUPDATESTAFFACTIVITYMINUTES = "/oa/staffActivity/saveOrUpdateStaffActivityMinutes";


    //教职工活动
    public static final String OA_MANAGE_MEETING_SAVEANDPUBLISHMEETING = "/oa/meeting/saveAndPublishMeeting";
    /**
     * Meeting routes repeat the staff-activity layout one for one under /oa/meeting/, with Meeting
     * in place of StaffActivity; signInMeetingForManagerManual matches
     * signInStaffActivityForManagerManual.
     */
    public static final String OA_MANAGE_MEETING_FINDMYCREATEMEETINGFORPAGE = "/oa/meeting/findMyCreateMeetingForPage";
    public static final String OA_MANAGE_MEETING_FINDMYJOINMEETINGFORPAGE = "/oa/meeting/findMyJoinMeetingForPage";
    public static final String OA_MANAGE_MEETING_FINDMEETINGPARTICIPANTSMSGREADGROUP = "/oa/meeting/findMeetingParticipantsMsgReadGroup";
    /**
     * General meeting detail, next to the ForTeacher variant on the following line, the same
     * pairing as in the two groups above.
     */
    public static final String OA_MANAGE_MEETING_FINDMEETINGDETAIL = "/oa/meeting/findMeetingDetail";
    public static final String OA_MANAGE_MEETING_FINDMEETINGDETAILFORTEACHER = "/oa/meeting/findMeetingDetailForTeacher";
    /**
     * Reminder route for meeting participants, matching remindStaffActivityParticipants in the
     * staff-activity group.
     */
    public static final String OA_MANAGE_MEETING_REMINDMEETINGPARTICIPANTS = "/oa/meeting/remindMeetingParticipants";
    public static final String OA_MANAGE_MEETING_READMEETINGMSGNOTICE = "/oa/meeting/readMeetingMsgNotice";
    public static final String OA_MANAGE_MEETING_FINDMEETINGPARTICIPANTSSIGNGROUP = "/oa/meeting/findMeetingParticipantsSignGroup";
    /**
     * First of the three meeting sign-in routes, ordered teacher, manager, manager manual exactly
     * as in the staff-activity group.
     */
    public static final String OA_MANAGE_MEETING_SIGNINMEETINGFORTEACHER = "/oa/meeting/signInMeetingForTeacher";
    public static final String OA_MANAGE_MEETING_SIGNINMEETINGFORMANAGER = "/oa/meeting/signInMeetingForManager";
    public static final String OA_MANAGE_MEETING_SIGNINMEETINGFORMANAGERMANUAL = "/oa/meeting/signInMeetingForManagerManual";

    //教职工活动审核
    public static final String OA_MANAGE_MEETING_SAVEORUPDATEMEETINGMINUTES = "/oa/meeting/saveOrUpdateMeetingMinutes";


    /* 我的 */

    /**
     * 帮助与反馈
     */
    public static final String FEED_BACK = "sys/feedback/add";


    /* 微课 */
    /**
     * 微课列表
     */
    public static final String GET_LIVE_ROOM_LIST = "sys/liveChannel/user/channels";

    /**
     * 单个微课房间状态
     */
    public static final String GET_LIVE_ROOM_STATUS_SINGLE = "sys/liveChannel/status";

    /**
     * 多个微课房间状态
     */
    public static final String GET_LIVE_ROOM_STATUS_MUILT = "sys/liveChannel/statuses";
    /**
     * 获取老师角色的微课详情
     */
    public final static String GET_LIVE_ROOM_DETAIL = "sys/liveChannel/detail";

    /**
     * 分页获取微课房间的用户
     */
    public final static String GET_LIVE_ROOM_USER_INFO = "sys/liveChannel/chatroom/pageUsers";
    /* 设置 */

    // 客服id
    public static final String CUSTOM_SREVICE_ID = "client1";


    // 检查 app 版本
    public static final String CONFIG_GET_VERSION_INFO = "sys/globalApi/appVersionCheck";

    /* 固话 */

    // 获取匿名访问的token
    public static final String CONFIG_GET_ACCESS_TOKEN = "sys/globalApi/anonymousAccessToken";
    // 获取所有学校的名称和ID
    public static final String CONFIG_GET_ALL_SCHOOL_INFO = "sys/globalApi/schools";
    // 获取学校下的所有教学楼
    public static final String CONFIG_GET_ALL_BUILDING_INFO = "sys/globalApi/schoolBuildings";
    // 根据楼宇ID获取对应教室的详细信息
    public static final String CONFIG_GAT_BUILDING_ALL_ROOM_INFO = "sys/globalApi/buildingApartments";

    /**
     * Same sys/globalApi/ family and no leading slash like the room route above, but ends in
     * buildingDormitorys rather than buildingApartments; CONFIG_GET_DORMITORY_BUILDING below lives
     * under /sys/building/ instead.
     */
    public static final String CONFIG_GET_DORMITORY_ROOM_INFO = "sys/globalApi/buildingDormitorys";

    // 获取宿舍楼列表
    public static final String CONFIG_GET_DORMITORY_BUILDING = "/sys/building/dormitorySelects";

    //根据年级班级id查询班级学生信息
    public final static String CONFIG_GET_GRADE_CLASS_STUDENT = "sys/student/classStudents";
    /**
     * 获取学生完整资料（含家庭信息）
     */
    public static final String CONFIG_GET_STUDENT_FULL_FAMILY_INFO = "/sys/student/profile";
    /**
     * Starts with a slash while CONFIG_GET_GRADE_CLASS_CONNECT_TEACHER on the next line, under the
     * same sys/gradeClass/ prefix, does not; the two paths differ in findClassTeachers versus
     * findTeachers.
     */
    public static final String CONFIG_GET_GRADE_CLASS_TEACHER = "/sys/gradeClass/findClassTeachers";
    /**
     * Shares the sys/gradeClass/ prefix with its neighbours; only the final segment findTeachers
     * tells it apart from the class-teacher route above.
     */
    public static final String CONFIG_GET_GRADE_CLASS_CONNECT_TEACHER = "sys/gradeClass/findTeachers";
    /**
     * Counts route in the same sys/gradeClass/ family, separate from GET_STUDENT_COUNT_STATISTICS
     * further down, which ends in studentCountsStatistics.
     */
    public static final String CONFIG_GET_TEACHER_STUDENT_COUNT = "sys/gradeClass/findTchAndStdCounts";
    /**
     * 上传当前用户头像
     */
    public static final String CHANGE_HEAD_PICTURE = "sys/user/headerImage";

    // 获取所有教学楼（新版本）
    public static final String CONFIG_GET_ALL_BUILDING_APARTMENTS = "/sys/globalApi/getAllBuildingApartments";
    // 获取当前老师教学任务的所有班级
    public static final String CONFIG_GET_GRADE_AND_CLASS_INFO = "sys/gradeClass/cascaderSelects";
    /**
     * Room lookup under sys/globalApi/, the prefix that also holds the anonymous token and school
     * lists above; it has no leading slash, unlike CONFIG_GET_ALL_BUILDING_APARTMENTS just above.
     */
    public static final String CONFIG_GET_BUILDING_ROOM = "sys/globalApi/buildingRooms";
    /**
     * Class list under sys/globalApi/; CONFIG_GET_GRADECLASS_BY_SCHOOL below uses the same prefix
     * with grades as its last segment.
     */
    public static final String CONFIG_GET_CLASS_BY_GRADECLASS = "sys/globalApi/gradeClasses";
    //通过gradeId查询班级信息
    public static final String CONFIG_GET_GRADECLASS_BY_SCHOOL = "sys/globalApi/grades";

    // 根据宿舍获取学生信息
    public static final String CONFIG_GET_DORMITORY_STUDENT = "sys/dormitory/findDormitoryStudents";
    /**
     * 获取当前老师是某年级某班的年级长或者是班主任
     */
    public static final String GET_STUDENT_CHARGE_HEADMASTER = "sys/student/findChargeTeacher";


    // 为老师设置头像
    public static final String CONFIG_UPDATE_SINGLE_TEACHER_PICTURE = "sys/teacher/updateImage";
    // 为某个学生设置头像
    public static final String CONFIG_UPDATE_SINGLE_STUDENT_PICTURE = "sys/student/updateImage";
    // 更新学生家庭资料信息
    public static final String CONFIG_UPDATE_STUDENT_FAMILY_INFO = "/sys/student/updateStudentHome";


    // 微信AppId
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    // 环信开发是用key
    public static final String HUANXIN_KEY = "YOUR_EASEMOB_APP_KEY";
    // 租户id
    public static final String TENANT_ID = "YOUR_TENANT_ID";

    // 获取充值方式
    public static final String GET_PAY_WAYS = "pay/payment/findPaymentChannels";
    // 判断订单是否支付成功
    public static final String GET_PAY_IS_SUCCESS = "pay/payment/isOrderHasPay";

    // 银联支付开发模式（01）和上线模式（00）
    public static final String UNION_PAY_ENVIROMENT_DEV = "01";
    /**
     * Paired with the dev value "01" above. Both are two-character strings, so the leading zero is
     * part of the value; stored as an int, "01" and "00" would become 1 and 0.
     */
    public static final String UNION_PAY_ENVIROMENT_ONLINE = "00";

    // 支付渠道下单方式
    public static final String PAY_ORDER_CHANNEL_H5 = "h5";
    /**
     * Order channel values are short lowercase strings. The app value here has the same text as
     * PAY_ORDER_CALL_WAY_APP below, so a plain string comparison cannot tell which of the two sets
     * a value came from.
     */
    public static final String PAY_ORDER_CHANNEL_WXSUB = "wxsub";
    public static final String PAY_ORDER_CHANNEL_APP = "app";
    /**
     * Last of the four order channels: h5, wxsub, app and pc.
     */
    public static final String PAY_ORDER_CHANNEL_PC = "pc";
    // 老师端支付回调方式
    public static final String PAY_ORDER_CALL_WAY_WAP = "wap";
    /**
     * Call-way values form a separate set of two, wap and app; the app text is shared with
     * PAY_ORDER_CHANNEL_APP, so keep the two sets apart by which constant is read, not by the
     * value.
     */
    public static final String PAY_ORDER_CALL_WAY_APP = "app";

    // 查询卡用户基本信息以及公用信息接口
    public static final String GET_USER_CARD_INFO = "hw/card/findCardAndUserInfo";
    // 查询有效账户余额以及未领取的圈存金额
    public static final String GET_CARD_BALANCE_AND_WAITING_RECEIVE = "hw/card/cardUser/findUserCardBalanceAndUnclaimedMoney";
    // 查询要求时间内每天的消费总额接口
    public static final String GET_DAY_CONSUMPTION_RECORD_LIST = "hw/spendMoney/daySpendSummay";
    // 查询某一天的详细消费列表
    public static final String GET_ONE_DAY_CONSUMPTION_DETAIL = "hw/spendMoney/findCardUserSomeDaySpends";
    // 查询圈存/充值接口
    public static final String GET_RECHARGE_RECORD_LIST = "pay/cardUserAccount/pageRechargeRecord";
    // 挂失卡接口
    public static final String CARD_REPORT_LOSS = "hw/card/lossCardOfMy";
    // 查询老师某天的考勤情况
    public static final String OA_MANAGE_WIFI_GET_ONE_ATTENDANCE_STATUS = "oa/check/findOneDay";
    // 查询老师签到情况(返回时上下班状态，提前多久时间)
    public static final String OA_MANAGE_WIFI_GET_TODAY_PUNCH_STATUS = "oa/check/findCheckVo";
    // 查询老师时间范围内以签到状态
    public static final String OA_MANAGE_WIFI_GET_ATTENDANCE_STATUS_IN_DATE_LIMIT = "oa/check/findcheckSatus";
    // 查询老师考勤统计信息
    public static final String OA_MANAGE_WIFI_STATISTICS = "oa/check/findCheckMonth";
    // 查询老师签到wifi 信息
    public static final String OA_MANAGE_WIFI_GET_ALL_WIFI = "oa/check/find/checkWiFi";
    // 查询老师签到地点
    public static final String OA_MANAGE_WIFI_GET_ALL_PLACE = "oa/check/find/checkLocation";
    // 签到
    public static final String OA_MANAGE_WIFI_WORK_PUNCH = "oa/check/check";
    // 查询所有领导信息
    public static final String OA_MANAGE_WIFI_GET_APPROVAL_PERSON = "sys/user/listSchoolTeacherUsers";
    // 查询工资条
    public static final String OA_MANAGE_WAGE_SLIP = "oa/salary/teacher/month";
    // 按月查询工资条
    public static final String OA_MANAGE_GET_WAGE_SLIP = "oa/salary/month";
    // 解挂卡接口
    public static final String CARD_REPORT_CANCEL_LOSS = "hw/card/cancelLossCard";
    // 获取学生借阅信息数量接口
    public static final String GET_BOOK_INFO_BY_STATUS = "library/bookBorrow/findPageStatus";
    // 根据书ID查询书的信息
    public static final String GET_BOOK_INFO_DETAIL_BY_ID = "library/book/find/Id";

    /**
     * 获取教师可见年级班级信息
     */
    public static final String TEACHER_VISIBLE_GRADE_CLASS = "/sys/user/teacher/findVisibleGradeClasses";

    /**
     * 获取教师分组列表
     */
    public static final String OA_TEACHERGROUP_GETGROUPLIST = "/sys/teacherGroup/fullWithDetail";

    // 工作安排审批
    // 获取我的审批详情信息(工作安排审批参数"workRowid"为工作安排ID)
    public static final String OA_MANAGE_APPLY_GET_DETAIL = "oa/apply/findDetails";
    // 开始工作安排审批
    public static final String OA_MANAGE_APPLY_APPROVAL = "oa/apply/approver";
    // 撤销当前申请(工作安排)
    public static final String OA_MANAGE_APPLY_WITHDRAW = "oa/apply/delete";
    // 分页查询我的申请
    public static final String OA_MANAGE_APPLY_GET_MINE = "oa/apply/findPage";
    // 分页查询我的审批
    public static final String OA_MANAGE_APPLY_GET_MY_APPROVAL = "oa/apply/findPageMyApply";

    // 老师获取智能巡课权限接口
    public static final String OA_MANAGE_ELECTRONIC_PATROL_PATROLER_PERMISSION_GET = "oa/patrol-user/findOneUser";
    // 老师获取巡课任务日历接口
    public static final String OA_MANAGE_ELECTRONIC_PATROL_TASK_CALENDAR_GET = "oa/patrol-task/findCalendar";
    // 老师获取某天的巡课点列表接口
    public static final String OA_MANAGE_ELECTRONIC_PATROL_TASK_DETAIL_BY_DAY_AND_TIME = "oa/patrol-task/findLocationUser";
    // 老师获取历史巡课记录的地点信息接口
    public static final String OA_MANAGE_ELECTRONIC_PATROL_HISTORY_PLACE_TIME_DETAIL_MANAGE_GET = "oa/patrol-task/findLocationInfo";
    // 老师获取某天某个时间段历史巡课记录某地点的详细信息
    public static final String OA_MANAGE_ELECTRONIC_PATROL_PLACE_CONFIRM = "oa/patrol-task/updateDetails";
    // 巡课组长/老师获取某一天全校巡课的详细信息，班级数和地点数
    public static final String OA_MANAGE_ELECTRONIC_PATROL_TASK_GET_ALL_SCHOOL = "oa/patrol-task/findPage";
    // 巡课老师获取自己的巡课记录
    public static final String OA_MANAGE_ELECTRONIC_PATROL_TASK_GET_MINE = "oa/patrol-task/findPageMy";
    // 老师获取分组信息
    public static final String OA_MANAGE_ELECTRONIC_PATROL_GROUP_GET_PAGE = "oa/patrol-team/findPageTeam";
    // 老师获取下拉分组信息
    public static final String OA_MANAGE_ELECTRONIC_PATROL_GROUP_GET_PULL_DOWN = "oa/patrol-team/findSelectTeam";
    // 组长/老师获得所有巡课的分组信息
    public static final String OA_MANAGE_ELECTRONIC_PATROL_PLACE_GET_PAGE = "oa/patrol-location/findPageSchoolId";
    // 老师获取巡课地点列表
    public static final String OA_MANAGE_ELECTRONIC_PATROL_ITEM_GET_PAGE = "oa/patrol-notes/findPage";

    // 老师新建巡课任务
    public static final String OA_MANAGE_ELECTRONIC_PATROL_TASK_CREATE = "oa/patrol-task/create";

    //获取请假老师信息
    public static final String OA_MANAGE_TEACHER_LEAVE_GET_TYPE_BY_SCHOOL = "oa/leave/findType";
    // 老师创建新请假任务
    public static final String OA_MANAGE_TEACHER_LEAVE_APPLY_CREATE = "oa/leave/create";
    // 获取老师个人的请假详情
    public static final String OA_MANAGE_TEACHER_LEAVE_DETAIL = "oa/leave/findDetails";
    // 获取我的审批老师请假列表
    public static final String OA_MANAGE_TEACHER_LEAVE_MY_APPROVAL = "oa/leave/findMyApprover";
    // 获取我的老师请假列表
    public static final String OA_MANAGE_TEACHER_LEAVE_MY_APPLY = "oa/leave/findMyPage";
    // 老师审核加入传入的参数码
    public static final String OA_MANAGE_TEACHER_LEAVE_APPROVAL = "oa/leave/approver";
    // 老师撤销请假申请
    public static final String OA_MANAGE_TEACHER_LEAVE_APPLY_WITHDRAW = "oa/leave/delete";
    // 老师修改请假信息
    public static final String OA_MANAGE_TEACHER_LEAVE_APPLY_CHANGE = "oa/leave/change";
    // 添加请假类型
    public static final String OA_MANAGE_TEACHER_LEAVE_TYPE_ADD = "oa/leave/add/type";
    // 修改请假类型
    public static final String OA_MANAGE_TEACHER_LEAVE_TYPE_CHANGE = "oa/leave/update/type";
    // 删除请假类型
    public static final String OA_MANAGE_TEACHER_LEAVE_TYPE_DELETE = "oa/leave/delete/type";

    // 学生请假
    // 老师新增学生请假
    public static final String OA_MANAGER_LEAVE_ADD_NEW = "oa/studentLeave/teacher/add";
    // 添加请假跟踪记录
    public static final String OA_MANAGER_LEAVE_ADD_TRACE = "/oa/studentLeave/trace/add";
    // 审批学生请假
    public static final String OA_MANAGER_LEAVE_APPROVAL = "oa/studentLeave/chk";
    // 修改请假时间
    public static final String OA_MANAGER_LEAVE_CHANGE_INFO = "oa/studentLeave/updateTime";
    // 删除学生请假
    public static final String OA_MANAGER_LEAVE_DELETE_INFO = "oa/studentLeave/delete";
    // 删除请假跟踪记录
    public static final String OA_MANAGER_LEAVE_DELETE_TRACE = "/oa/studentLeave/trace/delete";
    // 获取请假原因分类
    public static final String OA_MANAGER_LEAVE_GET_CATEGORY = "oa/studentLeave/reasonTypeSelects";
    // 老师分页获取学生请假列表
    public static final String OA_MANAGER_LEAVE_GET_LIST = "oa/studentLeave/teacher/pageList";
    // 查看学生请假详情
    public static final String OA_MANAGER_LEAVE_LOOK_DETAIL = "oa/studentLeave/detail";
    // 确认学生返校
    public static final String OA_MANAGER_LEAVE_SURE_COME_BACK_SCHOOL = "oa/studentLeave/student/confirmComeback";

    // OA获取部门信息（多个流程共用一个接口）
    public static final String FLOW_GET_DEPARTMENT_WITH_CHILDREN = "sys/department/findSchoolDepartmentsTree";

    //工单作业
    // 老师获取流程工单列表接口(个人发起)
    public static final String FLOW_REPAIR_GET_APPLY_FLOW_ORDER = "flow/articleMaintenance/findMyArticleMaintenanceTaskForPage";
    // 老师获取流程工单列表接口(个人处理)
    public static final String FLOW_REPAIR_GET_HISTORY_ORDER = "flow/articleMaintenance/findMyArticleMaintenanceHistoryForPage";
    // 老师获取工单详情接口
    public static final String FLOW_REPAIR_GET_DETAIL = "flow/articleMaintenance/findArticleMaintenanceDetail";
    // 老师获取工单的详细流程接口
    public static final String FLOW_REPAIR_AND_TASK_GET_DETAIL = "flow/articleMaintenance/findArticleMaintenanceTaskDetail";
    // 老师获取地点的接口
    public static final String FLOW_REPAIR_GET_PLACE = "flow/articleMaintenance/findMaintenanceAddressSelects";
    // 老师获取所有部门列表
    public static final String FLOW_REPAIR_GET_TEACHER_DEPARTMENT = "flow/articleMaintenance/findTeacherDepartmentsSelect";
    // 老师获取所有维修人员
    public static final String FLOW_REPAIR_GET_PERSON = "flow/articleMaintenance/findDepartmentTeachers";
    // 创建报修流程
    public static final String FLOW_REPAIR_REPAIR_CREATE ="flow/articleMaintenance/addArticleMaintenanceAndStartProcess";
    // 获取所有保修类型
    public static final String FLOW_REPAIR_GET_ALL_TYPE = "flow/articleMaintenance/findSchoolArticleMaintenanceCategory";
    // 删除报修工单
    public static final String OA_MANAGE_REPAIR_DELETE ="flow/articleMaintenance/deleteArticleMaintenance";

    /**
     * Status change goes through the same flow/articleMaintenance/ prefix as the rest of the
     * work-order group; unlike FLOW_REPAIR_GET_MY_ORDER_BY_STATUS below, it has no leading slash.
     */
    public static final String FLOW_REPAIR_CHANGE_STATUS = "flow/articleMaintenance/completeArticleMaintenanceProcessTask";
    //根据角色获取不同状态下的工单列表
    public static final String FLOW_REPAIR_GET_MY_ORDER_BY_STATUS = "/flow/articleMaintenance/findMyArticleMaintenanceForPage";

    /**
     * 获取请假的所有分类
     */
    public static final String FLOW_APPLY_APPROVAL_GET_LEAVE_TYPE = "flow/teacherLeave/findSchoolTeacherLeaveTypes";
    /**
     * 获取各个类型流程中的部门数据
     */
    public static final String FLOW_APPLY_APPROVAL_BUSINESS_DEPARTMENT = "flow/teacherTravel/findTeacherDepartmentsSelect";
    /**
     * The four department routes differ only in their middle segment: teacherTravel, teacherLeave,
     * teacherEgress and teacherAttendanceSupplement, each ending in findTeacherDepartmentsSelect.
     * The add routes below use the same four middle segments in the same order.
     */
    public static final String FLOW_APPLY_APPROVAL_LEAVE_DEPARTMENT = "flow/teacherLeave/findTeacherDepartmentsSelect";
    /**
     * The egress department route, third of the four, with the same findTeacherDepartmentsSelect
     * ending as its neighbours.
     */
    public static final String FLOW_APPLY_APPROVAL_OUT_DEPARTMENT = "flow/teacherEgress/findTeacherDepartmentsSelect";
    /**
     * The patch department route uses the teacherAttendanceSupplement segment, the same one its
     * add route uses below.
     */
    public static final String FLOW_APPLY_APPROVAL_PATCH_DEPARTMENT = "flow/teacherAttendanceSupplement/findTeacherDepartmentsSelect";

    /**
     * 新建各个类型流程
     */
    public static final String FLOW_APPLY_APPROVAL_ADD_BUSINESS_APPLY = "flow/teacherTravel/addTeacherTravelAndStartProcess";
    /**
     * Each add route ends in add<Segment>AndStartProcess and matches the department route with the
     * same middle segment, so teacherLeave pairs with addTeacherLeaveAndStartProcess.
     */
    public static final String FLOW_APPLY_APPROVAL_ADD_LEAVE_APPLY = "flow/teacherLeave/addTeacherLeaveAndStartProcess";
    /**
     * Egress add route, matching FLOW_APPLY_APPROVAL_OUT_DEPARTMENT's middle segment
     * teacherEgress.
     */
    public static final String FLOW_APPLY_APPROVAL_ADD_OUT_APPLY = "flow/teacherEgress/addTeacherEgressAndStartProcess";
    /**
     * Longest path of the group; the patch flow keeps teacherAttendanceSupplement in both its
     * department and add routes, so renaming one side alone would break the pairing.
     */
    public static final String FLOW_APPLY_APPROVAL_ADD_PATCH_APPLY = "flow/teacherAttendanceSupplement/addTeacherAttendanceSupplementAndStartProcess";

    /**
     * 获取各个类型流程的详细数据
     */
    public static final String FLOW_APPLY_APPROVAL_GET_FLOW_DETAIL = "flow/teacherAuditApply/findTeacherAuditApplyDetail";

    /**
     * 获取我的申请数据
     */
    public static final String FLOW_APPLY_APPROVAL_GET_MY_APPLY = "flow/teacherAuditApply/findMyTeacherAuditApplyForPage";

    /**
     * 获取老师待处理的审批
     */
    public static final String FLOW_APPLY_APPROVAL_GET_TEACHER_WAITING_HANDLE = "flow/teacherAuditApply/findTeacherAuditApplyTaskForPage";

    /**
     * 获取老师已处理的审批
     */
    public static final String FLOW_APPLY_APPROVAL_GET_TEACHER_ALREADY_HANDLE = "flow/teacherAuditApply/findTeacherAuditApplyHistoryTaskForPage";

    /**
     * 审批处理
     */
    public static final String FLOW_APPLY_APPROVAL_HANDLE = "flow/teacherAuditApply/auditTeacherAuditApply";

    /**
     * 撤回申请
     */
    public static final String FLOW_APPLY_APPROVAL_WITHDRAW = "flow/teacherAuditApply/withdrawTeacherAuditApply";

    /**
     * 老师可以查看的班级
     */
    public static final String GRADE_CLASS_STUDENT_INFO = "sys/user/findGradeClassStudents";
    //工作安排-通知短信
    public static final String OA_MANAGE_CLASS_MAIL_GET_SEND="oa/teacherMail/find/pageICreate";

    /**
     * Received-mail list, the counterpart of pageICreate on the line above; both sit under
     * oa/teacherMail/find/, and its final segment pageIAcppet must be kept exactly as written to
     * match the route.
     */
    public static final String OA_MANAGE_CLASS_MAIL_GET_RECEIVED="oa/teacherMail/find/pageIAcppet";

    /**
     * Lists all mail, sent and received, under the same find/ segment as the two lists above.
     */
    public static final String OA_MANAGE_CLASS_MAIL_GET_ALL_MESSAGE="oa/teacherMail/find/pageAll";

    /**
     * Detail lookup for one mail item, the last of the four find/ routes.
     */
    public static final String OA_MANAGE_CLASS_MAIL_GET_MESSAGE_DETAIL="oa/teacherMail/find/details";

    /**
     * The only route in the mail group outside find/; the other four read, this one creates.
     */
    public static final String OA_MANAGE_CLASS_MAIL_MESSAGE_CREATE="oa/teacherMail/create";


    /* 访客中心 */
    //访客菜单
    public static final String OA_MANAGE_VISITOR_MENU = "/oa/visit-menu/getVisitMenu";
    // 审批流程
    public static final String OA_MANAGE_VISITOR_APPROVAL = "oa/visitCenter/updateStatusAppoval";
    // 创建访客记录
    public static final String OA_MANAGE_VISITOR_CREATE = "oa/visitCenter/create";
    // 根据审核流程分页查询访客记录
    public static final String OA_MANAGE_VISITOR_GET_PAGE = "oa/visitCenter/findPageByUserId";
    // 根据访客ID查询详情信息
    public static final String OA_MANAGE_VISITOR_GET_DETAIL_BY_VIST_CODE = "oa/visitCenter/findByVisitCode";
    // 查询家长的会议通知详情
    public static final String OA_MANAGE_VISITOR_PARENT_MEETING_READ_SITUATION = "oa/visitCenter/getParentAttentInfo";
    // 提醒家长查看会议通知
    public static final String OA_MANAGE_VISITOR_PARENT_MEETING_REMIND = "oa/visitCenter/remindParentRead";

    /* 到访计划 */

    public static final String OA_MANAGE_VISIT_GET_ALL_SCHOOL = "oa/visit/findAllSchool";

    /**
     * Has no page/ segment, so it is the unpaged counterpart of
     * OA_MANAGE_VISIT_GET_ALL_PAGE_RECORD below; both end in user-id.
     */
    public static final String OA_MANAGE_VISIT_GET_ALL_RECORD = "oa/visit/find/user-id";

    /**
     * Paged version of the line above, adding page/ between find/ and user-id.
     */
    public static final String OA_MANAGE_VISIT_GET_ALL_PAGE_RECORD = "oa/visit/find/page/user-id";

    /**
     * Paged and filtered by status as well as user, ending in userIdAndStatus rather than user-id.
     */
    public static final String OA_MANAGE_VISIT_GET_RECORD_BY_STATUS = "oa/visit/find/page/userIdAndStatus";

    /**
     * Status updates sit under oa/visit/update/status/ with a final word: check-out here, and
     * appoval for OA_MANAGE_VISIT_APPROVAL below.
     */
    public static final String OA_MANAGE_VISIT_CHANGE_STATUS = "oa/visit/update/status/check-out";

    /**
     * Looks up one visit by its code, the visit counterpart of
     * OA_MANAGE_VISITOR_GET_DETAIL_BY_VIST_CODE in the visitor group above.
     */
    public static final String OA_MANAGE_VISIT_GET_DETAIL_WITH_CODE = "oa/visit/find/visit-code";

    /**
     * Create route ending in teacher, so the creator's role is fixed in the path, not sent as a
     * separate value.
     */
    public static final String OA_MANAGE_VISIT_CREATE = "oa/visit/create/teacher";

    /**
     * Second status update route, sharing update/status/ with check-out above and ending in
     * appoval, spelled as written.
     */
    public static final String OA_MANAGE_VISIT_APPROVAL = "oa/visit/update/status/appoval";

    /**
     * Lists plans waiting for approval; the status name sits in the path instead of being passed
     * as a parameter.
     */
    public static final String OA_MANAGE_VISIT_GET_ALL_WAITING_PLAN = "oa/visit/find/status/wait-for-approval";

    // 班级风采
    // 获取勉励语以及班级风采
    public static final String CLASS_MANAGE_GET_SLOGAN_AND_ELEGANT = "ebrand/summary/class/declareAndStyle";

    // 保存勉励语
    public static final String CLASS_MANAGE_SAVE_SLOGAN = "ebrand/classDeclare/saveClass";

    // 获取班级风采列表
    public static final String CLASS_MANAGE_GET_ELEGANT = "ebrand/classStyle/class/list";

    // 保存班级风采列表
    public static final String CLASS_MANAGE_SAVE_ELEGANT_PICTURE = "ebrand/classStyle/class/saveAll";

    /**
     * Most scoring routes here share oa/teacherScoreSchoolPhone/; only the template list and the
     * student detail two lines below use the separate oa/conduct-template/ and oa/conduct-student/
     * prefixes.
     */
    public static final String OA_MANAGE_CONDUCT_HOME_TYPE = "oa/teacherScoreSchoolPhone/teacherScoreSchoolAllAuthorityType";
    /**
     * Dormitory list filtered by the caller's scoring authority; the class list on the next line
     * has the same authority prefix with Class in place of Dormitory.
     */
    public static final String OA_MANAGE_CONDUCT_AVAILABLE_ROOM = "oa/teacherScoreSchoolPhone/authorityDormitoryList";
    public static final String OA_MANAGE_CONDUCT_AVAILABLE_GRADE_CLASS = "oa/teacherScoreSchoolPhone/authorityClassList";
    /**
     * One of the two routes outside teacherScoreSchoolPhone/; it lists templates by school id
     * under oa/conduct-template/.
     */
    public static final String OA_MANAGE_CONDUCT_GET_ALL_MODEL = "oa/conduct-template/find-all/school-id";
    public static final String OA_MANAGE_CONDUCT_GET_DETAIL_BY_ID = "oa/conduct-student/find/details-id";
    /**
     * addScoreRecord is the only path of these nine that names an add; the others are lists and
     * finds.
     */
    public static final String OA_MANAGE_CONDUCT_RECORD_ADD = "oa/teacherScoreSchoolPhone/addScoreRecord";
    public static final String OA_MANAGE_CONDUCT_ITEM = "oa/teacherScoreSchoolPhone/teacherScoreItemList";
    /**
     * Current score of one student, next to the history page below, which pages through past
     * records instead.
     */
    public static final String OA_MANAGE_CONDUCT_SCORE = "oa/teacherScoreSchoolPhone/findStudentCurrentScore";
    /**
     * Paged history, ending in findForHistoryPage under the same teacherScoreSchoolPhone/ prefix.
     */
    public static final String OA_MANAGE_CONDUCT_HISTORY_RECORD = "oa/teacherScoreSchoolPhone/findForHistoryPage";

    // 评语助手
    // 修改模板封面
    public static final String OA_MANAGE_MANAGE_ASSISTANG_CHANGE_MODEL_COVER = "oa/comment/changeCover";
    // 添加评语模板
    public static final String OA_MANAGE_MANAGE_ASSISTANT_ADD_MODEL = "oa/comment/addTemplate";
    // 评价单个学生
    public static final String OA_MANAGE_MANAGE_ASSISTANT_COMMENT = "oa/comment/addHistory";
    // 删除评语模板
    public static final String OA_MANAGE_MANAGE_ASSISTANT_DELETE_MODEL = "oa/comment/deleteTeamplate";
    // 获取所有学生的评价情况
    public static final String OA_MANAGE_MANAGE_ASSISTANT_GET_ALL_STUDENT = "oa/comment/findStudentCommed";
    // 获取评价详情
    public static final String OA_MANAGE_MANAGE_ASSISTANT_GET_COMMENT_DETAIL = "oa/comment/findHistory";
    // 获取班级分组
    public static final String OA_MANAGE_MANAGE_ASSISTANT_GET_GROUP = "oa/comment/findAllTeamClass";
    // 获取分组详情
    public static final String OA_MANAGE_MANAGE_ASSISTANT_GET_GROUP_DETAIL = "oa/comment/findTeamDetails";
    // 分页获取模板封面
    public static final String OA_MANAGE_MANAGE_ASSISTANT_GET_MODEL_COVER_PAGE = "oa/comment/findPageCover";
    // 分页获取评语模板
    public static final String OA_MANAGE_MANAGE_ASSISTANT_GET_MODEL_PAGE = "oa/comment/findPageTeamplate";
    // 按分组评价
    public static final String OA_MANAGE_MANAGE_ASSISTANT_GROUP_COMMENT = "oa/comment/addHistorys";

    // 安全检查
    public static final String OA_MANAGE_SAFETYCHECKS_ADDSAFETYCHECKS = "oa/safetyChecksTask/addSafetyChecks";
    /**
     * Safety-check routes spread over three prefixes, oa/safetyChecksTask/, oa/safetyChecks/ and
     * oa/safetyBaseItem/, so the constant names alone do not show which prefix a route uses.
     */
    public static final String OA_MANAGE_SAFETYCHECKS_FINDPAGEUSER = "oa/safetyChecksTask/findPageUser";
    /**
     * Under oa/safetyChecks/, not the Task prefix of the lines around it, even though its constant
     * name reads like theirs.
     */
    public static final String OA_MANAGE_SAFETYCHECKS_FINDSAFETYCHECKSBYUSERLIST = "oa/safetyChecks/findSafetyChecksByUserList";
    public static final String OA_MANAGE_SAFETYCHECKS_FINDSAFETYCHECKSPAGE = "oa/safetyChecksTask/findSafetyChecksPage";
    /**
     * Task detail under oa/safetyChecksTask/, distinct from the check and site details under
     * oa/safetyChecks/ below.
     */
    public static final String OA_MANAGE_SAFETYCHECKS_FINDSAFETYCHECKSTASKDETAIL = "oa/safetyChecksTask/findSafetyChecksTaskDetail";
    /**
     * The only route under oa/safetyBaseItem/; it fetches the full base item list.
     */
    public static final String OA_MANAGE_SAFETYCHECKS_GETALLSAFETYBASEITEM = "oa/safetyBaseItem/getAllSafetyBaseItem";
    /**
     * Per-user task lookup, the safety-check match of
     * OA_MANAGE_ELECTRONIC_PATROL_PATROLER_PERMISSION_GET, which also ends in findOneUser.
     */
    public static final String OA_MANAGE_SAFETYCHECKS_GETFINDONEUSER = "oa/safetyChecksTask/findOneUser";
    public static final String OA_MANAGE_SAFETYCHECKS_GETSAFETYCHECKDETAIL = "oa/safetyChecks/getSafetyCheckDetail";
    /**
     * Site detail, next to the check detail above; both sit under oa/safetyChecks/.
     */
    public static final String OA_MANAGE_SAFETYCHECKS_GETSAFETYSITEDETAIL = "oa/safetyChecks/getSafetySiteDetail";
    /**
     * submitCheckInfo is the only path under oa/safetyChecks/ that names a submit rather than a
     * find or get.
     */
    public static final String OA_MANAGE_SAFETYCHECKS_SUBMITCHECKINFO = "oa/safetyChecks/submitCheckInfo";

    // 获取智慧课程表课表
    public static final String OA_GRADE_CLASS_COURSE_TABLE = "oa/schoolCourse/gradeClass/dayCourse";

    /**
     * Teacher counterpart of OA_GRADE_CLASS_COURSE_TABLE above: same oa/schoolCourse/ prefix and
     * dayCourse ending, with teacher in place of gradeClass.
     */
    public static final String TEACHER_TIME_TABLE = "oa/schoolCourse/teacher/dayCourse";

    //巡课中心-抄卡管理
    // 审批抄卡申请
    public static final String OA_MANAGE_PATCH_APPLY_APPROVAL = "oa/patch/approver";
    // 创建抄卡申请
    public static final String OA_MANAGE_PATCH_APPLY_CREATE = "oa/patch/create";
    // 抄卡申请详情信息获取
    public static final String OA_MANAGE_PATCH_APPLY_DETAIL = "oa/patch/findDetails";
    // 老师创建请求到修改接口
    public static final String OA_MANAGE_PATCH_APPLY_CHANGE = "oa/patch/change";
    // 获取老师的抄卡申请列表
    public static final String OA_MANAGE_PATCH_MY_APPLY = "oa/patch/findMyPage";
    // 获取我审批的抄卡列表
    public static final String OA_MANAGE_PATCH_MY_APPROVAL = "oa/patch/findMyApprover";
    // 撤销抄卡申请
    public static final String OA_MANAGE_PATCH_APPLY_WITHDRAW = "oa/patch/delete";

    //晚点离校
    // 审批-晚点离校申请
    public static final String OA_MANAGE_GO_OUT_APPLY_APPROVAL = "oa/egress/approver";
    // 创建-晚点离校申请
    public static final String OA_MANAGE_GO_OUT_APPLY_CREATE = "oa/egress/create";
    // 获取我的申请-晚点离校申请.
    public final static String OA_MANAGE_GO_OUT_MY_APPLY = "oa/egress/findMyPage";
    // 获取我的审批-晚点离校
    public final static String OA_MANAGE_GO_OUT_MY_APPROVAL = "oa/egress/findMyApprover";
    // 获取晚点离校详情
    public static final String OA_MANAGE_GO_OUT_APPLY_DETAIL = "oa/egress/findDetails";
    // 撤销晚点离校申请
    public static final String OA_MANAGE_GO_OUT_APPLY_WITHDRAW = "oa/egress/delete";
    // 修改-晚点离校
    public static final String OA_MANAGE_GO_OUT_APPLY_CHANGE = "oa/egress/change";


    //出差申请
    // 审批-出差申请
    public static final String OA_MANAGE_BUSINESS_APPLY_APPROVAL = "oa/Travel/approver";
    // 创建-出差申请
    public static final String OA_MANAGE_BUSINESS_APPLY_CREATE = "oa/Travel/create";
    // 获取我的申请-出差申请
    public final static String OA_MANAGE_BUSINESS_MY_APPLY = "oa/Travel/findMyPage";
    // 获取我的审批-出差申请.
    public final static String OA_MANAGE_BUSINESS_MY_APPROVAL = "oa/Travel/findMyApprover";
    // 获取-出差申请详情
    public static final String OA_MANAGE_BUSINESS_APPLY_DETAIL = "oa/Travel/findDetails";
    // 撤销-出差申请
    public static final String OA_MANAGE_BUSINESS_APPLY_WITHDRAW = "oa/Travel/delete";
    // 修改-出差申请
    public static final String OA_MANAGE_BUSINESS_APPLY_CHANGE = "oa/Travel/change";

    // 家委会
    // 获取该年级班级家委会活动列表
    public static final String OA_MANAGE_FAMILY_COMMITTEE_GET_ACTIVITY_LIST = "oa/parent-job/find/gradeClassId";
    // 获取该年级班级家委会某种状态的活动列表
    public static final String OA_MANAGE_FAMILY_COMMITTEE_GET_ACTIVITY_LIST_BY_STATUS = "oa/parent-job/find/gradeClassId/status";
    // 获取该年级班级家委会活动详情
    public static final String OA_MANAGE_FAMILY_COMMITTEE_GET_ACTIVITY_DETAIL = "oa/parent-job/find/id";
    // 创建家委会活动申请
    public static final String OA_MANAGE_FAMILY_COMMITTEE_CREATE_ACTIVITY = "oa/parent-job/create";

    // 获取该年级班级与我有关的家委会申请(accepts),我的家委会申请（user）,与我有关的待审批(waiting)的活动列表(一起)
    public static final String OA_MANAGE_FAMILY_COMMITTEE_GET_ACTIVITY_ABOUT_ME = "/oa/parent-job/find/gradeClassId/userId";
    // 获取该年级班级的家委会审批列表
    public static final String OA_MANAGE_FAMILY_COMMITTEE_GET_DUTY_LIST = "oa/parent-job/find/duty";

    // 获取所有申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_GET_ALL_APPLY_BY_USER = "oa/parent-money-apply/find/page/all/userId";

    // 根据年级班级获取所有申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_GET_ALL_APPLY_BY_GRADE_CLASS = "oa/parent-money-apply/find/page/all";

    // 获得我的年级班级中的不同状态的申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_GET_APPLY_OF_STATUS_BY_GRADE_CLASS = "oa/parent-money-apply/find/page/status";

    // 获得该年级班级中所有人不同状态的申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_GET_APPLY_OF_STATUS_BY_USER = "oa/parent-money-apply/find/page/status/userId";

    // 审批家长资金申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_APPROVAL = "oa/parent-money-apply/approval";

    // 根据申请ID查看具体申请详情
    public final static String OA_MANAGER_FAMILY_COMMITTEE_GET_APPLY_DETAIL_BY_ID = "oa/parent-money-apply/find/id";

    // 未审批之前撤回申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_WITHDRAW_APPLY_BEFORE_APPROVAL = "oa/parent-money-apply/delete";

    // 父母创建申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_CREATE_APPLY = "oa/parent-money-apply/create/apply";

    //再次申请
    public final static String OA_MANAGER_FAMILY_COMMITTEE_RESET_APPLY_TO_NOT_APPROVAL = "oa/parent-money-apply/update/apply";

    //家委会选举
    // 获取该年级班级的家委会职责
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_FUNCTION = "oa/parent-group/find/parentGroupModularList";

    // 保存一个职责成员及成员信息
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_SAVE_MEMBER_INFO = "oa/parent-group/save/parentGroupMemberInfo";

    // 获取该班级家委会成员详细信息
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_MEMBER_AND_PERMISSION_LIST = "oa/parent-group/find/parentGroupHandleList";

    // 获取人员所担任家委会成员身份信息以及操作权限列表
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_PERSON_OWNER_PERMISSION_LIST = "oa/parent-group/find/handleParentGroupPermissionsList";

    // 获取人员所担任家委会成员职责以及成员列表
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_PERSON_AND_MEMBER_LIST = "oa/parent-group/find/handleParentGroupMemberList";

    // 删除家委会成员
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_DELETE_MEMBER = "oa/parent-group/delete/parentGroupMember";

    // 家委会投票 创建家委会投票
    public final static String OA_MANAGE_FAMILY_COMMITTEE_CREATE_VOTE = "oa/parent-vote/create-vote";

    // 根据状态获得家委会投票列表
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_VOTE_LIST = "oa/parent-vote/find/page/status";

    // 根据投票ID获得投票详细信息
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_VOTE_DETAIL_BY_ID = "oa/parent-vote/find/details/voteId";

    // 投票操作
    public final static String OA_MANAGE_FAMILY_COMMITTEE_VOTING = "oa/parent-vote/update/vote-number";

    // 获取班级通讯录
    public final static String OA_MANAGE_FAMILY_COMMITTEE_MEMBER_CONTACT = "oa/parent-group/find/thisParentGroupContacts";

    // 家委会活动签到
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_SIGN_UP_SITUATION = "oa/parent-activity/find/parentActivityRegistrationList";

    // 查询家委会活动发送时间，返回已读/未读列表
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_READ_SITUATION = "oa/parent-activity/find/parentActivityReceiptList";

    //家委会活动管理
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_MANAGE_LIST = "oa/parent-activity/find/parentActivityHandleList";

    //家委会详情页管理
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_MANAGE_DETAIL = "oa/parent-activity/find/parentActivityHandleDetails";

    //家委会活动记录添加
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_RECORD_UPLOAD = "oa/parent-activity/save/parentActivityRecord";

    //家委会活动记录列表
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_RECORD_LIST = "oa/parent-activity/find/parentActivityRecordList";

    //删除家委会活动记录
    public final static String OA_MANAGE_FAMILY_COMMITTEE_DELETE_COMMITTEE_ACTIVITY_RECORD = "oa/parent-activity/delete/parentActivityRecord";

    //获取家委会活动详情
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_DETAIL = "oa/parent-activity/find/parentActivityDetails";

    //创建家委会活动
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_ADD = "oa/parent-activity/save/parentActivity";


    //家长签到
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_SIGN_UP = "oa/parent-activity/signUpParentActivity";

    //家长确认收到活动
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_KNOWN = "oa/parent-activity/receiptParentActivity";

    //家委会活动列表
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COMMITTEE_ACTIVITY_LIST = "oa/parent-activity/find/parentActivityList";

    // 班级资金
    // 查校收支明细
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_COST_LIST = "oa/parent-money/find/page/details";
    // 收支明细变更
    public final static String OA_MANAGE_FAMILY_COMMITTEE_COST_DETAIL_CHANGE = "oa/parent-money/update";
    // 添加支出明细
    public final static String OA_MANAGE_FAMILY_COMMITTEE_ADD_PAY_RECORD = "oa/parent-money/add-money";
    // 查询总余额
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_TOTAL_BALANCE = "oa/parent-money/find/money";
    // 新建资金明细
    public final static String OA_MANAGE_FAMILY_COMMITTEE_CREATE_FUND = "oa/parent-money/create/gradeClassId";

    //获取通讯录列表
    public final static String OA_MANAGE_FAMILY_COMMITTEE_GET_CONTACT_LIST = "oa/parent-group/find/thisParentGroupContacts";

    // 获取学生人数统计
    public static final String GET_STUDENT_COUNT_STATISTICS = "sys/gradeClass/studentCountsStatistics";

    /**
     * 分页获取消息列表
     */
    public static final String BREAK_NEWS_LIST_BY_MENUKEY = "sys/userCmdMessage/pageList";
    /**
     * 首页消息 获取消息列表
     */
    public static final String BREAK_NEWS_LIST_ALL_MENUKEYS = "sys/userCmdMessage/pageByTab";
    /**
     * 根据消息code获取最新一条消息
     */
    public static final String BREAK_NEWS_LIST_NEAREST = "sys/userCmdMessage/nearestByTab";

    /**
     * 根据messageId删除消息列表消息
     */
    public static final String BREAK_NEWS_DELETE = "sys/userCmdMessage/delete";

    // 家校沟通
    // 获取班级家长通讯录
    public static final String HOME_SCHOOL_LINK_GET_PARENT_MAIL_LIST = "sys/userChat/teacher/findClassParentContacts";
    // 获取全校已注册的家长
    public static final String HOME_SCHOOL_LINK_GET_REGISTERED_ALL_PARENT = "sys/userChat/user/listSchoolParentUsers";
    // 获取全校已注册的老师
    public static final String HOME_SCHOOL_LINK_GET_REGISTERED_ALL_TEACHER = "sys/userChat/user/listSchoolTeacherUsers";
    // 获取年级班级已注册的家长
    public static final String HOME_SCHOOL_LINK_GET_REGISTERED_USER = "sys/userChat/user/listGradeClassParentUsers";
    // 获取老师通讯录
    public static final String HOME_SCHOOL_LINK_GET_TEACHER_MAIL_LIST = "sys/userChat/teacher/findTeacherContacts";
    // 群主添加群成员
    public static final String HOME_SCHOOL_LINK_OWNER_ADD_GROUP_MEMBERE = "sys/userChat/chatgroup/addMembers";
    // 群主修改群名称
    public static final String HOME_SCHOOL_LINK_OWNER_CHANGE_GROUP_NAME = "sys/userChat/chatgroup/updateGroupName";
    // 群主删除指定的聊天记录
    public static final String HOME_SCHOOL_LINK_OWNER_DELETE_APPOINT_CHAT_RECORD = "sys/userChat/chatgroup/delEasemobMsgById";
    // 群主删除群聊天记录
    public static final String HOME_SCHOOL_LINK_OWNER_DELETE_GROUP_CHAT_RECORD = "sys/userChat/chatgroup/delChatMessage";
    // 群主删除群成员
    public static final String HOME_SCHOOL_LINK_OWNER_DELETE_GROUP_MEMBER = "sys/userChat/chatgroup/deleteMember";
    // 群主禁言成员
    public static final String HOME_SCHOOL_LINK_OWNER_FORBIDDEN_WORDS = "sys/userChat/chatgroup/muteMember";
    // 群主解除成员禁言
    public static final String HOME_SCHOOL_LINK_OWNER_RELIEVE_FORBIDDEN_WORDS = "sys/userChat/chatgroup/unmuteMember";

    //班级作业接口
    public static final String OA_MANAGER_GET_CLASS_TASK_RECORD = "oa/classTask/teacher/task/studentSubmits";

    /**
     * Sits under oa/classTask/comm/ rather than oa/classTask/teacher/ like the other class-task
     * routes, so it is the one class-task path outside the teacher segment.
     */
    public static final String OA_MANAGER_GET_SHARE_CLASS_TASK = "oa/classTask/comm/excellentTasks";

    //班级作业
    public static final String OA_MANAGE_CLASS_TASK_ADD = "oa/classTask/teacher/add";

    /**
     * Reminds students who have not submitted; OA_MANAGE_CLASS_TASK_GET_NOT_COMMIT_STUDENT below
     * lists the same group under task/unsubmitStudents.
     */
    public static final String OA_MANAGE_CLASS_TASK_REMIND = "oa/classTask/teacher/task/remindUnsubmit";

    /**
     * excellent here and cancelExcellent on the next line form a pair under
     * oa/classTask/teacher/task/, and the shared list above under comm/ shows the tasks marked
     * this way.
     */
    public static final String OA_MANAGE_CLASS_TASK_SHARE = "oa/classTask/teacher/task/excellent";

    /**
     * Undoes the mark set through OA_MANAGE_CLASS_TASK_SHARE; the two paths differ only by the
     * cancel prefix and the capital E.
     */
    public static final String OA_MANAGE_CLASS_TASK_CANCEL_EXCELLENT = "oa/classTask/teacher/task/cancelExcellent";

    /**
     * Marks a whole task finished, one level up at oa/classTask/teacher/, not under task/ like the
     * per-submission routes.
     */
    public static final String OA_MANAGE_CLASS_TASK_FINISH = "oa/classTask/teacher/finished";

    /**
     * Lists students with no submission, the same set the remind route above acts on.
     */
    public static final String OA_MANAGE_CLASS_TASK_GET_NOT_COMMIT_STUDENT = "oa/classTask/teacher/task/unsubmitStudents";

    /**
     * Task detail at oa/classTask/teacher/findDetail, alongside the paged list by status below.
     */
    public static final String OA_MANAGE_CLASS_TASK_GET_DETAIL = "oa/classTask/teacher/findDetail";

    /**
     * Adds a comment to one submission; OA_MANAGE_CLASS_TASK_DELETE_RECORD_COMMENT removes one
     * through the same task/ segment.
     */
    public static final String OA_MANAGE_CLASS_TASK_RECORD_COMMENT = "oa/classTask/teacher/task/comment";

    /**
     * Paged task list; the status filter is a request value, since the path itself carries no
     * status word.
     */
    public static final String OA_MANAGE_CLASS_TASK_GET_BY_STATUS = "oa/classTask/teacher/paging";
    //获取常用作业模板
    public static final String OA_MANAGE_CLASS_TASK_MODEL = "oa/task-template/schoolVisible";

    /**
     * Deletes a comment added through OA_MANAGE_CLASS_TASK_RECORD_COMMENT; both sit under
     * oa/classTask/teacher/task/ and differ by the del prefix and capital C.
     */
    public static final String OA_MANAGE_CLASS_TASK_DELETE_RECORD_COMMENT = "oa/classTask/teacher/task/delComment";


    /**
     * Deletes a whole task at oa/classTask/teacher/delete, one level above the task/ segment used
     * for comment removal.
     */
    public static final String OA_MANAGE_CLASS_TASK_DELETE = "oa/classTask/teacher/delete";
    /**
     * Resource lookup by a single entity id under oa/resources/; the line below takes several ids
     * through findByIds.
     */
    public static final String OA_MANAGE_FILE_SEARCH_ID="oa/resources/find/entity-id";
    /**
     * Plural lookup in oa/resources/, matching the single-id route above the way
     * SEARCH_FILES_DETAIL_BY_IDS matches SEARCH_FILE_DETAIL in the upload group.
     */
    public static final String OA_MANAGE_FILE_SEARCH_IDS = "oa/resources/findByIds";

    /**
     * 根据年级班级id查询班级相册列表
     */
    public static final String OA_MANAGE_CLASS_ALBUM = "oa/class-album/find/GradeClassId";
    /**
     * Album routes share oa/class-album/; this one is classAllPicture, while the list route above
     * is keyed by GradeClassId in its path.
     */
    public static final String OA_MANAGE_CLASS_ALBUM_GET_ALL_PICTURE = "oa/class-album/classAllPicture";
    /**
     * Create route with no id segment, unlike update/id and add/id below, which end in id.
     */
    public static final String OA_MANAGE_CLASS_ALBUM_CREATE = "oa/class-album/create";
    /**
     * Update ends in id, as add/id does two lines below; delete instead ends in album-id.
     */
    public static final String OA_MANAGE_CLASS_ALBUM_CHANGE = "oa/class-album/update/id";
    /**
     * The only album path ending in album-id; the other id-bearing album routes end in plain id.
     */
    public static final String OA_MANAGE_CLASS_ALBUM_DELETE = "oa/class-album/delete/album-id";
    /**
     * Adds pictures under add/id, separate from update/id above, which changes the album itself.
     */
    public static final String OA_MANAGE_CLASS_ALBUM_ADD_PICTURE = "oa/class-album/add/id";

    /*班级活动发送*/
    public static final String OA_MANAGE_CLASS_ADDCLASSACTIVITYAPPTEACHER = "oa/classActivity/addClassActivityAppTeacher";

    /**
     * Detail route of the class-activity group under oa/classActivity/; all four paths here end in
     * App.
     */
    public static final String OA_MANAGE_CLASS_CLASSACTIVITYDETAILAPP = "oa/classActivity/classActivityDetailApp";
    /**
     * List route ending in listClassActivityApp, beside the detail route above.
     */
    public static final String OA_MANAGE_CLASS_LISTCLASSACTIVITYAPP = "oa/classActivity/listClassActivityApp";

    /**
     * Its constant name keeps mixed case and repeats the path's last segment
     * classActivityFilesApp, unlike the upper-case names used everywhere else.
     */
    public static final String OA_MANAGE_CLASS_classActivityFilesApp = "oa/classActivity/classActivityFilesApp";
}
