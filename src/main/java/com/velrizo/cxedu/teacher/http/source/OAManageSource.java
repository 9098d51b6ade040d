/*
 * Declares the network operations of a teacher-side office app: cost applications, class
 * activities and votes, conduct scores, notices, live rooms, student and teacher leave,
 * family-committee data, comment templates, safety checks, repair orders, albums, class mail, work
 * punches, visits, class tasks and several approval flows. Each void method takes the caller's
 * lifecycle binding first, or an Android Context in two cases, then its inputs, and reports its
 * outcome through a RetrofitCallback passed last. Typed callbacks carry fetched data, often a
 * PageModel for a requested int page, while raw callbacks serve writes. One member instead returns
 * an RxJava Observable for the caller to subscribe to. The interface declares no fields, so calls
 * share no state through it.
 */
package com.velrizo.cxedu.teacher.http.source;

import android.content.Context;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleTransformer;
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
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.PageModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * Every method with a LifecycleTransformer parameter puts it first. In RxLifecycle that
 * transformer ends a stream once the bound lifecycle event is reached, so callers pass the one
 * tied to the screen that should receive the callback. Where a callback is raw, no payload type is
 * named.
 */
public interface OAManageSource {

    /**
     * Takes no id, unlike getAllCostApplyByStatusAndUserId. The caller does not choose the user
     * here, only the page.
     */
    void getAllCostApplyByUserId(LifecycleTransformer lifecycle, int pageIndex,
                                 RetrofitCallback<PageModel<CostApply>> costApplyCallback);


    /**
     * The page-based query of getAllCostApplyByUserId, scoped by a gradeClassId String placed
     * before pageIndex. A call for class "c1", page 2 is written (lifecycle, "c1", 2, cb).
     */
    void getAllCostApplyByGradeClassId(LifecycleTransformer lifecycle, String gradeClassId, int pageIndex,
                                       RetrofitCallback<PageModel<CostApply>> callback);


    /**
     * Looks up one CostApply by applyId, so the result has the same entity type the paged
     * cost-apply queries list, not a separate detail class.
     */
    void getApplyDetailById(LifecycleTransformer lifecycle, String applyId,
                            RetrofitCallback<CostApply> applyRetrofitCallback);

    /**
     * Takes the same CostApplyRequestBody type as costApply below. The two differ only by name,
     * and both report through a raw callback.
     */
    void resetCostApplyStatus(LifecycleTransformer lifecycle, CostApplyRequestBody body, RetrofitCallback callback);

    /**
     * Submits a cost application built as a CostApplyRequestBody. The callback is raw, so success
     * carries no typed result back to the caller.
     */
    void costApply(LifecycleTransformer lifecycle, CostApplyRequestBody body,
                   RetrofitCallback callback);

    /**
     * Reads the balance of one class, keyed by gradeClassId. It returns a single ClassBalance
     * rather than a page.
     */
    void getBalance(LifecycleTransformer lifecycle, String gradeClassId,
                    RetrofitCallback<ClassBalance> callback);

    /**
     * Withdraws the application named by applyId, the same kind of String id that
     * getApplyDetailById accepts. The raw callback reports completion only.
     */
    void withdrawApply(LifecycleTransformer lifecycle, String applyId, RetrofitCallback callBack);

    /**
     * The only String argument is named gradeClassId. status and page follow as adjacent ints, so
     * passing them swapped compiles and asks for the wrong status and page.
     */
    void getAllCostApplyByStatusAndUserId(LifecycleTransformer lifecycle, String gradeClassId, int status, int page,
                                          RetrofitCallback<PageModel<CostApply>> callBack);

    /**
     * Has exactly the parameter list of getAllCostApplyByStatusAndUserId, so the two are told
     * apart only by name. In both, the status int comes before the page int.
     */
    void getAllCostApplyByStatusAndGradeClassId(LifecycleTransformer lifecycle, String gradeClassId, int status,
                                                int page, RetrofitCallback<PageModel<CostApply>> callBack);


    /**
     * pageIndex comes before gradeClassId here, the reverse of getAboutMe below, although both
     * return a PageModel of ClassActivity. One argument is an int and the other a String, so
     * swapping them fails to compile instead of sending wrong values.
     */
    void getActivityList(LifecycleTransformer lifecycle, int pageIndex, String gradeClassId,
                         RetrofitCallback<PageModel<ClassActivity>> callBack);


    /**
     * Returns the same result type as getActivityList, with gradeClassId first and pageIndex
     * second.
     */
    void getAboutMe(LifecycleTransformer lifecycle, String gradeClassId, int pageIndex,
                    RetrofitCallback<PageModel<ClassActivity>> callBack);


    /**
     * Returns one ClassActivity for an activityId, the same element type the paged activity lists
     * above carry.
     */
    void getActivityDetailById(LifecycleTransformer lifecycle, String activityId,
                               RetrofitCallback<ClassActivity> callBack);


    /**
     * Pages ClassActListEntity, a different entity from ClassActivity. The page int comes before
     * classId.
     */
    void getListClassActivityApp(LifecycleTransformer lifecycle, int page, String classId,
                                 RetrofitCallback<PageModel<ClassActListEntity>> callBack);


    /**
     * Detail counterpart of getListClassActivityApp, returning one ClassActivitiesDetailEntity for
     * an activityId.
     */
    void getClassActivitiesDetail(LifecycleTransformer lifecycle, String activityId,
                                  RetrofitCallback<ClassActivitiesDetailEntity> callBack);


    /**
     * Returns the activity's files as a plain List with no paging, so the whole set arrives in one
     * callback.
     */
    void getClassActivityFiles(LifecycleTransformer lifecycle, String activityId,
                               RetrofitCallback<List<ActivityFileEntity>> callBack);


    void addClassActivity(@NonNull LifecycleTransformer lifecycle, AddClassActEntity addClassActEntity,
                          RetrofitCallback callBack);


    /**
     * Needs both an activityId and a userId, in that order and both Strings. The result is an
     * unpaged List of ClassActivitiesTask.
     */
    void getClassActivitiesTaskList(LifecycleTransformer lifecycle, String activityId, String userId,
                                    RetrofitCallback<List<ClassActivitiesTask>> callBack);


    /**
     * Records a payment from an AddPayRecordRequestBody, with completion reported through a raw
     * callback.
     */
    void addPayRecord(LifecycleTransformer lifecycle, AddPayRecordRequestBody body,
                      RetrofitCallback callBack);


    /**
     * Pages ClassFund entries for one class. gradeClassId precedes pageIndex, the same order as
     * getAllCostApplyByGradeClassId.
     */
    void getFundDetailList(LifecycleTransformer lifecycle, String gradeClassId, int pageIndex,
                           RetrofitCallback<PageModel<ClassFund>> callBack);


