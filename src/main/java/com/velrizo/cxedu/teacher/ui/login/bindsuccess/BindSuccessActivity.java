/*
 * Shows a confirmation screen that moves to the main screen after a short countdown, or at once
 * when the enter button is pressed. onCreate runs initView, which sets up the top bar and then
 * starts an RxJava interval. The interval's ticks update the countdown text on the main thread,
 * and its completion calls goMainActivity. The subscription is kept in mDisposable so that
 * goMainActivity and onDestroy can cancel it. That keeps a late tick or completion from opening
 * the main screen a second time.
 */
package com.velrizo.cxedu.teacher.ui.login.bindsuccess;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class BindSuccessActivity extends BaseActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.countDownTextView)
    TextView mCountDownTextView;

    private Disposable mDisposable;

    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, BindSuccessActivity.class));
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_bind_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
    }

    /**
     * intervalRange(0, 3, 0, 1, SECONDS) emits 0, 1 and 2 one second apart, starting at once, so
     * the hint is formatted with 3, 2 and 1. It completes right after the third tick, about two
     * seconds in, which then opens the main screen.
     */
    @Override
    public void initView() {
        initTopBar();

        //倒计时跳转主页面
        mDisposable = Flowable.intervalRange(0, 3, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> mCountDownTextView.setText(getResources().getString(R.string.login_bind_success_count_down_hint, 3 - aLong.intValue())))
                .doOnComplete(this::goMainActivity)
                .subscribe();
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

    @OnClick(R.id.enterButton)
    public void onViewClicked() {
        goMainActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Cancels the countdown before leaving, so a button press cannot be followed by the pending
     * completion starting MainActivity again. finish removes this screen so back does not return
     * to it.
     */
    public void goMainActivity() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        MainActivity.startAction(this);

        finish();
    }

    @Override
    public void initData() {

    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public boolean isNeedIMLogin() {
        return false;
    }
}
