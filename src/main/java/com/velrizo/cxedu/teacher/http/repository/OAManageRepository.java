/*
 * Turns each OAManageSource operation into a request against OAManageApi, sent through the one
 * RetrofitManager this repository holds. Most methods put their arguments into a RequestParams
 * key/value map, often renaming them to the API's key names, and hand it with the caller's
 * LifecycleTransformer and RetrofitCallback to RetrofitManager.call; many write operations pass a
 * request-body object or list instead. A few name an OAManageApi method for getApiObservable and
 * either subscribe with a MyObserver or return the Observable. Most paged lists send page with
 * AppConstant.PAGE_LIMIT. The static instance and its manager are the only shared state.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.enity.TeacherDepartment;
import com.velrizo.cxedu.teacher.enity.TimeTable;
import com.velrizo.cxedu.teacher.enity.apply.AllTeacherGroup;
import com.velrizo.cxedu.teacher.enity.apply.ApplyApproval;
import com.velrizo.cxedu.teacher.enity.apply.ApplyDetail;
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
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskNoticeAddRequestBody;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecord;
import com.velrizo.cxedu.teacher.enity.classtask.ClassTaskRecordCommentRequestBody;
import com.velrizo.cxedu.teacher.enity.conduct.ConductDetail;
import com.velrizo.cxedu.teacher.enity.conduct.ConductItem;
import com.velrizo.cxedu.teacher.enity.conduct.ConductModel;
import com.velrizo.cxedu.teacher.enity.conduct.ConductRecord;
import com.velrizo.cxedu.teacher.enity.conduct.ConductScore;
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
import com.velrizo.cxedu.teacher.enity.studentleave.StudentNewLeave;
import com.velrizo.cxedu.teacher.enity.studentleave.StudentNewLeaveRequestBody;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingReadSituation;
import com.velrizo.cxedu.teacher.enity.visit.ParentMeetingRequestBody;
import com.velrizo.cxedu.teacher.enity.visit.TeacherVisitCreateRequestBody;
import com.velrizo.cxedu.teacher.enity.visit.VisitBody;
import com.velrizo.cxedu.teacher.enity.visit.VisitMenu;
import com.velrizo.cxedu.teacher.enity.visit.VisitRecord;
import com.velrizo.cxedu.teacher.enity.work.WorkPlace;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchRequestBody;
import com.velrizo.cxedu.teacher.enity.work.WorkPunchSituation;
import com.velrizo.cxedu.teacher.enity.work.WorkStatistics;
import com.velrizo.cxedu.teacher.enity.work.WorkWifi;
import com.velrizo.cxedu.teacher.http.MyObserver;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.OAManageApi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.OAManageSource;
import com.velrizo.cxedu.teacher.util.AppConstant;
import com.velrizo.cxedu.teacher.util.TypeUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through getInstance as one lazily created object, though the public constructor also
 * lets callers build separate instances. Every request method delegates to mRetrofitManager and
 * keeps nothing between calls, so one method's result never changes what another sends.
 */
public class OAManageRepository implements OAManageSource {

    /**
     * Filled by getInstance on first use and never cleared in this class. Once it is set, the
     * Context handed to later getInstance calls plays no part.
     */
    private static OAManageRepository mOARepository;
    /**
     * Assigned only in the constructor and read by every request method and by getRetrofitManager,
     * so all traffic from one repository shares the same manager.
     */
    private RetrofitManager mRetrofitManager;

    /**
     * The Context is used only to obtain the RetrofitManager; the repository does not store it.
     */
    public OAManageRepository(Context context) {
        mRetrofitManager = RetrofitManager.getInstance(context);
    }

    /**
     * The first call builds the instance with that call's context. Every later call returns the
     * same object whatever context is passed, so the first caller's context decides which manager
     * is used.
     */
    public static OAManageRepository getInstance(Context context) {
        if (mOARepository == null) {
            mOARepository = new OAManageRepository(context);
        }
        return mOARepository;
    }


