package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.TimeTable;
import com.velrizo.cxedu.teacher.enity.apply.AllTeacherGroup;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.applybusiness.BusinessApplyApproval;
import com.velrizo.cxedu.teacher.enity.applybusiness.BusinessApplyDetail;
import com.velrizo.cxedu.teacher.enity.applygoout.GoOutApplyApproval;
import com.velrizo.cxedu.teacher.enity.applygoout.GoOutApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyleave.TeacherLeaveApplyApproval;
import com.velrizo.cxedu.teacher.enity.applyleave.TeacherLeaveApplyDetail;
import com.velrizo.cxedu.teacher.enity.applyleave.TeacherLeaveType;
import com.velrizo.cxedu.teacher.enity.applypatch.PatchApplyApproval;
import com.velrizo.cxedu.teacher.enity.applypatch.PatchApplyDetail;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportAndTask;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportDetail;
import com.velrizo.cxedu.teacher.enity.campusreport.FlowChangeStatusModel;
import com.velrizo.cxedu.teacher.enity.campusreport.MyReportRepairOrder;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairPerson;
import com.velrizo.cxedu.teacher.enity.campusreport.RepairType;
import com.velrizo.cxedu.teacher.enity.classactivity.ActivityFileEntity;
import com.velrizo.cxedu.teacher.enity.classactivity.AddClassActEntity;
import com.velrizo.cxedu.teacher.enity.classactivity.ClassActListEntity;
import com.velrizo.cxedu.teacher.enity.classactivity.ClassActivitiesDetailEntity;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbum;
import com.velrizo.cxedu.teacher.enity.classalbum.ClassAlbumCreateRequestBody;
import com.velrizo.cxedu.teacher.enity.classmail.ClassMailMessage;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTask;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskAddRequestBody;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskDetail;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskModelGroup;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskNotCommitStudent;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecord;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecordCommentRequestBody;
import com.velrizo.cxedu.teacher.enity.conduct.ConductDetail;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;
import com.velrizo.cxedu.teacher.enity.conduct.ConductModel;
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;
import com.velrizo.cxedu.teacher.enity.conduct.ConductScoreRequestBody;
import com.velrizo.cxedu.teacher.enity.conduct.ConductType;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableBuildingRoom;
import com.velrizo.cxedu.teacher.enity.conduct.TeacherConductAvailableGradeClass;
import com.velrizo.cxedu.teacher.enity.dynamic.NotificationModelWrapper;
import com.velrizo.cxedu.teacher.enity.dynamic.WageSlip;
import com.velrizo.cxedu.teacher.enity.familycommittee.AddActivityRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.AddPayRecordRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.ApprovalRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivitiesTask;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassBalance;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassFund;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVote;
import com.velrizo.cxedu.teacher.enity.familycommittee.ClassVoteDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityManageDetail;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityReadSituation;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecord;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRecordRequestModel;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivityRequestModel;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeActivitySignUpSituation;
import com.velrizo.cxedu.teacher.enity.familycommittee.CommitteeManageActivity;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApply;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostApplyRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.CostDetailChangeRequestBody;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeContactMail;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteeFunction;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberAndNormalPerson;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberContact;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberPermission;
import com.velrizo.cxedu.teacher.enity.familycommittee.MemberWithPermission;
import com.velrizo.cxedu.teacher.enity.familycommittee.VotingRequestBody;
import com.velrizo.cxedu.teacher.enity.live.LiveAudience;
import com.velrizo.cxedu.teacher.enity.live.LiveRoom;
import com.velrizo.cxedu.teacher.enity.live.LiveRoomStatus;
import com.velrizo.cxedu.teacher.enity.manageassistant.Comment;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentDetail;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroup;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentGroupDetail;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModel;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentModelCover;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.enity.notice.ClassNotificationAddRequestBody;
import com.velrizo.cxedu.teacher.enity.notice.EducationNotice;
import com.velrizo.cxedu.teacher.enity.notice.HomeScrollNotification;
import com.velrizo.cxedu.teacher.enity.notice.NoticeReadSituation;
import com.velrizo.cxedu.teacher.enity.notice.NotificationNotice;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchById;
import com.velrizo.cxedu.teacher.enity.oafile.OAFileSearchByIds;
import com.velrizo.cxedu.teacher.enity.safetycheck.AddSafetyChecksEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.FindSafetyChecksByUserListEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckDetailListEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckItemEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyCheckUserEntity;
import com.velrizo.cxedu.teacher.enity.safetycheck.SafetyChecksPageEntity;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveCategory;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveDetail;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveInfo;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentLeaveTraceRequestBody;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentNewLeaveRequestBody;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingReadSituation;
import com.velrizo.cxedu.teacher.enity.visit.VisitBody;
import com.velrizo.cxedu.teacher.enity.visit.VisitMenu;
import com.velrizo.cxedu.teacher.enity.visit.VisitRecord;
import com.velrizo.cxedu.teacher.enity.work.WorkPlace;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchRequestBody;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.enity.work.WorkStatistics;
import com.velrizo.cxedu.teacher.enity.work.WorkWifi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Every method here becomes an HTTP call through Retrofit. Retrofit reads the method's annotations
 * when the method is first invoked, unless validation is made eager, so a bad annotation or
 * parameter type only fails on that first call.
 */
public interface OAManageApi {
    //region 老版本老师端OA

    //region 通知
    /**
     * 获取学校通知列表
     *
     * @param params 参数
     * @return 学校通知列表
     */
    @POST("oa/notices/teacher/paging")
    Observable<ResultModel<PageModel<EducationNotice>>> getNoticeSchoolForTeacher(@QueryMap RequestParams params);

    /**
     * 获取班级通知列表
     *
     * @param params 参数
     * @return 班级通知列表
     */
    @POST("oa/notices/class/paging")
    Observable<ResultModel<PageModel<NotificationNotice>>> getNoticeGradeClassForStudent(@QueryMap RequestParams params);

    /**
     * 获取通知详情
     *
     * @param params 参数
     * @return 通知详情
     */
    @GET("oa/notes/findById")
    Observable<ResultModel<NotificationNotice>> getNotificationNoticeById(@QueryMap RequestParams params);

    /**
     * 获取通知详情及阅读情况
     *
     * @param params 参数
     * @return 通知详情
     */
    @GET("/oa/notices/findWithRead")
    Observable<ResultModel<HomeScrollNotification>> getNotificationNoticeWithReadSituationById(@QueryMap RequestParams params);

    /**
     * <P> 新增班级通知 </P>
     *
     * @param params body entity
     * @return ResultModel
     */
    @POST("oa/notices/class/addNotice")
    Observable<ResultModel> addClassNotification(@Body ClassNotificationAddRequestBody params, @QueryMap RequestParams queryParams);

    /**
     * <P> 老师获取学校首页滚动公告 </P>
     *
     * @param params 参数
     * @return ResultModel
     */
    @POST("oa/notices/teacher/reminder")
    Observable<ResultModel<List<HomeScrollNotification>>> getHomeScrollNotification(@QueryMap RequestParams params);


