/*
 * Declares the calls for school notices, meetings and staff activities. Each call takes the
 * calling screen's RxLifecycle LifecycleTransformer first and delivers its outcome through the
 * RetrofitCallback passed last; nothing is returned. The three features follow the same pattern:
 * paged lists of items the user created or joined, detail views, read and sign-in groups,
 * reminders, minutes and sign-in. Paged calls return a PageModel, in which a page holding fewer
 * than 20 items is the last one.
 */
package com.velrizo.cxedu.teacher.http.source;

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
import com.velrizo.cxedu.teacher.http.model.PageModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 学校通知、会议与教职工活动
 */
public interface SchoolNoticeSource {

    /**
     * Notices the user created are paged by createUserId, and notices the user takes part in by
     * participantId. page selects which page of 20 items to fetch.
     */
    void getMyCreateSchoolPaging(LifecycleTransformer lifecycleTransformer, int page, String createUserId, RetrofitCallback<PageModel<NoticePageEntity>> retrofitCallback);

    void getMyJoinSchoolPaging(LifecycleTransformer lifecycleTransformer, int page, String participantId, RetrofitCallback<PageModel<NoticePageEntity>> retrofitCallback);

    /**
     * The callback is raw, so the success payload has no declared type here.
     */
    void addSchoolNotice(LifecycleTransformer lifecycleTransformer, AddSchoolNoticeEntity body, RetrofitCallback retrofitCallback);

    /**
     * The plain detail call takes only the notice id; the ForTeacher variant also takes teacherId,
     * for a detail seen from one participant's side.
     */
    void findEduAdminNoticeDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<SchoolNoticeDetailEntity> retrofitCallback);

    void findEduAdminNoticeDetailForTeacher(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback<SchoolNoticeDetailEntity> retrofitCallback);

    /**
     * Returns the participants of a notice grouped by whether they have read it.
     */
    void findEduAdminNoticeMsgReadGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback);

    /**
     * Marks the notice as read for the given teacher.
     */
    void readEduAdminNoticeMsg(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback);

    /**
     * Sends a reminder to each teacher id in the list.
     */
    void remindReceivers(LifecycleTransformer lifecycleTransformer, String id, ArrayList<String> teacherIds, RetrofitCallback retrofitCallback);

    /**
     * Saves a new meeting and publishes it in a single call.
     */
    void saveAndPublishMeeting(LifecycleTransformer lifecycleTransformer, AddMeetingBody meetingBody, RetrofitCallback retrofitCallback);

    /**
     * Meeting lists are paged like notices: created ones by createUserId, joined ones by
     * teacherId.
     */
    void findMyCreateMeetingForPage(LifecycleTransformer lifecycleTransformer, int page, String createUserId, RetrofitCallback<PageModel<MeetingPageEntity>> retrofitCallback);

    void findMyJoinMeetingForPage(LifecycleTransformer lifecycleTransformer, int page, String teacherId, RetrofitCallback<PageModel<MeetingPageEntity>> retrofitCallback);

    void findMeetingDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<MeetingDetailEntity> retrofitCallback);

    void findMeetingDetailForTeacher(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback<MeetingDetailEntity> retrofitCallback);

    /**
     * There are two participant groupings for a meeting: one by read state and one by sign-in
     * state.
     */
    void findMeetingParticipantsMsgReadGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback);

    void findMeetingParticipantsSignGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback);

    void readMeetingMsgNotice(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback);

    void remindMeetingParticipants(LifecycleTransformer lifecycleTransformer, String id, ArrayList<String> teacherIds, RetrofitCallback retrofitCallback);

    /**
     * One call either creates the minutes or updates the existing ones.
     */
    void saveOrUpdateMeetingMinutes(LifecycleTransformer lifecycleTransformer, MeetingMinutesBody meetingMinutesBody, RetrofitCallback retrofitCallback);

    /**
     * A manager signs a teacher in by scanning the teacher's code (teacherQrContent). The Manual
     * variant signs the teacher in by teacherId, without a scan.
     */
    void signInMeetingForManager(LifecycleTransformer lifecycleTransformer, String id, String teacherQrContent, RetrofitCallback retrofitCallback);

    void signInMeetingForManagerManual(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback);

    /**
     * A teacher signs in by scanning the meeting's code, sending that content together with their
     * own id.
     */
    void signInMeetingForTeacher(LifecycleTransformer lifecycleTransformer, String meetingQrContent, String teacherId, RetrofitCallback retrofitCallback);

    /**
     * Staff activity calls repeat the meeting calls one for one: paging, detail, read and sign-in
     * groups, reminders, minutes and the three sign-in ways.
     */
    void findMyCreateStaffActivityForPage(LifecycleTransformer lifecycleTransformer, int page, String createUserId, RetrofitCallback<PageModel<ActivityPageEntity>> retrofitCallback);

    void findMyJoinStaffActivityForPage(LifecycleTransformer lifecycleTransformer, int page, String teacherId, RetrofitCallback<PageModel<ActivityPageEntity>> retrofitCallback);

    void findStaffActivityDetail(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ActivityDetailEntity> retrofitCallback);

    void findStaffActivityDetailForTeacher(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback<ActivityDetailEntity> retrofitCallback);

    void findStaffActivityParticipantsMsgReadGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback);

    void findStaffActivityParticipantsSignGroup(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<ParticipantsEntity> retrofitCallback);

    void readStaffActivityMsgNotice(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback);

    void remindStaffActivityParticipants(LifecycleTransformer lifecycleTransformer, String id, ArrayList<String> teacherIds, RetrofitCallback retrofitCallback);

    void saveAndPublishStaffActivity(LifecycleTransformer lifecycleTransformer, AddActivityBody activityBody, RetrofitCallback retrofitCallback);

    void saveOrUpdateStaffActivityMinutes(LifecycleTransformer lifecycleTransformer, ActivityMinutesBody activityMinutesBody, RetrofitCallback retrofitCallback);

    void signInStaffActivityForManager(LifecycleTransformer lifecycleTransformer, String id, String teacherQrContent, RetrofitCallback retrofitCallback);

    void signInStaffActivityForManagerManual(LifecycleTransformer lifecycleTransformer, String id, String teacherId, RetrofitCallback retrofitCallback);

    /**
     * The parameter carries the scanned activity code content, named as it stands.
     */
    void signInStaffActivityForTeacher(LifecycleTransformer lifecycleTransformer, String meetingQrContent, String teacherId, RetrofitCallback retrofitCallback);

    /**
     * The only call with no input besides the transformer; it returns every teacher group in one
     * list.
     */
    void getGroupAllList(LifecycleTransformer lifecycleTransformer, RetrofitCallback<List<TeacherGroupEntity>> retrofitCallback);
}
