/*
 * Declares the home-school contact and group chat calls: parent and teacher address lists, class
 * parent registrations, and group management. Group management covers renaming, adding and
 * removing members, muting and unmuting, and deleting chat records. Each method takes a
 * LifecycleTransformer. Reads return typed lists through a RetrofitCallback, while group changes
 * use a raw callback.
 */
package com.velrizo.cxedu.teacher.http.source;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.GradeClassRegisterParent;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;

import java.util.List;

public interface HomeSchoolLinkSource {

    /**
     * Takes no class id, unlike getParentMailList and getGradeClassRegisterParentList, which need
     * a gradeClassId.
     */
    void getAllRegisteredParentList(LifecycleTransformer lifecycleTransformer, final RetrofitCallback<List<MailInfo>> retrofitCallback);

    void getGradeClassRegisterParentList(LifecycleTransformer lifecycleTransformer, String gradeClassId, final RetrofitCallback<List<GradeClassRegisterParent>> retrofitCallback);

    void getAllRegisteredTeacherList(LifecycleTransformer lifecycleTransformer, final RetrofitCallback<List<MailInfo>> retrofitCallback);

    /**
     * groupId comes before newName, and both are Strings, so a swapped call still compiles.
     */
    void changeGroupName(LifecycleTransformer lifecycleTransformer, String groupId, String newName, final RetrofitCallback retrofitCallback);

    /**
     * Unlike the other group calls, this one also takes startTime after groupId. Both are Strings.
     */
    void deleteGroupChatRecord(LifecycleTransformer lifecycleTransformer, String groupId, String startTime, final RetrofitCallback retrofitCallback);

    /**
     * muteSeconds is an int. relieveForbiddenWords takes the same groupId and userId with no duration.
     */
    void forbiddenWordsGroupMember(LifecycleTransformer lifecycleTransformer, String groupId, String userId, int muteSeconds, final RetrofitCallback retrofitCallback);

    void relieveForbiddenWords(LifecycleTransformer lifecycleTransformer, String groupId, String userId, final RetrofitCallback retrofitCallback);

    /**
     * Takes one userId, whereas addGroupMember takes a single userIds String.
     */
    void deleteGroupMember(LifecycleTransformer lifecycleTransformer, String groupId, String userId, final RetrofitCallback retrofitCallback);

    /**
     * userIds is a single String, not a java List.
     */
    void addGroupMember(LifecycleTransformer lifecycleTransformer, String groupId, String userIds, final RetrofitCallback retrofitCallback);

    /**
     * Keyed by groupId and easemobMsgId, where deleteGroupChatRecord takes a startTime instead.
     */
    void deleteAppointChatRecord(LifecycleTransformer lifecycleTransformer, String groupId, String easemobMsgId, final RetrofitCallback retrofitCallback);

    /**
     * Keyed by gradeClassId, while getTeacherMailList takes no id.
     */
    void getParentMailList(LifecycleTransformer lifecycleTransformer,
                           String gradeClassId,
                           final RetrofitCallback<List<MailInfo>> retrofitCallback);

    void getTeacherMailList(LifecycleTransformer lifecycleTransformer,
                            final RetrofitCallback<List<MailInfo>> retrofitCallback);
}