    /**
     * 标记通知为已读
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/notices/userRead")
    Observable<ResultModel> updateNotificationNoticeStatus(@QueryMap RequestParams params);

    /**
     * 教师获取通知【已读】【未读】人数
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/notices/class/readDetail")
    Observable<ResultModel<List<NoticeReadSituation>>> getNoticeReadSituation(@QueryMap RequestParams params);

    /**
     * 教师提醒学生和家长阅读通知
     *
     * @param userIds 学生 id 集合
     * @param params  通知id
     * @return ResultModel
     */
    @POST("oa/notices/class/readNotify")
    Observable<ResultModel> noticeTeacherRemind(@Body ArrayList<String> userIds, @QueryMap RequestParams params);

    /**
     * 获取常用模版
     *
     * @param params 参数
     * @return 模版
     */
    @GET("oa/noticeTemplate/getTemplateList")
    Observable<ResultModel<List<NotificationModelWrapper>>> getNotificationModelWrapper(@QueryMap RequestParams params);
    //endregion

    //region 家长通知

    /**
     * 家长会，同意
     *
     * @param params parentMeetingId
     * @return State code
     */
    @GET("oa/visitCenter/updateStatusAppoval")
    Observable<ResultModel> visitApproval(@QueryMap RequestParams params);

    /**
     * 分页获取家长会信息
     *
     * @param params 参数
     * @return ResultModel<VisitBody>
     */
    @GET("oa/visitCenter/findPageByUserId")
    Observable<ResultModel<VisitBody>> visitGetPage(@QueryMap RequestParams params);

    /**
     * 新增
     *
     * @param visitBody 家长会信息
     * @return ResultModel<>
     */
    @POST("oa/visitCenter/create")
    Observable<ResultModel> visitCreate(@Body VisitBody visitBody);


    /**
     * 通过Code找到对应的家长会
     *
     * @param params 参数
     * @return ResultModel<VisitBody>
     */
    @GET("oa/visitCenter/findByVisitCode")
    Observable<ResultModel<VisitBody>> visitGetDetailByCode(@QueryMap RequestParams params);

    /**
     * 家长会、家访、访学校等菜单
     *
     * @param params 参数
     * @return ResultModel<List<VisitMenu>>
     */
    @GET("/oa/visit-menu/getVisitMenu")
    Observable<ResultModel<List<VisitMenu>>> visitGetMenu(@QueryMap RequestParams params);


    /**
     * 获取家长阅读情况列表
     *
     * @param params 参数
     * @return 家长阅读情况列表
     */
    @GET("oa/visitCenter/getParentAttentInfo")
    Observable<ResultModel<List<ParentMeetingReadSituation>>> visitGetParentMeetingReadSituation(@QueryMap RequestParams params);

    /**
     * 提醒家长阅读
     *
     * @param params 参数
     * @return state code
     */
    @GET("oa/visitCenter/remindParentRead")
    Observable<ResultModel> visitParentMeetingRemind(@QueryMap RequestParams params);

    //endregion

    //region 来访
    /**
     * 教师新建来访计划
     *
     * @param visitRecord 来访记录
     * @return ResultModel<VisitRecord>
     */
    @POST("oa/visit/create/teacher")
    Observable<ResultModel<VisitRecord>> visitPlanCreate(@Body VisitRecord visitRecord);

    /**
     * 审批来访计划
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/visit/update/status/appoval")
    Observable<ResultModel> approvalVisitPlan(@QueryMap RequestParams params);

    /**
     * 将来访状态改为离校
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/visit/update/status/check-out")
    Observable<ResultModel> changeToLeaveSchool(@QueryMap RequestParams params);

    /**
     * 获取全部来访记录
     *
     * @param params 参数
     * @return PageModel<VisitRecord>
     */
    @GET("oa/visit/find/page/user-id")
    Observable<ResultModel<PageModel<VisitRecord>>> getVisitAllRecord(@QueryMap RequestParams params);

    /**
     * 按状态获取来访记录
     *
     * @param params 参数
     * @return PageModel<VisitRecord>
     */
    @GET("oa/visit/find/page/userIdAndStatus")
    Observable<ResultModel<PageModel<VisitRecord>>> getVisitRecordByStatus(@QueryMap RequestParams params);
    //endregion

    //region 请假
    /**
     * 新增请假
     *
     * @param requestBody body entity
     * @return ResultModel
     */
    @POST("oa/studentLeave/teacher/add")
    Observable<ResultModel> addNewLeave(@Body StudentNewLeaveRequestBody requestBody);

    /**
     * 删除请假
     *
     * @param params id
     * @return ResultModel
     */
    @GET("oa/studentLeave/delete")
    Observable<ResultModel> deleteLeaveInfo(@QueryMap RequestParams params);

    /**
     * <P> 获取请假列表(分页) </P>
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/studentLeave/teacher/pageList")
    Observable<ResultModel<PageModel<StudentLeaveInfo>>> getLeaveInfoList(@QueryMap RequestParams params);

    /**
     * <P> 批假 </P>
     *
     * @param params 参数
     * @return ResultModel
     */
    @POST("oa/studentLeave/chk")
    Observable<ResultModel> approvalLeave(@QueryMap RequestParams params);

    /**
     * 新增请假跟踪信息
     *
     * @param entity body entity
     * @return ResultModel
     */
    @POST("/oa/studentLeave/trace/add")
    Observable<ResultModel> addLeaveTraceInfo(@Body StudentLeaveTraceRequestBody entity);

    /**
     * 删除请假跟踪信息
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("/oa/studentLeave/trace/delete")
    Observable<ResultModel> deleteLeaveTraceInfo(@QueryMap RequestParams params);

    /**
     * 确认学生已返校
     *
     * @param params 参数
     * @return ResultModel
     */
    @POST("oa/studentLeave/student/confirmComeback")
    Observable<ResultModel> sureBackSchool(@QueryMap RequestParams params);
    //endregion

    //region line 活动
    /**
     *  添加老版班级活动
     *
     * @param params  添加老版班级活动
     * @return ResultModel
     */
    @POST("oa/classActivity/addClassActivityAppTeacher")
    Observable<ResultModel> addClassActivity(@Body AddClassActEntity params);

    /**
     *  老版班级活动列表
     *
     * @param params  老版班级活动列表
     * @return ResultModel
     */
    @GET("oa/classActivity/listClassActivityApp")
    Observable<ResultModel<PageModel<ClassActListEntity>>> getListClassActivityApp(@QueryMap RequestParams params);

    /**
     *   老版班级活动详情
     *
     * @param params  老版班级活动详情
     * @return ResultModel
     */
    @GET("oa/classActivity/classActivityDetailApp")
    Observable<ResultModel<ClassActivitiesDetailEntity>> getClassActivitiesDetail(@QueryMap RequestParams params);

    /**
     *  老版班级活动附件
     *
     * @param params  老版班级活动附件
     * @return ResultModel
     */
    @GET("oa/classActivity/classActivityFilesApp")
    Observable<ResultModel<List<ActivityFileEntity>>> getClassActivityFiles(@QueryMap RequestParams params);
    //endregion

    /**
     * 获取工资条
     *
     * @param params schoolId、工资发放时间：格式为日期 yyyy-MM
     * @return ResultModel
     */
    @GET("oa/salary/teacher/month")
    Observable<ResultModel<WageSlip>> getTeacherWageSlip(@QueryMap RequestParams params);