    /**
     * agree is an int here, while the leave itself is named by the String studentLeaveId.
     */
    void approvalLeave(LifecycleTransformer lifecycle, int agree, String studentLeaveId,
                       String reason, RetrofitCallback callback);


    /**
     * All three ids are Strings in the order leaveId, studentId, classId, so the compiler cannot
     * catch a swapped pair and callers must keep that order.
     */
    void sureBackSchool(LifecycleTransformer lifecycle, String leaveId, String studentId, String classId,
                        RetrofitCallback callback);


    /**
     * Keyed by a single visitorId String. No leave id appears in the signature, so the id passed
     * must be the visitor one.
     */
    void changeToLeaveSchool(LifecycleTransformer lifecycle, String visitorId,
                             RetrofitCallback callback);


    /**
     * activityStatus and pageIndex are adjacent ints. A call meant for status 1, page 3 but
     * written (lifecycle, 3, 1, ...) still compiles and asks for status 3, page 1.
     */
    void getActivityListByStatus(LifecycleTransformer lifecycle, int activityStatus, int pageIndex, String gradeClassId,
                                 RetrofitCallback<PageModel<ClassActivity>> getActivityCallBack);


    /**
     * 获取模型类型
     */
    void conductGetType(LifecycleTransformer lifecycle, RetrofitCallback<List<ConductType>> callback);

    /**
     * Fetches the ConductModel entries for one schoolId as an unpaged List.
     */
    void conductGetAllModel(LifecycleTransformer lifecycle, String schoolId,
                            RetrofitCallback<List<ConductModel>> callback);

    /**
     * The second String is named gradeClassOrBuildingId, so one slot takes either kind of id. The
     * two available-list calls below return grade classes and building rooms for the same
     * teacherId.
     */
    void conductGetItem(LifecycleTransformer lifecycle, String teacherId, String gradeClassOrBuildingId,
                        RetrofitCallback<List<ConductItem>> callback);

    /**
     * Takes only a teacherId and returns TeacherConductAvailableGradeClass entries as an unpaged
     * List.
     */
    void conductGetTeacherAvailableGradeClass(LifecycleTransformer lifecycle, String teacherId,
                                              RetrofitCallback<List<TeacherConductAvailableGradeClass>> callback);

    /**
     * Room counterpart of the method above. It takes the same teacherId input and returns
     * TeacherConductAvailableBuildingRoom entries.
     */
    void conductGetTeacherAvailableRoom(LifecycleTransformer lifecycle, String teacherId,
                                        RetrofitCallback<List<TeacherConductAvailableBuildingRoom>> callback);

    /**
     * Takes the same ConductScoreRequestBody type as conductAddRecord, so the method name, not the
     * body type, selects the operation.
     */
    void conductAddSubScore(LifecycleTransformer lifecycle, ConductScoreRequestBody entity,
                            RetrofitCallback callback);

    /**
     * Uses the same body type as conductAddSubScore, so a body built for one can be passed to the
     * other without a compile error.
     */
    void conductAddRecord(LifecycleTransformer lifecycle, ConductScoreRequestBody entity,
                          RetrofitCallback callback);

    /**
     * Reads one ConductDetail by conductRecordId, as a single object rather than a list.
     */
    void conductGetDetail(LifecycleTransformer lifecycle, String conductRecordId,
                          RetrofitCallback<ConductDetail> callback);

    /**
     * The per-student overload returns a plain list with no paging. The filtered overload below
     * returns a PageModel for the given page.
     */
    void conductGetRecord(LifecycleTransformer lifecycle, String studentId,
                          RetrofitCallback<List<ConductRecord>> callback);


    /**
     * Every filter is a String id, so swapping two of them still compiles. page is the only
     * numeric argument.
     */
    void conductGetRecord(LifecycleTransformer lifecycle, int page, String teacherId, String groupId,
                          String itemDetailId, String itemId, String schoolId, String studentId, String typeId,
                          RetrofitCallback<PageModel<ConductRecord>> callback);


    /**
     * The per-student overload reports a ConductScore. The overload below takes teacher, school,
     * student and type ids as Strings and reports a single Double.
     */
    void conductGetScore(LifecycleTransformer lifecycle, String studentId,
                         RetrofitCallback<ConductScore> callback);


    /**
     * typeId is a String like the other ids. The result is a bare Double rather than a
     * ConductScore.
     */
    void conductGetScore(LifecycleTransformer lifecycle, String teacherId, String scoreSchoolId, String studentId,
                         String typeId, RetrofitCallback<Double> callback);

    /**
     * 添加班级活动
     */
    void addNewActivity(@NonNull LifecycleTransformer lifecycle,
                        AddActivityRequestBody activityRequestBody,
                        RetrofitCallback callBack);

    /**
     * 班级投票
     */
    void voting(@NonNull LifecycleTransformer lifecycle,
                VotingRequestBody votingRequestBody, RetrofitCallback callBack);

    /**
     * Filtered by status and paged by a single page index, like the cost-apply calls above.
     */
    void getVoteList(@NonNull LifecycleTransformer lifecycle, String gradeClassId, int status, int page,
                     RetrofitCallback<PageModel<ClassVote>> getVoteListCallback);

    /**
     * The plan is named by a String id and the decision by an int status. The raw callback reports
     * completion only.
     */
    void approvalVisitPlan(@NonNull LifecycleTransformer lifecycle,
                           String id, int status, RetrofitCallback callBack);

    /**
     * 获取班级投票详情
     */
    void getVoteDetailList(@NonNull LifecycleTransformer lifecycle,
                           String voteId,
                           String userId,
                           RetrofitCallback<ClassVoteDetail> getVoteDetailListCallback);

    /**
     * Takes no filter and returns the AllTeacherGroup entries in one unpaged List.
     */
    void getAllTeacherGroup(@NonNull LifecycleTransformer lifecycle, RetrofitCallback<List<AllTeacherGroup>> getAllTeacherGroupCallback);

    /**
     * page is the page number of the request. The paged result holds SafetyCheckUserEntity, the
     * same type getFindOneUser reports singly.
     */
    void getAllTeacherList(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<SafetyCheckUserEntity>> getAllTeacherListCallback);

    /**
     * Takes no user id, only the lifecycle and the callback, and reports one
     * SafetyCheckUserEntity. getAllTeacherList pages the same entity type.
     */
    void getFindOneUser(@NonNull LifecycleTransformer lifecycle, RetrofitCallback<SafetyCheckUserEntity> callback);

    /**
     * Changes a cost detail through a CostDetailChangeRequestBody, with completion reported
     * through a raw callback.
     */
    void changeCostDetail(@NonNull LifecycleTransformer lifecycle,
                          CostDetailChangeRequestBody body,
                          RetrofitCallback callBack);

