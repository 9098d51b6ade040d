/*
 * Base screen for the teacher app. onCreate registers each activity with AppManager and EventBus,
 * binds its views and builds its presenter, and onDestroy undoes each of those steps. It also runs
 * the instant-messaging session flow. Connection events from EventBus are acted on only by the
 * front activity, which either clears the cache and returns to GuideActivity or logs in again,
 * with re-login results passed back through mIMHandler. One lazily built loading dialog is shared
 * by the login flow and by subclasses.
 */
package com.velrizo.cxedu.teacher.base;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.android.ActivityEvent;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.baseinterface.IActivityView;
import com.velrizo.cxedu.teacher.base.baseinterface.IBaseView;
import com.velrizo.cxedu.teacher.base.baseinterface.IToastView;
import com.velrizo.cxedu.teacher.manager.AppManager;
import com.velrizo.cxedu.teacher.manager.CacheManager;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.event.EMConnectEvent;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;
import com.velrizo.cxedu.teacher.util.Toaster;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<V extends IBaseView, P extends BasePresenter<V>> extends RxAppCompatActivity
        implements IToastView, IActivityView {

    /**
     * Built by the subclass at the end of onCreate and detached in onDestroy; onDestroy checks it
     * for null.
     */
    protected P mPresenter;
    /**
     * Transformer bound to DESTROY, for subclasses to compose into Rx streams so those streams end
     * when the activity is destroyed.
     */
    protected LifecycleTransformer mLt;

    /**
     * Shared loading dialog, created on first use by instanceLoadingDialog and then reused; each
     * start call resets its cancelable flag.
     */
    private QMUITipDialog mProgressDialog = null;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Called ahead of super.onCreate; a subclass can override setEnterAnim to replace this
        // slide-in transition.
        setEnterAnim();
        super.onCreate(savedInstanceState);

        AppManager.getInstance().addActivity(this);
        // The layout must be set before ButterKnife.bind, which looks up the annotated views
        // inside it.
        setContentView(getGeneralLayoutId());
        ButterKnife.bind(this);
        // Needed because updateEMConnectStatus is an EventBus subscriber; onDestroy unregisters
        // it.
        EventBus.getDefault().register(this);

        mLt = bindUntilEvent(ActivityEvent.DESTROY);
        // Created after binding and registration, so a subclass's createPresenter can already use
        // bound views and mLt.
        mPresenter = createPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 界面跳转进入动画设置 子类默认调用重写函数
     */
    protected void setEnterAnim() {
        overridePendingTransition(R.anim.slide_right_in, R.anim.slide_still);
    }

    /**
     * Activity退出 动画效果
     */
    @Override
    public void finish() {
        // Every plain finish() plays the slide-out transition; call finish(false) to close without
        // it.
        finish(true);
    }

    @Override
    public void finish(boolean isShowExitAnim) {
        super.finish();
        if (isShowExitAnim) {
            overridePendingTransition(R.anim.slide_still, R.anim.slide_right_out);
        }
    }

    @Override
    public void showToast(String text) {
        Toaster.showShort(this, text);
    }

    @Override
    public void showToast(int stringRes) {
        Toaster.showShort(this, stringRes);
    }

    /**
     * Fragments适配：不保存 Fragment 状态
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState != null) {
            // The fragment key is removed after super has written it, so a recreated activity gets
            // no fragments restored automatically and must add them again itself.
            outState.remove("android:support:fragments");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getInstance().removeActivity(this);
        EventBus.getDefault().unregister(this);
        // Drops pending login-result messages so none are handled after the activity is destroyed.
        mIMHandler.removeCallbacksAndMessages(null);
        // Dismisses the loading dialog if it is still shown, so its window is not left attached to
        // the finished activity.
        stopDialogLoading();

        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }

    /* 以下环信登录相关程序 */

    @SuppressLint("HandlerLeak")
    protected Handler mIMHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // imLogin sends 100 on success and 101 on error, but only when it was called with
            // isReLogin true. Success reloads groups and conversations; failure logs out, clears
            // the cache and goes to GuideActivity.
            switch (msg.what) {
                case 100:
                    showToast(R.string.notice_login_success);
                    // 如果需要，在后台同步从服务器获取群组和群组成员列表
                    EMClient.getInstance().groupManager().loadAllGroups();
                    // 加载会话列表
                    EMClient.getInstance().chatManager().loadAllConversations();
                    break;
                case 101:
                    showToast(R.string.notice_login_failed);
                    reLoginWithClearCache(true);
                    break;
            }
        }
    };

    /**
     * EventBus 用于界面监听上返回提示
     *
     * @param event 环信连接状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateEMConnectStatus(EMConnectEvent event) {
        // Every live BaseActivity receives this event, so only the activity that AppManager
        // reports as current reacts. The match is by simple class name, so another instance of the
        // same class also counts.
        boolean isCurrent = AppManager.getInstance().currentActivity().getClass().getSimpleName()
                .equals(getClass().getSimpleName());
        if (isNeedIMLogin() && isCurrent) {
            // Account removed: log out, clear the cache and open GuideActivity. Login from another
            // device: ask the user to exit or log in again. All other codes are ignored.
            switch (event.getErrorCode()) {
                case EMConnectEvent.ERROR_ACCOUNT_REMOVED:
                    reLoginWithClearCache(true);
                    showToast(R.string.notice_account_delete);
                    break;
                case EMConnectEvent.ERROR_LOGIN_ANOTHER_DEVICE:
                    showLoginOtherDeviceDialog();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 显示其他设备登录 dialog
     */
    private void showLoginOtherDeviceDialog() {
        // The dialog cannot be cancelled, so the user must pick an action. Exit logs out without
        // re-login and goes to GuideActivity; re-login calls imLogin(true), whose result comes
        // back through mIMHandler.
        new QMUIDialog.MessageDialogBuilder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMessage(R.string.notice_account_login_other_device)
                .addAction(0, R.string.exit_login, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    reLoginWithClearCache(false);
                })
                .addAction(R.string.notice_relogin, (dialog, index) -> {
                    dialog.dismiss();
                    imLogin(true);
                })
                .create(R.style.QMUI_Dialog)
                .show();
    }

    /**
     * 创建账户被删除 dialog
     */
    private void showAccountDeleteDialog() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setCancelable(false)
                .setCanceledOnTouchOutside(false)
                .setMessage(R.string.notice_account_delete)
                .addAction(0, R.string.exit, QMUIDialogAction.ACTION_PROP_NEGATIVE, (dialog, index) -> {
                    dialog.dismiss();
                    exitApp();
                })
                .addAction(R.string.notice_relogin, (dialog, index) -> {
                    dialog.dismiss();
                    reLoginWithClearCache(true);
                })
                .create(R.style.QMUI_Dialog);
    }

    /**
     * An override that returns false makes updateEMConnectStatus ignore all connection events for
     * that screen.
     */
    public boolean isNeedIMLogin() {
        return true;
    }

    /**
     * 退出 app
     */
    public void exitApp() {
        // 清空缓存
        CacheManager.clearWithLoginOut(this);
        // 关闭进程
        AppManager.getInstance().finishApp();
    }


    /**
     * 跳转 登录
     */
    public void reLoginWithClearCache(boolean isReLogin) {
        // 环信登出
        imLogout(isReLogin);
        // 清空缓存
        CacheManager.clearWithLoginOut(this);
        // 跳转登录界面
        GuideActivity.startAction(this);
        // 销毁当前activity
        finish();
    }

    /**
     * 环信登录
     */
    public void imLogin(boolean isReLogin) {
        // The dialog cannot be cancelled, so the user cannot dismiss it while login is pending;
        // both callbacks dismiss it.
        startDialogLoadingWithoutCancel();
        IMManager.getInstance().imCheckLogin(new EMCallBack() {
            //回调
            @Override
            public void onSuccess() {
                // 加载群组列表
                EMClient.getInstance().groupManager().loadAllGroups();
                // 加载会话列表
                EMClient.getInstance().chatManager().loadAllConversations();
                EMClient.getInstance().getOptions().setAutoLogin(true);
                stopDialogLoading();
                // Only a re-login posts its result to mIMHandler, which shows the toast and, on
                // failure, sends the user back to GuideActivity.
                if (isReLogin) {
                    mIMHandler.sendEmptyMessage(100);
                }
            }

            @Override
            public void onError(int code, String error) {
                // 登录失败
                stopDialogLoading();
                if (isReLogin) {
                    mIMHandler.sendEmptyMessage(101);
                }
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 环信账号登出
     */
    public void imLogout(boolean isReLogin) {
        // Both callbacks are empty, so the logout result is ignored and callers such as
        // reLoginWithClearCache carry on at once.
        IMManager.getInstance().logout(isReLogin, new EMCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(int code, String error) {

            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });
    }

    // ## Dialog Loading 相关操作

    private void instanceLoadingDialog() {
        // instance loading dialog
        if (mProgressDialog == null) {
            mProgressDialog = new QMUITipDialog.Builder(this)
                    .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                    .setTipWord(getResources().getString(R.string.notice_loading))
                    .create();
            // Taps outside never close it; whether back cancels it is set afresh by each start
            // call.
            mProgressDialog.setCanceledOnTouchOutside(false);
        }
        mProgressDialog.setCancelable(true);
    }

    public void startDialogLoadingWithoutCancel() {
        if (mProgressDialog == null) {
            instanceLoadingDialog();
        }
        // Set on every call because the dialog is shared; otherwise an earlier startDialogLoading
        // would leave it cancelable.
        mProgressDialog.setCancelable(false);
        // The isShowing check keeps repeated start calls from showing the dialog twice.
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void startDialogLoading() {
        if (mProgressDialog == null) {
            instanceLoadingDialog();
        }
        mProgressDialog.setCancelable(true);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    public void stopDialogLoading() {
        // Does nothing when the dialog was never built or is already hidden, so onDestroy and the
        // login callbacks can call it at any time.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Called once at the end of onCreate; it may return null, since onDestroy checks for that.
     */
    public abstract P createPresenter();

    @LayoutRes
    public abstract int getGeneralLayoutId();

    public abstract void initData();

    public abstract void initTopBar();

    public abstract void initView();
}