    /**
     * 教学和教育资源
     *
     * @param params 通过 id获取资源
     * @return ResultModel
     */
    @GET("oa/resources/find/entity-id")
    Observable<ResultModel<List<OAFileSearchById>>> getFileById(@QueryMap RequestParams params);

    /**
     * 教学和教育资源
     *
     * @param ids 通过多个 id获取资源
     * @return ResultModel
     */
    @POST("oa/resources/findByIds")
    Observable<ResultModel<List<OAFileSearchByIds>>> getFileByIds(@Body ArrayList<String> ids);

    /**
     * 学生通过请假 id查看请假情况
     *
     * @param params 学生请假 id
     * @return ResultModel
     */
    @GET("oa/studentLeave/detail")
    Observable<ResultModel<StudentLeaveDetail>> getLeaveDetail(@QueryMap RequestParams params);

    /**
     * 通过用户 id获取学生请假的请假原因选项
     *
     * @param params 用户 id
     * @return >ResultModel
     */
    @GET("oa/studentLeave/reasonTypeSelects")
    Observable<ResultModel<List<StudentLeaveCategory>>> getLeaveCategory(@QueryMap RequestParams params);

    /**
     * 修改请假信息
     *
     * @param params 修改的请假信息
     * @return ResultModel
     */
    @POST("oa/studentLeave/updateTime")
    Observable<ResultModel> changeLeaveInfo(@QueryMap RequestParams params);

    /**
     * <P> 获取余额 </P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money/find/money")
    Observable<ResultModel<ClassBalance>> getBalance(@QueryMap RequestParams params);

    /**
     * <P> 获取资金列表 </P>
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money/find/page/details")
    Observable<ResultModel<PageModel<ClassFund>>> getFundDetailList(@QueryMap RequestParams params);

    /**
     * <P> 创建班级资金管理 </P>
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money/create/gradeClassId")
    Observable<ResultModel> createFundManage(@QueryMap RequestParams params);

    /**
     * 修改费用明细
     *
     * @param entity 新增记录
     * @return 0 成功，1 失败
     */
    @POST("oa/parent-money/update")
    Observable<ResultModel> changeCostDetail(@Body CostDetailChangeRequestBody entity);

    /**
     * 获取支出申请列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money-apply/find/page/all")
    Observable<ResultModel<PageModel<CostApply>>> getAllCostApplyByGradeClassId(@QueryMap RequestParams params);

    /**
     * 获取支出申请列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money-apply/find/page/all/userId")
    Observable<ResultModel<PageModel<CostApply>>> getAllCostApplyByUserId(@QueryMap RequestParams params);

    /**
     * 获取支出申请列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money-apply/find/page/status")
    Observable<ResultModel<PageModel<CostApply>>> getAllCostApplyByStatusAndGradeClassId(@QueryMap RequestParams params);

    /**
     * 获取支出申请列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money-apply/find/page/status/userId")
    Observable<ResultModel<PageModel<CostApply>>> getAllCostApplyByStatusAndUserId(@QueryMap RequestParams params);


    /**
     * 申请支出
     *
     * @param entity 新增申请记录
     * @return 0 成功，1 失败
     */
    @POST("oa/parent-money-apply/create/apply")
    Observable<ResultModel> costApply(@Body CostApplyRequestBody entity);

    /**
     * 重新申请支出
     *
     * @param entity 新增申请记录
     * @return 0 成功，1 失败
     */
    @POST("oa/parent-money-apply/update/apply")
    Observable<ResultModel> resetCostApplyStatus(@Body CostApplyRequestBody entity);

    /**
     * 获取申请详情
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-money-apply/find/id")
    Observable<ResultModel<CostApply>> getApplyDetailById(@QueryMap RequestParams params);

    /**
     * <P>撤回支出申请</P>
     * @param params 参数
     * @return 0 成功，1 失败
     */
    @GET("oa/parent-money-apply/delete")
    Observable<ResultModel> withdrawApply(@QueryMap RequestParams params);

    /**
     * <P>支出申请批准/不批准</P>
     * @param entity entity
     * @return 0 成功，1 失败
     */
    @POST("oa/parent-money-apply/approval")
    Observable<ResultModel> applyApproval(@Body ApprovalRequestBody entity);

    /**
     * <P>新增流水</P>
     * @param entity entity
     * @return 0 成功，1 失败
     */
    @POST("oa/parent-money/add-money")
    Observable<ResultModel> addPayRecord(@Body AddPayRecordRequestBody entity);

    /**
     * 获取活动列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-job/find/gradeClassId")
    Observable<ResultModel<PageModel<ClassActivity>>> getActivityList(@QueryMap RequestParams params);

    /**
     * <P>按照状态查询班级活动</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-job/find/gradeClassId/status")
    Observable<ResultModel<PageModel<ClassActivity>>> getActivityListByStatus(@QueryMap RequestParams params);

    /**
     * 获取活动详情
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-job/find/id")
    Observable<ResultModel<ClassActivity>> getActivityDetailById(@QueryMap RequestParams params);


    /**
     * 获取与我相关的活动列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("/oa/parent-job/find/gradeClassId/userId")
    Observable<ResultModel<PageModel<ClassActivity>>> getAboutMe(@QueryMap RequestParams params);

    /**
     * 获取活动分工列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-job/find/duty")
    Observable<ResultModel<List<ClassActivitiesTask>>> getClassActivitiesTaskList(@QueryMap RequestParams params);

    /**
     * 新建活动
     *
     * @param entity body entity
     * @return State Code
     */
    @POST("oa/parent-job/create")
    Observable<ResultModel> addNewActivity(@Body AddActivityRequestBody entity);

    /**
     * <P>获取投票列表</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-vote/find/page/status")
    Observable<ResultModel<PageModel<ClassVote>>> getVoteList(@QueryMap RequestParams params);

    /**
     * <P>获取投票详情</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-vote/find/details/voteId")
    Observable<ResultModel<ClassVoteDetail>> getVoteDetailList(@QueryMap RequestParams params);

    /**
     * 家委会投票
     *
     * @param params 实体类
     * @return ResultModel
     */
    @POST("oa/parent-vote/update/vote-number")
    Observable<ResultModel> voting(@Body VotingRequestBody params);

    /**
     * 批量添加人员
     *
     * @param params 参数
     * @return State Code
     */
    @GET("oa/parent-group/save/parentGroupMemberInfo")
    Observable<ResultModel> saveMemberInfo(@QueryMap RequestParams params);

    /**
     * 家委班级团体配置展示
     *
     * @param params 参数
     * @return List<FamilyCommitteeFunction>
     */
    @GET("oa/parent-group/find/parentGroupModularList")
    Observable<ResultModel<List<FamilyCommitteeFunction>>> getFamilyCommitteeHomeFunction(@QueryMap RequestParams params);

    /**
     * 获取家委会联系方式
     *
     * @param params 参数
     * @return ResultModel<List<FamilyCommitteeContactMail>>
     */
    @GET("oa/parent-group/find/thisParentGroupContacts")
    Observable<ResultModel<List<FamilyCommitteeContactMail>>> getGradeClassContactMail(@QueryMap RequestParams params);

