/*
 * Turns school notice, meeting and staff activity requests into calls on the shared
 * RetrofitManager, each made against SchoolNoticeApi. Every method passes its LifecycleTransformer
 * and RetrofitCallback along unchanged. It supplies either a RequestParams map built from its
 * arguments or a ready-made body object, so results and errors reach the caller only through that
 * callback. Callers normally get the class through getInstance, which keeps one lazily created
 * instance in a static field. No state is held between requests apart from the RetrofitManager
 * reference and that static instance.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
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
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.SchoolNoticeApi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.SchoolNoticeSource;
import com.velrizo.cxedu.teacher.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

public class SchoolNoticeRepository implements SchoolNoticeSource {
    /**
     * Filled by getInstance on its first call and then reused; nothing in this class clears it.
     */
    private static SchoolNoticeRepository mSNRepository;
    /**
     * Set once in the constructor; every request method below sends through it.
     */
    private RetrofitManager mRetrofitManager;

    /**
     * Public, so code can build its own instance outside getInstance; each instance takes its
     * manager from RetrofitManager.getInstance with the given Context.
     */
    public SchoolNoticeRepository(Context context) {
        mRetrofitManager = RetrofitManager.getInstance(context);
    }

    /**
     * Returns the shared instance and creates it on the first call. Only that first call's Context
     * is used; later calls ignore their argument and get the instance built earlier.
     */
    public static SchoolNoticeRepository getInstance(Context context) {

        if (mSNRepository == null) {
            mSNRepository = new SchoolNoticeRepository(context);
        }
        return mSNRepository;
    }

    //获得我发布的通知列表
    @Override
    public void getMyCreateSchoolPaging(LifecycleTransformer lifecycleTransformer, int page, String createUserId, RetrofitCallback<PageModel<NoticePageEntity>> retrofitCallback) {
        // The page number comes from the caller and is not checked here. The page size is always
        // AppConstant.PAGE_LIMIT, the same as in the meeting lists below.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create()
                .put("page", page)
                .put("createUserId", createUserId)
                .put("limit", AppConstant.PAGE_LIMIT), retrofitCallback);
    }

    //获得我参与的通知列表
    @Override
    public void getMyJoinSchoolPaging(LifecycleTransformer lifecycleTransformer, int page, String participantId, RetrofitCallback<PageModel<NoticePageEntity>> retrofitCallback) {
        // The participantId argument is sent under the key teacherId, the key the meeting and
        // activity join lists also use.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create()
                .put("page", page)
                .put("teacherId", participantId)
                .put("limit", AppConstant.PAGE_LIMIT), retrofitCallback);
    }

    //保存通知的请求
    @Override
    public void addSchoolNotice(LifecycleTransformer lifecycleTransformer, AddSchoolNoticeEntity body, RetrofitCallback retrofitCallback) {
        // The entity is passed as it stands in place of a RequestParams map. The callback is raw,
        // so no response type is declared for it.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, body, retrofitCallback);

    }

    //消息通知-查询消息通知详情
    @Override
    public void findEduAdminNoticeDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<SchoolNoticeDetailEntity> retrofitCallback) {
        // Only the notice id is sent; the teacher variant below adds teacherId and fills the same
        // SchoolNoticeDetailEntity.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //消息通知-教师查询消息通知详情
    @Override
    public void findEduAdminNoticeDetailForTeacher(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback<SchoolNoticeDetailEntity> retrofitCallback) {
        // Same request as findEduAdminNoticeDetail plus teacherId; both are typed to
        // SchoolNoticeDetailEntity.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherId", teacherId), retrofitCallback);
    }

    //消息通知-获得消息通知接受人信息
    @Override
    public void findEduAdminNoticeMsgReadGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback) {
        // ParticipantsEntity is also the result type of the meeting and activity read-group and
        // sign-group queries.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //消息通知-教师阅读消息
    @Override
    public void readEduAdminNoticeMsg(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback) {
        // Takes the same two values as the teacher detail query, but the callback is raw, with no
        // response type.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("teacherId", teacherId).put("id", id), retrofitCallback);
    }

    //消息通知-提醒未读人员
    @Override
    public void remindReceivers(LifecycleTransformer lifecycleTransformer, String id, ArrayList<String> teacherIds, RetrofitCallback retrofitCallback) {
        // The whole teacherIds list goes in as one value; an empty list or a list with duplicates
        // is passed on as it is, with no check here.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("teacherIds", teacherIds).put("id", id), retrofitCallback);

    }

    //会议提交请求
    @Override
    public void saveAndPublishMeeting(LifecycleTransformer lifecycleTransformer, AddMeetingBody meetingBody, RetrofitCallback retrofitCallback) {
        // As in addSchoolNotice, the body object itself is the request.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, meetingBody, retrofitCallback);
    }

    //会议-查询我发布的会议
    @Override
    public void findMyCreateMeetingForPage(LifecycleTransformer lifecycleTransformer, int page, String createUserId, RetrofitCallback<PageModel<MeetingPageEntity>> retrofitCallback) {
        // Same paging shape as the notice lists: createUserId, the caller's page and
        // AppConstant.PAGE_LIMIT.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("createUserId", createUserId)
                .put("page", page).put("limit", AppConstant.PAGE_LIMIT), retrofitCallback);
    }

    //会议-查询我参与的会议
    @Override
    public void findMyJoinMeetingForPage(LifecycleTransformer lifecycleTransformer, int page, String teacherId, RetrofitCallback<PageModel<MeetingPageEntity>> retrofitCallback) {
        // teacherId takes the place of createUserId; page and limit work as in
        // findMyCreateMeetingForPage.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("teacherId", teacherId)
                .put("page", page).put("limit", AppConstant.PAGE_LIMIT), retrofitCallback);
    }

    //会议-查询会议详情
    @Override
    public void findMeetingDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<MeetingDetailEntity> retrofitCallback) {
        // Only the meeting id is sent; the teacher variant below adds teacherId.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //会议-教师查询会议详情
    @Override
    public void findMeetingDetailForTeacher(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback<MeetingDetailEntity> retrofitCallback) {
        // Meeting counterpart of findEduAdminNoticeDetailForTeacher; it sends the same two keys
        // and is typed to MeetingDetailEntity.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherId", teacherId), retrofitCallback);
    }

    //会议-查询会议已阅读和未阅读参会人员
    @Override
    public void findMeetingParticipantsMsgReadGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback) {
        // Builds exactly the same parameters and callback type as findMeetingParticipantsSignGroup
        // below; only the method differs.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //会议-查询会议已签到和未签到参会人员
    @Override
    public void findMeetingParticipantsSignGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback) {
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //会议-阅读消息提醒
    @Override
    public void readMeetingMsgNotice(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback) {
        // Sends the same id and teacherId pair as findMeetingDetailForTeacher, but with a raw
        // callback.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherId", teacherId), retrofitCallback);
    }

    //会议-提醒未读人员
    @Override
    public void remindMeetingParticipants(LifecycleTransformer lifecycleTransformer, String id, ArrayList<String> teacherIds, RetrofitCallback retrofitCallback) {
        // Same id and teacherIds pair as remindReceivers, with id put first.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherIds", teacherIds), retrofitCallback);
    }

    //会议-保存或修改会议纪要
    @Override
    public void saveOrUpdateMeetingMinutes(LifecycleTransformer lifecycleTransformer, MeetingMinutesBody meetingMinutesBody, RetrofitCallback retrofitCallback) {
        // The minutes body is sent as the request, as with saveAndPublishMeeting.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, meetingMinutesBody, retrofitCallback);
    }

    //会议-管理员扫码签到
    @Override
    public void signInMeetingForManager(LifecycleTransformer lifecycleTransformer, String id, String teacherQrContent, RetrofitCallback retrofitCallback) {
        // The manager scan sends the scanned teacher QR text under teacherQrContent with the
        // meeting id. The manual variant below sends a teacherId instead, and the teacher scan
        // sends the meeting's QR text with no id.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherQrContent", teacherQrContent), retrofitCallback);
    }

    //会议-管理员手动签到
    @Override
    public void signInMeetingForManagerManual(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback) {
        // No QR content is involved; the manager names the teacher directly by teacherId.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherId", teacherId), retrofitCallback);
    }

    //会议-教师扫码签到
    @Override
    public void signInMeetingForTeacher(LifecycleTransformer lifecycleTransformer, String meetingQrContent, String teacherId, RetrofitCallback retrofitCallback) {
        // No meeting id is sent; the meeting is given only by the scanned meetingQrContent, with
        // the teacher's own id.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("meetingQrContent", meetingQrContent).put("teacherId", teacherId), retrofitCallback);
    }

    //教工活动-查询我发布的教工活动
    @Override
    public void findMyCreateStaffActivityForPage(LifecycleTransformer lifecycleTransformer, int page, String createUserId, RetrofitCallback<PageModel<ActivityPageEntity>> retrofitCallback) {
        // Unlike the notice and meeting lists, no limit is put here, so this request does not set
        // a page size.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("page", page).put("createUserId", createUserId), retrofitCallback);
    }

    //教工活动-查询我参与的教工活动
    @Override
    public void findMyJoinStaffActivityForPage(LifecycleTransformer lifecycleTransformer, int page, String teacherId, RetrofitCallback<PageModel<ActivityPageEntity>> retrofitCallback) {
        // Also sends no limit, only page and teacherId.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("page", page).put("teacherId", teacherId), retrofitCallback);
    }

    //教工活动-查询教工活动详情
    @Override
    public void findStaffActivityDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ActivityDetailEntity> retrofitCallback) {
        // Only the activity id is sent; the teacher variant below adds teacherId.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //教工活动-教师查询教工活动详情
    @Override
    public void findStaffActivityDetailForTeacher(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback<ActivityDetailEntity> retrofitCallback) {
        // Activity counterpart of findMeetingDetailForTeacher, typed to ActivityDetailEntity.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherId", teacherId), retrofitCallback);
    }

    //教工活动-查询教工活动已阅读和未阅读参与人员
    @Override
    public void findStaffActivityParticipantsMsgReadGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback) {
        // Same parameters and callback type as findStaffActivityParticipantsSignGroup below; only
        // the method differs.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //教工活动-查询教工活动已签到和未签到参与人员
    @Override
    public void findStaffActivityParticipantsSignGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback) {
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id), retrofitCallback);
    }

    //教工活动-阅读消息提醒接口
    @Override
    public void readStaffActivityMsgNotice(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback) {
        // Same id and teacherId pair as readMeetingMsgNotice, with a raw callback.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherId", teacherId), retrofitCallback);
    }

    //教工活动-提醒未阅接口
    @Override
    public void remindStaffActivityParticipants(LifecycleTransformer lifecycleTransformer, String id, ArrayList<String> teacherIds, RetrofitCallback retrofitCallback) {
        // Same id and teacherIds list as remindMeetingParticipants; the list is not checked here.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherIds", teacherIds), retrofitCallback);
    }

    //教工活动-保存并发布教工活动
    @Override
    public void saveAndPublishStaffActivity(LifecycleTransformer lifecycleTransformer, AddActivityBody activityBody, RetrofitCallback retrofitCallback) {
        // The activity body is the request itself, as with saveAndPublishMeeting.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, activityBody, retrofitCallback);
    }

    //教工活动-保存或修改活动纪要
    @Override
    public void saveOrUpdateStaffActivityMinutes(LifecycleTransformer lifecycleTransformer, ActivityMinutesBody activityMinutesBody, RetrofitCallback retrofitCallback) {
        // The minutes body is sent as the request, the same way meeting minutes are.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, activityMinutesBody, retrofitCallback);
    }

    //教工活动-管理员扫码签到
    @Override
    public void signInStaffActivityForManager(LifecycleTransformer lifecycleTransformer, String id, String teacherQrContent, RetrofitCallback retrofitCallback) {
        // Same keys as signInMeetingForManager: the activity id plus the scanned teacher QR text.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherQrContent", teacherQrContent), retrofitCallback);
    }

    //教工活动-管理员手动签到
    @Override
    public void signInStaffActivityForManagerManual(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback) {
        // Same keys as signInMeetingForManagerManual: the activity id plus the chosen teacherId.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("id", id).put("teacherId", teacherId), retrofitCallback);
    }

    //教工活动-教师扫码签到
    @Override
    public void signInStaffActivityForTeacher(LifecycleTransformer lifecycleTransformer, String meetingQrContent, String teacherId, RetrofitCallback retrofitCallback) {
        // The QR text goes under the key meetingQrContent, the same key signInMeetingForTeacher
        // uses, and no activity id is sent.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create().put("meetingQrContent", meetingQrContent).put("teacherId", teacherId), retrofitCallback);
    }

    //应用组织列表查询
    @Override
    public void getGroupAllList(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<TeacherGroupEntity>> retrofitCallback) {
        // An empty RequestParams is sent, so no argument from this class narrows the list.
        mRetrofitManager.call(SchoolNoticeApi.class, lifecycleTransformer, RequestParams.create(), retrofitCallback);
    }

}
