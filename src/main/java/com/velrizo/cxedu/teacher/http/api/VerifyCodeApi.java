package com.velrizo.cxedu.teacher.http.api;

import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.model.ResultModel;

import io.reactivex.Observable;

import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 验证码相关接口
 * Presently 5 Interface
 */
public interface VerifyCodeApi {
    /**
     * 验证码 - 检验验证码
     */
    @POST("sys/sms/checkCaptcha")
    Observable<ResultModel> verifyCodeCheck(@QueryMap RequestParams paramsMap);

    /**
     * 验证码 - 安全验证/普通
     */
    @POST("sys/sms/comm/sendCaptcha")
    Observable<ResultModel<CaptchaKey>> verifyCodeSendNoSense(@QueryMap RequestParams paramsMap);

    /**
     * 验证码 - 修改密码发送验证码
     */
    @POST("sys/sms/pwd/sendCaptcha")
    Observable<ResultModel<CaptchaKey>> verifyCodeSendChangePassword(@QueryMap RequestParams paramsMap);

    /**
     * 验证码 - 账号绑定发送验证码
     */
    @POST("sys/sms/bind/sendCaptcha")
    Observable<ResultModel<CaptchaKey>> verifyCodeSendAccountBind(@QueryMap RequestParams paramsMap);

    /**
     * 验证码 - 登录发送验证码
     */
    @POST("sys/sms/login/sendCaptcha")
    Observable<ResultModel<CaptchaKey>> verifyCodeSendLogin(@QueryMap RequestParams paramsMap);
}