    /**
     * <P>家委会管理列表</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-group/find/handleParentGroupMemberList")
    Observable<ResultModel<List<MemberAndNormalPerson>>> getPersonAndMemberList(@QueryMap RequestParams params);


    /**
     * <P>获取家委会人员或成员的权限</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-group/find/handleParentGroupPermissionsList")
    Observable<ResultModel<List<MemberPermission>>> getPersonOrMemberPermissionList(@QueryMap RequestParams params);


    /**
     * <P>删除家委成员或普通人员</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-group/delete/parentGroupMember")
    Observable<ResultModel> deleteMember(@QueryMap RequestParams params);


    /**
     * <P>获取家委会联系方式</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-group/find/thisParentGroupContacts")
    Observable<ResultModel<List<MemberContact>>> getMemberContactList(@QueryMap RequestParams params);

    /**
     * <P>获取家委会人员</P>
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-group/find/parentGroupHandleList")
    Observable<ResultModel<List<MemberWithPermission>>> getMemberWithPermissionList(@QueryMap RequestParams params);

    /**
     * <P>申请家委会活动</P>
     * @param entity entity
     * @return ResultModel
     */
    @POST("oa/parent-activity/save/parentActivity")
    Observable<ResultModel> familyCommitteeActivityAdd(@Body CommitteeActivityRequestModel entity);

    /**
     * 报名家委会活动
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/signUpParentActivity")
    Observable<ResultModel> familyCommitteeActivitySignUp(@QueryMap RequestParams params);

    /**
     * 确认家委会活动通知
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/receiptParentActivity")
    Observable<ResultModel> familyCommitteeActivityKnown(@QueryMap RequestParams params);

    /**
     * 获取家委会管理活动列表
     *
     * @param params 参数
     * @return ResultModel<CommitteeManageActivity>
     */
    @GET("oa/parent-activity/find/parentActivityHandleList")
    Observable<ResultModel<PageModel<CommitteeManageActivity>>> familyCommitteeGetActivityManageList(@QueryMap RequestParams params);

    /**
     * 家委会活动列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/find/parentActivityList")
    Observable<ResultModel<PageModel<CommitteeActivity>>> familyCommitteeGetActivityList(@QueryMap RequestParams params);

    /**
     * 获取家委会记录
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/find/parentActivityRecordList")
    Observable<ResultModel<PageModel<CommitteeActivityRecord>>> familyCommitteeGetActivityRecordList(@QueryMap RequestParams params);

    /**
     * 家委会活动详情
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/find/parentActivityDetails")
    Observable<ResultModel<CommitteeActivityDetail>> familyCommitteeGetDetail(@QueryMap RequestParams params);

    /**
     * 家委会活动确认通知情况
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/find/parentActivityReceiptList")
    Observable<ResultModel<List<CommitteeActivityReadSituation>>> familyCommitteeGetActivityReadSituationList(@QueryMap RequestParams params);

    /**
     * 家委会活动报名情况
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/find/parentActivityRegistrationList")
    Observable<ResultModel<List<CommitteeActivitySignUpSituation>>> familyCommitteeGetActivitySignUpSituationList(@QueryMap RequestParams params);

    /**
     * 家委会管理活动详情
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/find/parentActivityHandleDetails")
    Observable<ResultModel<CommitteeActivityManageDetail>> familyCommitteeGetManageDetail(@QueryMap RequestParams params);

    /**
     * 添加家委会活动记录
     *
     * @param entity entity
     * @return ResultModel
     */
    @POST("oa/parent-activity/save/parentActivityRecord")
    Observable<ResultModel> familyCommitteeActivityRecordAdd(@Body CommitteeActivityRecordRequestModel entity);

    /**
     * 删除家委会活动记录
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("oa/parent-activity/delete/parentActivityRecord")
    Observable<ResultModel> familyCommitteeDeleteActivityRecord(@QueryMap RequestParams params);
    //endregion

    //region 审批

    /**
     * 审批申请
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/apply/approver")
    Observable<ResultModel> applyApproval(@QueryMap RequestParams params);

    /**
     * 获取申请详情
     *
     * @param params 参数
     * @return List<TeacherLeaveApplyDetail>
     */
    @GET("oa/apply/findDetails")
    Observable<ResultModel<List<TeacherLeaveApplyDetail>>> applyDetail(@QueryMap RequestParams params);

    /**
     * 获取我的申请
     *
     * @param params 参数
     * @return PageModel<ApplyApproval>
     */
    @GET("oa/apply/findPage")
    Observable<ResultModel<PageModel<ApplyApproval>>> applyMyApply(@QueryMap RequestParams params);

    /**
     * 获取我的审批
     *
     * @param params 参数
     * @return PageModel<ApplyApproval>
     */
    @GET("oa/apply/findPageMyApply")
    Observable<ResultModel<PageModel<ApplyApproval>>> applyMyApproval(@QueryMap RequestParams params);

    /**
     * 撤回申请
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/apply/delete")
    Observable<ResultModel> applyWithdraw(@QueryMap RequestParams params);

    /**
     * 审批出差申请
     *
     * @param params 参数
     * @return State code
     */
    @POST("oa/Travel/approver")
    Observable<ResultModel> applyBusinessApproval(@QueryMap RequestParams params);

    /**
     * 修改出差申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/Travel/change")
    Observable<ResultModel> applyBusinessChange(@Body BusinessApplyApproval entity);

    /**
     * 新建出差申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/Travel/create")
    Observable<ResultModel> applyBusinessCreate(@Body BusinessApplyApproval entity);

    /**
     * 获取出差申请详情
     *
     * @param params 参数
     * @return BusinessApplyDetail
     */
    @GET("oa/Travel/findDetails")
    Observable<ResultModel<BusinessApplyDetail>> applyBusinessDetail(@QueryMap RequestParams params);

    /**
     * 获取我的出差申请
     *
     * @param params 参数
     * @return PageModel<BusinessApplyApproval>
     */
    @GET("oa/Travel/findMyPage")
    Observable<ResultModel<PageModel<BusinessApplyApproval>>> applyBusinessMyApply(@QueryMap RequestParams params);

    /**
     * 获取我审批的出差申请
     *
     * @param params 参数
     * @return PageModel<BusinessApplyApproval>
     */
    @GET("oa/Travel/findMyApprover")
    Observable<ResultModel<PageModel<BusinessApplyApproval>>> applyBusinessMyApproval(@QueryMap RequestParams params);

    /**
     * 撤回出差申请
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/Travel/delete")
    Observable<ResultModel> applyBusinessWithdraw(@QueryMap RequestParams params);

    /**
     * 审批外出申请
     *
     * @param params 参数
     * @return State code
     */
    @POST("oa/egress/approver")
    Observable<ResultModel> applyGoOutApproval(@QueryMap RequestParams params);

    /**
     * 修改外出申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/egress/change")
    Observable<ResultModel> applyGoOutChange(@Body GoOutApplyApproval entity);

    /**
     * 新建外出申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/egress/create")
    Observable<ResultModel> applyGoOutCreate(@Body GoOutApplyApproval entity);

    /**
     * 获取外出申请详情
     *
     * @param params 参数
     * @return List<GoOutApplyDetail>
     */
    @GET("oa/egress/findDetails")
    Observable<ResultModel<List<GoOutApplyDetail>>> applyGoOutDetail(@QueryMap RequestParams params);

