/*
 * Declares the verification code calls. The four send calls differ only in purpose (login, account
 * binding, password change, and one named NoSense); each returns a CaptchaKey. verifyCodeCheck
 * then checks a code the user entered against that key and the phone number.
 */
package com.velrizo.cxedu.teacher.http.source;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;

/**
 * 验证码的发送与校验
 */
public interface VerifyCodeSource {

    void verifyCodeSendLogin(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback);

    void verifyCodeSendAccountBind(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback);

    void verifyCodeSendChangePassword(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback);

    void verifyCodeSendNoSense(LifecycleTransformer lifecycleTransformer, String telSign, RetrofitCallback<CaptchaKey> retrofitCallback);

    /**
     * Pass the captchaKey from the matching send call together with the captcha the user typed.
     */
    void verifyCodeCheck(LifecycleTransformer lifecycleTransformer, String captchaKey, String captcha, String telephone, RetrofitCallback retrofitCallback);
}