    /**
     * Returns one LiveRoom for roomId. getLiveRoomList returns the same type in an unpaged List.
     */
    void getLiveRoomDetail(@NonNull LifecycleTransformer lifecycle,
                           String roomId,
                           RetrofitCallback<LiveRoom> getLiveRoomDetailCallback);

    /**
     * Has no filter parameters, so the whole LiveRoom list comes back in one callback.
     */
    void getLiveRoomList(@NonNull LifecycleTransformer lifecycle,
                         RetrofitCallback<List<LiveRoom>> getLiveRoomListCallback);

    /**
     * pageNum is an int passed alongside the room id. getLiveRoomUserInfoObservable takes the
     * same pair.
     */
    void getLiveRoomUserInfo(@NonNull LifecycleTransformer lifecycle,
                             String liveRoomId,
                             int pageNum,
                             RetrofitCallback<List<LiveAudience>> getLiveRoomUserListCallback);

    /**
     * This is the only member that returns the stream instead of taking a LifecycleTransformer and
     * a callback. Nothing in the signature ties it to a screen, so whoever subscribes must dispose
     * of the subscription. It takes the same liveRoomId and pageNum pair as getLiveRoomUserInfo.
     */
    Observable<List<LiveAudience>> getLiveRoomUserInfoObservable(String liveRoomId, int pageNum);

    /**
     * Single-room status query that reports one LiveRoomStatus. getLiveRoomStatuses takes many ids
     * instead.
     */
    void getLiveRoomStatusSingle(@NonNull LifecycleTransformer lifecycle, String liveRoomId, RetrofitCallback<LiveRoomStatus> getRoomStatusCallback);

    /**
     * Accepts an ArrayList of room ids and reports a plain Object. The caller has to cast or
     * inspect the payload itself, because the type does not say it holds LiveRoomStatus values.
     */
    void getLiveRoomStatuses(@NonNull LifecycleTransformer lifecycle,
                             ArrayList<String> liveRoomIdList,
                             RetrofitCallback<Object> getRoomStatusCallback);

    void getNotificationNoticeById(LifecycleTransformer lifecycle, String noticeId,
                                   RetrofitCallback<NotificationNotice> getNotificationNoticeCallback);

    /**
     * userId precedes pageIndex. Each page holds EducationNotice, a different entity from the
     * NotificationNotice used by the class-notice calls.
     */
    void getNoticeSchoolForTeacher(@NonNull LifecycleTransformer lifecycle, String userId, int pageIndex,
                                   RetrofitCallback<PageModel<EducationNotice>> systemNoticeCallback);

    /**
     * 【班级通知】根据用户获取班级通知集合
     */
    void getNoticeGradeClassForStudent(@NonNull LifecycleTransformer lifecycle, int page, int state, int maxReadReturn,
                                       boolean shouldDisplayRead, RetrofitCallback<PageModel<NotificationNotice>> noticeCallback);

    /**
     * Takes an Android Context where almost every other method takes a LifecycleTransformer, so no
     * lifecycle binding reaches this call. sendOrSave is a bare int placed between the body and
     * the callback.
     */
    void addClassNotification(@NonNull Context context, ClassNotificationAddRequestBody body, int sendOrSave,
                              RetrofitCallback callback);

    /**
     * Takes noticeId then userId, both Strings, so a swap still compiles. The raw callback signals
     * completion only.
     */
    void updateNotificationNoticeStatus(LifecycleTransformer lifecycle, String noticeId, String userId,
                                        RetrofitCallback callback);


    /**
     * Returns HomeScrollNotification items for one userId as an unpaged List.
     */
    void getHomeScrollNotification(@NonNull LifecycleTransformer lifecycle, String userId,
                                   RetrofitCallback<List<HomeScrollNotification>> callback);


    /**
     * Keyed by schoolId rather than by a user, it returns NotificationModelWrapper items in an
     * unpaged List.
     */
    void getNotificationModelWrapper(@NonNull LifecycleTransformer lifecycle, String schoolId,
                                     RetrofitCallback<List<NotificationModelWrapper>> callback);

    /**
     * The payload type is HomeScrollNotification, the same type getHomeScrollNotification lists,
     * not NotificationNotice.
     */
    void getNotificationNoticeWithReadSituationById(@NonNull LifecycleTransformer lifecycle,
                                                    String noticeId,
                                                    RetrofitCallback<HomeScrollNotification> callback);

    /**
     * 班级通知-根据班级获取所有老师（非学生）
     */
    void getGradeClassContactMail(@NonNull LifecycleTransformer lifecycle, String gradeClassId,
                                  RetrofitCallback<List<FamilyCommitteeContactMail>> listRetrofitCallback);

    /**
     * 获取当日班级课表
     */
    void getGradeClassTimeTable(@NonNull LifecycleTransformer lifecycle, String date,
                                String gradeClassId, RetrofitCallback<List<TimeTable>> callback);

    /**
     * Has the same date-then-id shape as getGradeClassTimeTable, but the id is a userId. The date
     * is passed as a String and the result is the same TimeTable list type.
     */
    void getTimeTable(@NonNull LifecycleTransformer lifecycle,
                      String date, String userId,
                      RetrofitCallback<List<TimeTable>> timeTableCallback);

    /**
     * Pages StudentLeaveInfo by teacherId, with teacherId before page.
     */
    void getLeaveInfoList(@NonNull LifecycleTransformer lifecycle,
                          String teacherId, int page,
                          RetrofitCallback<PageModel<StudentLeaveInfo>> callback);

    /**
     * Takes no input beyond the lifecycle and returns StudentLeaveCategory entries as one unpaged
     * List.
     */
    void getLeaveCategory(@NonNull LifecycleTransformer lifecycle,
                          RetrofitCallback<List<StudentLeaveCategory>> callback);

    /**
     * Returns one StudentLeaveDetail for leaveId.
     */
    void getLeaveDetail(@NonNull LifecycleTransformer lifecycle,
                        String leaveId,
                        RetrofitCallback<StudentLeaveDetail> callback);

    /**
     * type is an int here, as in the field-by-field addNewLeave, and leaveDirection is an int
     * too.
     */
    void changeLeaveInfo(@NonNull LifecycleTransformer lifecycle,
                         String beginTime, String endTime, String leaveId,
                         String leaveReason, int type, int leaveDirection, RetrofitCallback callback);

    /**
     * Body-based overload of addNewLeave, taking a StudentNewLeaveRequestBody and a raw callback.
     * The field-by-field overload further down reports a typed StudentNewLeave, so a caller that
     * needs the created record uses that one.
     */
    void addNewLeave(@NonNull LifecycleTransformer lifecycle, StudentNewLeaveRequestBody leaveRequestBody, RetrofitCallback callback);

