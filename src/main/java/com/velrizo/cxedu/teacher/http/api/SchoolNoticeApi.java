package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityDetailEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityMinutesBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ActivityPageEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddActivityBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddMeetingBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.AddSchoolNoticeEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingDetailEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingMinutesBody;
import com.velrizo.cxedu.teacher.enity.schoolnotice.MeetingPageEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.NoticePageEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.ParticipantsEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.SchoolNoticeDetailEntity;
import com.velrizo.cxedu.teacher.enity.schoolnotice.TeacherGroupEntity;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface SchoolNoticeApi {
    /**
     * 添加通知
     */
    @POST("/oa/eduAdminNotice/saveAndPublishEduAdminNotice")
    Observable<ResultModel> addSchoolNotice(@Body AddSchoolNoticeEntity addSchoolNoticeEntity);

    /**
     * 教育局通知 - 我发布的通知列表
     *
     * @param requestParams
     * pageSize:            分页参数
     * pageNumber:          分页参数
     * createUserName:      搜索参数
     * name:                通知标题
     * schoolId:            学校id (登录后保存)
     */
    @GET("/oa/eduAdminNotice/findMyCreateEduAdminNoticeForPage")
    Observable<ResultModel<PageModel<NoticePageEntity>>> getMyCreateSchoolPaging(@QueryMap RequestParams requestParams);

    /**
     * 教育局通知 - 我收到的信息列表
     *
     * @param requestParams
     * pageSize:            分页参数
     * pageNumber:          分页参数
     * createUserName:      搜索参数(发送者)
     * name:                通知标题
     * teacherId:           老师id（登录后保存）
     */
    @GET("/oa/eduAdminNotice/findMyJoinEduAdminNoticeForPage")
    Observable<ResultModel<PageModel<NoticePageEntity>>> getMyJoinSchoolPaging(@QueryMap RequestParams requestParams);

    /**
     * 查询通知回执
     *
     * @param requestParams
     * messageRecordId:     通知列表id
     */
    @GET("/oa/eduAdminNotice/findEduAdminNoticeMsgReadGroup")
    Observable<ResultModel<ParticipantsEntity>> findEduAdminNoticeMsgReadGroup(@QueryMap RequestParams requestParams);

    /**
     * 提醒未读人员
     *
     * @param requestParams
     * messageId:   消息ID
     */
    @POST("/oa/eduAdminNotice/remindReceivers")
    Observable<ResultModel> remindReceivers(@QueryMap RequestParams requestParams);

    /**
     * 通知详情(通知人/发通知人)
     *
     * @param requestParams
     * id:   通知id
     */
    @GET("/oa/eduAdminNotice/findEduAdminNoticeDetail")
    Observable<ResultModel<SchoolNoticeDetailEntity>> findEduAdminNoticeDetail(@QueryMap RequestParams requestParams);

    /**
     * 通知详情(老师收到)
     *
     * @param requestParams
     * messageRecordId      消息列表id
     */
    @GET("/oa/eduAdminNotice/findEduAdminNoticeDetailForTeacher")
    Observable<ResultModel<SchoolNoticeDetailEntity>> findEduAdminNoticeDetailForTeacher(@QueryMap RequestParams requestParams);

    /**
     * 标记通知已读
     */
    @POST("/oa/eduAdminNotice/readEduAdminNoticeMsg")
    Observable<ResultModel> readEduAdminNoticeMsg(@QueryMap RequestParams requestParams);

    /**
     * 接口相关
     * 校园政务通知老师群组列表
     */
    @GET("/sys/teacherGroup/fullWithDetail")
    Observable<ResultModel<List<TeacherGroupEntity>>> getGroupAllList(@QueryMap RequestParams requestParams);

    /**
     * 回执通知(提交添加会议信息)
     * AddMeetingBody:
     */
    @POST("/oa/meeting/saveAndPublishMeeting")
    Observable<ResultModel> saveAndPublishMeeting(@Body AddMeetingBody requestBody);

    /**
     * 回执通知（提交会议纪要信息）
     * MeetingMinutesBody:
     */
    @POST("/oa/meeting/saveOrUpdateMeetingMinutes")
    Observable<ResultModel> saveOrUpdateMeetingMinutes(@Body MeetingMinutesBody requestBody);

    /**
     * 回执通知（我发布的会议信息列表）
     *
     * @param requestParams
     * pageSize:            分页参数
     * pageNumber:          分页参数
     * createUserName:      老师姓名
     * name:                会议名称
     * startTime:           开始时间
     * meetingType:         阶段（"1:未开始，2:已结束"）
     * schoolId:            学校id（登录后保存）
     */
    @GET("/oa/meeting/findMyCreateMeetingForPage")
    Observable<ResultModel<PageModel<MeetingPageEntity>>> findMyCreateMeetingForPage(@QueryMap RequestParams requestParams);

    /**
     * 回执通知（老师收到的会议邀请列表）
     *
     * @param requestParams
     * pageSize:            分页参数
     * pageNumber:          分页参数
     * company.id:          学校id
     * name:                会议名称
     * startTime:           开始时间
     * meetingType:         阶段(1:未开始,2:已结束）
     * externalApproveStatus: 邀请状态(1:未接收,2:已接收)
     */
    @GET("/oa/meeting/findMyJoinMeetingForPage")
    Observable<ResultModel<PageModel<MeetingPageEntity>>> findMyJoinMeetingForPage(@QueryMap RequestParams requestParams);

    /**
     * 回执通知 - 会议纪要详情（发起人）
     *
     * @param requestParams
     * meetingId:  会议id
     * messageId : 消息id
     */
    @GET("/oa/meeting/findMeetingDetail")
    Observable<ResultModel<MeetingDetailEntity>> findMeetingDetail(@QueryMap RequestParams requestParams);

    /**
     * 回执通知（提醒未回执人员）
     * meetingMessageRecordId  消息id
     */
    @POST("/oa/meeting/remindMeetingParticipants")
    Observable<ResultModel> remindMeetingParticipants(@QueryMap RequestParams requestParams);

    /**
     * 回执通知（提醒签到参会人员）
     * meetingMessageRecordId       消息id
     */
    @POST("/oa/meeting/signInMeetingForManager")
    Observable<ResultModel> signInMeetingForManager(@QueryMap RequestParams requestParams);

    /**
     * 答题并签到(二维码接口 管理员使用，并签到)
     * meetingMessageRecordId   消息id
     */
    @POST("/oa/meeting/signInMeetingForManagerManual")
    Observable<ResultModel> signInMeetingForManagerManual(@QueryMap RequestParams requestParams);

    /**
     * 答题并签到(二维码接口 参会老师的扫码签到)
     * meetingMessageRecordId    消息id
     */
    @POST("/oa/meeting/signInMeetingForTeacher")
    Observable<ResultModel> signInMeetingForTeacher(@QueryMap RequestParams requestParams);

    /**
     * 老师回执通知详情
     *
     * @param requestParams
     * messageRecordId      消息id
     */
    @GET("/oa/meeting/findMeetingDetailForTeacher")
    Observable<ResultModel<MeetingDetailEntity>> findMeetingDetailForTeacher(@QueryMap RequestParams requestParams);

    /**
     * 签收该会议
     *
     * @param requestParams
     * meetingMessageRecordId:  会议id, 消息列表id
     * approveStatus:           接收状态(-1：拒绝，1：接收)
     */
    @POST("/oa/meeting/readMeetingMsgNotice")
    Observable<ResultModel> readMeetingMsgNotice(@QueryMap RequestParams requestParams);

    /**
     * 查询会议参会人员签到列表
     *
     * @param requestParams
     * messageId:           消息id
     * attendanceStatus:    签到状态(“-1”：未签到，“1”：已签到)
     */
    @GET("/oa/meeting/findMeetingParticipantsSignGroup")
    Observable<ResultModel<ParticipantsEntity>> findMeetingParticipantsSignGroup(@QueryMap RequestParams requestParams);

    /**
     * 查询会议签收列表
     *
     * @param requestParams messageId:       消息id
     * approveStatus:       接收状态(-1：拒绝，1：接收)
     */
    @GET("/oa/meeting/findMeetingParticipantsMsgReadGroup")
    Observable<ResultModel<ParticipantsEntity>> findMeetingParticipantsMsgReadGroup(@QueryMap RequestParams requestParams);


    /**
     * 员工活动回执通知(提交添加员工活动信息)
     * AddActivityBody
     */
    @POST("/oa/staffActivity/saveAndPublishStaffActivity")
    Observable<ResultModel> saveAndPublishStaffActivity(@Body AddActivityBody requestBody);

    /**
     * 回执通知（我发布的通知员工活动信息列表）
     *
     * @param requestParams
     * pageSize:                分页参数
     * pageNumber:              分页参数
     * name:                    员工活动名称
     * staffActivityType:       员工活动阶段(1：未开始，2：已结束，3：进行中)
     * schoolId:                学校id（登录后保存）
     * teacherStaffUserId:       老师id（登录后保存）
     */
    @GET("/oa/staffActivity/findMyCreateStaffActivityForPage")
    Observable<ResultModel<PageModel<ActivityPageEntity>>> findMyCreateStaffActivityForPage(@QueryMap RequestParams requestParams);

    /**
     * 回执通知（老师收到的员工活动邀请列表）
     *
     * @param requestParams
     * pageSize:            分页参数
     * pageNumber:          分页参数
     * company.id:          学校id
     * name:                员工活动名称
     * staffActivityType:   员工活动阶段(1：未开始，2：已结束，3：进行中)
     * externalApproveStatus: 邀请状态(1:未接收,2:已接收)
     */
    @GET("/oa/staffActivity/findMyJoinStaffActivityForPage")
    Observable<ResultModel<PageModel<ActivityPageEntity>>> findMyJoinStaffActivityForPage(@QueryMap RequestParams requestParams);

    /**
     * 回执通知 - 员工活动详情（发起人）
     * messageId : 消息id
     * staffActivityId:  活动id
     */
    @GET("/oa/staffActivity/findStaffActivityDetail")
    Observable<ResultModel<ActivityDetailEntity>> findStaffActivityDetail(@QueryMap RequestParams requestParams);

    /**
     * 查询员工活动参与人员列表
     *
     * @param requestParams
     * staffActivityId:         活动id
     * attendanceStatus     签到状态(“-1”：未签到，“1”：已签到)
     */
    @GET("/oa/staffActivity/findStaffActivityParticipantsSignGroup")
    Observable<ResultModel<ParticipantsEntity>> findStaffActivityParticipantsSignGroup(@QueryMap RequestParams requestParams);

    /**
     * 回执通知（回执信息）（发起人）
     *
     * @param requestParams
     * staffActivityId:     活动id
     * approveStatus:       接收状态(-1：拒绝，1：接收)
     */
    @GET("/oa/staffActivity/findStaffActivityParticipantsMsgReadGroup")
    Observable<ResultModel<ParticipantsEntity>> findStaffActivityParticipantsMsgReadGroup(@QueryMap RequestParams requestParams);

    /**
     * 员工活动纪要更新
     * meetingId:   活动id
     * messageId:   消息id(整个对象)
     * schoolId:   学校id（登录后保存）
     * teacherStaffUserId:  老师id(登录后保存/message对象)
     * ActivityMinutesBody:
     */
    @POST("/oa/staffActivity/saveOrUpdateStaffActivityMinutes")
    Observable<ResultModel> saveOrUpdateStaffActivityMinutes(@Body ActivityMinutesBody requestBody);

    /**
     * 回执通知（提醒签到参会人员）
     *
     * @param requestParams
     * staffActivityId:     员工活动id
     */
    @POST("/oa/staffActivity/signInStaffActivityForManager")
    Observable<ResultModel> signInStaffActivityForManager(@QueryMap RequestParams requestParams);

    /**
     * 提醒未回执人员
     *
     * @param requestParams
     * messageId:  消息id
     */
    @POST("/oa/staffActivity/remindStaffActivityParticipants")
    Observable<ResultModel> remindStaffActivityParticipants(@QueryMap RequestParams requestParams);

    /**
     * 回执通知 - 答题并签到（管理员使用）
     * @param requestParams
     * staffActivityId:     活动id
     */
    @POST("/oa/staffActivity/signInStaffActivityForManagerManual")
    Observable<ResultModel> signInStaffActivityForManagerManual(@QueryMap RequestParams requestParams);

    /**
     * 回执通知 - 答题并签到(二维码接口 老师扫码签到)
     *
     * @param requestParams
     * staffActivityId:     员工活动id
     */
    @POST("/oa/staffActivity/signInStaffActivityForTeacher")
    Observable<ResultModel> signInStaffActivityForTeacher(@QueryMap RequestParams requestParams);

    /**
     * 回执通知 - 员工活动详情（收到该信息的老师）
     *
     * @param requestParams
     * messageRecordId      消息列表id
     */
    @GET("/oa/staffActivity/findStaffActivityDetailForTeacher")
    Observable<ResultModel<ActivityDetailEntity>> findStaffActivityDetailForTeacher(@QueryMap RequestParams requestParams);

    /**
     * 签收该员工活动
     *
     * @param requestParams
     * messageRecordId :     消息列表ID
     * approveStatus:       接收状态(-1：拒绝，1：接收)
     */
    @POST("/oa/staffActivity/readStaffActivityMsgNotice")
    Observable<ResultModel> readStaffActivityMsgNotice(@QueryMap RequestParams requestParams);

}