    /**
     * 获取我的外出申请
     *
     * @param params 参数
     * @return PageModel<GoOutApplyApproval>
     */
    @GET("oa/egress/findMyPage")
    Observable<ResultModel<PageModel<GoOutApplyApproval>>> applyGoOutMyApply(@QueryMap RequestParams params);

    /**
     * 获取我审批的外出申请
     *
     * @param params 参数
     * @return PageModel<GoOutApplyApproval>
     */
    @GET("oa/egress/findMyApprover")
    Observable<ResultModel<PageModel<GoOutApplyApproval>>> applyGoOutMyApproval(@QueryMap RequestParams params);

    /**
     * 撤回外出申请
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/egress/delete")
    Observable<ResultModel> applyGoOutWithdraw(@QueryMap RequestParams params);

    /**
     * 审批补卡申请
     *
     * @param params 参数
     * @return State code
     */
    @POST("oa/patch/approver")
    Observable<ResultModel> applyPatchApproval(@QueryMap RequestParams params);

    /**
     * 修改补卡申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/patch/change")
    Observable<ResultModel> applyPatchChange(@Body PatchApplyApproval entity);

    /**
     * 新建补卡申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/patch/create")
    Observable<ResultModel> applyPatchCreate(@Body PatchApplyApproval entity);

    /**
     * 获取补卡申请详情
     *
     * @param params 参数
     * @return List<PatchApplyDetail>
     */
    @GET("oa/patch/findDetails")
    Observable<ResultModel<List<PatchApplyDetail>>> applyPatchDetail(@QueryMap RequestParams params);

    /**
     * 获取我的补卡申请
     *
     * @param params 参数
     * @return PageModel<PatchApplyApproval>
     */
    @GET("oa/patch/findMyPage")
    Observable<ResultModel<PageModel<PatchApplyApproval>>> applyPatchMyApply(@QueryMap RequestParams params);

    /**
     * 获取我审批的补卡申请
     *
     * @param params 参数
     * @return PageModel<PatchApplyApproval>
     */
    @GET("oa/patch/findMyApprover")
    Observable<ResultModel<PageModel<PatchApplyApproval>>> applyPatchMyApproval(@QueryMap RequestParams params);

    /**
     * 撤回补卡申请
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/patch/delete")
    Observable<ResultModel> applyPatchWithdraw(@QueryMap RequestParams params);

    /**
     * 审批教师请假申请
     *
     * @param params 参数
     * @return State code
     */
    @POST("oa/leave/approver")
    Observable<ResultModel> applyTeacherLeaveApproval(@QueryMap RequestParams params);

    /**
     * 修改教师请假申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/leave/change")
    Observable<ResultModel> applyTeacherLeaveChange(@Body TeacherLeaveApplyApproval entity);

    /**
     * 新建教师请假申请
     *
     * @param entity entity
     * @return State code
     */
    @POST("oa/leave/create")
    Observable<ResultModel> applyTeacherLeaveCreate(@Body TeacherLeaveApplyApproval entity);

    /**
     * 获取教师请假申请详情
     *
     * @param params 参数
     * @return List<TeacherLeaveApplyDetail>
     */
    @GET("oa/leave/findDetails")
    Observable<ResultModel<List<TeacherLeaveApplyDetail>>> applyTeacherLeaveDetail(@QueryMap RequestParams params);

    /**
     * 获取我的教师请假申请
     *
     * @param params 参数
     * @return PageModel<TeacherLeaveApplyApproval>
     */
    @GET("oa/leave/findMyPage")
    Observable<ResultModel<PageModel<TeacherLeaveApplyApproval>>> applyTeacherLeaveMyApply(@QueryMap RequestParams params);

    /**
     * 获取我审批的教师请假申请
     *
     * @param params 参数
     * @return PageModel<TeacherLeaveApplyApproval>
     */
    @GET("oa/leave/findMyApprover")
    Observable<ResultModel<PageModel<TeacherLeaveApplyApproval>>> applyTeacherLeaveMyApproval(@QueryMap RequestParams params);

    /**
     * 撤回教师请假申请
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/leave/delete")
    Observable<ResultModel> applyTeacherLeaveWithdraw(@QueryMap RequestParams params);

    /**
     * 获取教师请假类型
     *
     * @param params 参数
     * @return List<TeacherLeaveType>
     */
    @GET("oa/leave/findType")
    Observable<ResultModel<List<TeacherLeaveType>>> getTeacherLeaveType(@QueryMap RequestParams params);
    //endregion

    //region 巡查

    /**
     * <p>根据学校id获取所有的巡查点及检查项</p>
     *
     * @param params 参数
     * @return ResultModel<List<SafetyCheckItemEntity>>
     */
    @POST("oa/safetyBaseItem/getAllSafetyBaseItem")
    Observable<ResultModel<List<SafetyCheckItemEntity>>> safetyCheckGetAllSafetyBaseItem(@QueryMap RequestParams params);

    /**
     * 添加是否有安全隐患
     *
     * @param params 参数
     * @return State Code
     */
    @POST("oa/safetyChecks/submitCheckInfo")
    Observable<ResultModel> safetyCheckEditSafetyChecks(@Body ArrayList<SafetyCheckDetailListEntity.SafetyChecksItems> params,
                                                        @QueryMap RequestParams queryParams);

    /**
     * 获取用户的巡查列表
     *
     * @param params 参数
     * @return ResultModel<PageModel<FindSafetyChecksByUserListEntity>>
     */
    @POST("oa/safetyChecks/findSafetyChecksByUserList")
    Observable<ResultModel<PageModel<FindSafetyChecksByUserListEntity>>> safetyCheckFindSafetyChecksByUserList(@QueryMap RequestParams params);

    /**
     * 填写隐患记录
     *
     * @param params 参数
     * @return ResultModel
     */
    @POST("oa/safetyChecksTask/addSafetyChecks")
    Observable<ResultModel> safetyCheckAddSafetyChecks(@Body AddSafetyChecksEntity params);

    //endregion

    //region 查看隐患详情
    /**
     * 查看隐患详情
     *
     * @param params 参数
     * @return AddSafetyChecksEntity
     */
    @GET("oa/safetyChecksTask/findSafetyChecksTaskDetail")
    Observable<ResultModel<AddSafetyChecksEntity>> getSafetyChecksTaskDetail(@QueryMap RequestParams params);


    /**
     * 查看分页隐患列表
     *
     * @param params 参数
     * @return PageModel<SafetyChecksPageEntity>
     */
    @POST("oa/safetyChecksTask/findSafetyChecksPage")
    Observable<ResultModel<PageModel<SafetyChecksPageEntity>>> getSafetyChecksPage(@QueryMap RequestParams params);



    /**
     * 获取巡检点详情
     *
     * @param params 参数
     * @return SafetyCheckDetailListEntity.SafetySiteVos
     */
    @GET("oa/safetyChecks/getSafetySiteDetail")
    Observable<ResultModel<SafetyCheckDetailListEntity.SafetySiteVos>> getSafetySiteDetail(@QueryMap RequestParams params);