    /**
     * Deletes a leave record by a single String id. The raw callback reports completion only.
     */
    void deleteLeaveInfo(@NonNull LifecycleTransformer lifecycle,
                         String id, RetrofitCallback callback);

    /**
     * Adds a trace entry from a StudentLeaveTraceRequestBody. deleteLeaveTraceInfo removes one by
     * leaveTraceId.
     */
    void addLeaveTraceInfo(@NonNull LifecycleTransformer lifecycle, StudentLeaveTraceRequestBody body, RetrofitCallback callback);

    /**
     * Removes one trace entry by leaveTraceId, with a raw callback.
     */
    void deleteLeaveTraceInfo(@NonNull LifecycleTransformer lifecycle, String leaveTraceId, RetrofitCallback callback);

    /**
     * Has twelve value arguments, ten Strings plus the ints type and needAudit, so the compiler
     * misses most swapped positions. For example, passing teacherPhoneNum where parentPhoneNum
     * goes still compiles. Java picks the overload by argument count, so a call with just a
     * StudentNewLeaveRequestBody and a callback resolves to the shorter overload above.
     */
    void addNewLeave(@NonNull LifecycleTransformer lifecycle,
                     String beginTime, String endTime, String leaveReason,
                     String sno, String studentId, String studentName, String teacherId,
                     String teacherName, String teacherPhoneNum, int type, String parentPhoneNum, int needAudit,
                     RetrofitCallback<StudentNewLeave> callback);

    /**
     * 【家委会审批】获取流程id对应的班级活动详情
     */
    void familyCommitteeGetManageDetail(@NonNull LifecycleTransformer lifecycle,
                                        String activityId, int limit, int page,
                                        RetrofitCallback<CommitteeActivityManageDetail> getActivityDetailManageCallback);

    /**
     * 审批（申请审批使用）
     */
    void applyApproval(@NonNull LifecycleTransformer lifecycle, String applyId, String comment, int approved, RetrofitCallback callback);

    /**
     * 审批（申请审批使用）
     */
    void applyApproval(@NonNull LifecycleTransformer lifecycle, ApprovalRequestBody approvalRequestBody, RetrofitCallback callback);

    /**
     * 家委会-获取活动详情
     */
    void familyCommitteeGetDetail(@NonNull LifecycleTransformer lifecycle,
                                  String activityId, int limit, int page,
                                  RetrofitCallback<CommitteeActivityDetail> getActivityDetailCallback);


    /**
     * Pages CommitteeManageActivity with page first and gradeClassId second.
     * familyCommitteeGetActivityList below uses the same order but returns CommitteeActivity.
     */
    void familyCommitteeGetActivityManageList(@NonNull LifecycleTransformer lifecycle,
                                              int page, String gradeClassId,
                                              RetrofitCallback<PageModel<CommitteeManageActivity>> getCommitteeActivityManageListCallback);

    /**
     * 获取班级家委会活动列表
     */
    void familyCommitteeGetActivityList(@NonNull LifecycleTransformer lifecycle, int page, String gradeClassId,
                                        RetrofitCallback<PageModel<CommitteeActivity>> getCommitteeActivityListCallback);

    /**
     * 家委会处理活动信息
     */
    void familyCommitteeActivityKnown(@NonNull LifecycleTransformer lifecycle, String activityId,
                                      RetrofitCallback addItemCallback);

    /**
     * 班级活动已读、未读列表
     */
    void familyCommitteeGetActivityReadSituationList(@NonNull LifecycleTransformer lifecycle, String activityId,
                                                     RetrofitCallback<List<CommitteeActivityReadSituation>> callback);

    /**
     * 【家委会活动-记录】获取记录列表
     */
    void familyCommitteeGetActivityRecordList(@NonNull LifecycleTransformer lifecycle,
                                              int page, String activityId,
                                              RetrofitCallback<PageModel<CommitteeActivityRecord>> getActivityRecordListCallback);

    /**
     * 【家委会活动-记录】删除班级家委会记录
     */
    void familyCommitteeDeleteActivityRecord(@NonNull LifecycleTransformer lifecycle,
                                             String id, RetrofitCallback deleteCallback);

    /**
     * 【家委会活动-记录】新增班级家委会活动记录
     */
    void familyCommitteeActivityRecordAdd(@NonNull LifecycleTransformer lifecycle,
                                          CommitteeActivityRecordRequestModel addCommitteeActivityRequestModel, RetrofitCallback callback);


    /**
     * 新增班级家委会活动
     */
    void familyCommitteeActivityAdd(@NonNull LifecycleTransformer lifecycle,
                                    CommitteeActivityRequestModel addCommitteeActivityRequestModel, RetrofitCallback callback);


    /**
     * 班级活动报名
     */
    void familyCommitteeActivitySignUp(@NonNull LifecycleTransformer lifecycle, String id,
                                       RetrofitCallback addItemCallback);


    /**
     * 报名情况
     */
    void familyCommitteeGetActivitySignUpSituationList(@NonNull LifecycleTransformer lifecycle,
                                                       String activityId,
                                                       RetrofitCallback<List<CommitteeActivitySignUpSituation>> familyCommitteeGetActivitySignUpSituationListCallback);


    /**
     * Returns MemberAndNormalPerson entries for one class as an unpaged List.
     */
    void getPersonAndMemberList(LifecycleTransformer lifecycle, String gradeClassId, RetrofitCallback<List<MemberAndNormalPerson>> callback);

    /**
     * 家委会联系邮箱
     */
    void getMemberContactList(LifecycleTransformer lifecycle, String gradeClassId, RetrofitCallback<List<MemberContact>> getMemberContactListCallback);

    /**
     * Needs gradeClassId and then userId. Both are Strings, so their order is not checked by the
     * compiler.
     */
    void getPersonOrMemberPermissionList(LifecycleTransformer lifecycle, String gradeClassId, String userId, RetrofitCallback<List<MemberPermission>> getPersonOrMemberPermissionListCallback);


    /**
     * 家委会成员
     */
    void getMemberWithPermissionList(LifecycleTransformer lifecycle, String gradeClassId, RetrofitCallback<List<MemberWithPermission>> getMemberWithPermissionListCallback);

    /**
     * Only a page number selects which CommentModelCover page comes back; no class or school id is
     * passed.
     */
    void manageAssistantGetModelCoverPage(LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<CommentModelCover>> getCallback);

    /**
     * Returns the CommentGroup entries of one class in a single unpaged List.
     */
    void manageAssistantGetAllGroup(LifecycleTransformer lifecycle, String gradeClassId, RetrofitCallback<List<CommentGroup>> getCallback);


    /**
     * page comes first and commentType last, with gradeClassId and schoolId as Strings in
     * between.
     */
    void manageAssistantGetModelPage(LifecycleTransformer lifecycle, int page, String gradeClassId, String schoolId, int commentType, RetrofitCallback<PageModel<CommentModel>> getCallback);

