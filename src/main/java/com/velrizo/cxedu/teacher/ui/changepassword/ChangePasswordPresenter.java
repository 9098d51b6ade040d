/*
 * Runs the password reset requests for a phone number and reports their outcome to the attached
 * view. A loading dialog opens before each request, and the callbacks close it and then either
 * report success or toast the error. getCaptchaKey chains into changePassword on success without
 * closing the dialog, so the two requests share one wait. A callback that finds the view detached
 * does nothing at all, including leaving the dialog untouched.
 */
package com.velrizo.cxedu.teacher.ui.changepassword;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.http.repository.VerifyCodeRepository;
import com.velrizo.cxedu.teacher.util.DesUtil;

/**
 * 通过短信验证码重设密码
 * <p>
 * 服务器发短信时：getVerifyCode 取得 captchaKey，changePassword 直接提交；
 * 短信 SDK 校验时：getCaptchaKey 先把已校验的验证码存到服务器换取 captchaKey，再提交。
 */
public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {

    private Context mContext;
    /**
     * Passed to every repository call so the requests follow the lifecycle of the owner that
     * supplied it.
     */
    private LifecycleTransformer mLt;

    private UserRepository mUserRepository;
    private VerifyCodeRepository mVerifyCodeRepository;

    public ChangePasswordPresenter(Context context,
                                   LifecycleTransformer lifecycleTransformer,
                                   UserRepository userRepository,
                                   VerifyCodeRepository verifyCodeRepository) {
        this.mContext = context;
        this.mLt = lifecycleTransformer;
        this.mUserRepository = userRepository;
        this.mVerifyCodeRepository = verifyCodeRepository;
    }

    /**
     * 服务器发送修改密码验证码
     */
    public void getVerifyCode(String phone) {
        // 手机号|秒级时间戳，DES 加密后作为 telSign（同 LoginBindPresenter）
        String out = DesUtil.encrypt("YOUR_KEY", phone + "|" + System.currentTimeMillis() / 1000);
        // Both callbacks below close this dialog, but only if the view is still attached.
        getView().startDialogLoading();

        mVerifyCodeRepository.verifyCodeSendChangePassword(mLt, out, new RetrofitCallback<CaptchaKey>() {
            @Override
            public void onSuccess(ResultModel<CaptchaKey> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // The view receives the CaptchaKey and has to keep it, because changePassword
                // needs it later in this path.
                getView().getVerifyCodeSuccess(resultModel.getData());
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

    /**
     * 短信 SDK 已校验验证码后调用：把手机号和验证码存到服务器换取 captchaKey，再修改密码
     */
    public void getCaptchaKey(final String phone, final String verifyCode, final String newPassword) {
        // The plaintext joins phone, code and the current time in whole seconds with '|'; integer
        // division turns 1234567 ms into 1234, and DesUtil encrypts the result.
        String telCaptcha = DesUtil.encrypt("YOUR_KEY",
                phone + "|" + verifyCode + "|" + System.currentTimeMillis() / 1000);
        getView().startDialogLoading();

        mUserRepository.getCaptchaKey(mLt, telCaptcha, new RetrofitCallback<String>() {
            @Override
            public void onSuccess(ResultModel<String> resultModel) {
                if (!isAttached()) {
                    return;
                }

                // The dialog stays open here: changePassword opens it again and only its own
                // callbacks close it.
                changePassword(verifyCode, resultModel.getData(), phone, newPassword);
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

    /**
     * 用验证码和 captchaKey 把 phone 账号的密码改为 newPassword
     */
    public void changePassword(String verifyCode, String captchaKey, String phone, String newPassword) {
        // Called directly in the server-SMS path or as the second step after getCaptchaKey; in the
        // second case the dialog is already showing when this opens it again.
        getView().startDialogLoading();

        mUserRepository.changePassword(mLt, verifyCode, captchaKey, phone, newPassword, new RetrofitCallback<Object>() {
            @Override
            public void onSuccess(ResultModel<Object> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().stopDialogLoading();
                // The success toast and changePasswordSuccess run only when the server accepts the
                // change; a failure shows the server's error text instead.
                getView().showToast(R.string.notice_change_success);
                getView().changePasswordSuccess();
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
