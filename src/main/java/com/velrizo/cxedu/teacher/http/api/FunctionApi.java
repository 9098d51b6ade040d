package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.campusreport.CampusReportMenu;
import com.velrizo.cxedu.teacher.enity.familycommittee.FamilyCommitteePermission;
import com.velrizo.cxedu.teacher.enity.function.FunctionAllInfo;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 首页功能面板相关接口
 * Presently 4 api
 */
public interface FunctionApi {
    /**
     * 获取普通版首页功能
     */
    @GET("/sys/authority/appMenus/allWithQuick")
    Observable<ResultModel<FunctionAllInfo>> getNormalFunction(@QueryMap RequestParams requestParams);

    /**
     * 获取党风 家委 权限
     * @param requestParams
     */
    @GET("sys/user/parentCommitteeAuth")
    Observable<ResultModel<FamilyCommitteePermission>> getFamilyCommitteePermissions(@QueryMap RequestParams requestParams);

    /**
     * 获取党风 校务 权限
     * @param requestParams
     */
    @GET("sys/user/teacher/maintainMenuAuth")
    Observable<ResultModel<List<CampusReportMenu>>> getCampusReportPermissions(@QueryMap RequestParams requestParams);

    /**
     * 保存常用功能修改
     */
    @POST("sys/user/teacher/saveQuickAppMenu")
    Observable<ResultModel<Object>> saveFunctionEdit(@QueryMap RequestParams requestParams);
}