    /**
     * 获取巡点详情的巡检项目
     *
     * @param params 参数
     * @return SafetyCheckDetailListEntity
     */
    @GET("oa/safetyChecks/getSafetyCheckDetail")
    Observable<ResultModel<SafetyCheckDetailListEntity>> getSafetyCheckDetail(@QueryMap RequestParams params);


    //endregion


    //region 法律法规检查
    /**
     * 获取当前学校老师列表
     *
     * @param params 参数
     * @return data
     */
    @GET("sys/user/listSchoolTeacherUsers")
    Observable<ResultModel<List<AllTeacherGroup>>> getAllTeacherGroup(@QueryMap RequestParams params);
    //endregion

    //region 巡查员
    /**
     * 获取当前学校指定老师的信息
     *
     * @param params 参数
     * @return SafetyCheckUserEntity
     */
    @GET("oa/safetyChecksTask/findOneUser")
    Observable<ResultModel<SafetyCheckUserEntity>> getFindOneUser(@QueryMap RequestParams params);

    /**
     * 获取当前学校所有老师的信息
     *
     * @param params 参数
     * @return SafetyCheckUserEntity
     */
    @GET("oa/safetyChecksTask/findPageUser")
    Observable<ResultModel<PageModel<SafetyCheckUserEntity>>> getAllTeacherList(@QueryMap RequestParams params);



    //endregion


    //region 网格化管理

    /**
     * 新建报修并启动流程
     *
     * @param params 参数
     * @return ResultModel
     */
    @POST("flow/articleMaintenance/addArticleMaintenanceAndStartProcess")
    Observable<ResultModel> repairCreate(@QueryMap RequestParams params);

    /**
     * 获取故障类别
     *
     * @param params 参数
     * @return List<RepairType>
     */
    @POST("flow/articleMaintenance/findSchoolArticleMaintenanceCategory")
    Observable<ResultModel<List<RepairType>>> repairGetType(@QueryMap RequestParams params);

    /**
     * 删除故障
     *
     * @param params 参数
     * @return ResultModel
     */
    @POST("flow/articleMaintenance/deleteArticleMaintenance")
    Observable<ResultModel> repairDelete(@QueryMap RequestParams params);

    /**
     * 获取维修人员
     *
     * @param params 参数
     * @return List<RepairPerson>
     */
    @GET("flow/articleMaintenance/findDepartmentTeachers")
    Observable<ResultModel<List<RepairPerson>>> repairGetPerson(@QueryMap RequestParams params);

    /**
     * 获取我的故障列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("/flow/articleMaintenance/findMyArticleMaintenanceForPage")
    Observable<ResultModel<PageModel<MyReportRepairOrder>>> repairGetMyOrderByStatus(@QueryMap RequestParams params);

    /**
     * 获取我的申请流程列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("flow/articleMaintenance/findMyArticleMaintenanceTaskForPage")
    Observable<ResultModel<PageModel<CampusReportAndTask>>> repairGetApplyFlowOrder(@QueryMap RequestParams params);

    /**
     * 获取我的流程历史列表
     *
     * @param params 参数
     * @return ResultModel
     */
    @GET("flow/articleMaintenance/findMyArticleMaintenanceHistoryForPage")
    Observable<ResultModel<PageModel<CampusReportAndTask>>> repairGetHistoryOrder(@QueryMap RequestParams params);

    /**
     * 获取学校部门列表
     *
     * @param params 参数
     * @return List<TeacherDepartment>
     */
    @GET("flow/articleMaintenance/findTeacherDepartmentsSelect")
    Observable<ResultModel<List<TeacherDepartment>>> repairGetTeacherDepartmentList(@QueryMap RequestParams params);


    /**
     * 流程执行完毕，下一个人
     *
     * @param params 参数
     * @return ResultModel
     */
    @POST("flow/articleMaintenance/completeArticleMaintenanceProcessTask")
    Observable<ResultModel> repairChangeOrderStatus(@Body FlowChangeStatusModel params);

    /**
     * 获取故障详情
     *
     * @param params 参数
     * @return CampusReportAndTask
     */
    @GET("flow/articleMaintenance/findArticleMaintenanceTaskDetail")
    Observable<ResultModel<CampusReportAndTask>> getReportRepairDetail(@QueryMap RequestParams params);

    /**
     * 获取故障详情
     *
     * @param params 参数
     * @return CampusReportDetail
     */
    @GET("flow/articleMaintenance/findArticleMaintenanceDetail")
    Observable<ResultModel<CampusReportDetail>> getReportDetail(@QueryMap RequestParams params);

    //endregion

    //region 社区管理
    /**
     *  获取班级相册列表
     *
     * @param params  参数
     * @return List<ClassAlbum>
     */
    @GET("oa/class-album/find/GradeClassId")
    Observable<ResultModel<List<ClassAlbum>>> getClassAlbum(@QueryMap RequestParams params);

    /**
     * 对某班级图集的图片进行增加
     *
     * @param params    班级图集 id
     * @param pictureIds 图片 id id 集合
     * @return State Code
     */
    @POST("oa/class-album/add/id")
    Observable<ResultModel> classAlbumAddPicture(@QueryMap RequestParams params, @Body ArrayList<String> pictureIds);
    /**
     * 删除班级图集
     *
     * @param params 班级图集 id
     * @return State Code
     */
    @GET("oa/class-album/delete/album-id")
    Observable<ResultModel> classAlbumDelete(@QueryMap RequestParams params);
    /**
     * 对某班级图集的图片进行调整
     *
     * @param params    班级图集 id
     * @param pictureIds 图片 id id 集合
     * @return State Code
     */
    @POST("oa/class-album/update/id")
    Observable<ResultModel> classAlbumChange(@QueryMap RequestParams params, @Body ArrayList<String> pictureIds);

    /**
     * 查找班级的所有图片
     *
     * @param params schoolId URL,
     *               GradeClassId URL
     * @return ResultModel<List<String>>
     */
    @GET("oa/class-album/classAllPicture")
    Observable<ResultModel<List<String>>> classAlbumGetAllPicture(@QueryMap RequestParams params);
    /**
     * <P>创建班级相册</P>
     * @return ResultModel
     */
    @POST("oa/class-album/create")
    Observable<ResultModel> classAlbumCreate(@Body ClassAlbumCreateRequestBody entity);

    /**
     * 创建留言
     *
     * @param entity entity
     * @return State Code
     */
    @POST("oa/teacherMail/create")
    Observable<ResultModel> classMailCreate(@Body ClassMailMessage entity);

    /**
     * 获取详情信息
     *
     * @param params 留言 id
     * @return ResultModel<List<ClassMailMessage>>
     */
    @GET("oa/teacherMail/find/details")
    Observable<ResultModel<List<ClassMailMessage>>> classMailGetMessageDetail(@QueryMap RequestParams params);

    /**
     * 获取本人待接收的信息
     *
     * @param params  参数
     * @return ResultModel<ClassMailMessage>
     */
    @GET("oa/teacherMail/find/pageIAcppet")
    Observable<ResultModel<PageModel<ClassMailMessage>>> classMailGetReceivedMessages(@QueryMap RequestParams params);