    /**
     * Returns CommentStudent entries for one gradeClassId, unpaged.
     */
    void manageAssistantGetAllStudent(LifecycleTransformer lifecycle, String gradeClassId, RetrofitCallback<List<CommentStudent>> getCallback);


    /**
     * Sends a single Comment. manageAssistantCommentGroup sends a List of the same type.
     */
    void manageAssistantComment(LifecycleTransformer lifecycle, Comment comment, RetrofitCallback getCallback);

    /**
     * Batch form of manageAssistantComment. The whole list goes in one call, and its outcome
     * reaches one raw callback.
     */
    void manageAssistantCommentGroup(LifecycleTransformer lifecycle, List<Comment> commentList, RetrofitCallback getCallback);

    /**
     * Takes four String filters in a row: startDate, endDate, studentId and studentCommentGroupId.
     * Swapping the two dates or the two ids still compiles.
     */
    void manageAssistantGetCommentDetail(LifecycleTransformer lifecycle, String startDate, String endDate, String studentId, String studentCommentGroupId, RetrofitCallback<CommentDetail> getCallback);


    /**
     * Returns one CommentGroupDetail for a group id.
     */
    void manageAssistantGetGroupDetail(LifecycleTransformer lifecycle, String id, RetrofitCallback<CommentGroupDetail> getCallback);

    /**
     * Adds a CommentModel, the same type manageAssistantGetModelPage lists.
     */
    void manageAssistantAddModel(LifecycleTransformer lifecycle, CommentModel commentModel, RetrofitCallback addCallback);

    /**
     * Deletes a comment model by commentModelId, with a raw callback.
     */
    void manageAssistantDeleteModel(LifecycleTransformer lifecycle, String commentModelId, RetrofitCallback deleteCallback);

    /**
     * Takes commentModelId then coverPictureUrl, both Strings, so the caller must keep that order.
     * The raw callback reports completion.
     */
    void manageAssistantChangeModelCover(LifecycleTransformer lifecycle, String commentModelId, String coverPictureUrl, RetrofitCallback deleteCallback);

    /**
     * 消防巡检列表
     */
    void safetyCheckFindSafetyChecksByUserList(LifecycleTransformer lifecycle, int page, String checksTime, String checksTimeEnd, String checksUserId, String createUserId, String status, String safetyChecksTaskId, RetrofitCallback<PageModel<FindSafetyChecksByUserListEntity>> getSafetyChecksPageCallback);

    /**
     * 消防巡检-用户-列表
     */
    void getSafetyChecksPage(LifecycleTransformer lifecycle, String toCheckOrChecked, int page, String checksTime, String checksTimeEnd, RetrofitCallback<PageModel<SafetyChecksPageEntity>> getSafetyChecksPageCallback);

    /**
     * 根据存储位置编码获取安全巡检单元信息
     */
    void getSafetySiteDetail(LifecycleTransformer lifecycle, String code, RetrofitCallback<SafetyCheckDetailListEntity.SafetySiteVos> getSafetySiteDetailCallback);

    /**
     * 获取安全巡检单元信息列表
     */
    void getSafetyCheckDetail(LifecycleTransformer lifecycle, String safetyCheckId, RetrofitCallback<SafetyCheckDetailListEntity> getSafetyCheckDetailCallback);

    /**
     * 保存巡检信息列表
     */
    void safetyCheckSubmitCheckInfo(LifecycleTransformer lifecycle, String safetySitesId, String isNormal, String remark, String imageUrl, RetrofitCallback callback);


    /**
     * 添加安全巡检
     */
    void safetyCheckAddSafetyChecks(LifecycleTransformer lifecycle, AddSafetyChecksEntity addSafetyChecksEntity, RetrofitCallback callback);


    /**
     * 编辑安全巡检
     */
    void safetyCheckEditSafetyChecks(LifecycleTransformer lifecycle, ArrayList<SafetyCheckDetailListEntity.SafetyChecksItems> safetyChecksItems, RetrofitCallback callback);

    /**
     * 获取安全巡检的基本项信息
     */
    void safetyCheckGetAllSafetyBaseItem(LifecycleTransformer lifecycle, RetrofitCallback<List<SafetyCheckItemEntity>> getAllSafetyBaseItemCallback);

    /**
     * 获取巡检任务详情
     */
    void getSafetyChecksTaskDetail(LifecycleTransformer lifecycle, String taskId, RetrofitCallback<AddSafetyChecksEntity> getSafetyChecksTaskDetailCallback);

    /**
     * 【请假】获取老师请假类别
     */
    void getTeacherLeaveType(LifecycleTransformer lifecycle, String schoolId, RetrofitCallback<List<TeacherLeaveType>> teacherLeaveTypeCallback);

    /**
     * 【请假】老师请假-新增
     */
    void applyTeacherLeaveCreate(LifecycleTransformer lifecycle, TeacherLeaveApplyApproval entity, RetrofitCallback callback);

    /**
     * 【请假】老师请假-修改
     */
    void applyTeacherLeaveChange(LifecycleTransformer lifecycle, TeacherLeaveApplyApproval entity, RetrofitCallback callback);

    /**
     * 【请假】老师请假-审批
     */
    void applyTeacherLeaveApproval(LifecycleTransformer lifecycle, String applyId, String comment, int approved, RetrofitCallback callback);

    /**
     * 【请假】我的申请-老师请事假-详情
     */
    void applyTeacherLeaveDetail(LifecycleTransformer lifecycle, String applyId, RetrofitCallback<List<TeacherLeaveApplyDetail>> getTeacherLeaveDetailCallback);

    /**
     * Keyed by leaveId, the same key under which applyTeacherLeaveDetail and
     * applyTeacherLeaveApproval send their applyId.
     */
    void applyTeacherLeaveWithdraw(LifecycleTransformer lifecycle, String leaveId, RetrofitCallback withdrawCallback);

    /**
     * 【请假】我的申请-老师请事假-申请列表
     */
    void applyTeacherLeaveMyApply(LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<TeacherLeaveApplyApproval>> getTeacherLeaveApprovalListCallback);

    /**
     * 【请假】事假审批-审批列表
     * 事假
     */
    void applyTeacherLeaveMyApproval(LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<TeacherLeaveApplyApproval>> getTeacherLeaveApprovalListCallback);

    /**
     * 新增报修登记
     */
    void repairCreate(LifecycleTransformer lifecycle, String fixArea, String fixAreaId, String fixTypeId, String fixTypeName, String remarks, String uploadIds, String linkmanId, String linkmanName, String linkmanPhone, String title, String deptId, String deptName, RetrofitCallback callback);

