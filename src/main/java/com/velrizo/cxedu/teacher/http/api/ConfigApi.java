/*
 * Retrofit service interface for shared endpoints: version check, file download and upload,
 * building and room lists, messages, feedback, dormitory data, and class and student info. Most
 * methods send a RequestParams map as query parameters, even on POST, while a few send a
 * Gson-serialised @Body. Several methods post to the same buildings path and parse the reply into
 * different entity types. Paths with a leading slash replace any path part of the base URL, and
 * the others are appended to it. RetrofitManager finds methods by name and runtime parameter
 * classes, so renaming one breaks callers that pass the name as a string.
 */
package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.DormitoryStudent;
import com.velrizo.cxedu.teacher.enity.GradeAndClassInfo;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeClassStudentTeacherCountInfo;
import com.velrizo.cxedu.teacher.enity.GradeClassTeacher;
import com.velrizo.cxedu.teacher.enity.SchoolSearchBuilding;
import com.velrizo.cxedu.teacher.enity.UploadFile;
import com.velrizo.cxedu.teacher.enity.VersionInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingApartmentsInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingRoomInfo;
import com.velrizo.cxedu.teacher.enity.campusreport.SchoolBuildingRoomSimpleInfo;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFamilyInfoRequestBody;
import com.velrizo.cxedu.teacher.enity.classmanage.StudentFullFamilyInfo;
import com.velrizo.cxedu.teacher.enity.cmd.CmdMessage;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryBuilding;
import com.velrizo.cxedu.teacher.enity.dormitory.DormitoryRoom;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.SchoolCheckBuilding;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 系统参数配置，如：版本升级提示
 */
public interface ConfigApi {
    /**
     * The full URL passed at call time replaces the base URL; the returned ResponseBody is handed
     * over unread, so the caller pulls the bytes from its stream and must close it.
     */
    @Streaming //大文件时要加不然会OOM
    @GET
    Flowable<ResponseBody> download(@Url String url);

    // 版本更新
    @POST("sys/globalApi/appVersionCheck")
    Observable<ResultModel<VersionInfo>> getVersionInfo(@QueryMap RequestParams requestParams);

    //上传文件
    @Multipart
    @POST("file/upload/upfile")
    Observable<ResultModel<UploadFile>> uploadFile(
            @Part MultipartBody.Part file,
            @QueryMap RequestParams requestParams);

    //上传多文件
    @Multipart
    @POST("file/upload/upfiles")
    Observable<ResultModel<List<UploadFile>>> uploadFiles(
            @Part ArrayList<MultipartBody.Part> files,
            @QueryMap RequestParams requestParams);

    //获取学校楼栋信息
    @POST("sys/globalApi/schoolBuildings")
    Observable<ResultModel<List<SchoolBuildingInfo>>> getAllBuildingInfo(
            @QueryMap RequestParams requestParams);

    //获取学校楼栋信息（搜索用）
    @POST("sys/globalApi/schoolBuildings")
    Observable<ResultModel<List<SchoolSearchBuilding>>> getAllBuildingSearchInfo(
            @QueryMap RequestParams requestParams);

    //根据楼层获取房间信息
    @POST("sys/globalApi/buildingRooms")
    Observable<ResultModel<List<SchoolBuildingRoomInfo>>> getBuildingRoomInfoList(
            @QueryMap RequestParams requestParams);

    //获取栋舍公寓楼信息
    @POST("/sys/globalApi/getAllBuildingApartments")
    Observable<ResultModel<List<SchoolBuildingApartmentsInfo>>> getBuildingApartmentsList(
            @QueryMap RequestParams requestParams);

    //获取楼栋房间简要信息
    @POST("sys/globalApi/buildingApartments")
    Observable<ResultModel<List<SchoolBuildingRoomSimpleInfo>>> getBuildingRoomSimpleInfoList(
            @QueryMap RequestParams requestParams);

    // 获取学校楼栋信息（巡检用）
    @POST("sys/globalApi/schoolBuildings")
    Observable<ResultModel<List<SchoolCheckBuilding>>> getAllBuildingCheckInfo(
            @QueryMap RequestParams requestParams);

    // 消息列表，按TAB页分页
    @POST("sys/userCmdMessage/pageByTab")
    Observable<ResultModel<PageModel<CmdMessage>>> getCmdMessageListAllMenuKeys(
            @QueryMap RequestParams requestParams);

    //消息列表，单个TAB页
    @POST("sys/userCmdMessage/pageList")
    Observable<ResultModel<PageModel<CmdMessage>>> getCmdMessageListByMenuKey(
            @QueryMap RequestParams requestParams);

    //所有TAB页的第一条未读消息
    @POST("sys/userCmdMessage/nearestByTab")
    Observable<ResultModel<List<CmdMessage>>> getCmdMessageListNearest(
            @QueryMap RequestParams requestParams);

    //删除某条消息
    @POST("sys/userCmdMessage/delete")
    Observable<ResultModel> deleteCmdMessage(
            @QueryMap RequestParams requestParams);

    //问题反馈
    @POST("sys/feedback/add")
    Observable<ResultModel> feedback(
            @QueryMap RequestParams requestParams);

    //获取宿舍楼列表
    @GET("/sys/building/dormitorySelects")
    Observable<ResultModel<List<DormitoryBuilding>>> getDormitoryBuildingList(
            @QueryMap RequestParams requestParams);

    //获取宿舍楼的寝室列表
    @POST("sys/globalApi/buildingDormitorys")
    Observable<ResultModel<List<DormitoryRoom>>> getDormitoryBuildingRoomList(
            @QueryMap RequestParams requestParams);

    //获取寝室学生
    @GET("sys/dormitory/findDormitoryStudents")
    Observable<ResultModel<List<DormitoryStudent>>> getDormitoryStudentList(
            @QueryMap RequestParams requestParams);

    //获取学生家庭信息
    @GET("/sys/student/profile")
    Observable<ResultModel<StudentFullFamilyInfo>> getStudentFullFamilyInfo(
            @QueryMap RequestParams requestParams);

    //更新学生家庭信息
    @POST(" /sys/student/updateStudentHome")
    Observable<ResultModel> updateStudentFamilyInfo(
            @Body StudentFamilyInfoRequestBody requestBody);

    //获取班级师生人数
    @GET("sys/gradeClass/findTchAndStdCounts")
    Observable<ResultModel<GradeClassStudentTeacherCountInfo>> getGradeClassStudentTeacherCountInfo(
            @QueryMap RequestParams requestParams);

    //获取班级学生列表
    @POST("sys/student/classStudents")
    Observable<ResultModel<List<GradeClassStudent>>> getGradeClassStudentList(
            @QueryMap RequestParams requestParams);

    //获取班级成员列表
    @GET("/sys/gradeClass/findClassTeachers")
    Observable<ResultModel<List<GradeClassTeacher>>> getGradeClassTeacherList(
            @QueryMap RequestParams requestParams);

    //单张照片更新学生照片
    @POST("sys/student/updateImage")
    Observable<ResultModel> updateSingleStudentPicture(
            @QueryMap RequestParams requestParams);

    //更新老师照片
    @POST("sys/teacher/updateImage")
    Observable<ResultModel> updateSingleTeacherPicture(
            @QueryMap RequestParams requestParams);

    //获取年级班级级联信息
    @GET("sys/gradeClass/cascaderSelects")
    Observable<ResultModel<List<GradeAndClassInfo>>> getGradeAndClassInfoList(
            @QueryMap RequestParams requestParams);
}
