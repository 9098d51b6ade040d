package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.classmanage.ClassElegant;
import com.velrizo.cxedu.teacher.enity.classmanage.ClassSloganAndElegant;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 班级品牌建设
 */
public interface ClassBrandApi {
    //保存班级风采图片
    @POST("ebrand/classStyle/class/saveAll")
    Observable<ResultModel> saveClassElegantPicture(
            @Body ArrayList<ClassElegant> classElegantList,
            @QueryMap RequestParams requestParams);

    //获取班级宣言和班级风采
    @GET("ebrand/summary/class/declareAndStyle")
    Observable<ResultModel<ClassSloganAndElegant>> getClassSloganAndElegant(
            @QueryMap RequestParams requestParams);

    //获取班级风采列表
    @GET("ebrand/classStyle/class/list")
    Observable<ResultModel<List<ClassElegant>>> getClassElegant(
            @QueryMap RequestParams requestParams);

    //保存班级宣言
    @POST("ebrand/classDeclare/saveClass")
    Observable<ResultModel> saveClassSlogan(
            @QueryMap RequestParams requestParams);

}
