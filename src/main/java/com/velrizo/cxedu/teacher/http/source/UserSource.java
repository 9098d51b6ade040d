/*
 * Declares the account calls: captcha key, login by password or by verification code, binding an
 * account to a teacher, logout, password change and profile queries. Each call takes an
 * RxLifecycle LifecycleTransformer and reports through a RetrofitCallback, except one that returns
 * a bare Observable instead. Calls that log in or bind also send deviceToken, the push token that
 * HMSPushHelper stores.
 */
package com.velrizo.cxedu.teacher.http.source;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.BookInfo;
import com.velrizo.cxedu.teacher.enity.BookInfoDetail;
import com.velrizo.cxedu.teacher.enity.GradeClassStudent;
import com.velrizo.cxedu.teacher.enity.GradeCountStatistics;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.TeacherGroup;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.enity.UserSimpleInfo;
import com.velrizo.cxedu.teacher.enity.school.ProvinceBean;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.PageModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * 用户：登录、绑定、账号与个人信息
 */
public interface UserSource {

    /**
     * Exchanges telSign for a captcha key string, which is delivered through the callback.
     */
    void getCaptchaKey(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<String> retrofitCallback);

    void loginAccount(LifecycleTransformer lifecycleTransformer, String appCode, String loginName, String password, String deviceToken, RetrofitCallback<User> retrofitCallback);

    /**
     * Logs in with a code: captcha is the code the user received, and captchaKey identifies the
     * send it came from.
     */
    void loginVerifyCode(LifecycleTransformer lifecycleTransformer, String appCode, String captcha, String captchaKey, String loginName, String deviceToken, RetrofitCallback<User> retrofitCallback);

    /**
     * Looks up the teacher bound to a login name; the next two calls supply the school and teacher
     * group lists used when choosing one.
     */
    void getBindTeacher(LifecycleTransformer lifecycleTransformer, String loginName, RetrofitCallback<Teacher> retrofitCallback);

    void getSchoolList(LifecycleTransformer lifecycleTransformer, String loginName, RetrofitCallback<List<ProvinceBean>> retrofitCallback);

    void getTeacherGroupList(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<TeacherGroup>> retrofitCallback);

    /**
     * Binds the login name to the chosen teacherId and returns the logged-in User.
     */
    void bindTeacher(LifecycleTransformer lifecycleTransformer, String appCode, String loginName, String teacherId, String deviceToken, RetrofitCallback<User> retrofitCallback);

    /**
     * Logs in again as a known userId with a password.
     */
    void loginCheck(LifecycleTransformer lifecycleTransformer, String appCode, String password, String userId, String deviceToken, RetrofitCallback<User> retrofitCallback);

    void logOut(LifecycleTransformer lifecycleTransformer, String userId, RetrofitCallback<Object> retrofitCallback);

    /**
     * Needs a code and captchaKey from a verification send, in addition to the new password.
     */
    void changePassword(LifecycleTransformer lifecycleTransformer, String code, String captchaKey, String loginName, String password, RetrofitCallback<Object> retrofitCallback);

    void getGradeClassStudentList(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<GradeClassStudent>> retrofitCallback);

    void getTeacherVisibleGradeClassList(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<List<TeacherVisibleGradeClass>> retrofitCallback);

    void getUserSimpleInfo(LifecycleTransformer lifecycleTransformer, String userId, RetrofitCallback<UserSimpleInfo> retrofitCallback);

    void dailySign(LifecycleTransformer lifecycleTransformer, RetrofitCallback retrofitCallback);

    /**
     * Lists books for a user and a grade class, filtered by status and paged by page; isAll widens
     * the query.
     */
    void getBookInfoByStatus(LifecycleTransformer lifecycleTransformer, String userId, String gradeClassId, int status, int page, boolean isAll, RetrofitCallback<PageModel<BookInfo>> retrofitCallback);

    void getBookInfoDetailById(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<BookInfoDetail> retrofitCallback);

    void changeHeadPicture(LifecycleTransformer lifecycleTransformer, String headerImage, RetrofitCallback retrofitCallback);

    void getStudentCountStatistics(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<GradeCountStatistics> retrofitCallback);

    /**
     * The only call here with no transformer or callback: it takes a Context and returns an
     * untyped Observable, which the caller must subscribe to itself.
     */
    Observable getStudentCountStatisticsObservable(Context context, String id);

    void updateUmengToken(LifecycleTransformer lifecycleTransformer, String token, RetrofitCallback retrofitCallback);
}