    /**
     * Same request as getActivityList plus the activityStatus argument, which goes out under the
     * key status. Page size is fixed at AppConstant.PAGE_LIMIT, so callers only step the page
     * number.
     */
    @Override
    public void getActivityListByStatus(LifecycleTransformer lifecycleTransformer, int activityStatus , int page,  String gradeClassId, RetrofitCallback<PageModel<ClassActivity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("gradeClassId",gradeClassId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("status",activityStatus);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Asks for one page of ClassActivity rows for a grade class with AppConstant.PAGE_LIMIT rows
     * per page. Unlike getActivityListByStatus it sends no status key, so no status filter is
     * requested.
     */
    @Override
    public void getActivityList(LifecycleTransformer lifecycleTransformer, int page, String gradeClassId, RetrofitCallback<PageModel<ClassActivity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("gradeClassId",gradeClassId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The parameter order here is gradeClassId before page, the reverse of getActivityList, so
     * positional calls must not be swapped between the two. Only gradeClassId and page are sent;
     * no limit key is added, so no page size is requested from this side.
     */
    @Override
    public void getAboutMe(LifecycleTransformer lifecycleTransformer, String gradeClassId, int page, RetrofitCallback<PageModel<ClassActivity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("gradeClassId",gradeClassId)
                .put("page",page);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Both ids are sent unchanged. The callback expects a plain List rather than a PageModel, so
     * this lookup is not paged.
     */
    @Override
    public void getClassActivitiesTaskList(LifecycleTransformer lifecycleTransformer, String jobId, String userId, RetrofitCallback<List<ClassActivitiesTask>> callback) {
        RequestParams params = RequestParams.create().put("jobId", jobId).put("userId", userId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * The whole AddActivityRequestBody is the payload, with no RequestParams map. The callback is
     * raw, so no response type is declared for this write.
     */
    @Override
    public void addNewActivity(LifecycleTransformer lifecycleTransformer, AddActivityRequestBody addActivityRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, addActivityRequestBody, callback);
    }

    /**
     * The activity id goes out under the generic key id, and the reply is read as one
     * ClassActivity.
     */
    @Override
    public void getActivityDetailById(LifecycleTransformer lifecycleTransformer, String activityId, RetrofitCallback<ClassActivity> callback) {
        RequestParams params = RequestParams.create().put("id", activityId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Pages class votes for one grade class, filtered by the status argument, with
     * AppConstant.PAGE_LIMIT rows per page; the key order in the map does not change the values
     * sent.
     */
    @Override
    public void getVoteList(LifecycleTransformer lifecycleTransformer, String gradeClassId, int status, int page, RetrofitCallback<PageModel<ClassVote>> callback) {
        RequestParams params = RequestParams.create()
                .put("gradeClassId", gradeClassId)
                .put("status", status)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("page", page);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * voteId is renamed to parentVoteId on the wire, and userId is sent as given, so the reply can
     * be one ClassVoteDetail for that vote and user.
     */
    @Override
    public void getVoteDetailList(LifecycleTransformer lifecycleTransformer, String voteId, String userId, RetrofitCallback<ClassVoteDetail> callback) {
        RequestParams params = RequestParams.create().put("parentVoteId", voteId).put("userId", userId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * The caller builds the VotingRequestBody; it is passed through as the entire payload without
     * checks here.
     */
    @Override
    public void voting(LifecycleTransformer lifecycleTransformer, VotingRequestBody votingRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, votingRequestBody, callback);
    }

    /**
     * The CostApplyRequestBody is sent whole. resetCostApplyStatus sends the same body type, so
     * one builder can feed both calls.
     */
    @Override
    public void costApply(LifecycleTransformer lifecycleTransformer, CostApplyRequestBody costApplyRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, costApplyRequestBody, callback);
    }

    /**
     * The AddPayRecordRequestBody is passed as the full payload; nothing is validated or added
     * here.
     */
    @Override
    public void addPayRecord(LifecycleTransformer lifecycleTransformer, AddPayRecordRequestBody addPayRecordRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, addPayRecordRequestBody, callback);
    }

    /**
     * Only gradeClassId is sent, and the reply is one ClassBalance object rather than a list.
     */
    @Override
    public void getBalance(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<ClassBalance> callback) {
        RequestParams params = RequestParams.create().put("gradeClassId", gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Pages fund entries for one grade class with AppConstant.PAGE_LIMIT rows per page, so the
     * page argument alone moves through the results.
     */
    @Override
    public void getFundDetailList(LifecycleTransformer lifecycleTransformer, String gradeClassId, int page, RetrofitCallback<PageModel<ClassFund>> callback) {
        RequestParams params = RequestParams.create()
                .put("gradeClassId", gradeClassId)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("page", page);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * The single gradeClassId key selects the class, and the reply is a whole List with no paging.
     */
    @Override
    public void getGradeClassContactMail(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<FamilyCommitteeContactMail>> callback) {
        RequestParams params = RequestParams.create().put("gradeClassId", gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Same one-key map as getGradeClassContactMail; only the callback's element type,
     * MemberAndNormalPerson, differs.
     */
    @Override
    public void getPersonAndMemberList(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<MemberAndNormalPerson>> callback) {
        RequestParams params = RequestParams.create().put("gradeClassId", gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Narrows the permission lookup to one user inside one grade class by sending both ids.
     */
    @Override
    public void getPersonOrMemberPermissionList(LifecycleTransformer lifecycleTransformer, String gradeClassId, String userId, RetrofitCallback<List<MemberPermission>> callback) {
        RequestParams params = RequestParams.create()
                .put("gradeClassId", gradeClassId)
                .put("userId", userId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Only gradeClassId is sent; members come back already paired with their permissions as
     * MemberWithPermission.
     */
    @Override
    public void getMemberWithPermissionList(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<MemberWithPermission>> callback) {
        RequestParams params = RequestParams.create().put("gradeClassId", gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * One-key lookup by gradeClassId returning the full contact list without paging.
     */
    @Override
    public void getMemberContactList(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<MemberContact>> callback) {
        RequestParams params = RequestParams.create().put("gradeClassId", gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Both id arguments are single strings, so several permission ids or user ids have to be
     * packed into one string by the caller; no joining or splitting happens here.
     */
    @Override
    public void saveMemberInfo(LifecycleTransformer lifecycleTransformer, String gradeClassId, String parentGroupPermissionsIds, String userIds, RetrofitCallback callback) {
        RequestParams params = RequestParams.create()
                .put("gradeClassId", gradeClassId)
                .put("parentGroupPermissionsIds", parentGroupPermissionsIds)
                .put("userIds", userIds);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Sends the grade class and the user together, so the removal is scoped to that class.
     */
    @Override
    public void deleteMember(LifecycleTransformer lifecycleTransformer, String gradeClassId, String userId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("gradeClassId", gradeClassId).put("userId", userId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * The CostDetailChangeRequestBody is forwarded as the whole payload.
     */
    @Override
    public void changeCostDetail(LifecycleTransformer lifecycleTransformer, CostDetailChangeRequestBody costDetailChangeRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, costDetailChangeRequestBody, callback);
    }

    /**
     * date is passed as the caller's string with no parsing or formatting here, so its format has
     * to match what the API expects. getGradeClassTimeTable sends the same date key with
     * gradeClassId in place of teacherId.
     */
    @Override
    public void getTimeTable(LifecycleTransformer lifecycleTransformer, String date, String teacherId, RetrofitCallback<List<TimeTable>> callback) {
        RequestParams params = RequestParams.create()
                .put("date", date)
                .put("teacherId", teacherId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * activityRecordId is renamed to parentActivityRecordId before sending.
     */
    @Override
    public void familyCommitteeDeleteActivityRecord(LifecycleTransformer lifecycleTransformer, String activityRecordId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("parentActivityRecordId", activityRecordId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Unlike the list methods, the page size comes from the caller's limit argument instead of
     * AppConstant.PAGE_LIMIT; activityId is sent as parentActivityId.
     */
    @Override
    public void familyCommitteeGetDetail(LifecycleTransformer lifecycleTransformer, String activityId, int limit, int page, RetrofitCallback<CommitteeActivityDetail> callback) {
        RequestParams params = RequestParams.create()
                .put("parentActivityId", activityId)
                .put("limit", limit)
                .put("page", page);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Builds the same three-key map as familyCommitteeGetDetail, parentActivityId, limit and page,
     * but expects a CommitteeActivityManageDetail in reply.
     */
    @Override
    public void familyCommitteeGetManageDetail(LifecycleTransformer lifecycleTransformer, String activityId, int limit, int page, RetrofitCallback<CommitteeActivityManageDetail> callback) {
        RequestParams params = RequestParams.create()
                .put("parentActivityId", activityId)
                .put("limit", limit)
                .put("page", page);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Pages manageable committee activities for a grade class, AppConstant.PAGE_LIMIT rows per
     * page.
     */
    @Override
    public void familyCommitteeGetActivityManageList(LifecycleTransformer lifecycleTransformer, int page, String gradeClassId, RetrofitCallback<PageModel<CommitteeManageActivity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("gradeClassId",gradeClassId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same map as familyCommitteeGetActivityManageList; only the row type, CommitteeActivity,
     * differs.
     */
    @Override
    public void familyCommitteeGetActivityList(LifecycleTransformer lifecycleTransformer, int page, String gradeClassId, RetrofitCallback<PageModel<CommitteeActivity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("gradeClassId",gradeClassId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Pages the records of one activity, with activityId sent as parentActivityId and
     * AppConstant.PAGE_LIMIT per page.
     */
    @Override
    public void familyCommitteeGetActivityRecordList(LifecycleTransformer lifecycleTransformer, int page, String activityId, RetrofitCallback<PageModel<CommitteeActivityRecord>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("parentActivityId",activityId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Sends only parentActivityId; familyCommitteeActivityKnown, familyCommitteeActivitySignUp and
     * familyCommitteeGetActivityReadSituationList build this same one-key map.
     */
    @Override
    public void familyCommitteeGetActivitySignUpSituationList(LifecycleTransformer lifecycleTransformer, String activityId, RetrofitCallback<List<CommitteeActivitySignUpSituation>> callback) {
        RequestParams requestParams = RequestParams.create().put("parentActivityId",activityId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * A write with a raw callback whose only input is the activity id, sent as parentActivityId.
     */
    @Override
    public void familyCommitteeActivityKnown(LifecycleTransformer lifecycleTransformer, String activityId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("parentActivityId",activityId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The CommitteeActivityRequestModel is the full payload for creating an activity.
     */
    @Override
    public void familyCommitteeActivityAdd(LifecycleTransformer lifecycleTransformer, CommitteeActivityRequestModel committeeActivityRequestModel, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,committeeActivityRequestModel,callback);
    }

    /**
     * The CommitteeActivityRecordRequestModel is sent whole, with no map built around it.
     */
    @Override
    public void familyCommitteeActivityRecordAdd(LifecycleTransformer lifecycleTransformer, CommitteeActivityRecordRequestModel committeeActivityRecordRequestModel, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,committeeActivityRecordRequestModel,callback);
    }

    /**
     * Only the activity id is sent, under parentActivityId; nothing else in the map identifies who
     * signs up.
     */
    @Override
    public void familyCommitteeActivitySignUp(LifecycleTransformer lifecycleTransformer, String activityId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("parentActivityId",activityId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * One-key map by parentActivityId, returning the read situation as a plain List.
     */
    @Override
    public void familyCommitteeGetActivityReadSituationList(LifecycleTransformer lifecycleTransformer, String activityId, RetrofitCallback<List<CommitteeActivityReadSituation>> callback) {
        RequestParams requestParams = RequestParams.create().put("parentActivityId",activityId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Mirrors getTimeTable but selects by gradeClassId instead of teacherId; date is still passed
     * as an unparsed string.
     */
    @Override
    public void getGradeClassTimeTable(LifecycleTransformer lifecycleTransformer, String date, String gradeClassId, RetrofitCallback<List<TimeTable>> callback) {
        RequestParams params = RequestParams.create()
                .put("date", date)
                .put("gradeClassId", gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * fileId goes out under the key entityId; the reply is a List even though one id is given.
     */
    @Override
    public void getFileById(LifecycleTransformer lifecycleTransformer, String fileId, RetrofitCallback<List<OAFileSearchById>> callback) {
        RequestParams requestParams = RequestParams.create().put("entityId",fileId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The list of ids itself is the payload, not wrapped in RequestParams, so an empty list is
     * sent as it is.
     */
    @Override
    public void getFileByIds(LifecycleTransformer lifecycleTransformer, List<String> fileIdList, RetrofitCallback<List<OAFileSearchByIds>> callback) {
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,fileIdList,callback);
    }

    /**
     * The apply id is sent under id and the reply is read as one CostApply.
     */
    @Override
    public void getApplyDetailById(LifecycleTransformer lifecycleTransformer, String applyId, RetrofitCallback<CostApply> callback) {
        RequestParams params = RequestParams.create().put("id", applyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Pages cost applications for one grade class with AppConstant.PAGE_LIMIT rows per page.
     */
    @Override
    public void getAllCostApplyByGradeClassId(LifecycleTransformer lifecycleTransformer, String gradeClassId, int page, RetrofitCallback<PageModel<CostApply>> callback) {
        RequestParams params = RequestParams.create()
                .put("gradeClassId", gradeClassId)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("page", page);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Only page and limit are sent; no id is placed in the map, so nothing here picks whose
     * applications are listed.
     */
    @Override
    public void getAllCostApplyByUserId(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<CostApply>> callback) {
        RequestParams params = RequestParams.create()
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("page", page);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Adds a status filter to the grade-class paging of getAllCostApplyByGradeClassId.
     */
    @Override
    public void getAllCostApplyByStatusAndGradeClassId(LifecycleTransformer lifecycleTransformer, String gradeClassId, int status, int page, RetrofitCallback<PageModel<CostApply>> callback) {
        RequestParams params = RequestParams.create()
                .put("gradeClassId", gradeClassId)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("page", page)
                .put("status", status);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    @Override
    public void getAllCostApplyByStatusAndUserId(LifecycleTransformer lifecycleTransformer, String gradeClassId, int status, int page, RetrofitCallback<PageModel<CostApply>> callback) {
        RequestParams params = RequestParams.create()
                .put("gradeClassId", gradeClassId)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("page", page)
                .put("status", status);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Reuses CostApplyRequestBody, the same body type costApply sends, as the whole payload.
     */
    @Override
    public void resetCostApplyStatus(LifecycleTransformer lifecycleTransformer, CostApplyRequestBody costApplyRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, costApplyRequestBody, callback);
    }

    /**
     * Body-based overload; applyApproval further down takes an id, a comment and an int flag and
     * builds a map instead.
     */
    @Override
    public void applyApproval(LifecycleTransformer lifecycleTransformer, ApprovalRequestBody approvalRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, approvalRequestBody, callback);
    }

    /**
     * The id goes out under the capitalised key ParentMoneyApplyId, unlike the camel-case keys
     * used elsewhere here.
     */
    @Override
    public void withdrawApply(LifecycleTransformer lifecycleTransformer, String parentApplyId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("ParentMoneyApplyId", parentApplyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);

    }

    @Override
    public void updateNotificationNoticeStatus(LifecycleTransformer lifecycleTransformer, String noticeId, String userId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("id", noticeId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Besides teacherId, the map caps the count with the max key set from
     * AppConstant.PAGE_LIMIT_HOME_SCORLL_NOTIFICATION instead of the usual page and limit pair.
     */
    @Override
    public void getHomeScrollNotification(LifecycleTransformer lifecycleTransformer, String teacherId, RetrofitCallback<List<HomeScrollNotification>> callback) {
        RequestParams params = RequestParams.create().put("teacherId", teacherId).put("max", AppConstant.PAGE_LIMIT_HOME_SCORLL_NOTIFICATION);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Sends the notice id under id and reads the reply as a NotificationNotice.
     */
    @Override
    public void getNotificationNoticeById(LifecycleTransformer lifecycleTransformer, String gradeClassNoticeId, RetrofitCallback<NotificationNotice> callback) {
        RequestParams params = RequestParams.create().put("id", gradeClassNoticeId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Same id map as getNotificationNoticeById, but the reply is read as a HomeScrollNotification.
     */
    @Override
    public void getNotificationNoticeWithReadSituationById(LifecycleTransformer lifecycleTransformer, String gradeClassNoticeId, RetrofitCallback<HomeScrollNotification> callback) {
        RequestParams params = RequestParams.create().put("id", gradeClassNoticeId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * An empty RequestParams is passed, not null, so call always receives a map even when there
     * are no arguments.
     */
    @Override
    public void getLeaveCategory(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<StudentLeaveCategory>> callback) {
        RequestParams params = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Twelve keys are built, and several are renamed for the API: teacherId becomes
     * chargeTeacherId, teacherName chargeTeacherName, teacherPhoneNum chargeTeacherTel, type
     * leaveType and parentPhoneNum loginUserTel. Times are passed as the caller's strings without
     * parsing, and needAudit is sent as the given int.
     */
    @Override
    public void addNewLeave(LifecycleTransformer lifecycleTransformer, String beginTime, String endTime, String leaveReason,
                            String sno, String studentId, String studentName, String teacherId,
                            String teacherName, String teacherPhoneNum, int type,
                            String parentPhoneNum, int needAudit, RetrofitCallback<StudentNewLeave> callback) {

        RequestParams params = RequestParams.create()
                .put("beginTime", beginTime)
                .put("endTime", endTime)
                .put("leaveReason", leaveReason)
                .put("sno", sno)
                .put("studentId", studentId)
                .put("studentName", studentName)
                .put("chargeTeacherId", teacherId)
                .put("chargeTeacherName", teacherName)
                .put("chargeTeacherTel", teacherPhoneNum)
                .put("leaveType", type)
                .put("loginUserTel", parentPhoneNum)
                .put("needAudit", needAudit);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Body overload of addNewLeave: the StudentNewLeaveRequestBody is the whole payload, and its
     * callback is raw rather than typed to StudentNewLeave.
     */
    @Override
    public void addNewLeave(LifecycleTransformer lifecycleTransformer, StudentNewLeaveRequestBody body, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, body, callback);
    }

    /**
     * studentLeaveId is sent as id and reason as chkReason; agree is forwarded as the caller's int
     * with no range check here.
     */
    @Override
    public void approvalLeave(LifecycleTransformer lifecycleTransformer, int agree, String studentLeaveId, String reason, RetrofitCallback callback) {
        RequestParams params = RequestParams.create()
                .put("agree", agree)
                .put("id", studentLeaveId)
                .put("chkReason", reason);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * The leave id is sent under id and the reply is one StudentLeaveDetail.
     */
    @Override
    public void getLeaveDetail(LifecycleTransformer lifecycleTransformer, String studentLeaveId, RetrofitCallback<StudentLeaveDetail> callback) {
        RequestParams params = RequestParams.create().put("id", studentLeaveId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * leaveId goes out under the key studentLeaveId.
     */
    @Override
    public void sureBackSchool(LifecycleTransformer lifecycleTransformer, String leaveId, String studentId, String classId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("studentLeaveId", leaveId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Pages the leave records for one teacher with AppConstant.PAGE_LIMIT rows per page.
     */
    @Override
    public void getLeaveInfoList(LifecycleTransformer lifecycleTransformer, String teacherId, int page, RetrofitCallback<PageModel<StudentLeaveInfo>> callback) {
        RequestParams params = RequestParams.create()
                .put("teacherId", teacherId)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("page", page);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Renames three arguments: leaveId to id, type to leaveType and leaveDirection to reasonType.
     * Times are passed through as strings.
     */
    @Override
    public void changeLeaveInfo(LifecycleTransformer lifecycleTransformer, String beginTime, String endTime,
                                String leaveId, String leaveReason, int type,
                                int leaveDirection, RetrofitCallback callback) {
        RequestParams params = RequestParams.create()
                .put("beginTime", beginTime)
                .put("endTime", endTime)
                .put("id", leaveId)
                .put("leaveReason", leaveReason)
                .put("leaveType", type)
                .put("reasonType", leaveDirection);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * One-key delete keyed by id.
     */
    @Override
    public void deleteLeaveInfo(LifecycleTransformer lifecycleTransformer, String leaveId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("id", leaveId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * The StudentLeaveTraceRequestBody is the entire payload.
     */
    @Override
    public void addLeaveTraceInfo(LifecycleTransformer lifecycleTransformer, StudentLeaveTraceRequestBody studentLeaveTraceRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, studentLeaveTraceRequestBody, callback);
    }

    /**
     * The trace id is sent under studentLeaveTraceId.
     */
    @Override
    public void deleteLeaveTraceInfo(LifecycleTransformer lifecycleTransformer, String studentLeaveTraceId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("studentLeaveTraceId", studentLeaveTraceId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Only teacherId is sent; the departments come back as a plain List.
     */
    @Override
    public void repairGetTeacherDepartmentList(LifecycleTransformer lifecycleTransformer, String teacherId, RetrofitCallback<List<TeacherDepartment>> callback) {
        RequestParams params = RequestParams.create().put("teacherId", teacherId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Twelve keys are sent, most under new names: fixArea as address, fixAreaId as addressId,
     * fixTypeId as categoryId, fixTypeName as categoryName, remarks as comment, uploadIds as
     * fileIds, the linkman fields as reportUserId, reportUserName and reportUserTel, and deptId
     * and deptName as reportUserDeptId and reportUserDeptName. uploadIds is one string, so several
     * file ids must already be joined by the caller.
     */
    @Override
    public void repairCreate(LifecycleTransformer lifecycleTransformer, String fixArea, String fixAreaId, String fixTypeId, String fixTypeName, String remarks, String uploadIds, String linkmanId, String linkmanName, String linkmanPhone, String title, String deptId, String deptName, RetrofitCallback callback) {
        RequestParams params = RequestParams.create()
                .put("address", fixArea)
                .put("addressId", fixAreaId)
                .put("categoryId", fixTypeId)
                .put("categoryName", fixTypeName)
                .put("comment", remarks)
                .put("fileIds", uploadIds)
                .put("reportUserId", linkmanId)
                .put("reportUserName", linkmanName)
                .put("reportUserTel", linkmanPhone)
                .put("title", title)
                .put("reportUserDeptId", deptId)
                .put("reportUserDeptName", deptName);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * One-key delete keyed by id.
     */
    @Override
    public void repairDelete(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("id", id);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * parentCategory is sent under categoryId to look up the people for that category.
     */
    @Override
    public void repairGetPerson(LifecycleTransformer lifecycleTransformer, String parentCategory, RetrofitCallback<List<RepairPerson>> callback) {
        RequestParams requestParams = RequestParams.create().put("categoryId", parentCategory);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Parameterless fetch that passes an empty map.
     */
    @Override
    public void repairGetType(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<RepairType>> callback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * status is a String here rather than an int as in most other filters, and categoryId is sent
     * alongside it; page size is AppConstant.PAGE_LIMIT.
     */
    @Override
    public void repairGetMyOrderByStatus(LifecycleTransformer lifecycleTransformer, String status, int page, String categoryId, RetrofitCallback<PageModel<MyReportRepairOrder>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("status", status)
                .put("categoryId",categoryId)
                .put("page", page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * taskNodeIds is a single string, so several node ids arrive already joined; status is also
     * sent as a string, with AppConstant.PAGE_LIMIT rows per page.
     */
    @Override
    public void repairGetHistoryOrder(LifecycleTransformer lifecycleTransformer, int page, String taskNodeIds, String status, RetrofitCallback<PageModel<CampusReportAndTask>> callback) {
        RequestParams params = RequestParams.create()
                .put("taskNodeIds", taskNodeIds)
                .put("status", status)
                .put("page", page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Same map as repairGetHistoryOrder without the status key.
     */
    @Override
    public void repairGetApplyFlowOrder(LifecycleTransformer lifecycleTransformer, int page, String taskNodeIds, RetrofitCallback<PageModel<CampusReportAndTask>> callback) {
        RequestParams params = RequestParams.create()
                .put("taskNodeIds", taskNodeIds)
                .put("page", page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * The FlowChangeStatusModel is forwarded as the whole payload.
     */
    @Override
    public void repairChangeOrderStatus(LifecycleTransformer lifecycleTransformer, FlowChangeStatusModel flowChangeStatusModel, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, flowChangeStatusModel, callback);
    }

    /**
     * The report id goes out under id and the reply is one CampusReportDetail.
     */
    @Override
    public void getReportDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<CampusReportDetail> callback) {
        RequestParams requestParams = RequestParams.create().put("id",id);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Sends the report id together with taskId, and reads the reply as CampusReportAndTask.
     */
    @Override
    public void getReportRepairDetail(LifecycleTransformer lifecycleTransformer, String id, String taskId, RetrofitCallback<CampusReportAndTask> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("id",id)
                .put("taskId",taskId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The ClassTaskAddRequestBody is sent whole with a raw callback.
     */
    @Override
    public void addClassTask(LifecycleTransformer lifecycleTransformer, ClassTaskAddRequestBody requestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestBody, callback);
    }

    /**
     * Pages class tasks filtered by taskStatus, with AppConstant.PAGE_LIMIT rows per page.
     */
    @Override
    public void getClassTaskByStatus(LifecycleTransformer lifecycleTransformer, int page, int taskStatus, RetrofitCallback<PageModel<ClassTask>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("taskStatus",taskStatus);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The ClassTaskRecordCommentRequestBody is the full payload.
     */
    @Override
    public void classTaskRecordComment(LifecycleTransformer lifecycleTransformer, ClassTaskRecordCommentRequestBody requestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestBody, callback);
    }

    /**
     * Scopes the lookup to one task on one taskDate, with the date string passed unparsed.
     */
    @Override
    public void classTaskGetNotCommitStudent(LifecycleTransformer lifecycleTransformer, String classTaskId, String taskDate, RetrofitCallback<List<ClassTaskNotCommitStudent>> callback) {
        RequestParams requestParams = RequestParams.create().put("classTaskId",classTaskId).put("taskDate",taskDate);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The comment id is sent under classTaskStudentCommentId.
     */
    @Override
    public void classTaskDeleteRecordComment(LifecycleTransformer lifecycleTransformer, String classTaskStudentCommentId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("classTaskStudentCommentId",classTaskStudentCommentId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Sends classTaskStudentId only; classTaskCancelExcellent builds this same one-key map.
     */
    @Override
    public void classTaskShare(LifecycleTransformer lifecycleTransformer, String classTaskStudentId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("classTaskStudentId",classTaskStudentId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same single classTaskStudentId key as classTaskShare, sent with a raw callback.
     */
    @Override
    public void classTaskCancelExcellent(LifecycleTransformer lifecycleTransformer, String classTaskStudentId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("classTaskStudentId",classTaskStudentId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Both taskDate and classTaskId are sent; the records come back as a plain List.
     */
    @Override
    public void getClassTaskRecord(LifecycleTransformer lifecycleTransformer, String taskDate, String classTaskId, RetrofitCallback<List<ClassTaskRecord>> callback) {
        RequestParams requestParams = RequestParams.create().put("taskDate",taskDate).put("classTaskId",classTaskId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Only a limit of AppConstant.PAGE_LIMIT accompanies classTaskId, with no page key, and the
     * reply type is a plain List rather than a PageModel.
     */
    @Override
    public void getClassTaskShareRecord(LifecycleTransformer lifecycleTransformer, String classTaskId, RetrofitCallback<List<ClassTaskRecord>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("classTaskId",classTaskId)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Parameterless fetch with an empty map; the reply is grouped as ClassTaskModelGroup entries.
     */
    @Override
    public void getClassTaskModel(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<ClassTaskModelGroup>> callback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Deletion keyed by classTaskId.
     */
    @Override
    public void deleteClassTask(LifecycleTransformer lifecycleTransformer, String classTaskId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("classTaskId",classTaskId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The taskId argument is sent as classTaskId.
     */
    @Override
    public void finishClassTask(LifecycleTransformer lifecycleTransformer, String taskId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("classTaskId",taskId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same one-key map as finishClassTask; the reply is one ClassTaskDetail.
     */
    @Override
    public void getClassTaskDetail(LifecycleTransformer lifecycleTransformer, String taskId, RetrofitCallback<ClassTaskDetail> callback) {
        RequestParams requestParams = RequestParams.create().put("classTaskId",taskId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The ClassTaskNoticeAddRequestBody is forwarded unchanged.
     */
    @Override
    public void addClassTaskNotice(LifecycleTransformer lifecycleTransformer, ClassTaskNoticeAddRequestBody requestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestBody, callback);
    }

    /**
     * The AddClassActEntity is the whole payload.
     */
    @Override
    public void addClassActivity(LifecycleTransformer lifecycleTransformer, AddClassActEntity addClassActEntity, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, addClassActEntity, callback);
    }

    /**
     * Selects the class under the key classId, not gradeClassId as most class lookups here, and
     * pages with AppConstant.PAGE_LIMIT.
     */
    @Override
    public void getListClassActivityApp(LifecycleTransformer lifecycleTransformer, int page, String classId, RetrofitCallback<PageModel<ClassActListEntity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("classId",classId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The activity id is sent under id; getClassActivityFiles sends the same map.
     */
    @Override
    public void getClassActivitiesDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ClassActivitiesDetailEntity> callback) {
        RequestParams requestParams = RequestParams.create().put("id",id);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same id map as getClassActivitiesDetail, but the reply is the activity's file list.
     */
    @Override
    public void getClassActivityFiles(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<List<ActivityFileEntity>> callback) {
        RequestParams requestParams = RequestParams.create().put("id",id);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The WorkPunchRequestBody is forwarded as the whole payload with a raw callback.
     */
    @Override
    public void wifiWorkPunch(LifecycleTransformer lifecycleTransformer, WorkPunchRequestBody workPunchRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, workPunchRequestBody, callback);
    }

    /**
     * Pages punch places with AppConstant.PAGE_LIMIT rows per page; no school or user key is sent.
     */
    @Override
    public void getAllWorkPunchPlace(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<WorkPlace>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same paging map as getAllWorkPunchPlace for the WorkWifi list.
     */
    @Override
    public void getAllWorkPunchWifi(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<WorkWifi>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * teacherId is sent as userId; month and year are plain ints with no range check here, so for
     * example month 13 would be sent unchanged.
     */
    @Override
    public void getWorkStatistics(LifecycleTransformer lifecycleTransformer, String schoolId, String teacherId, int month, int year, RetrofitCallback<WorkStatistics> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("schoolId",schoolId)
                .put("userId",teacherId)
                .put("month",month)
                .put("year",year);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Sends schoolId and teacherId as userId with no date key; getOneDayPunchStatus adds date for
     * a chosen day.
     */
    @Override
    public void getThatDayPunchStatus(LifecycleTransformer lifecycleTransformer, String schoolId, String teacherId, RetrofitCallback<WorkPunchSituation> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("schoolId",schoolId)
                .put("userId",teacherId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Adds the caller's date string to the map of getThatDayPunchStatus and expects the same
     * WorkPunchSituation type.
     */
    @Override
    public void getOneDayPunchStatus(LifecycleTransformer lifecycleTransformer, String schoolId, String teacherId, String date, RetrofitCallback<WorkPunchSituation> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("schoolId",schoolId)
                .put("userId",teacherId)
                .put("date",date);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * startDate is renamed to beginDate and teacherId to userId; the callback takes Object, so the
     * reply is not bound to a model here.
     */
    @Override
    public void getDateSpanStatus(LifecycleTransformer lifecycleTransformer, String startDate, String endDate, String teacherId, RetrofitCallback<Object> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("beginDate",startDate)
                .put("endDate",endDate)
                .put("userId",teacherId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Parameterless fetch that sends an empty map.
     */
    @Override
    public void getAllTeacherGroup(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<AllTeacherGroup>> callback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Lists the albums of one grade class by gradeClassId.
     */
    @Override
    public void getClassAlbum(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<ClassAlbum>> callback) {
        RequestParams requestParams = RequestParams.create().put("gradeClassId",gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The ClassAlbumCreateRequestBody is sent whole.
     */
    @Override
    public void classAlbumCreate(LifecycleTransformer lifecycleTransformer, ClassAlbumCreateRequestBody requestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestBody, callback);
    }

    /**
     * Deletion keyed by classAlbumId.
     */
    @Override
    public void classAlbumDelete(LifecycleTransformer lifecycleTransformer, String classAlbumId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("classAlbumId",classAlbumId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Sends gradeClassId and reads the reply as a list of strings.
     */
    @Override
    public void classAlbumGetAllPicture(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<String>> callback) {
        RequestParams requestParams = RequestParams.create().put("gradeClassId",gradeClassId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * applyId is sent as patchId, comment as reason and approved as isApprover. The go-out,
     * business and teacher-leave approvals below follow this pattern with egressId, travelId and
     * leaveId as the id key.
     */
    @Override
    public void applyPatchApproval(LifecycleTransformer lifecycleTransformer, String applyId, String comment, int approved, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create()
                .put("patchId",applyId)
                .put("reason",comment)
                .put("isApprover",approved);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The PatchApplyApproval object is the full payload; applyPatchChange sends the same type.
     */
    @Override
    public void applyPatchCreate(LifecycleTransformer lifecycleTransformer, PatchApplyApproval patchApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, patchApplyApproval, callback);
    }

    /**
     * Same body type as applyPatchCreate, used for an edit instead of a create.
     */
    @Override
    public void applyPatchChange(LifecycleTransformer lifecycleTransformer, PatchApplyApproval patchApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, patchApplyApproval, callback);
    }

    /**
     * The withdraw is keyed by patchId.
     */
    @Override
    public void applyPatchWithdraw(LifecycleTransformer lifecycleTransformer, String patchApplyId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("patchId", patchApplyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The id is sent as patchId, and the reply is a List of PatchApplyDetail.
     */
    @Override
    public void applyPatchDetail(LifecycleTransformer lifecycleTransformer, String applyId, RetrofitCallback<List<PatchApplyDetail>> callback) {
        RequestParams requestParams = RequestParams.create().put("patchId",applyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Pages with AppConstant.PAGE_LIMIT and sends no user key; applyPatchMyApply sends the same
     * two keys.
     */
    @Override
    public void applyPatchMyApproval(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<PatchApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Identical paging map to applyPatchMyApproval; only the API behind it differs.
     */
    @Override
    public void applyPatchMyApply(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<PatchApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * applyId goes out as egressId, comment as reason and approved as isApprover.
     */
    @Override
    public void applyGoOutApproval(LifecycleTransformer lifecycleTransformer, String applyId, String comment, int approved, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create()
                .put("egressId",applyId)
                .put("reason",comment)
                .put("isApprover",approved);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The GoOutApplyApproval object is the whole payload; applyGoOutChange sends the same type.
     */
    @Override
    public void applyGoOutCreate(LifecycleTransformer lifecycleTransformer, GoOutApplyApproval goOutApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, goOutApplyApproval, callback);
    }

    /**
     * Same body type as applyGoOutCreate for an edit.
     */
    @Override
    public void applyGoOutChange(LifecycleTransformer lifecycleTransformer, GoOutApplyApproval goOutApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, goOutApplyApproval, callback);
    }

    /**
     * The withdraw is keyed by egressId.
     */
    @Override
    public void applyGoOutWithdraw(LifecycleTransformer lifecycleTransformer, String egressId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("egressId", egressId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The id is sent as egressId, and the reply is a List of GoOutApplyDetail.
     */
    @Override
    public void applyGoOutDetail(LifecycleTransformer lifecycleTransformer, String applyId, RetrofitCallback<List<GoOutApplyDetail>> callback) {
        RequestParams requestParams = RequestParams.create().put("egressId",applyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Only page and limit are sent, with AppConstant.PAGE_LIMIT per page.
     */
    @Override
    public void applyGoOutMyApproval(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<GoOutApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same two-key paging map as applyGoOutMyApproval.
     */
    @Override
    public void applyGoOutMyApply(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<GoOutApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * applyId goes out as travelId, comment as reason and approved as isApprover.
     */
    @Override
    public void applyBusinessApproval(LifecycleTransformer lifecycleTransformer, String applyId, String comment, int approved, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create()
                .put("travelId",applyId)
                .put("reason",comment)
                .put("isApprover",approved);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The BusinessApplyApproval object is sent whole; applyBusinessChange reuses the type.
     */
    @Override
    public void applyBusinessCreate(LifecycleTransformer lifecycleTransformer, BusinessApplyApproval businessApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, businessApplyApproval, callback);
    }

    /**
     * Same body type as applyBusinessCreate for an edit.
     */
    @Override
    public void applyBusinessChange(LifecycleTransformer lifecycleTransformer, BusinessApplyApproval businessApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, businessApplyApproval, callback);
    }

    /**
     * The withdraw is keyed by travelId.
     */
    @Override
    public void applyBusinessWithdraw(LifecycleTransformer lifecycleTransformer, String travelId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("travelId", travelId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Keyed by travelId; unlike the patch and go-out details, the reply is a single
     * BusinessApplyDetail rather than a List.
     */
    @Override
    public void applyBusinessDetail(LifecycleTransformer lifecycleTransformer, String applyId, RetrofitCallback<BusinessApplyDetail> callback) {
        RequestParams requestParams = RequestParams.create().put("travelId",applyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Only page and limit are sent, with AppConstant.PAGE_LIMIT per page.
     */
    @Override
    public void applyBusinessMyApproval(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<BusinessApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same two-key paging map as applyBusinessMyApproval.
     */
    @Override
    public void applyBusinessMyApply(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<BusinessApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * applyId goes out as leaveId, comment as reason and approved as isApprover.
     */
    @Override
    public void applyTeacherLeaveApproval(LifecycleTransformer lifecycleTransformer, String applyId, String comment, int approved, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create()
                .put("leaveId",applyId)
                .put("reason",comment)
                .put("isApprover",approved);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The TeacherLeaveApplyApproval object is the full payload; applyTeacherLeaveChange sends the
     * same type.
     */
    @Override
    public void applyTeacherLeaveCreate(LifecycleTransformer lifecycleTransformer, TeacherLeaveApplyApproval teacherLeaveApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, teacherLeaveApplyApproval, callback);
    }

    /**
     * Same body type as applyTeacherLeaveCreate for an edit.
     */
    @Override
    public void applyTeacherLeaveChange(LifecycleTransformer lifecycleTransformer, TeacherLeaveApplyApproval teacherLeaveApplyApproval, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, teacherLeaveApplyApproval, callback);
    }

    /**
     * The withdraw is keyed by leaveId.
     */
    @Override
    public void applyTeacherLeaveWithdraw(LifecycleTransformer lifecycleTransformer, String leaveId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("leaveId", leaveId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Keyed by leaveId, with the reply read as a List of TeacherLeaveApplyDetail.
     */
    @Override
    public void applyTeacherLeaveDetail(LifecycleTransformer lifecycleTransformer, String applyId, RetrofitCallback<List<TeacherLeaveApplyDetail>> callback) {
        RequestParams requestParams = RequestParams.create().put("leaveId",applyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Only page and limit are sent, with AppConstant.PAGE_LIMIT per page.
     */
    @Override
    public void applyTeacherLeaveMyApproval(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<TeacherLeaveApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same two-key paging map as applyTeacherLeaveMyApproval.
     */
    @Override
    public void applyTeacherLeaveMyApply(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<TeacherLeaveApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Leave types are looked up per school by schoolId.
     */
    @Override
    public void getTeacherLeaveType(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<TeacherLeaveType>> callback) {
        RequestParams requestParams = RequestParams.create().put("schoolId",schoolId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Map-based overload for the general apply flow: the id goes out as id and the flag as isPass,
     * not isApprover as in the typed approvals above.
     */
    @Override
    public void applyApproval(LifecycleTransformer lifecycleTransformer, String applyId, String comment, int approved, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create()
                .put("id",applyId)
                .put("reason",comment)
                .put("isPass",approved);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The withdraw sends the apply id under the generic key id.
     */
    @Override
    public void applyWithdraw(LifecycleTransformer lifecycleTransformer, String applyId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("id", applyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Keyed by id, with the reply read as one ApplyDetail.
     */
    @Override
    public void applyDetail(LifecycleTransformer lifecycleTransformer, String applyId, RetrofitCallback<ApplyDetail> callback) {
        RequestParams requestParams = RequestParams.create().put("id",applyId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Starts from page, limit and userId, then adds type and status only when they differ from
     * their ALL constants. For example, with type equal to TypeUtil.ApplyType.ALL and a specific
     * status, the map gets status but no type key.
     */
    @Override
    public void applyMyApply(LifecycleTransformer lifecycleTransformer, int page, int status, int type, String userId, RetrofitCallback<PageModel<ApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create().put("page",page)
                                                                                            .put("limit",AppConstant.PAGE_LIMIT)
                                                                                            .put("userId",userId);
        // -1 means no filter
        if (type != TypeUtil.ApplyType.ALL) {
            // Leaving the key out, rather than sending the ALL value, is how an unfiltered list is
            // requested.
            requestParams.put("type", type);
        }
        // The status filter follows the same omit-when-ALL rule, checked against
        // TypeUtil.OfficeApprovalStatus.ALL instead of the apply-type constant.
        if (status != TypeUtil.OfficeApprovalStatus.ALL) {
            requestParams.put("status", status);
        }
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Builds exactly the same conditional map as applyMyApply; type and status are added only when
     * they are not their ALL constants.
     */
    @Override
    public void applyMyApproval(LifecycleTransformer lifecycleTransformer, int page, int status, int type, String userId, RetrofitCallback<PageModel<ApplyApproval>> callback) {
        RequestParams requestParams = RequestParams.create().put("page",page)
                                                                                            .put("limit",AppConstant.PAGE_LIMIT)
                                                                                            .put("userId",userId);
        // With both filters at ALL, only page, limit and userId are sent.
        if (type != TypeUtil.ApplyType.ALL) {
            requestParams.put("type", type);
        }
        if (status != TypeUtil.OfficeApprovalStatus.ALL) {
            requestParams.put("status", status);
        }
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * 访客管理->创建访客计划
     */
    @Override
    public void visitPlanCreate(LifecycleTransformer lifecycleTransformer, VisitRecord visitRecord, RetrofitCallback<VisitRecord> callback) {
        // The VisitRecord is both the payload and the declared reply type of the callback.
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,visitRecord,callback);
    }

    /**
     * Pages visit records filtered by status, with AppConstant.PAGE_LIMIT rows per page.
     */
    @Override
    public void getVisitRecordByStatus(LifecycleTransformer lifecycleTransformer, int status,  int page, RetrofitCallback<PageModel<VisitRecord>> callback) {
        RequestParams params = RequestParams.create()
                .put("status", status)
                .put("page", page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Same paging as getVisitRecordByStatus with no status key.
     */
    @Override
    public void getVisitAllRecord(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<VisitRecord>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The state argument is sent as isPass alongside visitOrderId.
     */
    @Override
    public void approvalVisitPlan(LifecycleTransformer lifecycleTransformer, String visitOrderId, int state, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("visitOrderId",visitOrderId)
                .put("isPass",state);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,params,callback);
    }

    /**
     * The visitorId argument goes out under visitOrderId, the same key approvalVisitPlan uses.
     */
    @Override
    public void changeToLeaveSchool(LifecycleTransformer lifecycleTransformer, String visitorId, RetrofitCallback callback) {
        RequestParams params = RequestParams.create().put("visitOrderId",visitorId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,params,callback);
    }

    /**
     * detailId is sent under the plural key detailsId.
     */
    @Override
    public void conductGetDetail(LifecycleTransformer lifecycleTransformer, String detailId, RetrofitCallback<ConductDetail> callback) {
        RequestParams requestParams = RequestParams.create().put("detailsId", detailId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * One-key lookup by studentId returning every record as a plain List; the overload below adds
     * paging and filters.
     */
    @Override
    public void conductGetRecord(LifecycleTransformer lifecycleTransformer, String studentId, RetrofitCallback<List<ConductRecord>> callback) {
        RequestParams requestParams = RequestParams.create().put("studentId", studentId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * One-key lookup by studentId returning a ConductScore; the overload below takes more filters
     * and returns a Double.
     */
    @Override
    public void conductGetScore(LifecycleTransformer lifecycleTransformer, String studentId, RetrofitCallback<ConductScore> callback) {
        RequestParams requestParams = RequestParams.create().put("studentId", studentId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The ConductScoreRequestBody is forwarded whole; conductAddRecord sends the same body type.
     */
    @Override
    public void conductAddSubScore(LifecycleTransformer lifecycleTransformer, ConductScoreRequestBody requestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestBody, callback);
    }

    /**
     * Models are listed per school by schoolId.
     */
    @Override
    public void conductGetAllModel(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<ConductModel>> callback) {
        RequestParams requestParams = RequestParams.create().put("schoolId",schoolId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same body type as conductAddSubScore, sent with a raw callback.
     */
    @Override
    public void conductAddRecord(LifecycleTransformer lifecycleTransformer, ConductScoreRequestBody conductScoreRequestBody, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, conductScoreRequestBody, callback);
    }

    /**
     * The teacher id is sent under the generic key id.
     */
    @Override
    public void conductGetTeacherAvailableGradeClass(LifecycleTransformer lifecycleTransformer, String teacherId, RetrofitCallback<List<TeacherConductAvailableGradeClass>> callback) {
        RequestParams requestParams = RequestParams.create().put("id",teacherId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Same id map as conductGetTeacherAvailableGradeClass; the reply lists buildings and rooms
     * instead.
     */
    @Override
    public void conductGetTeacherAvailableRoom(LifecycleTransformer lifecycleTransformer, String teacherId, RetrofitCallback<List<TeacherConductAvailableBuildingRoom>> callback) {
        RequestParams requestParams = RequestParams.create().put("id",teacherId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Nine keys are sent: page and AppConstant.PAGE_LIMIT plus seven filters passed through as the
     * caller's strings, so a null filter is handed to RequestParams unchanged.
     */
    @Override
    public void conductGetRecord(LifecycleTransformer lifecycleTransformer, int page, String teacherId, String groupId, String itemDetailId,
                                 String itemId, String schoolId, String studentId, String typeId, RetrofitCallback<PageModel<ConductRecord>> callback) {
        RequestParams requestParams = RequestParams.create().put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("groupId",groupId)
                .put("itemDetailId",itemDetailId)
                .put("itemId",itemId)
                .put("schoolId",schoolId)
                .put("studentId",studentId)
                .put("teacherId",teacherId)
                .put("typeId",typeId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Sends studentId, scoreSchoolId and typeId, and reads the reply as a single Double.
     */
    @Override
    public void conductGetScore(LifecycleTransformer lifecycleTransformer, String teacherId, String scoreSchoolId, String studentId, String typeId, RetrofitCallback<Double> callback) {
        RequestParams requestParams = RequestParams.create().put("studentId",studentId)
                .put("scoreSchoolId",scoreSchoolId)
                .put("typeId",typeId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * The teacher id is sent as id together with gradeClassOrBuildingId, so one key covers either
     * a class or a building.
     */
    @Override
    public void conductGetItem(LifecycleTransformer lifecycleTransformer, String teacherId, String gradeClassOrBuildingId, RetrofitCallback<List<ConductItem>> callback) {
        RequestParams requestParams = RequestParams.create().put("id",teacherId).put("gradeClassOrBuildingId",gradeClassOrBuildingId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * Parameterless fetch that sends an empty map.
     */
    @Override
    public void conductGetType(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<ConductType>> callback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, callback);
    }

    /**
     * userId is sent under teacherId and date under month, so the caller's date string selects the
     * pay month.
     */
    @Override
    public void getTeacherWageSlip(LifecycleTransformer lifecycleTransformer, String userId, String date, RetrofitCallback<WageSlip> callback) {
        RequestParams params = RequestParams.create().put("teacherId", userId).put("month", date);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * 学生-班级通知
     */
    @Override
    public void getNoticeGradeClassForStudent(LifecycleTransformer lifecycleTransformer, int page, int state, int maxReadReturn , boolean shouldDisplayRead , RetrofitCallback<PageModel<NotificationNotice>> callback) {
        // The boolean is turned into an int flag for showRead, true as 1 and false as 0, and
        // maxReadReturn is sent under maxReturnRead. For example, page 1 with shouldDisplayRead
        // false sends showRead 0.
        RequestParams params = RequestParams.create()
                .put("page", page)
                .put("state", state)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("maxReturnRead",maxReadReturn)
                .put("showRead",shouldDisplayRead ? 1 : 0);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * 教师-学校通知
     */
    @Override
    public void getNoticeSchoolForTeacher(LifecycleTransformer lifecycleTransformer, String teacherId ,int page, RetrofitCallback<PageModel<EducationNotice>> callback) {
        // Pages school notices for one teacher with AppConstant.PAGE_LIMIT rows per page.
        RequestParams params = RequestParams.create()
                .put("teacherId", teacherId)
                .put("page", page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Does not go through call: it names the noticeTeacherRemind API method, passes the teacher id
     * list followed by a map holding the notice id, and subscribes at once. subscribeOn puts the
     * work on the io scheduler wherever it sits in the chain, and observeOn delivers results to
     * MyObserver on the Android main thread. No LifecycleTransformer is composed here.
     */
    @Override
    public void noticeTeacherRemind(Context context, String noticeId, ArrayList<String> teacherIds, final RetrofitCallback callback) {
        mRetrofitManager.getApiObservable(OAManageApi.class, "noticeTeacherRemind",
                teacherIds, RequestParams.create().put("id", noticeId))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(context,callback));
    }

    /**
     * The one-key map is built inline inside the call arguments instead of in a local variable.
     */
    @Override
    public void getNoticeReadSituation(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<List<NoticeReadSituation>> callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer,
                RequestParams.create().put("id", id), callback);
    }

    /**
     * The request body and a published flag taken from sendOrSave are both passed to the named
     * addClassNotification API method. As in noticeTeacherRemind, the result reaches MyObserver on
     * the main thread and no lifecycle transformer is applied.
     */
    @Override
    public void addClassNotification(Context context, ClassNotificationAddRequestBody requestBody, int sendOrSave, RetrofitCallback retrofitCallback) {
        mRetrofitManager.getApiObservable(OAManageApi.class,"addClassNotification",
                requestBody,RequestParams.create().put("published",sendOrSave))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(context,retrofitCallback));
    }

    /**
     * 消息通知
     */
    @Override
    public void getNotificationModelWrapper(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<NotificationModelWrapper>> callback) {
        // The single schoolId key selects the notification models, returned as a List of
        // NotificationModelWrapper.
        RequestParams params = RequestParams.create().put("schoolId", schoolId);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, params, callback);
    }

    /**
     * Observable form of getFileByIds: work is requested on the io scheduler with results on the
     * main thread, but nothing subscribes here, so the caller decides when and how to subscribe.
     */
    public Observable getFileByIdsObservable(ArrayList<String> fileIds) {
        return mRetrofitManager.getApiObservable(OAManageApi.class,"getFileByIds",fileIds)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Observable form of getFileById with the same entityId key and the same io and main-thread
     * scheduling; the caller subscribes.
     */
    public Observable getFileByIdObservable(String fileId) {
        return mRetrofitManager.getApiObservable(OAManageApi.class,"getFileById",RequestParams.create().put("entityId",fileId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Passes the classTaskId map first and the teacher id list second. No schedulers are applied
     * here, so the caller must pick them as well as subscribe.
     */
    public Observable getTeacherRemindPunchObservable(String classTaskId,ArrayList<String> teacherIds){
        return mRetrofitManager.getApiObservable(OAManageApi.class,"classTaskRemind",
                RequestParams.create().put("classTaskId", classTaskId),
                teacherIds);
    }

    /**
     * Sends the album id map and the picture list to the named classAlbumAddPicture method; no
     * schedulers are set, so threading is left to the caller.
     */
    public Observable getClassAlbumAddPictureObservable(String albumId,List<String> list){
        return mRetrofitManager.getApiObservable(OAManageApi.class,"classAlbumAddPicture",
                RequestParams.create().put("classAlbumId",albumId), list);
    }
    /**
     * Same argument layout as getClassAlbumAddPictureObservable but aimed at classAlbumChange;
     * again no schedulers are chosen here.
     */
    public Observable getClassAlbumChangeObservable(String albumId,List<String> list){
        return mRetrofitManager.getApiObservable(OAManageApi.class,"classAlbumChange",
                RequestParams.create().put("classAlbumId",albumId), list);
    }

    /**
     * The ClassMailMessage object is sent whole; the same type is also the reply type of the mail
     * lookups below.
     */
    @Override
    public void classMailCreate(LifecycleTransformer lifecycleTransformer, ClassMailMessage classMailMessage, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, classMailMessage, callback);
    }

    /**
     * The mail id is sent under id; the reply is a List of ClassMailMessage.
     */
    @Override
    public void classMailGetMessageDetail(LifecycleTransformer lifecycleTransformer, String classMailId,  RetrofitCallback<List<ClassMailMessage>> callback) {
        RequestParams requestParams = RequestParams.create().put("id",classMailId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    @Override
    public void classMailGetAllMessages(LifecycleTransformer lifecycleTransformer, String gradeClassId, int page, int status, RetrofitCallback<PageModel<ClassMailMessage>> callback) {
        RequestParams requestParams = RequestParams.create().put("gradeClassId",gradeClassId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Adds createUserName and status to the grade-class paging map, with AppConstant.PAGE_LIMIT
     * rows per page.
     */
    @Override
    public void classMailGetReceivedMessages(LifecycleTransformer lifecycleTransformer, String gradeClassId, int page, String createUserName, int status, RetrofitCallback<PageModel<ClassMailMessage>> callback) {
        RequestParams requestParams = RequestParams.create().put("gradeClassId",gradeClassId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("createUserName",createUserName)
                .put("status",status);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    @Override
    public void classMailGetSendMessages(LifecycleTransformer lifecycleTransformer, String gradeClassId, int page, String acceptUserName, int status, RetrofitCallback<PageModel<ClassMailMessage>> callback) {
        RequestParams requestParams = RequestParams.create().put("gradeClassId",gradeClassId)
                .put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT)
                .put("accpetUserName",acceptUserName);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * A single Comment is sent as the body; manageAssistantCommentGroup sends a list of them
     * instead.
     */
    @Override
    public void manageAssistantComment(LifecycleTransformer lifecycleTransformer, Comment comment, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, comment, callback);
    }

    /**
     * The List of Comment objects itself is the payload, so one request carries several comments.
     */
    @Override
    public void manageAssistantCommentGroup(LifecycleTransformer lifecycleTransformer, List<Comment> comment, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, comment, callback);
    }

    /**
     * The CommentModel is the entire payload.
     */
    @Override
    public void manageAssistantAddModel(LifecycleTransformer lifecycleTransformer, CommentModel commentModel, RetrofitCallback callback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, commentModel, callback);
    }

    /**
     * commentType is renamed to type, and gradeClassId and schoolId narrow the pages of
     * AppConstant.PAGE_LIMIT rows.
     */
    @Override
    public void manageAssistantGetModelPage(LifecycleTransformer lifecycleTransformer, int page, String gradeClassId, String schoolId, int commentType, RetrofitCallback<PageModel<CommentModel>> callback) {
        RequestParams requestParams = RequestParams.create().put("page",page)
                .put("gradeClassId",gradeClassId)
                .put("schoolId",schoolId)
                .put("type",commentType)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Only page and limit are sent; no class or school scope is added.
     */
    @Override
    public void manageAssistantGetModelCoverPage(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<CommentModelCover>> callback) {
        RequestParams requestParams = RequestParams.create().put("page",page)
                .put("limit", AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The model id goes out as id with the new cover url.
     */
    @Override
    public void manageAssistantChangeModelCover(LifecycleTransformer lifecycleTransformer, String commentModelId, String url, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("id",commentModelId)
                .put("url",url);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Deletion keyed by id.
     */
    @Override
    public void manageAssistantDeleteModel(LifecycleTransformer lifecycleTransformer, String commentModelId, RetrofitCallback callback) {
        RequestParams requestParams = RequestParams.create().put("id",commentModelId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Groups are listed per grade class by gradeClassId.
     */
    @Override
    public void manageAssistantGetAllGroup(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<CommentGroup>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("gradeClassId",gradeClassId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * startDate is sent as beginDate and studentCommentGroupId as teamId; the date strings are not
     * parsed here.
     */
    @Override
    public void manageAssistantGetCommentDetail(LifecycleTransformer lifecycleTransformer, String startDate, String endDate, String studentId, String studentCommentGroupId, RetrofitCallback<CommentDetail> callback) {
        RequestParams requestParams = RequestParams.create().put("beginDate",startDate)
                .put("endDate",endDate)
                .put("studentId",studentId)
                .put("teamId",studentCommentGroupId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Students are listed per grade class by gradeClassId, without paging.
     */
    @Override
    public void manageAssistantGetAllStudent(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<CommentStudent>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("gradeClassId",gradeClassId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The group id is sent under the generic key id.
     */
    @Override
    public void manageAssistantGetGroupDetail(LifecycleTransformer lifecycleTransformer, String studentCommentGroupId, RetrofitCallback<CommentGroupDetail> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("id",studentCommentGroupId);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Parameterless fetch that sends an empty map.
     */
    @Override
    public void getLiveRoomList(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<LiveRoom>> retrofitCallback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * The room is selected by the netEaseCid key, sent as given.
     */
    @Override
    public void getLiveRoomStatusSingle(LifecycleTransformer lifecycleTransformer, String netEaseCid, RetrofitCallback<LiveRoomStatus> retrofitCallback) {
        RequestParams requestParams = RequestParams.create()
                .put("netEaseCid",netEaseCid);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * The list of ids is the payload itself, and the Object callback leaves the reply unbound to a
     * model.
     */
    @Override
    public void getLiveRoomStatuses(LifecycleTransformer lifecycleTransformer, ArrayList<String> netEaseCids, RetrofitCallback<Object> retrofitCallback) {
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,netEaseCids,retrofitCallback);
    }

    /**
     * selectedCid is sent under the generic key id.
     */
    @Override
    public void getLiveRoomDetail(LifecycleTransformer lifecycleTransformer, String selectedCid, RetrofitCallback<LiveRoom> retrofitCallback) {
        RequestParams requestParams = RequestParams.create().put("id",selectedCid);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * cid is sent as easemobRoomId, and the page size is the fixed 500 rather than
     * AppConstant.PAGE_LIMIT.
     */
    @Override
    public void getLiveRoomUserInfo(LifecycleTransformer lifecycleTransformer, String cid, int pageNum, RetrofitCallback<List<LiveAudience>> retrofitCallback) {
        RequestParams requestParams = RequestParams.create()
                .put("easemobRoomId",cid)
                .put("page",pageNum)
                .put("limit",500);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * Builds the same map as getLiveRoomUserInfo and returns the Observable from the named method
     * without schedulers or a subscription, leaving both to the caller.
     */
    @Override
    public Observable<List<LiveAudience>> getLiveRoomUserInfoObservable(String cid, int pageNum) {
        RequestParams requestParams = RequestParams.create()
                .put("easemobRoomId",cid)
                .put("page",pageNum)
                .put("limit",500);
        return  mRetrofitManager.getApiObservable(OAManageApi.class,
                "getLiveRoomUserInfo", requestParams);
    }

    /**
     * Parameterless fetch that sends an empty map.
     */
    @Override
    public void visitGetMenu(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<VisitMenu>> retrofitCallback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, retrofitCallback);
    }

    /**
     * Wraps the request in a new VisitBody: visitorOrTeacherKey goes into userType,
     * visitorCallTypeKey into keyType, and the parent-meeting body into parentsMeetingDto. The
     * teacher-visit setter is not called by this overload.
     */
    @Override
    public void visitCreate(LifecycleTransformer lifecycleTransformer, int visitorCallTypeKey, int visitorOrTeacherKey, ParentMeetingRequestBody parentMeetingRequestBody, RetrofitCallback retrofitCallback) {
        VisitBody visitBody = new VisitBody();
        visitBody.setUserType(visitorOrTeacherKey);
        visitBody.setKeyType(visitorCallTypeKey);
        visitBody.setParentsMeetingDto(parentMeetingRequestBody);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,visitBody,retrofitCallback);
    }

    /**
     * Same wrapper as the parent-meeting overload, except the body goes into
     * ordinaryVisitTeacherDto and setParentsMeetingDto is not called.
     */
    @Override
    public void visitCreate(LifecycleTransformer lifecycleTransformer, int
            visitorCallTypeKey, int
                                    visitorOrTeacherKey, TeacherVisitCreateRequestBody teacherRequestBody, RetrofitCallback retrofitCallback) {
        VisitBody visitBody = new VisitBody();
        visitBody.setUserType(visitorOrTeacherKey);
        visitBody.setKeyType(visitorCallTypeKey);
        visitBody.setOrdinaryVisitTeacherDto(teacherRequestBody);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,visitBody,retrofitCallback);
    }

    /**
     * The code is sent under visitCode, and the reply is read as a VisitBody.
     */
    @Override
    public void visitGetDetailByCode(LifecycleTransformer lifecycleTransformer, String code, RetrofitCallback<VisitBody> retrofitCallback) {
        RequestParams requestParams = RequestParams.create().put("visitCode", code);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, retrofitCallback);
    }

    /**
     * visitorCallTypeKey is sent as keyType next to userType, with AppConstant.PAGE_LIMIT rows per
     * page; the callback is typed VisitBody rather than a PageModel.
     */
    @Override
    public void visitGetPage(LifecycleTransformer lifecycleTransformer, int visitorCallTypeKey, int page, int userType, RetrofitCallback<VisitBody> retrofitCallback) {
        RequestParams requestParams = RequestParams.create()
                .put("keyType",visitorCallTypeKey)
                .put("page",page)
                .put("userType",userType)
                .put("limit",AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, retrofitCallback);
    }

    /**
     * visitorTeacherType goes out as keyType and pass as isPass.
     */
    @Override
    public void visitApproval(LifecycleTransformer lifecycleTransformer, String id, int pass, int visitorTeacherType, RetrofitCallback retrofitCallback) {
        RequestParams requestParams = RequestParams.create()
                .put("id",id)
                .put("isPass",pass)
                .put("keyType",visitorTeacherType);
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, requestParams, retrofitCallback);
    }

    /**
     * visitorCallTypeKey is sent as keyType beside the meeting id.
     */
    @Override
    public void visitGetParentMeetingReadSituation(LifecycleTransformer lifecycleTransformer, String id, int visitorCallTypeKey, RetrofitCallback<List<ParentMeetingReadSituation>> retrofitCallback) {
        RequestParams requestParams = RequestParams.create()
                .put("id",id)
                .put("keyType",visitorCallTypeKey);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * studentIds is one string, so several students are joined by the caller before sending.
     */
    @Override
    public void visitParentMeetingRemind(LifecycleTransformer lifecycleTransformer, String id, String studentIds, int visitorCallTypeKey, RetrofitCallback retrofitCallback) {
        RequestParams requestParams = RequestParams.create()
                .put("id",id)
                .put("studentIds",studentIds)
                .put("keyType",visitorCallTypeKey);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * The AddSafetyChecksEntity is forwarded as the full payload.
     */
    @Override
    public void safetyCheckAddSafetyChecks(LifecycleTransformer lifecycleTransformer, AddSafetyChecksEntity addSafetyChecksEntity, RetrofitCallback retrofitCallback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, addSafetyChecksEntity, retrofitCallback);
    }

    /**
     * The id is sent as safetySiteId, and the reply is read as the nested SafetySiteVos type.
     */
    @Override
    public void getSafetySiteDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<SafetyCheckDetailListEntity.SafetySiteVos> retrofitCallback) {
        RequestParams requestParams = RequestParams.create().put("safetySiteId",id);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * The list of check items is the payload itself.
     */
    @Override
    public void safetyCheckEditSafetyChecks(LifecycleTransformer lifecycleTransformer, ArrayList<SafetyCheckDetailListEntity.SafetyChecksItems> safetyChecksItems, RetrofitCallback retrofitCallback) {
        mRetrofitManager.call(OAManageApi.class, lifecycleTransformer, safetyChecksItems, retrofitCallback);
    }

    /**
     * Sends the same item list as safetyCheckEditSafetyChecks but through the named method with an
     * extra imgPath map, and subscribes at once. Results reach MyObserver on the main thread and
     * no lifecycle transformer is applied.
     */
    public void saveSafetyCheckedResult(Context context, ArrayList<SafetyCheckDetailListEntity.SafetyChecksItems> list, String images, RetrofitCallback callback) {
        mRetrofitManager.getApiObservable(OAManageApi.class,"safetyCheckEditSafetyChecks",
                list,RequestParams.create().put("imgPath",images))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver(context,callback));
    }

    /**
     * checksTime is sent as checksTimeStart, and status is a String; the other filters keep their
     * names, with AppConstant.PAGE_LIMIT rows per page.
     */
    @Override
    public void safetyCheckFindSafetyChecksByUserList(LifecycleTransformer lifecycleTransformer, int page, String checksTime,String checksTimeEnd, String checksUserId, String createUserId, String status, String safetyChecksTaskId, RetrofitCallback<PageModel<FindSafetyChecksByUserListEntity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("checksTimeStart",checksTime)
                .put("checksTimeEnd",checksTimeEnd)
                .put("checksUserId",checksUserId)
                .put("createUserId",createUserId)
                .put("status",status)
                .put("safetyChecksTaskId",safetyChecksTaskId)
                .put("limit",AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    @Override
    public void getSafetyChecksPage(LifecycleTransformer lifecycleTransformer, String toCheckOrChecked, int page, String checksTime, String checksTimeEnd, RetrofitCallback<PageModel<SafetyChecksPageEntity>> callback) {
        // createUserId is not a parameter. It is read from App.getUser() on every call, so a
        // user must be set there first, because a null user throws before any request is built.
        // toCheckOrChecked is sent as "taskStatus", and checksTime and checksTimeEnd are sent as
        // "startTime" and "endTime".
        RequestParams requestParams = RequestParams.create()
                .put("taskStatus",toCheckOrChecked)
                .put("page",page)
                .put("startTime",checksTime)
                .put("endTime",checksTimeEnd)
                .put("createUserId", App.getUser().getUserId())
                .put("limit",AppConstant.PAGE_LIMIT);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The task id is sent under id, and the reply is read as an AddSafetyChecksEntity.
     */
    @Override
    public void getSafetyChecksTaskDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<AddSafetyChecksEntity> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("id",id);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * safetySitesId is sent as id and imagUrl as imgPath; isNormal is a String passed through
     * unchanged.
     */
    @Override
    public void safetyCheckSubmitCheckInfo(LifecycleTransformer lifecycleTransformer, String safetySitesId, String isNormal, String remark, String imagUrl, RetrofitCallback retrofitCallback) {
        RequestParams requestParams = RequestParams.create()
                .put("isNormal",isNormal)
                .put("remark",remark)
                .put("id",safetySitesId)
                .put("imgPath",imagUrl);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,retrofitCallback);
    }

    /**
     * Parameterless fetch that sends an empty map.
     */
    @Override
    public void safetyCheckGetAllSafetyBaseItem(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<SafetyCheckItemEntity>> callback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * The id goes out under safetyCheckId.
     */
    @Override
    public void getSafetyCheckDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<SafetyCheckDetailListEntity> callback) {
        RequestParams requestParams = RequestParams.create().put("safetyCheckId",id);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Uses the fixed limit 999 instead of AppConstant.PAGE_LIMIT and always adds canCheck set to
     * 1.
     */
    @Override
    public void getAllTeacherList(LifecycleTransformer lifecycleTransformer, int page, RetrofitCallback<PageModel<SafetyCheckUserEntity>> callback) {
        RequestParams requestParams = RequestParams.create()
                .put("page",page)
                .put("limit",999)
                .put("canCheck",1);
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Sends an empty map; no user id is passed from here.
     */
    @Override
    public void getFindOneUser(LifecycleTransformer lifecycleTransformer, RetrofitCallback<SafetyCheckUserEntity> callback) {
        RequestParams requestParams = RequestParams.create();
        mRetrofitManager.call(OAManageApi.class,lifecycleTransformer,requestParams,callback);
    }

    /**
     * Hands out the shared manager, letting callers send requests that have no wrapper method
     * here.
     */
    public RetrofitManager getRetrofitManager() {
        return mRetrofitManager;
    }
}
