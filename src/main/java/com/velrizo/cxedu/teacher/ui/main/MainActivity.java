/*
 * Root screen after login, holding four tab fragments that the bottom navigation swaps. onCreate
 * attaches the presenter, then builds the views and tabs, then starts the IM login and the version
 * check. The presenter answers through checkUpdate, which may open the update dialog. The home tab
 * also receives every activity result, and EventBus events switch the status bar text colour.
 */
package com.velrizo.cxedu.teacher.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.enity.VersionInfo;
import com.velrizo.cxedu.teacher.manager.AppManager;
import com.velrizo.cxedu.teacher.manager.FragmentHelper;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.classgrademessage.GradeMessageFragment;
import com.velrizo.cxedu.teacher.ui.homemessage.HomeMessageFragment;
import com.velrizo.cxedu.teacher.ui.homeschoollink.HomeSchoolLinkFragment;
import com.velrizo.cxedu.teacher.ui.mine.MineFragment;
import com.velrizo.cxedu.teacher.util.BottomNavigationHelper;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.widget.dialog.VersionUpdateDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页：底部四个标签（首页消息、班级、家校通、我的），登录后的根界面。
 * 进入时登录环信（此前未登录过时）并静默检查新版本。
 */
public class MainActivity extends BaseActivity<IMainView, MainPresenter> implements IMainView {

    @BindView(R.id.mainBottomNavigation)
    BottomNavigationView mMainBottomNavigation;

    /**
     * Created in initFragment around the container view; every tab switch goes through it.
     */
    private FragmentHelper mFragmentHelper;
    //首页
    private HomeMessageFragment mHomeMessageFragment;
    //班级
    private GradeMessageFragment mGradeMessageFragment;
    //家校通
    private HomeSchoolLinkFragment mHomeSchoolLinkFragment;
    //我的
    private MineFragment mMineFragment;

    /**
     * 跳转到主页，主页成为任务中唯一的界面（引导、登录、绑定界面都不再留在返回栈中）
     */
    public static void startAction(Activity activity) {
        // Clearing the task leaves this screen as its root, so back from here does not return to
        // login.
        Intent intent = new Intent(activity, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is attached before initData starts the version request, whose callback
        // checks isAttached.
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public MainPresenter createPresenter() {
        return new MainPresenter(this, mLt, Injection.provideConfigRepository(getApplicationContext()));
    }

    @Override
    public void initView() {
        // 关闭引导页、登录等留在下面的界面
        AppManager.getInstance().finishOtherActivity(MainActivity.class);

        initTopBar();

        BottomNavigationHelper.initBottomNavigationView(mMainBottomNavigation);

        initFragment();
    }

    @Override
    public void initData() {
        // 刚登录（环信从未登录过）时登录环信；成功后加载群组和会话，首次登录不提示结果
        if (!IMManager.getInstance().isImLoginBefore()) {
            imLogin(false);
        }

        mPresenter.getVersionInfo();
    }

    @Override
    public void initTopBar() {
        // A translucent, light-mode status bar with dark text is the default, the same state a
        // false StatusBarChangeEvent restores.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    /**
     * 初始化Fragment
     */
    public void initFragment() {
        // The tab fragments are built once here and reused, so each switch hands the same instance
        // back to the helper.
        mFragmentHelper = FragmentHelper.create(getSupportFragmentManager(), R.id.mainContainer);

        mHomeMessageFragment = HomeMessageFragment.newInstance();
        mGradeMessageFragment = GradeMessageFragment.newInstance();
        mHomeSchoolLinkFragment = HomeSchoolLinkFragment.newInstance();
        mMineFragment = MineFragment.newInstance();

        // Returning true marks the item selected; an unknown id returns false and leaves the
        // current tab in place.
        mMainBottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            switch (menuItem.getItemId()) {
                case R.id.main_navigation_home:
                    mFragmentHelper.switchFragment(mHomeMessageFragment);
                    return true;
                case R.id.main_navigation_grade:
                    mFragmentHelper.switchFragment(mGradeMessageFragment);
                    return true;
                case R.id.main_navigation_home_school_link:
                    mFragmentHelper.switchFragment(mHomeSchoolLinkFragment);
                    return true;
                case R.id.main_navigation_mine:
                    mFragmentHelper.switchFragment(mMineFragment);
                    return true;
                default:
                    return false;
            }
        });

        // 经过监听显示首页
        mMainBottomNavigation.setSelectedItemId(R.id.main_navigation_home);
    }

    /**
     * 首页网格经 FunctionManager 以本界面启动功能编辑（请求码 102），结果交给首页标签刷新网格
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is forwarded whatever its request or result code, so any filtering by
        // request code is left to the home tab.
        mHomeMessageFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 新版本提示：与当前版本相同时不提示；非强制更新且用户已选择忽略该版本时也不提示
     */
    @Override
    public void checkUpdate(VersionInfo versionInfo) {
        // The running version is the literal "1.3.1", the same string MainPresenter sends with the
        // request.
        if (versionInfo == null || "1.3.1".equals(versionInfo.getVersion())) {
            return;
        }
        // Example: if the server returns version V with mandatory 0 and V is stored as ignored, no
        // dialog opens; the same V with mandatory 1 opens the dialog anyway.
        if (versionInfo.getMandatory() != 1
                && versionInfo.getVersion().equals(PreferencesHelper.getString("sp_ignore_version_name"))) {
            return;
        }
        new VersionUpdateDialog(this, versionInfo).showImmersiveCheck();
    }

    /**
     * 当前显示的标签页要求切换状态栏文字颜色
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeStatusBar(StatusBarChangeEvent event) {
        // Runs on the main thread because the status bar helpers change the window.
        if (event.isDarkMode()) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
    }

    /**
     * 标签页显示时发出；false 为浅色状态栏（深色文字），true 为深色状态栏（浅色文字）
     */
    public static class StatusBarChangeEvent {
        /**
         * Fixed at construction; the event carries no other data.
         */
        private boolean isDarkMode;

        public StatusBarChangeEvent(boolean isDarkMode) {
            this.isDarkMode = isDarkMode;
        }

        public boolean isDarkMode() {
            return isDarkMode;
        }
    }
}