    /**
     * 更新流程状态
     */
    void repairChangeOrderStatus(LifecycleTransformer lifecycle, FlowChangeStatusModel flowChangeStatusModel, RetrofitCallback callback);

    /**
     * Deletes one repair order by id. A raw callback reports completion.
     */
    void repairDelete(LifecycleTransformer lifecycle, String id, RetrofitCallback deleteCallback);

    /**
     * 报修类型
     */
    void repairGetType(LifecycleTransformer lifecycle, RetrofitCallback<List<RepairType>> getRepairTypeCallback);

    /**
     * 根据人员查询报修待办
     */
    void repairGetApplyFlowOrder(LifecycleTransformer lifecycle, int page, String taskNodeIds, RetrofitCallback<PageModel<CampusReportAndTask>> getApplyFlowRepairListCallback);

    /**
     * 根据部门获取维修人员
     */
    void repairGetPerson(LifecycleTransformer lifecycle, String parentId, RetrofitCallback<List<RepairPerson>> getRepairPersonCallback);

    /**
     * 查询已处理列表
     */
    void repairGetHistoryOrder(LifecycleTransformer lifecycle, int page, String taskNodeIds, String status, RetrofitCallback<PageModel<CampusReportAndTask>> getHistoryRepairListCallback);

    /**
     * 我的申请
     */
    void repairGetMyOrderByStatus(LifecycleTransformer lifecycle, String status, int page, String categoryId, RetrofitCallback<PageModel<MyReportRepairOrder>> getAllMyApplyCallback);

    /**
     * 获取当前教师二级部门
     */
    void repairGetTeacherDepartmentList(LifecycleTransformer lifecycle, String userId, RetrofitCallback<List<TeacherDepartment>> getTeacherDepartmentListCallback);

    /**
     * 获取报修详情流程
     */
    void getReportDetail(LifecycleTransformer lifecycle, String businessKey, RetrofitCallback<CampusReportDetail> getCampusReportDetailCallback);

    /**
     * 获取报修详情-流程与任务
     */
    void getReportRepairDetail(LifecycleTransformer lifecycle, String businessKey, String taskId, RetrofitCallback<CampusReportAndTask> getCampusReportAndTaskCallback);

    /**
     * 请假记录
     */
    void getDateSpanStatus(LifecycleTransformer lifecycle, String startDate, String endDate, String teacherId, RetrofitCallback<Object> retrofitCallback);

    /**
     * 根据gradeClassId获取黑板报详情
     */
    void classAlbumGetAllPicture(@NonNull LifecycleTransformer lifecycle,
                                 String gradeClassId,
                                 RetrofitCallback<List<String>> callback);

    /**
     * 获取班级黑板报列表
     */
    void getClassAlbum(@NonNull LifecycleTransformer lifecycle,
                       String gradeClassId,
                       RetrofitCallback<List<ClassAlbum>> callback);

    /**
     * Deletes one album by id, with a raw callback.
     */
    void classAlbumDelete(@NonNull LifecycleTransformer lifecycle,
                          String id, RetrofitCallback callback);

    /**
     * Creates an album from a ClassAlbumCreateRequestBody. getClassAlbum returns the created items
     * as ClassAlbum.
     */
    void classAlbumCreate(@NonNull LifecycleTransformer lifecycle,
                          ClassAlbumCreateRequestBody classAlbumRequest, RetrofitCallback callback);

    /**
     * page and status are both ints with acceptUserName between them. classMailGetReceivedMessages
     * takes the same order, with createUserName.
     */
    void classMailGetSendMessages(@NonNull LifecycleTransformer lifecycle,
                                  String gradeClassId, int page, String acceptUserName, int status,
                                  RetrofitCallback<PageModel<ClassMailMessage>> callback);

    /**
     * Mirrors classMailGetSendMessages, with createUserName in the String slot. Both return pages
     * of ClassMailMessage.
     */
    void classMailGetReceivedMessages(@NonNull LifecycleTransformer lifecycle,
                                      String gradeClassId, int page, String createUserName, int status,
                                      RetrofitCallback<PageModel<ClassMailMessage>> callback);

    /**
     * Unlike the sent and received queries, this one takes no user name, only gradeClassId, page
     * and status.
     */
    void classMailGetAllMessages(@NonNull LifecycleTransformer lifecycle,
                                 String gradeClassId, int page, int status,
                                 RetrofitCallback<PageModel<ClassMailMessage>> callback);

    /**
     * Although it looks up one id, the payload is a List of ClassMailMessage, so the callback may
     * receive several messages.
     */
    void classMailGetMessageDetail(@NonNull LifecycleTransformer lifecycle,
                                   String id,
                                   RetrofitCallback<List<ClassMailMessage>> callback);

    /**
     * Sends a ClassMailMessage as the body, the same type the mail queries return.
     */
    void classMailCreate(@NonNull LifecycleTransformer lifecycle,
                         ClassMailMessage classMessage,
                         RetrofitCallback callback);

    /**
     * Takes one id yet returns a List of OAFileSearchById.
     */
    void getFileById(@NonNull LifecycleTransformer lifecycle, String id, RetrofitCallback<List<OAFileSearchById>> callback);

    /**
     * Takes a List of file ids and returns OAFileSearchByIds entries. getFileById above is the
     * single-id form, with its own result type.
     */
    void getFileByIds(@NonNull LifecycleTransformer lifecycle, List<String> fileIds, RetrofitCallback<List<OAFileSearchByIds>> callback);

    /**
     * Like addClassNotification, takes a Context rather than a LifecycleTransformer. userIds is an
     * ArrayList, unlike saveMemberInfo, which takes ids joined into one String.
     */
    void noticeTeacherRemind(@NonNull Context context, String noticeId, ArrayList<String> userIds, RetrofitCallback callback);

    /**
     * 获取教师指定月份的工资单
     */
    void getTeacherWageSlip(@NonNull LifecycleTransformer lifecycle,
                            String userId, String month, RetrofitCallback<WageSlip> callback);

    /**
     * Pages WorkPlace entries by an int page alone.
     */
    void getAllWorkPunchPlace(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<WorkPlace>> callback);

    /**
     * Pages WorkWifi entries the same way getAllWorkPunchPlace pages places.
     */
    void getAllWorkPunchWifi(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<WorkWifi>> callback);

    /**
     * Sends a WorkPunchRequestBody. The raw callback reports completion only.
     */
    void wifiWorkPunch(@NonNull LifecycleTransformer lifecycle, WorkPunchRequestBody workPunchRequestBody, RetrofitCallback callback);

    /**
     * month and year are separate ints rather than one date String.
     */
    void getWorkStatistics(@NonNull LifecycleTransformer lifecycle, String schoolId, String teacherId, int month, int year, RetrofitCallback<WorkStatistics> callback);

