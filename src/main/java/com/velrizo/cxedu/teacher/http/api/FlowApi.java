package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.TeacherDepartmentWithChild;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddBusinessRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddLeaveRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddOutRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddPatchRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalFlowDetail;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyApprovalLeaveType;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApplyModel;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalModel;
import com.velrizo.cxedu.teacher.enity.applyapproval.ApprovalRequestModel;
import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportPlace;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Flow 相关接口
 */
public interface FlowApi {
    /**
     * 教校宝问题反馈 - 获取报修地点列表
     *
     * @param paramsMap companyId
     */
    @GET("flow/articleMaintenance/findMaintenanceAddressSelects")
    Observable<ResultModel<List<CampusReportPlace>>> flowGetRepairPlace(@QueryMap RequestParams paramsMap);

    /**
     * 校园OA - 教师审批列表 - 待我审批列表
     *
     * @param paramsMap
     *          pageNum    页码
     *          pageSize   页大小
     *          companyId  学校ID
     *          createTime 申请时间  ( 升序: ASC, 降序: DESC )
     *                     - (优先级: 从排序的顶层按顺序优先)
     *
     *          createUser.name  申请人
     *          name             流程名称
     *          finishTime       完成时间
     */
    @GET("flow/teacherAuditApply/findTeacherAuditApplyTaskForPage")
    Observable<ResultModel<PageModel<ApprovalModel>>> flowApplyApprovalGetTeacherWaitingHandle(@QueryMap RequestParams paramsMap);

    /**
     * 校园OA - 教师审批列表 - 已办列表
     *
     * @param paramsMap
     *          pageNum    页码
     *          pageSize   页大小
     *          companyId  学校ID
     *          finishTime 完成时间  ( 升序: ASC, 降序: DESC )
     *                     - (优先级: 从排序的顶层按顺序优先)
     *
     *          teacher.name     申请人
     *          name             流程名称
     *          finishTime       完成时间
     */
    @GET("flow/teacherAuditApply/findTeacherAuditApplyHistoryTaskForPage")
    Observable<ResultModel<PageModel<ApprovalModel>>> flowApplyApprovalGetTeacherAlreadyHandle(@QueryMap RequestParams paramsMap);

    /**
     * 请假种类选择
     *
     * @param paramsMap
     */
    @GET("flow/teacherLeave/findSchoolTeacherLeaveTypes")
    Observable<ResultModel<List<ApplyApprovalLeaveType>>> flowApplyApprovalGetLeaveType(@QueryMap RequestParams paramsMap);

    /**
     * 请假提交发起
     *
     * @param addLeaveRequestBody
     *              tacherId 发起人
     *              days     请假天数
     *              hours    请假小时
     *              reason   请假原因
     *              endTime  结束时间
     *              startTime    开始时间
     *              leaveTypeId  请假种类
     */
    @POST("flow/teacherLeave/addTeacherLeaveAndStartProcess")
    Observable<ResultModel> flowApplyApprovalAddLeave(@Body AddLeaveRequestBody addLeaveRequestBody);

    /**
     * 出差提交发起
     *
     * @param addBusinessRequestBody
     *              tacherId  发起人
     *              days      请假天数
     *              hours     请假小时
     *              reason    请假原因
     *              endTime   结束时间
     *              address   地点
     *              startTime 开始时间
     */
    @POST("flow/teacherTravel/addTeacherTravelAndStartProcess")
    Observable<ResultModel> flowApplyApprovalAddBusiness(@Body AddBusinessRequestBody addBusinessRequestBody);

    /**
     * 外出提交发起
     *
     * @param addOutRequestBody
     *              teacherId
     *              outTime       外出时间
     *              backTime      归来时间
     *              outAddress    外出地址
     *              outReason     外出原因
     */
    @POST("flow/teacherEgress/addTeacherEgressAndStartProcess")
    Observable<ResultModel> flowApplyApprovalAddOut(@Body AddOutRequestBody addOutRequestBody);

    /**
     * 补卡提交发起
     *
     * @param addPatchRequestBody
     *              tacherId      发起人
     *              workState     申请类型 (0：上班； 1：下班；)
     *              attendanceCen 原因详细描述
     *              reason        申请考勤日
     */
    @POST("flow/teacherAttendanceSupplement/addTeacherAttendanceSupplementAndStartProcess")
    Observable<ResultModel> flowApplyApprovalAddPatch(@Body AddPatchRequestBody addPatchRequestBody);

