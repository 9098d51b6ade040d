/*
 * Entry screen shown when nobody is logged in, offering login by verification code or login by
 * account. startAction starts it on a fresh task, and initView also closes any other activity the
 * app manager still tracks. It has no presenter and loads no data, and only routes the two button
 * taps to the login screens.
 */
package com.velrizo.cxedu.teacher.ui.guide;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.AppManager;
import com.velrizo.cxedu.teacher.ui.login.loginaccount.LoginAccountActivity;
import com.velrizo.cxedu.teacher.ui.login.loginverifycode.LoginVerifyCodeActivity;

/**
 * 登录入口：没有登录用户时进入（启动、引导页之后、退出登录、被迫重新登录），
 * 可选择验证码登录或账号密码登录。登录界面返回时回到这里。
 */
public class GuideActivity extends BaseActivity {

    /**
     * 跳转登录入口，此前的界面都不再留在返回栈中
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, GuideActivity.class);
        // The two flags clear the current task so that this screen becomes its only activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is needed because the screen only routes button taps.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_guide;
    }

    @Override
    public void initView() {
        // 退出登录或重新登录时，关闭仍在栈中的主页等界面
        AppManager.getInstance().finishOtherActivity(GuideActivity.class);

        initTopBar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    protected void setEnterAnim() {
        // Passing zero for both animations makes the screen appear without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public boolean isNeedIMLogin() {
        // No user is logged in here, so this screen opts out of the IM login that the base class
        // checks.
        return false;
    }

    @OnClick({R.id.guideLoginVerifyCodeButton, R.id.guideLoginAccountButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.guideLoginVerifyCodeButton:
                // Both login screens are started normally, so pressing back from them returns
                // here.
                LoginVerifyCodeActivity.startAction(this);
                break;
            case R.id.guideLoginAccountButton:
                LoginAccountActivity.startAction(this);
                break;
            default:
                break;
        }
    }
}