    /**
     * schoolId, teacherId and date are three Strings in a row, so the compiler does not check
     * their order. getThatDayPunchStatus is the same query without a date.
     */
    void getOneDayPunchStatus(@NonNull LifecycleTransformer lifecycle, String schoolId, String teacherId, String date, RetrofitCallback<WorkPunchSituation> callback);

    /**
     * Returns the same WorkPunchSituation type as getOneDayPunchStatus but takes no date argument.
     */
    void getThatDayPunchStatus(@NonNull LifecycleTransformer lifecycle, String schoolId, String teacherId, RetrofitCallback<WorkPunchSituation> callback);

    /**
     * visitorCallTypeKey comes before page here, and userType after it. With three int arguments
     * in a row, a swapped order still compiles.
     */
    void visitGetPage(@NonNull LifecycleTransformer lifecycle, int visitorCallTypeKey, int page, int userType, RetrofitCallback<VisitBody> callback);

    /**
     * Unlike most create calls here, the callback is typed. It reports a VisitRecord, the same
     * type as the body passed in.
     */
    void visitPlanCreate(@NonNull LifecycleTransformer lifecycle, VisitRecord body, RetrofitCallback<VisitRecord> callback);

    /**
     * Pages all VisitRecord entries by an int page.
     */
    void getVisitAllRecord(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<VisitRecord>> callback);

    /**
     * status comes before page, and both are ints. A call for status 2 on page 1 is (lifecycle, 2,
     * 1, cb); written (lifecycle, 1, 2, cb) it still compiles and asks for status 1, page 2.
     */
    void getVisitRecordByStatus(@NonNull LifecycleTransformer lifecycle, int status, int page, RetrofitCallback<PageModel<VisitRecord>> callback);

    /**
     * Looks up a VisitBody by a String code, the same result type visitGetPage returns.
     */
    void visitGetDetailByCode(@NonNull LifecycleTransformer lifecycle, String code, RetrofitCallback<VisitBody> callback);

    /**
     * studentIds is one String, so the caller joins several ids. visitorCallTypeKey is the same
     * int key visitGetPage and visitCreate take.
     */
    void visitParentMeetingRemind(@NonNull LifecycleTransformer lifecycle, String id, String studentIds, int visitorCallTypeKey, RetrofitCallback callback);

    /**
     * Takes the same id and visitorCallTypeKey pair as visitParentMeetingRemind and returns
     * ParentMeetingReadSituation entries.
     */
    void visitGetParentMeetingReadSituation(@NonNull LifecycleTransformer lifecycle, String id, int visitorCallTypeKey, RetrofitCallback<List<ParentMeetingReadSituation>> callback);

    /**
     * pass and visitorTeacherType are adjacent ints after a String id, so swapping them compiles.
     */
    void visitApproval(@NonNull LifecycleTransformer lifecycle, String visitRecordId, int pass, int visitorTeacherType, RetrofitCallback retrofitCallback);

    /**
     * This overload and the next differ only in the type of the body argument. A literal null body
     * therefore cannot select one without a cast, unless one body type extends the other.
     * visitorCallTypeKey and visitorOrTeacherKey are int keys.
     */
    void visitCreate(@NonNull LifecycleTransformer lifecycle, int visitorCallTypeKey, int visitorOrTeacherKey, ParentMeetingRequestBody parentMeetingRequest, RetrofitCallback retrofitCallback);

    /**
     * Teacher-visit form of visitCreate. A call whose body argument is declared as
     * TeacherVisitCreateRequestBody resolves here at compile time.
     */
    void visitCreate(@NonNull LifecycleTransformer lifecycle, int visitorCallTypeKey, int visitorOrTeacherKey, TeacherVisitCreateRequestBody teacherVisitRequest, RetrofitCallback retrofitCallback);

    /**
     * Takes no filter and returns VisitMenu entries in one List.
     */
    void visitGetMenu(@NonNull LifecycleTransformer lifecycle, RetrofitCallback<List<VisitMenu>> retrofitCallback);


    /**
     * page then taskStatus, both ints, so a swapped pair compiles and queries the wrong page and
     * status.
     */
    void getClassTaskByStatus(@NonNull LifecycleTransformer lifecycle, int page, int taskStatus, RetrofitCallback<PageModel<ClassTask>> classActivityEntityRetrofitCallback);

    /**
     * Returns ClassTaskModelGroup entries, with no input beyond the lifecycle.
     */
    void getClassTaskModel(@NonNull LifecycleTransformer lifecycle, RetrofitCallback<List<ClassTaskModelGroup>> getClassTaskModelCallback);

    /**
     * Returns one ClassTaskDetail by id.
     */
    void getClassTaskDetail(@NonNull LifecycleTransformer lifecycle, String id, RetrofitCallback<ClassTaskDetail> getClassTaskDetailCallback);

    /**
     * Deletes a class task by id, with a raw callback.
     */
    void deleteClassTask(@NonNull LifecycleTransformer lifecycle, String id, RetrofitCallback deleteCallback);

    /**
     * Has the same id-only shape as deleteClassTask, so the method name alone decides the
     * operation.
     */
    void finishClassTask(@NonNull LifecycleTransformer lifecycle, String id, RetrofitCallback callback);

    /**
     * Adds a class task from a ClassTaskAddRequestBody.
     */
    void addClassTask(@NonNull LifecycleTransformer lifecycle, ClassTaskAddRequestBody classTaskRequestBody, RetrofitCallback addCallback);

    /**
     * Adds a task notice from a ClassTaskNoticeAddRequestBody, a separate body type from the one
     * addClassTask takes.
     */
    void addClassTaskNotice(@NonNull LifecycleTransformer lifecycle, ClassTaskNoticeAddRequestBody classTaskNoticeRequestBody, RetrofitCallback addCallback);

    /**
     * Shares the task named by id. A raw callback reports completion.
     */
    void classTaskShare(@NonNull LifecycleTransformer lifecycle, String id, RetrofitCallback callback);

    /**
     * Takes classTaskId then taskDate. getClassTaskRecord takes the same two Strings in the
     * opposite order, so copying arguments between the calls without reordering compiles and sends
     * the date as the id.
     */
    void classTaskGetNotCommitStudent(@NonNull LifecycleTransformer lifecycle, String classTaskId, String taskDate, RetrofitCallback<List<ClassTaskNotCommitStudent>> callback);

    /**
     * Takes only classTaskId and returns ClassTaskRecord entries, the same type getClassTaskRecord
     * returns for one date.
     */
    void getClassTaskShareRecord(@NonNull LifecycleTransformer lifecycle, String classTaskId, RetrofitCallback<List<ClassTaskRecord>> callback);

    /**
     * The order here is taskDate first, then classTaskId.
     */
    void getClassTaskRecord(@NonNull LifecycleTransformer lifecycle, String taskDate, String classTaskId, RetrofitCallback<List<ClassTaskRecord>> callback);


