package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.BookInfo;
import com.velrizo.cxedu.teacher.enity.BookInfoDetail;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.UserIntegral;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.enity.school.ProvinceBean;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 *  用户相关请求
 */
public interface UserApi {
    /**
     * 校验账号是否存在，并获取图形验证码
     * paramsMap
     */
    @POST("sys/user/teacher/check")
    Observable<ResultModel<User>> loginCheck(@QueryMap RequestParams paramsMap);

    /**
     * 账号+验证码登录
     * paramsMap
     */
    @POST("sys/user/teacher/account")
    Observable<ResultModel<User>> loginAccount(@QueryMap RequestParams paramsMap);

    /**
     * 手机号+验证码登录，若存在多个帐号，则返回帐号的列表
     * paramsMap
     */
    @POST("sys/user/teacher/captcha")
    Observable<ResultModel<User>> loginVerifyCode(@QueryMap RequestParams paramsMap);

    /**
     * 保存图形验证码
     */
    @POST("sys/user/saveCaptcha")
    Observable<ResultModel<String>> getCaptchaKey(@QueryMap RequestParams paramsMap);

    /**
     * 查询当前老师的绑定信息
     */
    @POST("sys/user/teacher/findBindTeacher")
    Observable<ResultModel<Teacher>> getBindTeacher(@QueryMap RequestParams paramsMap);

    /**
     * 绑定老师
     */
    @POST("sys/user/teacher/bindTeacher")
    Observable<ResultModel<User>> bindTeacher(@QueryMap RequestParams paramsMap);

    /**
     * 登出
     */
    @POST("sys/user/logout")
    Observable<ResultModel<Object>> logOut(@QueryMap RequestParams paramsMap);

    /**
     * 获取学校列表
     */
    @POST("sys/user/teacher/listSchools")
    Observable<ResultModel<List<ProvinceBean>>> getSchoolList(@QueryMap RequestParams paramsMap);

    /**
     * 修改密码
     */
    @POST("sys/user/changePassword")
    Observable<ResultModel<Object>> changePassword(@QueryMap RequestParams paramsMap);

    /**
     * 附耳私语 - 获取学校老师列表
     */
    @POST("sys/user/teacher/listSchoolTeachers")
    Observable<ResultModel<List<TeacherGroup>>> getTeacherGroupList(@QueryMap RequestParams paramsMap);

    /**
     * 获取老师可见班级列表
     */
    @GET("/sys/user/teacher/findVisibleGradeClasses")
    Observable<ResultModel<List<TeacherVisibleGradeClass>>> getTeacherVisibleGradeClassList(@QueryMap RequestParams paramsMap);

    /**
     * 获取班级内学生及家长信息列表集合
     */
    @GET("sys/user/findGradeClassStudents")
    Observable<ResultModel<List<GradeClassStudent>>> getGradeClassStudentList(@QueryMap RequestParams paramsMap);

    /**
     * 健康数据 - 班级数据统计
     */
    @POST("sys/gradeClass/studentCountsStatistics")
    Observable<ResultModel<GradeCountStatistics>> getStudentCountStatistics(@QueryMap RequestParams paramsMap);

    /**
     * 获取签到积分信息
     */
    @POST("sys/userIntegral/findIntegral")
    Observable<ResultModel<UserIntegral>> findIntegral(@QueryMap RequestParams paramsMap);

    /**
     * 签到
     */
    @POST("sys/userIntegral/dailySign")
    Observable<ResultModel> dailySign(@QueryMap RequestParams paramsMap);

    /**
     * 更改头像
     */
    @GET("sys/user/headerImage")
    Observable<ResultModel> changeHeadPicture(@QueryMap RequestParams paramsMap);

    /**
     * 联系人
     */
    @POST("sys/user/simpleInfo")
    Observable<ResultModel<UserSimpleInfo>> getUserSimpleInfo(@QueryMap RequestParams paramsMap);

    /**
     * 爱心图书馆 - 详情
     */
    @GET("library/book/find/Id")
    Observable<ResultModel<BookInfoDetail>> getBookInfoDetailById(@QueryMap RequestParams paramsMap);

    /**
     * 爱心图书馆 - 已借列表
     */
    @GET("library/bookBorrow/findPageStatus")
    Observable<ResultModel<PageModel<BookInfo>>> getBookInfoByStatus(@QueryMap RequestParams paramsMap);

    /**
     * 提交友盟设备token
     */
    @POST("sys/user/deviceToken")
    Observable<ResultModel> updateUmengToken(@QueryMap RequestParams paramsMap);
}
