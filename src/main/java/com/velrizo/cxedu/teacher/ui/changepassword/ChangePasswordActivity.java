/*
 * Lets the user reset a password with a phone number, an SMS verification code and a new password
 * typed twice. Depending on VerifyCodeRepository.isNeedServerSendVerify, the code is sent either
 * by the presenter through the server, which returns a CaptchaKey, or through SMSSDK, whose
 * results reach handlerMessage as messages through mHandler. Submitting either calls the
 * presenter's changePassword with the stored CaptchaKey or asks SMSSDK to check the code, and a
 * successful check then asks the presenter for a CaptchaKey. On success the login data is cleared
 * and the user is sent to the login screen.
 */
package com.velrizo.cxedu.teacher.ui.changepassword;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import cn.smssdk.SMSSDK;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.CaptchaKey;
import com.velrizo.cxedu.teacher.http.repository.VerifyCodeRepository;
import com.velrizo.cxedu.teacher.manager.AppManager;
import com.velrizo.cxedu.teacher.manager.CacheManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.login.loginaccount.LoginAccountActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.MobEventHandler;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.WeakHandler;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class ChangePasswordActivity extends BaseLoadingActivity<IChangePasswordView, ChangePasswordPresenter>
        implements IChangePasswordView, WeakHandler.WeakHandlerCallBack {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.changePasswordNewEdit)
    CommonTitleEditView mNewEdit;
    @BindView(R.id.changePasswordNewRepeatEdit)
    CommonTitleEditView mNewRepeatEdit;
    @BindView(R.id.changePasswordVerifyEdit)
    EditText mVerifyEdit;
    @BindView(R.id.changePasswordPhoneEdit)
    CommonTitleEditView mChangePasswordPhoneEdit;
    @BindView(R.id.changePasswordGetVerifyCode)
    QMUIAlphaButton mGetVerifyCodeButton;

    /**
     * Subscription of the resend countdown, kept so a new countdown or onDestroy can dispose it.
     */
    private Disposable mDisposable;
    /**
     * Returned by the server when it sent the code; its key and telephone are what changePassword
     * sends, and while it is null, submit goes through SMSSDK.
     */
    private CaptchaKey mCaptchaKey;
    /**
     * Created on the first SDK send only, and unregistered from SMSSDK in onDestroy.
     */
    private MobEventHandler mMobEventHandler = null;
    /**
     * Receives SMSSDK results posted as messages and forwards them to handlerMessage.
     */
    private WeakHandler mHandler = new WeakHandler(this);

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        activity.startActivity(intent);
    }

    public static void startAction(Activity activity, String phone) {
        Intent intent = new Intent(activity, ChangePasswordActivity.class);
        // This phone prefills the phone field in initView; an empty one is ignored.
        intent.putExtra(IntentParamKey.RESET_PASSWORD_PHONE, phone);
        activity.startActivity(intent);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attached before any click can call into the presenter.
        mPresenter.onAttach(this);
        initView();
    }

    @Override
    public void initView() {
        initTopBar();
        String phone = getIntent().getStringExtra(IntentParamKey.RESET_PASSWORD_PHONE);
        if (!TextUtils.isEmpty(phone)) {
            mChangePasswordPhoneEdit.setContent(phone);
        }
        // Masks the input of both new-password fields.
        mNewEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mNewRepeatEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(view -> finish());
        mTopBar.setTitle(R.string.change_password_title);
    }

    @Override
    public void initData() {

    }

    @Override
    public ChangePasswordPresenter createPresenter() {
        return new ChangePasswordPresenter(this, mLt,
                Injection.provideUserRepository(getApplicationContext()),
                Injection.provideVerifyCodeRepository(getApplicationContext()));
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // Returns null, so this screen has no page load view; progress shows only through the
        // loading dialog.
        return null;
    }

    @OnClick({R.id.changePasswordGetVerifyCode, R.id.changePasswordSubmitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.changePasswordSubmitButton:
                checkAndSubmit();
                break;
            case R.id.changePasswordGetVerifyCode:
                getVerifyCode();
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order (phone, code, new password, repeat, then equality), and the first
     * failure shows its toast and stops.
     */
    public void checkAndSubmit() {
        String phone = mChangePasswordPhoneEdit.getContent();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.change_password_phone_hint);
            return;
        }

        String verifyCode = mVerifyEdit.getText().toString();
        if (TextUtils.isEmpty(verifyCode)) {
            showToast(R.string.notice_please_input_verifyCode);
            return;
        }

        String newPassword = mNewEdit.getContent();
        if (newPassword.isEmpty()) {
            showToast(R.string.change_password_new_hint);
            return;
        }

        String newRepeatPassword = mNewRepeatEdit.getContent();
        if (newRepeatPassword.isEmpty()) {
            showToast(R.string.change_password_new_repeat_hint);
            return;
        }

        // Compared exactly, so "abc1" and "abc1 " differ and stop here.
        if (!newPassword.equals(newRepeatPassword)) {
            showToast(R.string.notice_change_password_new_different_repeat);
            return;
        }

        //只有在新短信验证码接口验证无效时才去本地进行验证
        if (mCaptchaKey != null && VerifyCodeRepository.isNeedServerSendVerify()) {
            // Sends the telephone stored in the CaptchaKey, the number the code went to, rather
            // than the field's current text.
            mPresenter.changePassword(verifyCode, mCaptchaKey.getCaptchaKey(), mCaptchaKey.getTelephone(), newPassword);
        } else {
            // No result comes back here; a success arrives in handlerMessage, which then asks the
            // presenter for a CaptchaKey.
            SMSSDK.submitVerificationCode(DeviceUtil.getCountryCode(this), phone, verifyCode);
        }
    }

    public void getVerifyCode() {
        String phone = mChangePasswordPhoneEdit.getContent();
        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.change_password_phone_hint);
            return;
        }

        //根据是否需要服务器发送验证码的配置选择调用不同的方法进行验证码的发送
        if (VerifyCodeRepository.isNeedServerSendVerify()) {
            mPresenter.getVerifyCode(phone);
        } else {
            // The SDK event handler is created on first use and reused for later sends.
            if (null == mMobEventHandler) {
                mMobEventHandler = MobEventHandler.getMobHandler(mHandler);
            }

            // This dialog is stopped only in handlerMessage, on a get-code success or failure
            // message.
            startDialogLoading();
            SMSSDK.getVerificationCode(DeviceUtil.getCountryCode(this), phone);
        }
        // Starts the countdown at once in either branch, without waiting for the result of the
        // send.
        startCountDown();
    }

    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case MobEventHandler.HANDLER_CODE_SUBMIT_CODE_SUCCESS:
                // Passes the repeated password, which checkAndSubmit already found equal to the
                // new one.
                mPresenter.getCaptchaKey(mChangePasswordPhoneEdit.getContent(), mVerifyEdit.getText().toString(), mNewRepeatEdit.getContent());
                break;
            case MobEventHandler.HANDLER_CODE_GET_CODE_SUCCESS:
                stopDialogLoading();
                showToast(getString(R.string.get_verifycode_success_phone_of_already_send, mChangePasswordPhoneEdit.getContent()));
                break;
            case MobEventHandler.HANDLER_CODE_GET_CODE_FAILED:
                // On failure, the message object carries the error text as a String.
                String errorText = (String) msg.obj;
                showToast(errorText);
                stopDialogLoading();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending messages so no SMSSDK result reaches handlerMessage after the activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (null != mMobEventHandler) {
            SMSSDK.unregisterEventHandler(mMobEventHandler);
        }
        if (mDisposable != null) {
            // Stops the countdown so it no longer writes to the button.
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void changePasswordSuccess() {
        // Login data is cleared before the login screen opens, and this activity finishes last.
        CacheManager.clearWithLoginOut(this);
        AppManager.getInstance().finishOtherActivity(this.getClass());
        LoginAccountActivity.startAction(this);
        finish();
    }

    @Override
    public void getVerifyCodeSuccess(CaptchaKey captchaKey) {
        showToast(getString(R.string.get_verifycode_success_phone_of_already_send, captchaKey.getTelephone()));
        // Stored for checkAndSubmit, which takes the server path only while this is set.
        mCaptchaKey = captchaKey;
    }

    private void startCountDown() {
        mGetVerifyCodeButton.setTextColor(ResourceHelper.getColor(this, R.color.colorBlack));
        mGetVerifyCodeButton.setBackgroundResource(R.color.colorWhite);
        // Disabled for the whole countdown, so no new send can start until it completes.
        mGetVerifyCodeButton.setEnabled(false);
        // Disposing an earlier countdown keeps two timers from writing the button label.
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
        // Emits 0 to 59 one second apart, the first at once; the label shows 60 - next, so it
        // reads 60, 59, … 1, and completion re-enables the button after the last tick, about 59
        // seconds after the click.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(next -> {
                    mGetVerifyCodeButton.setText(getResources().getString(R.string.resend_with_time, 60 - next.intValue()));
                })
                .doOnComplete(() -> {
                    // Restores the button's enabled colours and a plain resend label.
                    mGetVerifyCodeButton.setEnabled(true);
                    mGetVerifyCodeButton.setText(R.string.resend);
                    mGetVerifyCodeButton.setTextColor(ResourceHelper.getColor(this, R.color.color_get_verfycode));
                    mGetVerifyCodeButton.setBackgroundResource(R.drawable.bg_get_verifycode);
                })
                .subscribe();
    }
}