    /**
     * 获取本人发出的信息
     *
     * @param params  参数
     * @return ResultModel<ClassMailMessage>
     */
    @GET("oa/teacherMail/find/pageICreate")
    Observable<ResultModel<PageModel<ClassMailMessage>>> classMailGetSendMessages(@QueryMap RequestParams params);

    /**
     * 获取全部留言
     *
     * @param params  参数
     * @return ResultModel<ClassMailMessage>
     */
    @GET("oa/teacherMail/find/pageAll")
    Observable<ResultModel<PageModel<ClassMailMessage>>> classMailGetAllMessages(@QueryMap RequestParams params);

    //endregion

    //region 教务系统
    /**
     * 获取指定教师的课表
     *
     * @param params 参数
     * @return List<TimeTable>
     */
    @GET("oa/schoolCourse/teacher/dayCourse")
    Observable<ResultModel<List<TimeTable>>> getTimeTable(@QueryMap RequestParams params);


    /**
     * 获取指定的班级课表
     *
     * @param params 参数
     * @return List<TimeTable>
     */
    @GET("oa/schoolCourse/gradeClass/dayCourse")
    Observable<ResultModel<List<TimeTable>>> getGradeClassTimeTable(@QueryMap RequestParams params);


    /**
     * 老师的全部考勤状态
     *
     * @param params 参数
     * @return WorkStatistics
     */
    @GET("oa/check/findCheckMonth")
    Observable<ResultModel<WorkStatistics>> getWorkStatistics(@QueryMap RequestParams params);
    //endregion

    //region 评语助手
    /**
     * 获取全部评语组别
     *
     * @param params 参数
     * @return List<CommentGroup>
     */
    @GET("oa/comment/findAllTeamClass")
    Observable<ResultModel<List<CommentGroup>>> manageAssistantGetAllGroup(@QueryMap RequestParams params);

    /**
     * 获取指定的组别的视图
     *
     * @param params 参数
     * @return List<CommentStudent>
     */
    @GET("oa/comment/findStudentCommed")
    Observable<ResultModel<List<CommentStudent>>> manageAssistantGetAllStudent(@QueryMap RequestParams params);

    /**
     * 获取指定的学生的评语
     *
     * @param params 参数
     * @return CommentDetail
     */
    @GET("oa/comment/findHistory")
    Observable<ResultModel<CommentDetail>> manageAssistantGetCommentDetail(@QueryMap RequestParams params);

    /**
     * 获取指定的模版
     *
     * @param params 参数
     * @return PageModel<CommentModel>
     */
    @GET("oa/comment/findPageTeamplate")
    Observable<ResultModel<PageModel<CommentModel>>> manageAssistantGetModelPage(@QueryMap RequestParams params);

    /**
     * 获取模版封面
     *
     * @param params 参数
     * @return PageModel<CommentModelCover>
     */
    @GET("oa/comment/findPageCover")
    Observable<ResultModel<PageModel<CommentModelCover>>> manageAssistantGetModelCoverPage(@QueryMap RequestParams params);

    /**
     * 增加方案
     *
     * @param comment comment
     * @return State Code
     */
    @POST("oa/comment/addTemplate")
    Observable<ResultModel> manageAssistantAddModel(@Body CommentModel comment);

    /**
     * 新增评语
     *
     * @param comment comment
     * @return State code
     */
    @POST("oa/comment/addHistory")
    Observable<ResultModel> manageAssistantComment(@Body Comment comment);

    /**
     * 新增组评语
     *
     * @param comment comment
     * @return State code
     */
    @POST("oa/comment/addHistorys")
    Observable<ResultModel> manageAssistantCommentGroup(@Body ArrayList<Comment> comment);

    /**
     * 改变模版封面
     *
     * @param params params
     * @return State Code
     */
    @GET("oa/comment/changeCover")
    Observable<ResultModel> manageAssistantChangeModelCover(@QueryMap RequestParams params);

    /**
     * 删除模版
     *
     * @param params params
     * @return State Code
     */
    @GET("oa/comment/deleteTeamplate")
    Observable<ResultModel> manageAssistantDeleteModel(@QueryMap RequestParams params);

    /**
     * 获取组别详情
     *
     * @param params 参数
     * @return CommentGroupDetail
     */
    @GET("oa/comment/findTeamDetails")
    Observable<ResultModel<CommentGroupDetail>> manageAssistantGetGroupDetail(@QueryMap RequestParams params);
    //endregion

    //region 打卡
    /**
     * 本人的工作签到
     *
     * @param params Parameters Instance
     * @return State code
     */
    @POST("oa/check/check")
    Observable<ResultModel> wifiWorkPunch(@Body WorkPunchRequestBody params);

    /**
     * 判断当天是否有打卡
     *
     * @param params 参数
     * @return WorkPunchSituation
     */
    @GET("oa/check/findOneDay")
    Observable<ResultModel<WorkPunchSituation>> getOneDayPunchStatus(@QueryMap RequestParams params);

    /**
     * 判断当天是否有打卡
     *
     * @param params 参数
     * @return WorkPunchSituation
     */
    @GET("oa/check/findCheckVo")
    Observable<ResultModel<WorkPunchSituation>> getThatDayPunchStatus(@QueryMap RequestParams params);

    /**
     * 获取时间段内的打卡状态
     *
     * @param params 参数
     * @return Object
     */
    @GET("oa/check/findcheckSatus")
    Observable<ResultModel<Object>> getDateSpanStatus(@QueryMap RequestParams params);

    /**
     * 获取指定学校的全部打卡 WiFi
     *
     * @param params 参数
     * @return Work wifi
     */
    @GET("oa/check/find/checkWiFi")
    Observable<ResultModel<PageModel<WorkWifi>>> getAllWorkPunchWifi(@QueryMap RequestParams params);

    /**
     * 获取指定学校的全部打卡地点
     *
     * @param params 参数
     * @return Work place
     */
    @GET("oa/check/find/checkLocation")
    Observable<ResultModel<PageModel<WorkPlace>>> getAllWorkPunchPlace(@QueryMap RequestParams params);
    //endregion

    //region 直播
    /**
     * 获取指定直播间信息
     *
     * @param params 直播间 id
     * @return LiveRoom
     */
    @GET("sys/liveChannel/detail")
    Observable<ResultModel<LiveRoom>> getLiveRoomDetail(@QueryMap RequestParams params);

    /**
     * 获取直播间列表
     *
     * @param params 参数
     * @return List<LiveRoom>
     */
    @GET("sys/liveChannel/user/channels")
    Observable<ResultModel<List<LiveRoom>>> getLiveRoomList(@QueryMap RequestParams params);

    /**
     * 获取直播间状态
     *
     * @param params 参数
     * @return LiveRoomStatus
     */
    @GET("sys/liveChannel/status")
    Observable<ResultModel<LiveRoomStatus>> getLiveRoomStatusSingle(@QueryMap RequestParams params);

    /**
     * 获取对应直播间状态
     *
     * @param params ArrayList<String> Ids
     * @return Object
     */
    @POST("sys/liveChannel/statuses")
    Observable<ResultModel<Object>> getLiveRoomStatuses(@Body ArrayList<String> params);

