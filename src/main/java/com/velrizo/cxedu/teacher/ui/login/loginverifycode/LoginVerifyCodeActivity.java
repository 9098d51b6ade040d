/*
 * Hosts the code-login flow: a phone-entry fragment, then a code-entry fragment in the same
 * container, with this activity acting as the listener for both and as the presenter's view. Codes
 * come either from the app server, through the presenter and a stored CaptchaKey, or from SMSSDK,
 * whose results arrive through MobEventHandler and the WeakHandler into handlerMessage.
 * VerifyCodeRepository.isNeedServerSendVerify picks the path on each call. The SMS event handler
 * is dropped in onPause and onDestroy and recreated in onResume or when a request needs it.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.widget.FrameLayout;

import butterknife.BindView;

import cn.smssdk.SMSSDK;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.http.repository.VerifyCodeRepository;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.login.loginaccount.LoginAccountActivity;
import com.velrizo.cxedu.teacher.ui.login.loginbind.LoginBindActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.ActivityUtil;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.MobEventHandler;
import com.velrizo.cxedu.teacher.util.WeakHandler;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class LoginVerifyCodeActivity extends BaseLoadingActivity<ILoginVerifyCodeView,
        LoginVerifyCodePresenter> implements
        IFragmentOperationListener,
        ILoginVerifyCodeView,
        WeakHandler.WeakHandlerCallBack {

    @BindView(R.id.login_container)
    FrameLayout mLoginContainer;

    /**
     * Set only by a successful server code request; its key is what loginWithVerifyCode sends back
     * with the code.
     */
    private CaptchaKey mCaptchaKey;

    private LoginVerifyCodeInputFragment mVerifyCodeInputFragment;
    private LoginPhoneInputFragment mPhoneInputFragment;

    /**
     * Remembered for the SMSSDK path; handlerMessage reads them back for the success toast and for
     * loginCheck.
     */
    private String mCurrentPhone;
    private String mCurrentVerifyCode;

    private MobEventHandler mMobEventHandler = null;

    private WeakHandler mHandler = new WeakHandler<>(this);

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, LoginVerifyCodeActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches this activity as the presenter's view before any fragment can trigger a
        // request.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        mVerifyCodeInputFragment = new LoginVerifyCodeInputFragment();
        mVerifyCodeInputFragment.setFragmentOperationListener(this);

        mPhoneInputFragment = new LoginPhoneInputFragment();
        mPhoneInputFragment.setFragmentOperationListener(this);

        // Only the phone fragment is added at start; the code fragment is created now but shown
        // later by showVerifyCodeInputManger.
        ActivityUtil.addFragmentToFragmentOrActivity(getSupportFragmentManager(),
                mPhoneInputFragment,
                R.id.login_container);
    }

    @Override
    public void initData() {
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public boolean isNeedIMLogin() {
        return false;
    }

    @Override
    public LoginVerifyCodePresenter createPresenter() {
        return new LoginVerifyCodePresenter(this,
                mLt,
                Injection.provideUserRepository(getApplicationContext()),
                Injection.provideVerifyCodeRepository(getApplicationContext()));
    }

    @Override
    public void showVerifyCodeInputManger() {
        Bundle bundle = new Bundle();
        // The phone is read from the phone fragment at switch time and passed as the "phone"
        // argument of the code fragment.
        bundle.putString("phone", mPhoneInputFragment.getPhone());
        mVerifyCodeInputFragment.setArguments(bundle);

        ActivityUtil.replaceFragmentAnimToActivity(getSupportFragmentManager(),
                mVerifyCodeInputFragment,
                R.id.login_container);
    }

    @Override
    public void popBack() {
        getSupportFragmentManager().popBackStack();
    }

    @Override
    public void loginWithAccount() {
        LoginAccountActivity.startAction(this);
        finish();
    }

    @Override
    public void getVerifyCode(String phone) {
        mCurrentPhone = phone;
        // Server path: the presenter requests the code and answers with getVerifyCodeSuccess.
        // SMSSDK path: the loading dialog is stopped later in handlerMessage on success or
        // failure.
        if (VerifyCodeRepository.isNeedServerSendVerify()) {
            mPresenter.getVerifyCode(phone);
        } else {
            startDialogLoading();
            initMobEventHandler();
            SMSSDK.getVerificationCode(DeviceUtil.getCountryCode(this), phone);
        }
    }

    @Override
    public void loginWithVerifyCode(String phone, String verifyCode) {
        // The server check runs only if a server request has already stored a captcha key;
        // otherwise the code goes to SMSSDK even when the server flag is set.
        if (null != mCaptchaKey && VerifyCodeRepository.isNeedServerSendVerify()) {
            mPresenter.loginWithKey(phone, mCaptchaKey.getCaptchaKey(), verifyCode);
        } else {
            initMobEventHandler();

            mCurrentPhone = phone;
            mCurrentVerifyCode = verifyCode;

            SMSSDK.submitVerificationCode(DeviceUtil.getCountryCode(this), phone, verifyCode);
        }
    }

    public MobEventHandler initMobEventHandler() {
        // Creates the handler at most once until onPause or onDestroy clears the field.
        if (null == mMobEventHandler) {
            mMobEventHandler = MobEventHandler.getMobHandler(mHandler);
        }

        return mMobEventHandler;
    }

    @Override
    public void loginSuccess(User user) {
        App.refreshUser(user);
        App.refreshCurrentGradeClass(null);
        MainActivity.startAction(this);
        finish();
    }

    @Override
    public void needBindTeacher(String phone) {
        LoginBindActivity.startAction(this, phone);
    }

    @Override
    public void getVerifyCodeSuccess(CaptchaKey captchaKey) {
        // The toast names the telephone from the returned key, not the phone as typed.
        showToast(getString(R.string.get_verifycode_success_phone_of_already_send, captchaKey.getTelephone()));
        this.mCaptchaKey = captchaKey;

        // Switches to the code screen only while isHidden reports the phone fragment as not
        // hidden.
        if (!mPhoneInputFragment.isHidden()) {
            showVerifyCodeInputManger();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mMobEventHandler) {
            SMSSDK.unregisterEventHandler(mMobEventHandler);
        }

        mHandler.removeCallbacksAndMessages(null);
        mMobEventHandler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Listens again after onPause: the answer to a code asked for or sent before the user left,
        // coming back after the return, still reaches this screen.
        initMobEventHandler();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != mMobEventHandler) {
            SMSSDK.unregisterEventHandler(mMobEventHandler);
        }

        // Messages already queued on mHandler are removed here along with the SMS handler.
        mHandler.removeCallbacksAndMessages(null);
        mMobEventHandler = null;
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            // verification code submitted successfully
            case MobEventHandler.HANDLER_CODE_SUBMIT_CODE_SUCCESS:
                // Uses the phone and code saved in loginWithVerifyCode to ask the presenter for
                // the login.
                mPresenter.loginCheck(mCurrentPhone, mCurrentVerifyCode);
                break;
            // verification code sent
            case MobEventHandler.HANDLER_CODE_GET_CODE_SUCCESS:
                stopDialogLoading();

                if (!mPhoneInputFragment.isHidden()) {
                    showVerifyCodeInputManger();
                }

                showToast(getString(R.string.get_verifycode_success_phone_of_already_send, mCurrentPhone));

                break;
            // SMS SDK error, message text in obj
            case MobEventHandler.HANDLER_CODE_GET_CODE_FAILED:
                stopDialogLoading();
                showToast((String) msg.obj);

                break;
        }
    }
}
