/*
 * Requests SMS verification codes and checks them through VerifyCodeApi on the shared
 * RetrofitManager. The four send methods build identical parameters, the phone value under telSign
 * and the code length AppConstant.CAPLEN, and each replies with a CaptchaKey. verifyCodeCheck
 * sends a key and the entered code back. A private constructor leaves getInstance as the only way
 * to obtain an instance.
 */
package com.velrizo.cxedu.teacher.http.repository;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.RetrofitManager;
import com.velrizo.cxedu.teacher.http.api.VerifyCodeApi;
import com.velrizo.cxedu.teacher.http.model.RequestParams;
import com.velrizo.cxedu.teacher.http.source.VerifyCodeSource;
import com.velrizo.cxedu.teacher.util.AppConstant;

public class VerifyCodeRepository implements VerifyCodeSource {

    private static VerifyCodeRepository mRepository;
    private RetrofitManager mRetrofitManager;

    private VerifyCodeRepository(Context context) {
        mRetrofitManager = RetrofitManager.getInstance(context);
    }

    /**
     * Builds the instance on the first call from that call's Context; later calls ignore their
     * argument and return it.
     */
    public static VerifyCodeRepository getInstance(Context context) {
        if (mRepository == null) {
            mRepository = new VerifyCodeRepository(context);
        }
        return mRepository;
    }

    // 登录验证码
    @Override
    public void verifyCodeSendLogin(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback) {
        // The code length always comes from AppConstant.CAPLEN, never from the caller.
        mRetrofitManager.call(VerifyCodeApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("telSign", telSign)
                        .put("capLen", AppConstant.CAPLEN)
                , retrofitCallback);
    }

    @Override
    public void verifyCodeSendAccountBind(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback) {
        // Same parameters as verifyCodeSendLogin; only the method differs.
        mRetrofitManager.call(VerifyCodeApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("telSign", telSign)
                        .put("capLen", AppConstant.CAPLEN)
                , retrofitCallback);
    }

    @Override
    public void verifyCodeSendChangePassword(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback) {
        mRetrofitManager.call(VerifyCodeApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("telSign", telSign)
                        .put("capLen", AppConstant.CAPLEN)
                , retrofitCallback);
    }

    @Override
    public void verifyCodeSendNoSense(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback) {
        mRetrofitManager.call(VerifyCodeApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("telSign", telSign)
                        .put("capLen", AppConstant.CAPLEN)
                , retrofitCallback);
    }

    /**
     * 绑定账号时验证验证码
     */
    @Override
    public void verifyCodeCheck(LifecycleTransformer lifecycleTransformer, String captchaKey, String captcha, String telephone, RetrofitCallback retrofitCallback) {
        // The entered code is sent under the key code and the phone under telephone, while the
        // send methods use telSign. The callback is raw, with no response type.
        mRetrofitManager.call(VerifyCodeApi.class, lifecycleTransformer,
                RequestParams.create()
                        .put("captchaKey", captchaKey)
                        .put("code", captcha)
                        .put("telephone", telephone)
                , retrofitCallback);
    }

    /**
     * Compares the hash of a constant string with a constant number. The answer takes no input and
     * cannot change at run time, and no request is made.
     */
    public static boolean isNeedServerSendVerify() {
        return ("com.velrizo.cxedu.teacher".hashCode() == 413506748 ? 0 : -1) == 0;
    }
}