    /**
     * 获取直播间当前在线人数
     *
     * @param params id 直播间开播 id
     * @return LiveAudience
     */
    @GET("sys/liveChannel/chatroom/pageUsers")
    Observable<ResultModel<List<LiveAudience>>> getLiveRoomUserInfo(@QueryMap RequestParams params);
    //endregion

    //region 班级任务管理
    /**
     * 获取分页的班级任务管理
     *
     * @param params 参数
     * @return PageModel<ClassTask>
     */
    @GET("oa/classTask/teacher/paging")
    Observable<ResultModel<PageModel<ClassTask>>> getClassTaskByStatus(@QueryMap RequestParams params);

    /**
     * 获取班级任务详情
     *
     * @param params 参数
     * @return ClassTaskDetail
     */
    @GET("oa/classTask/teacher/findDetail")
    Observable<ResultModel<ClassTaskDetail>> getClassTaskDetail(@QueryMap RequestParams params);

    /**
     * 获取班级任务模版
     *
     * @param params 参数
     * @return List<ClassTaskModelGroup>
     */
    @GET("oa/task-template/schoolVisible")
    Observable<ResultModel<List<ClassTaskModelGroup>>> getClassTaskModel(@QueryMap RequestParams params);

    /**
     * 获取班级任务完成该班级需要完成该任务的人数以及其完成情况
     *
     * @param params 参数
     * @return List<ClassTaskRecord>
     */
    @GET("oa/classTask/teacher/task/studentSubmits")
    Observable<ResultModel<List<ClassTaskRecord>>> getClassTaskRecord(@QueryMap RequestParams params);

    /**
     * 获取班级分享的列表
     *
     * @param params 参数
     * @return List<ClassTaskRecord>
     */
    @GET("oa/classTask/comm/excellentTasks")
    Observable<ResultModel<List<ClassTaskRecord>>> getClassTaskShareRecord(@QueryMap RequestParams params);

    /**
     * 获取班级任务未提交学生名单
     *
     * @param params 参数
     * @return List<ClassTaskNotCommitStudent>
     */
    @GET("oa/classTask/teacher/task/unsubmitStudents")
    Observable<ResultModel<List<ClassTaskNotCommitStudent>>> classTaskGetNotCommitStudent(@QueryMap RequestParams params);

    /**
     * 老师发布试题后，删除发布的班级任务
     *
     * @param params 参数
     * @return State Code
     */
    @GET("oa/classTask/teacher/delete")
    Observable<ResultModel> deleteClassTask(@QueryMap RequestParams params);

    /**
     * 老师确认完成发布的任务
     *
     * @param params 参数
     * @return State Code
     */
    @GET("oa/classTask/teacher/finished")
    Observable<ResultModel> finishClassTask(@QueryMap RequestParams params);

    /**
     * 添加班级任务
     *
     * @param params classTaskAddRequestBody params
     * @return State Code
     */
    @POST("oa/classTask/teacher/add")
    Observable<ResultModel> addClassTask(@Body ClassTaskAddRequestBody params);

    /**
     * 设为优秀并分享
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/classTask/teacher/task/excellent")
    Observable<ResultModel> classTaskShare(@QueryMap RequestParams params);

    /**
     * 取消优秀
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/classTask/teacher/task/cancelExcellent")
    Observable<ResultModel> classTaskCancelExcellent(@QueryMap RequestParams params);

    /**
     * 对学生提交的任务进行评论
     *
     * @param params 参数
     * @return State code
     */
    @POST("oa/classTask/teacher/task/comment")
    Observable<ResultModel> classTaskRecordComment(@Body ClassTaskRecordCommentRequestBody params);

    /**
     * 删除评论
     *
     * @param params 参数
     * @return State code
     */
    @GET("oa/classTask/teacher/task/delComment")
    Observable<ResultModel> classTaskDeleteRecordComment(@QueryMap RequestParams params);

    /**
     * 提醒家长
     *
     * @param params 参数
     * @param studentIds 学生 id 集合
     * @return State code
     */
    @POST("oa/classTask/teacher/task/remindUnsubmit")
    Observable<ResultModel> classTaskRemind(@QueryMap RequestParams params, @Body ArrayList<String> studentIds);
    //endregion

    //region 操行评分
    /**
     * 获取评分项目
     *
     * @param params 参数
     * @return List<ConductItem>
     */
    @GET("oa/teacherScoreSchoolPhone/teacherScoreItemList")
    Observable<ResultModel<List<ConductItem>>> conductGetItem(@QueryMap RequestParams params);


    /**
     * 添加评分记录
     *
     * @param params 参数
     * @return State code
     */
    @POST("oa/teacherScoreSchoolPhone/addScoreRecord")
    Observable<ResultModel> conductAddRecord(@Body ConductScoreRequestBody params);


    /**
     * 获取学生当前分数
     *
     * @param params 参数
     * @return Double
     */
    @GET("oa/teacherScoreSchoolPhone/findStudentCurrentScore")
    Observable<ResultModel<Double>> conductGetScore(@QueryMap RequestParams params);

    /**
     * 通过学生 id获取学生操行记录信息
     *
     * @param params 参数
     * @return ConductDetail
     */
    @GET("oa/conduct-student/find/details-id")
    Observable<ResultModel<ConductDetail>> conductGetDetail(@QueryMap RequestParams params);

    /**
     * 通过 id获取分页的该学生的分数列表
     *
     * @param params 参数
     * @return PageModel<ConductRecord>
     */
    @GET("oa/teacherScoreSchoolPhone/findForHistoryPage")
    Observable<ResultModel<PageModel<ConductRecord>>> conductGetRecord(@QueryMap RequestParams params);

    /**
     * 获取操行评定模版
     *
     * @param params 参数
     * @return List<ConductModel>
     */
    @GET("oa/conduct-template/find-all/school-id")
    Observable<ResultModel<List<ConductModel>>> conductGetAllModel(@QueryMap RequestParams params);


    /**
     * 教师获取自己权限内可使用的班级
     *
     * @param params 参数
     * @return List<TeacherConductAvailableGradeClass>
     */
    @GET("oa/teacherScoreSchoolPhone/authorityClassList")
    Observable<ResultModel<List<TeacherConductAvailableGradeClass>>> conductGetTeacherAvailableGradeClass(@QueryMap RequestParams params);

    /**
     * 教师获取自己权限内可使用的宿舍
     *
     * @param params 参数
     * @return List<TeacherConductAvailableBuildingRoom>
     */
    @GET("oa/teacherScoreSchoolPhone/authorityDormitoryList")
    Observable<ResultModel<List<TeacherConductAvailableBuildingRoom>>> conductGetTeacherAvailableRoom(@QueryMap RequestParams params);


    /**
     * 教师获取自己权限内可使用的全部评分项目
     * @param params 参数
     * @return List<ConductType>
     */
    @GET("oa/teacherScoreSchoolPhone/teacherScoreSchoolAllAuthorityType")
    Observable<ResultModel<List<ConductType>>> conductGetType(@QueryMap RequestParams params);

    /**
     * <p>给学生加减分</p>
     *
     * @param params 参数
     * @return state code
     */
    @POST("oa/teacherScoreSchoolPhone/addScoreRecord")
    Observable<ResultModel> conductAddSubScore(@Body ConductScoreRequestBody params);
    //endregion

}
