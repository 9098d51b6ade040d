/*
 * Runs the password login screen: it collects a phone number and password, can pre-fill and store
 * them, and hands the request to LoginAccountPresenter. The presenter answers through one of two
 * callbacks. loginSuccess saves or clears stored credentials according to the remember flag,
 * refreshes the app's user and opens the main screen. needBindTeacher opens the binding screen
 * with the typed phone number. The remember flag lives in preferences under sp_remember_password:
 * it is read once in initView and written on every toggle.
 */
package com.velrizo.cxedu.teacher.ui.login.loginaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.LoginAccount;
import com.velrizo.cxedu.teacher.enity.User;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.changepassword.ChangePasswordActivity;
import com.velrizo.cxedu.teacher.ui.login.loginbind.LoginBindActivity;
import com.velrizo.cxedu.teacher.ui.login.loginverifycode.LoginVerifyCodeActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.util.ViewHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class LoginAccountActivity extends BaseLoadingActivity<ILoginAccountView, LoginAccountPresenter> implements ILoginAccountView {
    @BindView(R.id.phoneInputEdit)
    EditText mEditPhoneInput;
    @BindView(R.id.phoneDeleteButton)
    QMUIAlphaImageButton mBtnPhoneDelete;
    @BindView(R.id.loginPwdEdit)
    EditText mEditPwdInput;
    @BindView(R.id.loginPwdStatus)
    QMUIAlphaImageButton mBtnPwdStatus;
    @BindView(R.id.loginButton)
    QMUIAlphaButton mBtnLogin;
    @BindView(R.id.loginVerifyCodeButton)
    QMUIAlphaButton mBtnVerifyCode;
    @BindView(R.id.forgetPassword)
    QMUIAlphaButton mBtnForgetPwd;
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.loginRememberImageView)
    ImageView mRememberImageView;
    /**
     * Mirrors the stored sp_remember_password flag; loginSuccess reads it to choose between saving
     * and deleting the credentials.
     */
    private boolean isRememberPassword;

    //密码是否明文显示
    private boolean mPasswordIsVisible = false;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, LoginAccountActivity.class));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_login_account;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Attaches this view to the presenter before the screen becomes usable, because login in
        // the presenter calls getView and its callbacks check isAttached.
        mPresenter.onAttach(this);

        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void initView() {
        //初始化
        initTopBar();

        // The watcher is added before the stored phone number is filled in below, so that pre-fill
        // also shows the delete button and enables login.
        mEditPhoneInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including setText from pre-fill or the delete button.
                // Empty text hides the delete button and disables login; any character shows it
                // and enables login.
                mBtnPhoneDelete.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                mBtnLogin.setEnabled(s.length() > 0);
            }
        });

        //获取是否记住密码状态
        isRememberPassword = PreferencesHelper.getBoolean("sp_remember_password");
        //获取用户信息
        LoginAccount loginUser = CatchManager.getUserLoginInfo(this);
        // Fills only when remembering is on and stored info exists; with remembering off the
        // fields stay empty even if stored info remains.
        if (isRememberPassword && loginUser != null) {
            //自动填充用户名和密码
            mEditPhoneInput.setText(loginUser.getUserName());
            mEditPwdInput.setText(loginUser.getPassword());
        }

        //初始化是否记住密码按钮状态
        ViewHelper.safeSetImageViewSelected(mRememberImageView, isRememberPassword);
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        //初始化topbar状态
        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(v -> finish());

        //隐藏下边框
        mTopBar.setBackgroundDividerEnabled(false);
    }

    @Override
    public void initData() {
    }

    @Override
    public LoginAccountPresenter createPresenter() {
        // Builds the presenter with this activity as context, the lifecycle transformer mLt, and
        // the user repository; mLt is passed on to the repository's login call.
        return new LoginAccountPresenter(this, mLt, Injection.provideUserRepository(getApplicationContext()));
    }

    /**
     * Uses the remember flag as it stands at the moment of success. On, it saves the currently
     * typed phone and password; off, it deletes the stored login file so a later visit pre-fills
     * nothing. It then refreshes the app's user, resets the current grade class to null, and
     * replaces this screen with the main screen.
     */
    @Override
    public void loginSuccess(User loginUser) {
        //是否记住密码
        if (isRememberPassword) {
            //保存账号密码
            CatchManager.saveUserLoginInfo(this, new LoginAccount(mEditPhoneInput.getText().toString(), mEditPwdInput.getText().toString()));
        } else {
            //清空账号密码
            CatchManager.cleanFile(this, "user.login.info");
        }

        App.refreshUser(loginUser);
        App.refreshCurrentGradeClass(null);

        MainActivity.startAction(this);
        finish();
    }

    @Override
    public void needBindTeacher() {
        // Passes the phone number as typed; this screen is not finished and stays underneath the
        // binding screen.
        LoginBindActivity.startAction(this, mEditPhoneInput.getText().toString());
    }

    @OnClick({R.id.forgetPassword, R.id.loginButton, R.id.loginPwdStatus, R.id.loginRememberPasswordLayout, R.id.loginVerifyCodeButton, R.id.phoneDeleteButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.loginRememberPasswordLayout:
                refreshRememberPasswordStatus();
                break;
            case R.id.loginPwdStatus:
                changePasswordStatus(!mPasswordIsVisible);
                break;
            case R.id.loginButton:
                login();
                break;
            case R.id.loginVerifyCodeButton:
                LoginVerifyCodeActivity.startAction(this);
                // Finishes so the verify-code login replaces this screen, while the
                // forgot-password screen below opens on top of it instead.
                finish();
                break;
            case R.id.forgetPassword:
                ChangePasswordActivity.startAction(this);
                break;
            case R.id.phoneDeleteButton:
                // Clearing the text fires the watcher, which hides this button and disables login.
                mEditPhoneInput.setText("");
                break;
            default:
                break;
        }
    }

    /**
     * Flips the flag and stores it at once, so the choice persists even without a successful
     * login, then updates the checkbox image.
     */
    public void refreshRememberPasswordStatus() {
        isRememberPassword = !isRememberPassword;

        //保存是否记住密码到本地
        PreferencesHelper.putBoolean("sp_remember_password", isRememberPassword);

        ViewHelper.safeSetImageViewSelected(mRememberImageView, isRememberPassword);
    }

    /**
     * Switches between plain and masked password text. The icon is icon_hide_password while the
     * text is visible and icon_show_password while it is masked. mPasswordIsVisible is kept in
     * step so the next tap toggles back.
     */
    private void changePasswordStatus(boolean isNewStatus) {
        if (isNewStatus) {
            mPasswordIsVisible = true;
            //设置密码可见
            mEditPwdInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            //修改图标
            mBtnPwdStatus.setImageResource(R.drawable.icon_hide_password);
        } else {
            //设置密码不可见
            mEditPwdInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
            //设置标识为不可见
            mPasswordIsVisible = false;
            //修改图标
            mBtnPwdStatus.setImageResource(R.drawable.icon_show_password);
        }
    }

    /**
     * Checks the phone, then the password, stopping at the first empty one with a toast, so the
     * presenter is called only when both are non-empty. Empty means zero length, so a value of
     * only spaces still passes.
     */
    private void login() {
        String account = mEditPhoneInput.getText().toString();
        if (TextUtils.isEmpty(account)) {
            showToast(R.string.notice_please_input_phone);
            return;
        }

        String password = mEditPwdInput.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToast(R.string.notice_please_input_password);
            return;
        }

        mPresenter.login(account, password);
    }

    @Override
    public boolean isNeedIMLogin() {
        return false;
    }
}
