/*
 * Issues home-school contact and chat-group requests through a shared RetrofitManager and
 * HomeSchoolLinkApi. These fetch teacher and parent contact lists, manage a chat group's name,
 * members, muting and message records, and list registered parents and teachers. Every method
 * builds a RequestParams map from its arguments, often keyed by easemobGroupId, and passes it with
 * the lifecycle transformer and callback to mRetrofitManager.call. Lookups get typed list
 * callbacks, while group changes use raw callbacks. Instances come either from getInstance, which
 * keeps the first one built, or from the public constructor.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.GradeClassRegisterParent;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.HomeSchoolLinkApi;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.HomeSchoolLinkSource;

import java.util.List;

public class HomeSchoolLinkRepository implements HomeSchoolLinkSource {

    private static HomeSchoolLinkRepository mRepository;

    private RetrofitManager mRetrofitManager;

    /**
     * Public, so separate instances are possible in addition to the cached one.
     */
    public HomeSchoolLinkRepository(Context context) {
        this.mRetrofitManager = RetrofitManager.getInstance(context);
    }

    public static HomeSchoolLinkRepository getInstance(Context context) {
        // Creates the cached instance only once; the context passed on later calls is not used.
        if (mRepository == null) {
            mRepository = new HomeSchoolLinkRepository(context);
        }
        return mRepository;
    }

    @Override
    public void getTeacherMailList(LifecycleTransformer lifecycleTransformer,
                                   RetrofitCallback<List<MailInfo>> callback) {
        // No filter: an empty map is sent and the whole teacher contact list returns as MailInfo
        // items.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                lifecycleTransformer,
                RequestParams.create(),
                callback);
    }

    @Override
    public void getParentMailList(LifecycleTransformer lifecycleTransformer,
                                  String gradeClassId,
                                  RetrofitCallback<List<MailInfo>> callback) {
        // Filtered by gradeClassId, and returns the same MailInfo type as the teacher list, so
        // both lists share one item model.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                lifecycleTransformer,
                RequestParams.create().put("gradeClassId", gradeClassId),
                callback);
    }

    @Override
    public void changeGroupName(LifecycleTransformer transformer,
                                String easemobGroupId,
                                String groupName,
                                RetrofitCallback callback) {
        // The group id and new name are sent as given; the raw callback only signals the outcome.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("easemobGroupId", easemobGroupId)
                        .put("groupName", groupName),
                callback);
    }

    @Override
    public void addGroupMember(LifecycleTransformer transformer,
                               String easemobGroupId,
                               String userIds,
                               RetrofitCallback callback) {
        // userIds is a single String, so several ids must be joined by the caller;
        // deleteGroupMember below takes a single userId instead.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("easemobGroupId", easemobGroupId)
                        .put("userIds", userIds),
                callback);
    }

    @Override
    public void deleteGroupMember(LifecycleTransformer transformer,
                                  String easemobGroupId,
                                  String userId,
                                  RetrofitCallback callback) {
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("easemobGroupId", easemobGroupId)
                        .put("userId", userId),
                callback);
    }

    @Override
    public void forbiddenWordsGroupMember(LifecycleTransformer transformer,
                                          String easemobGroupId,
                                          String userId,
                                          int muteSeconds,
                                          RetrofitCallback callback) {
        // muteSeconds is an int passed straight through; zero or negative values are not rejected
        // here.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("easemobGroupId", easemobGroupId)
                        .put("userId", userId)
                        .put("muteSeconds", muteSeconds),
                callback);
    }

    @Override
    public void relieveForbiddenWords(LifecycleTransformer transformer,
                                      String easemobGroupId,
                                      String userId,
                                      RetrofitCallback callback) {
        // Sends the same two keys as forbiddenWordsGroupMember, without muteSeconds.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("easemobGroupId", easemobGroupId)
                        .put("userId", userId),
                callback);
    }

    @Override
    public void deleteGroupChatRecord(LifecycleTransformer transformer,
                                      String easemobGroupId,
                                      String startTime,
                                      RetrofitCallback callback) {
        // startTime is a String formatted by the caller; this method neither parses nor checks it.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("easemobGroupId", easemobGroupId)
                        .put("startTime", startTime),
                callback);
    }

    @Override
    public void deleteAppointChatRecord(LifecycleTransformer transformer,
                                        String easemobGroupId,
                                        String easemobMsgId,
                                        RetrofitCallback callback) {
        // Targets one message by easemobMsgId within the group, where deleteGroupChatRecord works
        // from a start time instead.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("easemobGroupId", easemobGroupId)
                        .put("easemobMsgId", easemobMsgId),
                callback);
    }

    @Override
    public void getGradeClassRegisterParentList(LifecycleTransformer transformer,
                                                String gradeClassId,
                                                RetrofitCallback<List<GradeClassRegisterParent>> callback) {
        // Returns GradeClassRegisterParent items for one class, a different type from the MailInfo
        // list that getParentMailList returns for the same key.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create().put("gradeClassId", gradeClassId),
                callback);
    }

    @Override
    public void getAllRegisteredParentList(LifecycleTransformer transformer,
                                           RetrofitCallback<List<MailInfo>> callback) {
        // Sends an empty map, so unlike getParentMailList there is no class filter.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create(),
                callback);
    }

    @Override
    public void getAllRegisteredTeacherList(LifecycleTransformer transformer,
                                            RetrofitCallback<List<MailInfo>> callback) {
        // Sends the same empty map and expects the same List<MailInfo> as
        // getAllRegisteredParentList, so the arguments alone do not tell the two apart.
        mRetrofitManager.call(HomeSchoolLinkApi.class,
                transformer,
                RequestParams.create(),
                callback);
    }
}
