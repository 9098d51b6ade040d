/*
 * Declares the Retrofit endpoints for home-school messaging: managing chat groups (adding and
 * removing members, renaming, muting and unmuting, deleting message history) and fetching parent
 * and teacher contact lists. Every method takes a RequestParams map that Retrofit appends as query
 * parameters, even on POST calls, and returns an RxJava Observable wrapping a ResultModel. Write
 * calls use a raw ResultModel with no payload type, while list calls type the payload as MailInfo
 * or GradeClassRegisterParent lists.
 */
package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.GradeClassRegisterParent;
import com.velrizo.cxedu.teacher.enity.MailInfo;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Paths are relative, so each resolves against the base URL of the Retrofit instance that creates
 * this interface; with Retrofit's RxJava adapter, a request is sent only when the returned
 * Observable is subscribed.
 */
public interface HomeSchoolLinkApi {

    /**
     * 群聊_添加成员
     */
    @POST("sys/userChat/chatgroup/addMembers")
    Observable<ResultModel> addGroupMember(@QueryMap RequestParams paramsMap);

    /**
     * 变更群聊名称
     */
    @POST("sys/userChat/chatgroup/updateGroupName")
    Observable<ResultModel> changeGroupName(@QueryMap RequestParams paramsMap);

    /**
     * 删除指定的历史聊天记录
     */
    @POST("sys/userChat/chatgroup/delEasemobMsgById")
    Observable<ResultModel> deleteAppointChatRecord(@QueryMap RequestParams paramsMap);

    /**
     * 删除群聊历史记录
     */
    @POST("sys/userChat/chatgroup/delChatMessage")
    Observable<ResultModel> deleteGroupChatRecord(@QueryMap RequestParams paramsMap);

    /**
     * 群聊_成员移除
     */
    @POST("sys/userChat/chatgroup/deleteMember")
    Observable<ResultModel> deleteGroupMember(@QueryMap RequestParams paramsMap);

    /**
     * 群聊_禁言
     */
    @POST("sys/userChat/chatgroup/muteMember")
    Observable<ResultModel> forbiddenWordsGroupMember(@QueryMap RequestParams paramsMap);

    /**
     * 显示平台已有注册的家长信息列表
     */
    @GET("sys/userChat/user/listSchoolParentUsers")
    Observable<ResultModel<List<MailInfo>>> getAllRegisteredParentList(@QueryMap RequestParams paramsMap);

    /**
     * 显示平台已有注册的老师信息列表
     */
    @GET("sys/userChat/user/listSchoolTeacherUsers")
    Observable<ResultModel<List<MailInfo>>> getAllRegisteredTeacherList(@QueryMap RequestParams paramsMap);

    /**
     * 显示班级内已注册家长信息列表
     */
    @GET("sys/userChat/user/listGradeClassParentUsers")
    Observable<ResultModel<List<GradeClassRegisterParent>>> getGradeClassContactMailList(@QueryMap RequestParams paramsMap);
    /**
     * Uses the same path, query map and return type as getGradeClassContactMailList, so both
     * methods send the same request and yield the same data type.
     */
    @GET("sys/userChat/user/listGradeClassParentUsers")
    Observable<ResultModel<List<GradeClassRegisterParent>>> getGradeClassRegisterParentList(@QueryMap RequestParams paramsMap);

    /**
     * 获取家长的联系人信息列表
     */
    @GET("sys/userChat/teacher/findClassParentContacts")
    Observable<ResultModel<List<MailInfo>>> getParentMailList(@QueryMap RequestParams paramsMap);

    /**
     * 获取老师的联系人信息列表
     */
    @GET("sys/userChat/teacher/findTeacherContacts")
    Observable<ResultModel<List<MailInfo>>> getTeacherMailList(@QueryMap RequestParams paramsMap);

    /**
     * 解除禁言
     */
    @POST("sys/userChat/chatgroup/unmuteMember")
    Observable<ResultModel> relieveForbiddenWords(@QueryMap RequestParams paramsMap);
}
