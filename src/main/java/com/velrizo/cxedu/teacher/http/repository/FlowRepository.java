/*
 * Sends apply-and-approval requests to FlowApi through a shared RetrofitManager. These list a
 * user's own applications and approvals still pending or already handled, read or withdraw one
 * application, submit new ones, and load departments, leave types and repair places. Each method
 * builds a RequestParams map from its arguments or forwards a typed body, then calls
 * mRetrofitManager.call with FlowApi.class, the caller's lifecycle transformer and the callback.
 * Results come back only through that callback. The private constructor leaves getInstance as the
 * only source of the object, and getInstance builds it once from the first Context it is given.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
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
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.FlowApi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.FlowSource;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.List;

public class FlowRepository implements FlowSource {

    /**
     * Holds the single instance built by getInstance; it stays null until that first call.
     */
    private static FlowRepository mRepository;

    /**
     * Assigned once in the constructor; every request below goes through it.
     */
    private RetrofitManager mRetrofitManager;

    /**
     * Private, so getInstance is the only creator; the context serves only to fetch the manager.
     */
    private FlowRepository(Context context) {
        this.mRetrofitManager = RetrofitManager.getInstance(context);
    }

    public static FlowRepository getInstance(Context context) {
        // Created only when absent, so the first caller's context decides the manager and any
        // context passed later is ignored.
        if (mRepository == null) {
            mRepository = new FlowRepository(context);
        }
        return mRepository;
    }

    @Override
    public void flowApplyApprovalGetMyApply(LifecycleTransformer lifecycleTransformer,
                                            int page,
                                            String applyUserId,
                                            String auditStatus,
                                            String schoolId,
                                            String applyType,
                                            RetrofitCallback<PageModel<ApplyModel>> callback) {
        // Sends page, the fixed PAGE_LIMIT and the four filter strings exactly as passed;
        // auditStatus and applyType are plain Strings, so their accepted values are set by the
        // caller, not checked here.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT)
                        .put("applyUserId", applyUserId)
                        .put("auditStatus", auditStatus)
                        .put("schoolId", schoolId)
                        .put("applyType", applyType),
                callback);
    }

    @Override
    public void flowApplyApprovalGetDetail(LifecycleTransformer lifecycleTransformer,
                                           String businessKey,
                                           String id,
                                           RetrofitCallback<ApplyApprovalFlowDetail> callback) {
        // Uses the same businessKey and id keys as flowApplyApprovalWithdraw, so the pair used to
        // load a detail can be reused unchanged to withdraw it.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("businessKey", businessKey)
                        .put("id", id),
                callback);
    }

    @Override
    public void flowApplyApprovalGetTeacherAlreadyHandle(LifecycleTransformer lifecycleTransformer,
                                                         int page,
                                                         String applyUserId,
                                                         String auditStatus,
                                                         String schoolId,
                                                         String applyType,
                                                         RetrofitCallback<PageModel<ApprovalModel>> callback) {
        // Returns pages of ApprovalModel, not ApplyModel, while keeping the page-plus-fixed-limit
        // pattern of flowApplyApprovalGetMyApply.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT)
                        .put("auditStatus", auditStatus)
                        .put("schoolId", schoolId)
                        .put("applyType", applyType),
                callback);
    }

    @Override
    public void flowApplyApprovalGetTeacherWaitingHandle(LifecycleTransformer lifecycleTransformer,
                                                         int page,
                                                         String applyUserId,
                                                         String auditStatus,
                                                         String schoolId,
                                                         String applyType,
                                                         RetrofitCallback<PageModel<ApprovalModel>> callback) {
        // Sends page, the fixed limit, schoolId and applyType; the callback type matches the
        // already-handled list, so both approval lists deliver the same page type.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("page", page)
                        .put("limit", AppConstant.PAGE_LIMIT)
                        .put("schoolId", schoolId)
                        .put("applyType", applyType),
                callback);
    }

    @Override
    public void flowApplyApprovalHandle(LifecycleTransformer lifecycleTransformer,
                                        ApprovalRequestModel requestModel,
                                        RetrofitCallback callback) {
        // The approval decision travels as a caller-built ApprovalRequestModel body; the raw
        // callback leaves the response untyped.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                requestModel,
                callback);
    }

    @Override
    public void flowApplyApprovalBusinessDepartment(LifecycleTransformer lifecycleTransformer,
                                                    String teacherId,
                                                    RetrofitCallback<List<TeacherDepartment>> callback) {
        // This and the next three department lookups each send only the teacherId key and expect
        // List<TeacherDepartment>; since the maps are identical, the request arguments alone do
        // not distinguish business, out, leave and patch departments.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("teacherId", teacherId),
                callback);
    }

    @Override
    public void flowApplyApprovalOutDepartment(LifecycleTransformer lifecycleTransformer,
                                               String teacherId,
                                               RetrofitCallback<List<TeacherDepartment>> callback) {
        // Same teacherId-only map and result type as the business lookup.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("teacherId", teacherId),
                callback);
    }

    @Override
    public void flowApplyApprovalLeaveDepartment(LifecycleTransformer lifecycleTransformer,
                                                 String teacherId,
                                                 RetrofitCallback<List<TeacherDepartment>> callback) {
        // Same shape again, so one handler for List<TeacherDepartment> can serve any of the four
        // lookups.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("teacherId", teacherId),
                callback);
    }

    @Override
    public void flowApplyApprovalPatchDepartment(LifecycleTransformer lifecycleTransformer,
                                                 String teacherId,
                                                 RetrofitCallback<List<TeacherDepartment>> callback) {
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("teacherId", teacherId),
                callback);
    }

    @Override
    public void flowApplyApprovalAddBusiness(LifecycleTransformer lifecycleTransformer,
                                             AddBusinessRequestBody requestBody,
                                             RetrofitCallback callback) {
        // Each of the four add methods forwards its typed body unchanged, and only the body class
        // differs between them; every field must be filled by the caller before the call.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                requestBody,
                callback);
    }

    @Override
    public void flowApplyApprovalAddOut(LifecycleTransformer lifecycleTransformer,
                                        AddOutRequestBody requestBody,
                                        RetrofitCallback callback) {
        // Same pass-through as flowApplyApprovalAddBusiness, with an AddOutRequestBody.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                requestBody,
                callback);
    }

    @Override
    public void flowApplyApprovalAddLeave(LifecycleTransformer lifecycleTransformer,
                                          AddLeaveRequestBody requestBody,
                                          RetrofitCallback callback) {
        // Same pass-through, with an AddLeaveRequestBody; the leave types offered to the user come
        // from flowApplyApprovalGetLeaveType.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                requestBody,
                callback);
    }

    @Override
    public void flowApplyApprovalAddPatch(LifecycleTransformer lifecycleTransformer,
                                          AddPatchRequestBody addPatchRequestBody,
                                          RetrofitCallback callback) {
        // Passed through like the other three add bodies, despite the different parameter name.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                addPatchRequestBody,
                callback);
    }

    @Override
    public void flowApplyApprovalGetLeaveType(LifecycleTransformer lifecycleTransformer,
                                              RetrofitCallback<List<ApplyApprovalLeaveType>> callback) {
        // Takes no inputs, so an empty RequestParams is sent and the whole leave-type list comes
        // back in the callback.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create(),
                callback);
    }

    @Override
    public void flowApplyApprovalWithdraw(LifecycleTransformer lifecycleTransformer,
                                          String businessKey,
                                          String id,
                                          RetrofitCallback callback) {
        // Sends the businessKey and id pair used by flowApplyApprovalGetDetail; the raw callback
        // reports the outcome without a typed body.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("businessKey", businessKey)
                        .put("id", id),
                callback);
    }

    @Override
    public void flowGetDepartmentWithChildren(LifecycleTransformer lifecycleTransformer,
                                              String schoolId,
                                              RetrofitCallback<List<TeacherDepartmentWithChild>> callback) {
        // schoolId is the only key, and the reply is a list of TeacherDepartmentWithChild rather
        // than the flat TeacherDepartment returned by the teacher lookups.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create().put("schoolId", schoolId),
                callback);
    }

    @Override
    public void flowGetRepairPlace(LifecycleTransformer lifecycleTransformer,
                                   RetrofitCallback<List<CampusReportPlace>> callback) {
        // Sends an empty map; the result type comes from the campusreport package, but the call
        // still goes through FlowApi like every other method here.
        mRetrofitManager.call(FlowApi.class,
                lifecycleTransformer,
                RequestParams.create(),
                callback);
    }
}
