/*
 * Drives code login against the server and reports to the attached view. When the server sends the
 * code, getVerifyCode returns a captcha key to the view, which later calls loginWithKey with it.
 * When an SDK checks the code, loginCheck trades the phone and code for a key and chains straight
 * into loginWithKey. Every network call opens the loading dialog first, and each callback returns
 * early once the view has detached.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import android.content.Context;
import android.text.TextUtils;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.http.repository.VerifyCodeRepository;
import com.velrizo.cxedu.teacher.util.DesUtil;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;

/**
 * 手机号 + 验证码登录
 * <p>
 * 服务器发短信时：getVerifyCode 取得 captchaKey，loginWithKey 用它和验证码登录；
 * 短信 SDK 校验时：loginCheck 先把已校验的验证码存到服务器换取 captchaKey，再同样登录。
 */
public class LoginVerifyCodePresenter extends BasePresenter<ILoginVerifyCodeView> {

    private LifecycleTransformer mLt;
    private Context mContext;

    private UserRepository mLoginRepository;
    private VerifyCodeRepository mVerifyCodeRepository;

    public LoginVerifyCodePresenter(Context context,
                                    LifecycleTransformer lifecycleTransformer,
                                    UserRepository loginRepository,
                                    VerifyCodeRepository verifyCodeRepository) {
        this.mContext = context;
        this.mLt = lifecycleTransformer;
        this.mLoginRepository = loginRepository;
        this.mVerifyCodeRepository = verifyCodeRepository;
    }

    /**
     * 服务器发送登录验证码
     */
    public void getVerifyCode(String phone) {
        // 手机号|秒级时间戳，DES 加密后作为 telSign（同 LoginBindPresenter）
        String out = DesUtil.encrypt("YOUR_KEY", phone + "|" + System.currentTimeMillis() / 1000);
        // The timestamp is whole seconds from integer division, e.g. 1,234,567 ms gives 1234, and
        // the joined string is encrypted.
        getView().startDialogLoading();

        mVerifyCodeRepository.verifyCodeSendLogin(mLt, out, new RetrofitCallback<CaptchaKey>() {
            @Override
            public void onSuccess(ResultModel<CaptchaKey> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().getVerifyCodeSuccess(resultModel.getData());
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // Unlike loginWithKey, failures here show the error model's string form, with no
                // fallback text.
                getView().showToast(errorModel.toString());
            }
        });
    }

    /**
     * 用 captchaKey 与验证码登录；311 表示该手机号还需绑定教师，把手机号交给绑定界面
     */
    public void loginWithKey(final String phone, String captchaKey, String verifyCode) {
        getView().startDialogLoading();

        // The device token is read from preferences under "sp_devicetoken" at call time and sent
        // with the fixed client string, code, key and phone.
        mLoginRepository.loginVerifyCode(mLt, "app.tch.android", verifyCode, captchaKey, phone,
                PreferencesHelper.getString("sp_devicetoken"), new RetrofitCallback<User>() {
                    @Override
                    public void onSuccess(ResultModel<User> resultModel) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();
                        getView().showToast(R.string.notice_login_success);
                        getView().loginSuccess(resultModel.getData());
                    }

                    @Override
                    public void onFailed(ErrorModel errorModel) {
                        if (!isAttached()) {
                            return;
                        }

                        getView().stopDialogLoading();
                        // In the bind case the dialog closes with no toast and the phone is passed
                        // on. Other failures prefer the server's message and fall back to the
                        // generic login-failed string when it is null or empty.
                        if (StatusCode.LOGIN_NEED_BIND == errorModel.getErrorCode()) {
                            getView().needBindTeacher(phone);
                        } else if (TextUtils.isEmpty(errorModel.getErrorMsg())) {
                            getView().showToast(R.string.notice_login_failed);
                        } else {
                            getView().showToast(errorModel.getErrorMsg());
                        }
                    }
                });
    }

    /**
     * 短信 SDK 已校验验证码后调用：把手机号和验证码存到服务器换取 captchaKey，再登录
     */
    public void loginCheck(final String phone, final String verifyCode) {
        // Same scheme as getVerifyCode with the code inserted, giving "phone|code|seconds" before
        // encryption.
        String telCaptcha = DesUtil.encrypt("YOUR_KEY",
                phone + "|" + verifyCode + "|" + System.currentTimeMillis() / 1000);
        getView().startDialogLoading();

        // The server answers with the key as plain string data, which becomes captchaKey
        // unchanged.
        mLoginRepository.getCaptchaKey(mLt, telCaptcha, new RetrofitCallback<String>() {
            @Override
            public void onSuccess(ResultModel<String> resultModel) {
                if (!isAttached()) {
                    return;
                }

                // The dialog opened above is still showing; loginWithKey opens it again and closes
                // it when the login answers.
                loginWithKey(phone, resultModel.getData(), verifyCode);
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                getView().showToast(errorModel.toString());
            }
        });
    }
}
