/*
 * Retrofit service interface for patrol features: a user's patrol permission, paged patrol places,
 * patrol items and groups, group status updates, the patrol calendar, personal and school-wide
 * patrol records, place details, task creation and place confirmation. Queries send a
 * RequestParams map as query parameters, and creation and confirmation send a request body
 * serialised by Gson.
 */
package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolCalendar;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupPullDownItem;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolHistoryPlaceTimeDetail;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolItemModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPersonModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolPlaceModel;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolRequestBody;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskCreateRequestBody;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolTaskModel;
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
 * The group drop-down method takes no parameters, so RetrofitManager.call, which always passes one
 * argument, cannot reach it; the varargs getApiObservable with no arguments can. Two methods
 * return the same place-detail list from different paths.
 */
public interface ElectronicPatrolApi {
    //获取巡更人员权限
    @GET("oa/patrol-user/findOneUser")
    Observable<ResultModel<PatrolPersonModel>> patrolPersonGetPermission(
            @QueryMap RequestParams requestParams);

    //巡更地点分页
    @GET("oa/patrol-location/findPageSchoolId")
    Observable<ResultModel<PageModel<PatrolPlaceModel>>> patrolPlaceGetPage(
            @QueryMap RequestParams requestParams);

    //巡更项分页
    @GET("oa/patrol-notes/findPage")
    Observable<ResultModel<PageModel<PatrolItemModel>>> patrolItemGetPage(
            @QueryMap RequestParams requestParams);

    //巡更组列表
    @POST("oa/patrol-team/findPageTeam")
    Observable<ResultModel<PageModel<PatrolGroupModel>>> patrolGroupGetPage(
            @QueryMap RequestParams requestParams);

    //巡更组停用（status 1），组在用时为 0
    @POST("oa/patrol-team/updateStatus")
    Observable<ResultModel> patrolGroupStopUse(
            @QueryMap RequestParams requestParams);

    //巡更组下拉内容
    @GET("oa/patrol-team/findSelectTeam")
    Observable<ResultModel<List<PatrolGroupPullDownItem>>> patrolGroupPullDownItemGet();

    //巡更日历
    @GET("oa/patrol-task/findCalendar")
    Observable<ResultModel<List<PatrolCalendar>>> patrolCalendarGet(
            @QueryMap RequestParams requestParams);

    //巡更列表（我的巡更记录）分页
    @POST("oa/patrol-task/findPageMy")
    Observable<ResultModel<PageModel<PatrolTaskModel>>> patrolTaskGetMyPage(
            @QueryMap RequestParams requestParams);

    //巡更列表（全校巡更记录）分页
    @POST("oa/patrol-task/findPage")
    Observable<ResultModel<PageModel<PatrolTaskModel>>> patrolTaskGetSchoolPage(
            @QueryMap RequestParams requestParams);

    //查询巡更地点信息
    @GET("oa/patrol-task/findLocationInfo")
    Observable<ResultModel<List<PatrolHistoryPlaceTimeDetail>>> patrolHistoryPlaceTimeDetailGet(
            @QueryMap RequestParams requestParams);

    //查询自己的巡更以及巡更人的明细信息
    @GET("oa/patrol-task/findLocationUser")
    Observable<ResultModel<List<PatrolHistoryPlaceTimeDetail>>> patrolTaskDetailGetByDayAndPlace(
            @QueryMap RequestParams requestParams);

    //根据时间和巡更地点创建巡更任务
    @POST("oa/patrol-task/create")
    Observable<ResultModel> patrolTaskCreate(
            @Body PatrolTaskCreateRequestBody patrolTaskCreateRequestBody);

    //确认巡更地点
    @POST("oa/patrol-task/updateDetails")
    Observable<ResultModel> patrolConfirmPlace(
            @Body PatrolRequestBody patrolRequestBody);
}
