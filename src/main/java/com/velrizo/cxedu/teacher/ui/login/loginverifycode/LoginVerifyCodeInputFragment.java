/*
 * Second step of code login: shows the phone number from the arguments, keeps the code once the
 * input view reports it complete, and hands resend and login clicks to the listener set by the
 * host. A 60-second countdown starts as soon as the view is built and again after each resend.
 * While it runs the resend button stays disabled, and onDestroyView disposes it. Butter Knife
 * fills the view fields and routes both button clicks into onViewClicked.
 */
package com.velrizo.cxedu.teacher.ui.login.loginverifycode;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseFragment;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;
import com.velrizo.cxedu.teacher.widget.verifycode.VerifyCodeInputView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

/**
 * 验证码登录第二步：输入发送到 "phone" 参数手机号上的验证码。
 * 进入时验证码已发出，所以立即开始 60 秒重发倒计时。
 */
public class LoginVerifyCodeInputFragment
        extends BaseFragment<ILoginVerifyCodeView, LoginVerifyCodePresenter> {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.verifyCodePhoneTextView)
    TextView mPhoneTextView;

    @BindView(R.id.verifyCodeInputView)
    VerifyCodeInputView mVerifyCodeInputView;

    @BindView(R.id.verifyCodeResendButton)
    QMUIAlphaButton mResendButton;

    @BindView(R.id.verifyCodeLoginButton)
    QMUIAlphaButton mLoginButton;

    /**
     * Set by the host through setFragmentOperationListener; while null, the back button and both
     * action buttons do nothing.
     */
    private IFragmentOperationListener mFragmentOperationListener = null;

    /**
     * Stays empty when the fragment has no arguments, and is then passed as is to the listener.
     */
    private String mPhone = "";

    /**
     * Null until the input view reports completion; login refuses null, empty or shorter-than-four
     * values.
     */
    private String mVerifyCode;

    private Disposable mDisposable;

    @Override
    public void initView() {
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            if (mFragmentOperationListener != null) {
                mFragmentOperationListener.popBack();
            }
        });
        mTopBar.setBackgroundDividerEnabled(false);

        if (getArguments() != null) {
            mPhone = getArguments().getString("phone", "");
        }
        mPhoneTextView.setText(getString(R.string.get_verifycode_success_phone_of_already_send, mPhone));

        // 输入满位数才记下验证码，删去任意一位后不再完整
        mVerifyCode = null;
        mVerifyCodeInputView.setOnCompleteListener(content -> mVerifyCode = content);

        startCountDown();
    }

    @Override
    public void initData() {

    }

    public void setFragmentOperationListener(IFragmentOperationListener fragmentOperationListener) {
        this.mFragmentOperationListener = fragmentOperationListener;
    }

    @Override
    public LoginVerifyCodePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_verify_code_input;
    }

    @OnClick({R.id.verifyCodeResendButton, R.id.verifyCodeLoginButton})
    public void onViewClicked(View view) {
        if (mFragmentOperationListener == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.verifyCodeResendButton:
                // The countdown restarts right after the request is handed off, whatever the
                // listener later reports.
                mFragmentOperationListener.getVerifyCode(mPhone);
                startCountDown();
                break;
            case R.id.verifyCodeLoginButton:
                // A code shorter than four characters, such as "123", only shows the prompt toast
                // and never reaches the listener.
                if (TextUtils.isEmpty(mVerifyCode) || mVerifyCode.length() < 4) {
                    showToast(R.string.notice_please_input_verifyCode);
                    return;
                }
                mFragmentOperationListener.loginWithVerifyCode(mPhone, mVerifyCode);
                break;
            default:
                break;
        }
    }

    /**
     * 60 秒内不能重发，按钮显示剩余秒数
     */
    private void startCountDown() {
        // Disposing any running timer first keeps two streams from writing the button label at
        // once.
        stopCountDown();
        mResendButton.setEnabled(false);
        // Emits 0 to 59 one second apart, starting at once, so the label reads 60, 59 and so on
        // down to 1. The interval ticks off the main thread, so observeOn is needed before the
        // button is touched.
        mDisposable = Flowable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(next -> mResendButton.setText(
                        getString(R.string.resend_with_time, 60 - next.intValue())))
                .doOnComplete(() -> {
                    mResendButton.setEnabled(true);
                    mResendButton.setText(R.string.resend);
                })
                .subscribe();
    }

    private void stopCountDown() {
        if (mDisposable != null) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops later ticks from touching views that are being released.
        stopCountDown();
        super.onDestroyView();
    }
}