    /**
     * Adds a comment to a record from a ClassTaskRecordCommentRequestBody.
     * classTaskDeleteRecordComment removes one by commentId.
     */
    void classTaskRecordComment(@NonNull LifecycleTransformer lifecycle, ClassTaskRecordCommentRequestBody body, RetrofitCallback callback);

    /**
     * Removes one record comment by commentId.
     */
    void classTaskDeleteRecordComment(@NonNull LifecycleTransformer lifecycle, String commentId, RetrofitCallback callback);


    /**
     * Takes an id and a raw callback, the same shape as classTaskShare and finishClassTask.
     */
    void classTaskCancelExcellent(@NonNull LifecycleTransformer lifecycle, String id, RetrofitCallback callback);


    /**
     * Takes gradeClassId then userId, both Strings. saveMemberInfo leads with the same
     * gradeClassId.
     */
    void deleteMember(LifecycleTransformer lifecycle, String gradeClassId, String userId, RetrofitCallback deleteMemberCallback);

    /**
     * userIds is passed as a plain String, so the caller joins the ids. Nothing in this signature
     * checks its content.
     */
    void saveMemberInfo(LifecycleTransformer lifecycle, String gradeClassId, String parentGroupPermissionsIds, String userIds, RetrofitCallback saveCallback);

    void getNoticeReadSituation(LifecycleTransformer lifecycle,
                                String id,
                                RetrofitCallback<List<NoticeReadSituation>> getNoticeReadSituationCallback);

    /**
     * 出差
     */
    void applyBusinessWithdraw(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback callBack);

    /**
     * Change and create take the same BusinessApplyApproval type, so the method name alone decides
     * which runs.
     */
    void applyBusinessChange(@NonNull LifecycleTransformer lifecycle, BusinessApplyApproval businessApplyApproval, RetrofitCallback callBack);

    /**
     * Uses the same body type as applyBusinessChange.
     */
    void applyBusinessCreate(@NonNull LifecycleTransformer lifecycle, BusinessApplyApproval businessApplyApproval, RetrofitCallback callBack);

    /**
     * Returns a single BusinessApplyDetail, while the patch and go-out detail calls return Lists.
     */
    void applyBusinessDetail(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback<BusinessApplyDetail> detailCallback);

    /**
     * applyId comes before comment here, as in the single-call applyApproval. Both are Strings, so
     * a swap still compiles.
     */
    void applyBusinessApproval(@NonNull LifecycleTransformer lifecycle, String applyId, String comment, int approved, RetrofitCallback callBack);

    /**
     * Takes only an int page. The result pages BusinessApplyApproval, the same type the create and
     * change calls take as their body.
     */
    void applyBusinessMyApply(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<BusinessApplyApproval>> approvalCallback);

    /**
     * Has the same signature shape and result type as applyBusinessMyApply; the two differ only by
     * name.
     */
    void applyBusinessMyApproval(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<BusinessApplyApproval>> approvalCallback);

    /**
     * Withdraws by applyId, like applyBusinessWithdraw.
     */
    void applyPatchWithdraw(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback callBack);

    /**
     * Change and create share PatchApplyApproval as their body type.
     */
    void applyPatchChange(@NonNull LifecycleTransformer lifecycle, PatchApplyApproval patchApplyApproval, RetrofitCallback callBack);

    /**
     * Uses the same body type as applyPatchChange.
     */
    void applyPatchCreate(@NonNull LifecycleTransformer lifecycle, PatchApplyApproval patchApplyApproval, RetrofitCallback callBack);

    /**
     * Returns a List of PatchApplyDetail for one applyId, unlike the single BusinessApplyDetail of
     * the business flow.
     */
    void applyPatchDetail(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback<List<PatchApplyDetail>> detailCallback);

    /**
     * Same parameter order as applyBusinessApproval: applyId, then comment, then the int
     * approved.
     */
    void applyPatchApproval(@NonNull LifecycleTransformer lifecycle, String applyId, String comment, int approved, RetrofitCallback callBack);

    /**
     * Page-only query that returns PatchApplyApproval pages.
     */
    void applyPatchMyApply(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<PatchApplyApproval>> approvalCallback);

    /**
     * Has the same shape and result type as applyPatchMyApply.
     */
    void applyPatchMyApproval(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<PatchApplyApproval>> approvalCallback);

    /**
     * 外出
     */
    void applyGoOutWithdraw(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback callBack);

    /**
     * Change and create share GoOutApplyApproval as their body type, so the name decides the
     * operation.
     */
    void applyGoOutChange(@NonNull LifecycleTransformer lifecycle, GoOutApplyApproval goOutApplyApproval, RetrofitCallback callBack);

    /**
     * Uses the same body type as applyGoOutChange.
     */
    void applyGoOutCreate(@NonNull LifecycleTransformer lifecycle, GoOutApplyApproval goOutApplyApproval, RetrofitCallback callBack);

    /**
     * Returns a List of GoOutApplyDetail for one applyId, as the patch flow does.
     */
    void applyGoOutDetail(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback<List<GoOutApplyDetail>> detailCallback);

    /**
     * Same parameter order as applyBusinessApproval: applyId, then comment, then the int
     * approved.
     */
    void applyGoOutApproval(@NonNull LifecycleTransformer lifecycle, String applyId, String comment, int approved, RetrofitCallback callBack);

    /**
     * Page-only query that returns GoOutApplyApproval pages.
     */
    void applyGoOutMyApply(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<GoOutApplyApproval>> approvalCallback);

    /**
     * Has the same shape and result type as applyGoOutMyApply.
     */
    void applyGoOutMyApproval(@NonNull LifecycleTransformer lifecycle, int page, RetrofitCallback<PageModel<GoOutApplyApproval>> approvalCallback);


    /**
     * 各通用业务
     */
    void applyWithdraw(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback callBack);

    /**
     * Returns one ApplyDetail for applyId, the general counterpart of the per-type detail calls.
     */
    void applyDetail(@NonNull LifecycleTransformer lifecycle, String applyId, RetrofitCallback<ApplyDetail> detailCallback);

    /**
     * page, status and type are adjacent ints, so a swapped order still compiles.
     * applyMyApply below takes the same parameters in the same order.
     */
    void applyMyApproval(@NonNull LifecycleTransformer lifecycle, int page, int status, int type, String userId, RetrofitCallback<PageModel<ApplyApproval>> approvalCallback);

    /**
     * Has the same parameter list as applyMyApproval, so the method name alone decides which list
     * is fetched.
     */
    void applyMyApply(@NonNull LifecycleTransformer lifecycle, int page, int status, int type, String userId, RetrofitCallback<PageModel<ApplyApproval>> approvalCallback);

}