    /**
     * 我发起的OA流程列表
     *
     * @param paramsMap
     *          pageNum         页码
     *          pageSize        页大小
     *          teacherId       学校ID
     *          orderBy         排序字段 (申请时间:startTime; 任务结束时间:endTime; 流程状态:resultId;)
     *          orderByTypeName 排序方式 ( 升序: ASC, 降序: DESC )
     *                      - (优先级: 从排序的顶层按顺序优先)
     *
     *          auditApplyTypeName  流程类型名 (教师请假流程:TeacherLeave; 教师销假流程:TeacherLeaveWithdraw;
     *                                           教师出差流程:TeacherTravel; 教师加班流程:TeacherOvertime;
     *                                           教师补签流程:TeacherAttendanceSupplement; 教师外出流程:TeacherEgress;)
     *                        - (若查所有流程不添加该参数)
     *          isDone       按是否完成查询流程 (同步查询全在运行流程只需输入：false或不输入)
     */
    @GET("flow/teacherAuditApply/findMyTeacherAuditApplyForPage")
    Observable<ResultModel<PageModel<ApplyModel>>> flowApplyApprovalGetMyApply(@QueryMap RequestParams paramsMap);

    /**
     * 我发起的OA流程详细
     *
     * @param paramsMap
     *          auditApplyId   流程id
     *          auditApplyType 流程类型名 (教师请假流程:TeacherLeave; 教师销假流程:TeacherLeaveWithdraw;
     *                                   教师出差流程:TeacherTravel; 教师加班流程:TeacherOvertime;
     *                                   教师补签流程:TeacherAttendanceSupplement; 教师外出流程:TeacherEgress;)
     */
    @GET("flow/teacherAuditApply/findTeacherAuditApplyDetail")
    Observable<ResultModel<ApplyApprovalFlowDetail>> flowApplyApprovalGetDetail(@QueryMap RequestParams paramsMap);

    /**
     * 审批流程
     *
     * @param approvalRequestModel
     *          processState      审核结果 (1: 同意, -1: 拒绝)
     *          rejectNodeId     拒绝跳转节点ID(审批结果为拒绝时使用)
     *          historyTaskAudit 审批驳回意见
     */
    @POST("flow/teacherAuditApply/auditTeacherAuditApply")
    Observable<ResultModel> flowApplyApprovalHandle(@Body ApprovalRequestModel approvalRequestModel);

    /**
     * 取消申请
     *
     * @param paramsMap
     *          auditApplyId 流程id
     *          auditApplyType 流程类型名 (教师请假流程:TeacherLeave; 教师销假流程:TeacherLeaveWithdraw;
     *                                   教师出差流程:TeacherTravel; 教师加班流程:TeacherOvertime;
     *                                   教师补签流程:TeacherAttendanceSupplement; 教师外出流程:TeacherEgress;)
     */
    @POST("flow/teacherAuditApply/withdrawTeacherAuditApply")
    Observable<ResultModel> flowApplyApprovalWithdraw(@QueryMap RequestParams paramsMap);

    /**
     * 请假流程下一节点处理人选择
     */
    @GET("flow/teacherLeave/findTeacherDepartmentsSelect")
    Observable<ResultModel<List<TeacherDepartment>>> flowApplyApprovalLeaveDepartment(@QueryMap RequestParams paramsMap);

    /**
     * 出差流程下一节点处理人选择
     */
    @GET("flow/teacherTravel/findTeacherDepartmentsSelect")
    Observable<ResultModel<List<TeacherDepartment>>> flowApplyApprovalBusinessDepartment(@QueryMap RequestParams paramsMap);

    /**
     * 补签流程下一节点处理人选择
     */
    @GET("flow/teacherAttendanceSupplement/findTeacherDepartmentsSelect")
    Observable<ResultModel<List<TeacherDepartment>>> flowApplyApprovalPatchDepartment(@QueryMap RequestParams paramsMap);

    /**
     * 外出流程下一节点处理人选择
     */
    @GET("flow/teacherEgress/findTeacherDepartmentsSelect")
    Observable<ResultModel<List<TeacherDepartment>>> flowApplyApprovalOutDepartment(@QueryMap RequestParams paramsMap);

    /**
     * 获取部门树
     *
     * @param paramsMap
     *          processOwnerId        老师ID
     *          readByCompanyId      查部门ID
     *          isGetDepartmentMumber 带老师信息
     *          getWholeTree         查询子树 (固定传 true)
     */
    @GET("sys/department/findSchoolDepartmentsTree")
    Observable<ResultModel<List<TeacherDepartmentWithChild>>> flowGetDepartmentWithChildren(@QueryMap RequestParams paramsMap);
}
