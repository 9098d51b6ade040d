/*
 * Wraps account, login, class, book and attendance requests as calls on the shared RetrofitManager
 * against UserApi. Most methods build a RequestParams map from their arguments and pass it on with
 * the caller's LifecycleTransformer and RetrofitCallback, so results arrive later through the
 * callback. getBookInfoByStatus adds keys only when its filters apply.
 * getStudentCountStatisticsObservable returns an Observable instead of using a callback.
 * updateUmengToken reads the current user from App. One instance is created lazily by getInstance
 * and kept in a static field.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.App;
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
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.UserApi;
import com.velrizo.cxedu.teacher.http.model.PageModel;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.UserSource;
import com.velrizo.cxedu.teacher.util.AppConstant;

import io.reactivex.Observable;

import java.util.List;

public class UserRepository implements UserSource {
    /**
     * Holds the instance handed out by getInstance; it is built on first request and never cleared
     * here.
     */
    private static UserRepository mLoginRepository;
    private RetrofitManager mRetrofitManager;

    /**
     * Public, so instances can be made outside getInstance; each takes its manager from
     * RetrofitManager.getInstance.
     */
    public UserRepository(Context context) {
        mRetrofitManager = RetrofitManager.getInstance(context);
    }

    /**
     * The first Context passed builds the instance; later calls return it and ignore their
     * argument.
     */
    public static UserRepository getInstance(Context context) {
        if (mLoginRepository == null) {
            mLoginRepository = new UserRepository(context);
        }
        return mLoginRepository;
    }

    /**
     * Sends the telSign argument under the key telCaptcha and expects a String in reply.
     */
    @Override
    public void getCaptchaKey(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<String> retrofitCallback) {
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("telCaptcha", telSign)
                , retrofitCallback);
    }

    /**
     * 登陆接口
     */
    @Override
    public void loginAccount(LifecycleTransformer lifecycleTransformer, String appCode, String loginName, String password, String deviceToken, RetrofitCallback<User> retrofitCallback) {
        // Uses the same appCode and deviceToken keys as loginVerifyCode and bindTeacher; only the
        // credential keys differ.
        mRetrofitManager.call(UserApi.class,
                lifecycleTransformer,
                RequestParams.create()
                        .put("appCode", appCode)
                        .put("loginName", loginName)
                        .put("password", password)
                        .put("deviceToken", deviceToken)
                , retrofitCallback);
    }

    /**
     * Sends captcha and captchaKey in place of a password; both come from the caller and are not
     * checked here.
     */
    @Override
    public void loginVerifyCode(LifecycleTransformer lifecycleTransformer, String appCode, String captcha, String captchaKey, String loginName, String deviceToken, RetrofitCallback<User> retrofitCallback) {
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                       .put("appCode", appCode)
                       .put("captcha", captcha)
                       .put("captchaKey", captchaKey)
                       .put("loginName", loginName)
                       .put("deviceToken", deviceToken)
                , retrofitCallback);
    }

    //获得老师绑定账户
    @Override
    public void getBindTeacher(LifecycleTransformer lifecycleTransformer, String loginName, RetrofitCallback<Teacher> retrofitCallback) {
        // Only loginName is sent, and a single Teacher comes back.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("loginName", loginName)
                , retrofitCallback);

    }

    //获得学校信息列表
    @Override
    public void getSchoolList(LifecycleTransformer lifecycleTransformer, String loginName, RetrofitCallback<List<ProvinceBean>> retrofitCallback) {
        // Keyed by loginName like getBindTeacher, but the result is a list of ProvinceBean.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("loginName", loginName)
                , retrofitCallback);
    }

    //应用组织列表查询
    @Override
    public void getTeacherGroupList(LifecycleTransformer lifecycleTransformer, String schoolId, RetrofitCallback<List<TeacherGroup>> retrofitCallback) {
        // schoolId is sent as given; unlike gradeClassId in getBookInfoByStatus, it is not tested
        // for emptiness here.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("schoolId", schoolId)
                , retrofitCallback);
    }

    //绑定账号
    @Override
    public void bindTeacher(LifecycleTransformer lifecycleTransformer, String appCode, String loginName, String teacherId, String deviceToken, RetrofitCallback<User> retrofitCallback) {
        // Binds by teacherId and, like the login calls, carries appCode and deviceToken and
        // returns a User.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("appCode", appCode)
                        .put("loginName", loginName)
                        .put("teacherId", teacherId)
                        .put("deviceToken", deviceToken)
                , retrofitCallback);
    }

    //用户登陆验证接口
    @Override
    public void loginCheck(LifecycleTransformer lifecycleTransformer, String appCode, String password, String userId, String deviceToken, RetrofitCallback<User> retrofitCallback) {
        // Names the account by userId rather than loginName, paired with the password.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("appCode", appCode)
                        .put("password", password)
                        .put("userId", userId)
                        .put("deviceToken", deviceToken), retrofitCallback);
    }

    //登出接口的请求响应
    @Override
    public void logOut(LifecycleTransformer lifecycleTransformer, String userId, RetrofitCallback<Object> retrofitCallback) {
        // Only userId is sent; the callback is typed to a plain Object.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("userId", userId), retrofitCallback);
    }

    //忘记密码接口
    @Override
    public void changePassword(LifecycleTransformer lifecycleTransformer, String code, String captchaKey, String loginName, String password, RetrofitCallback<Object> retrofitCallback) {
        // appCode is fixed to app.tch.android here instead of coming from the caller, and the code
        // argument goes under the key captcha.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("appCode", "app.tch.android")
                        .put("captcha", code)
                        .put("captchaKey", captchaKey)
                        .put("loginName", loginName)
                        .put("password", password)
                , retrofitCallback);
    }

    /**
     * 获得教师在年级下某个班学生信息列表请求
     */
    @Override
    public void getGradeClassStudentList(LifecycleTransformer lifecycleTransformer, String gradeClassId, RetrofitCallback<List<GradeClassStudent>> retrofitCallback) {
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("gradeClassId", gradeClassId), retrofitCallback);
    }

    //教师可见年级班级查询
    @Override
    public void getTeacherVisibleGradeClassList(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<List<TeacherVisibleGradeClass>> retrofitCallback) {
        // The id argument goes out under the key userId.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("userId", id),
                retrofitCallback);

    }

    //通过id查询用户
    @Override
    public void getUserSimpleInfo(LifecycleTransformer lifecycleTransformer, String userId, RetrofitCallback<UserSimpleInfo> retrofitCallback) {
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("userId", userId)
                , retrofitCallback);
    }

    //签到-每日签到
    @Override
    public void dailySign(LifecycleTransformer lifecycleTransformer, RetrofitCallback retrofitCallback) {
        // No parameters are added; the request carries nothing from this class.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create(), retrofitCallback);
    }

    //按状态获取图书信息
    @Override
    public void getBookInfoByStatus(LifecycleTransformer lifecycleTransformer, String userId, String gradeClassId, int status, int page, boolean isAll, RetrofitCallback<PageModel<BookInfo>> retrofitCallback) {
        // userId, page and AppConstant.PAGE_LIMIT are always sent; gradeClassId and status are
        // added only when they apply.
        RequestParams requestParams = RequestParams.create()
                .put("userId", userId)
                .put("page", page)
                .put("limit", AppConstant.PAGE_LIMIT);
        // A null or zero-length gradeClassId leaves the key out, so the request is not narrowed to
        // one class.
        if (!TextUtils.isEmpty(gradeClassId)) {
            requestParams.put("gradeClassId", gradeClassId);
        }
        // isAll overrides status. With status 2 and isAll false, the request holds userId, page,
        // limit and status 2. The same call with isAll true sends only userId, page and limit,
        // plus gradeClassId if one was given.
        if (!isAll) {
            requestParams.put("status", status);
        }
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                requestParams, retrofitCallback);
    }

    //通过id获取借阅图书详情
    @Override
    public void getBookInfoDetailById(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<BookInfoDetail> retrofitCallback) {
        // Only the borrowing record id is sent; the result is a BookInfoDetail.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create().put("id", id), retrofitCallback);
    }

    //修改用户头像
    @Override
    public void changeHeadPicture(LifecycleTransformer lifecycleTransformer, String headerImage, RetrofitCallback retrofitCallback) {
        // headerImage is sent as a single string value, with no user id beside it.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create().put("headerImage", headerImage), retrofitCallback);
    }

    /**
     * 考勤统计
     */
    @Override
    public void getStudentCountStatistics(LifecycleTransformer lifecycleTransformer, String id, RetrofitCallback<GradeCountStatistics> retrofitCallback) {
        // Callback form of the attendance request; the Observable form below sends the same id.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create().put("id", id), retrofitCallback);
    }

    /**
     * Sends the same single id as getStudentCountStatistics, but names the call by the string
     * getStudentCountStatistics and returns an Observable. No callback or LifecycleTransformer is
     * involved, so subscribing, threading and lifecycle binding are left to the caller.
     */
    @Override
    public Observable getStudentCountStatisticsObservable(Context context, String id) {
        return mRetrofitManager.getApiObservable(UserApi.class, "getStudentCountStatistics",
                RequestParams.create().put("id", id));
    }

    //设备号更新
    @Override
    public void updateUmengToken(LifecycleTransformer lifecycleTransformer, String token, RetrofitCallback retrofitCallback) {
        // The user id is read from App.getUser() at call time, so a user must already be stored.
        // appCode is hard-coded here as in changePassword.
        mRetrofitManager.call(UserApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("appCode", "app.tch.android")
                        .put("userId", App.getUser().getUserId())
                        .put("deviceToken", token), retrofitCallback);
    }

    /**
     * Exposes the manager this repository uses, so callers can make requests that have no wrapper
     * here.
     */
    public RetrofitManager getRetrofitManager() {
        return mRetrofitManager;
    }


}
