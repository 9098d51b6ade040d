/*
 * Drives the account-binding screen: it fetches the teacher record that can be bound to a login
 * name, requests an encrypted SMS code, checks that code and finally binds the account. Each
 * public method shows the loading dialog, calls a repository with the shared lifecycle transformer
 * mLt, and answers through ILoginBindView callbacks. Every callback first checks isAttached, so no
 * view method runs once the view has detached. verifyCodeCheck chains into bindAccount on success,
 * so the usual order is getVerifyCode, then verifyCodeCheck with the key it returned.
 */
package com.velrizo.cxedu.teacher.ui.login.loginbind;

import android.content.Context;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.enity.Teacher;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.StatusCode;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.http.repository.UserRepository;
import com.velrizo.cxedu.teacher.http.repository.VerifyCodeRepository;
import com.velrizo.cxedu.teacher.util.DesUtil;

public class LoginBindPresenter extends BasePresenter<ILoginBindView> {

    /**
     * Passed into every repository call so the requests are tied to the lifecycle the caller
     * supplied.
     */
    private LifecycleTransformer mLt;
    private Context mContext;

    private UserRepository mLoginRepository;
    private VerifyCodeRepository mVerifyCodeRepository;

    public LoginBindPresenter(Context context,
                              LifecycleTransformer lifecycleTransformer,
                              UserRepository loginRepository,
                              VerifyCodeRepository verifyCodeRepository) {
        this.mContext = context;
        this.mLt = lifecycleTransformer;
        this.mLoginRepository = loginRepository;
        this.mVerifyCodeRepository = verifyCodeRepository;
    }

    public void getBindTeacherInfo(String loginName) {
        getView().startDialogLoading();

        mLoginRepository.getBindTeacher(mLt, loginName, new RetrofitCallback<Teacher>() {
            @Override
            public void onSuccess(ResultModel<Teacher> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().getBindTeacherSuccess(resultModel.getData());
                getView().stopDialogLoading();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                // One specific status code means there is no teacher to bind and gets its own view
                // callback; every other failure becomes a toast of the error text.
                if (StatusCode.LOGIN_BIND_NO_TEACHER_TO_BIND == errorModel.getErrorCode()) {
                    getView().noTeacherToBind();
                } else {
                    getView().showToast(errorModel.toString());
                }

                getView().stopDialogLoading();
            }
        });
    }

    public void getVerifyCode(String phone) {
        StringBuilder ds = new StringBuilder();

        // The payload is the phone and the current Unix time in seconds joined by a bar: at
        // 1234567 ms and phone 5551234, integer division gives 1234 and the string 5551234|1234.
        long time = System.currentTimeMillis() / 1000;
        String timeString = String.valueOf(time);
        ds.append(phone)
                .append("|").append(timeString);

        // Only the output of DesUtil.encrypt over that payload is sent, not the bare phone; the
        // CaptchaKey in the reply is handed to the view.
        String out = DesUtil.encrypt("YOUR_KEY", ds.toString());
        getView().startDialogLoading();

        mVerifyCodeRepository.verifyCodeSendAccountBind(mLt, out, new RetrofitCallback<CaptchaKey>() {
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
                getView().showToast(errorModel.toString());
            }
        });
    }


    /**
     * Binds the teacher to the phone and device token; the returned User goes to bindSuccess.
     */
    public void bindAccount(String appCode, final String phone, String teacherId, String deviceToken) {
        getView().startDialogLoading();

        mLoginRepository.bindTeacher(mLt, appCode, phone, teacherId, deviceToken, new RetrofitCallback<User>() {
            @Override
            public void onSuccess(ResultModel<User> resultModel) {
                if (!isAttached()) {
                    return;
                }

                getView().bindSuccess(resultModel.getData());
                getView().stopDialogLoading();
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                if (!isAttached()) {
                    return;
                }

                getView().showToast(errorModel.toString());
                getView().stopDialogLoading();
            }
        });
    }


    /**
     * The code is checked against phone, but the account is bound with bindPhone; the remaining
     * arguments pass through unchanged to bindAccount.
     */
    public void verifyCodeCheck(String key, final String phone, final String code, final String appCode, final String teacherId, final String deviceToken, final String bindPhone) {
        getView().startDialogLoading();

        mVerifyCodeRepository.verifyCodeCheck(mLt, key, phone, code, new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
                if (!isAttached()) {
                    return;
                }

                // The loading dialog is left open here; bindAccount's own callbacks are the ones
                // that stop it on success or failure.
                bindAccount(appCode, bindPhone, teacherId, deviceToken);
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
