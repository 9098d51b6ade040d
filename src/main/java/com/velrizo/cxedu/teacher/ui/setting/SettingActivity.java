/*
 * Settings screen that toggles two network preferences, shows and clears the cache size, shows the
 * app version, opens the privacy and protocol pages, checks for updates and logs out. Every click
 * arrives in onViewClicked. The toggles change the Setting object from App and hand it back with
 * refreshSetting. The update check and logout go through SettingPresenter, which answers through
 * checkUpdate, logoutSuccess or logoutFailed. The two confirmation dialogs are built on first use
 * and reused. logoutFailed sends message 100 through a WeakHandler, and handlerMessage stops the
 * loader and shows a network error.
 */
package com.velrizo.cxedu.teacher.ui.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.Setting;
import com.velrizo.cxedu.teacher.enity.VersionInfo;
import com.velrizo.cxedu.teacher.manager.CacheManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;
import com.velrizo.cxedu.teacher.ui.webshow.WebShowActivity;
import com.velrizo.cxedu.teacher.util.WeakHandler;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.dialog.VersionUpdateDialog;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * 设置 activity
 */
public class SettingActivity extends BaseLoadingActivity<ISettingView, SettingPresenter>
        implements ISettingView, WeakHandler.WeakHandlerCallBack {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.settingDownloadLayout)
    RelativeLayout mSettingDownloadLayout;
    @BindView(R.id.settingUpdateLayout)
    RelativeLayout mSettingUpdateLayout;
    @BindView(R.id.settingCleanCacheLayout)
    CommonGroupItemLayout mSettingCleanCacheLayout;
    @BindView(R.id.settingVersionLayout)
    CommonGroupItemLayout mSettingVersionLayout;
    @BindView(R.id.settingDownloadImage)
    ImageView mSettingDownloadImage;
    @BindView(R.id.settingUpdateImage)
    ImageView mSettingUpdateImage;

    /**
     * Built on first use and then kept, so later taps reuse the same dialog.
     */
    private QMUIDialog mCleanCacheDialog = null;
    private QMUIDialog mLogOutDialog = null;

    /**
     * Created with this activity as its callback; delivered messages arrive in handlerMessage.
     */
    private WeakHandler weakHandler = new WeakHandler<>(this);

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter.onAttach(this);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();

        // Each icon shows icon_open when its flag is true and icon_close when it is false,
        // matching the toggle code in onViewClicked.
        Setting setting = App.getSetting();
        mSettingDownloadImage.setImageResource(setting.isDownloadWithoutWifi() ? R.drawable.icon_open : R.drawable.icon_close);
        mSettingUpdateImage.setImageResource(setting.isAutoUpdateWithWifi() ? R.drawable.icon_open : R.drawable.icon_close);

        // The size is read again after cleaning, so this row matches the cache on disk.
        mSettingCleanCacheLayout.setDetailText(CacheManager.getTotalCacheSize(SettingActivity.this));
        // Hard-coded; showUpdateDialog compares against the same string, so both must change
        // together.
        mSettingVersionLayout.setDetailText("1.3.1");
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.addLeftImageButton(R.drawable.icon_back_black)
                .setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.setting_title);
    }

    /**
     * Nothing is fetched on open; the update check runs only when its row is tapped.
     */
    @Override
    public void initData() {
    }

    @Override
    public SettingPresenter createPresenter() {
        return new SettingPresenter(this, mLt, Injection.provideUserRepository(getApplicationContext()),
                Injection.provideConfigRepository(getApplicationContext()));
    }

    @OnClick({R.id.settingDownloadLayout, R.id.settingUpdateLayout, R.id.settingCleanCacheLayout,
            R.id.settingCheckUpdateLayout, R.id.settingLogoutButton,
            R.id.settingProtocolLayout, R.id.settingPrimaryLayout, R.id.settingVersionLayout})
    public void onViewClicked(View view) {
        // Read once for every branch, though only the two toggle cases use it.
        Setting setting = App.getSetting();
        switch (view.getId()) {
            case R.id.settingPrimaryLayout:
                WebShowActivity.startAction(this,
                        "https://www.edu-app.example/helper/privacy.html",
                        true, "");
                break;
            case R.id.settingProtocolLayout:
                WebShowActivity.startAction(this,
                        "https://www.edu-app.example/helper/userProtocal.html",
                        true, "");
                break;
            case R.id.settingDownloadLayout:
                // Flip the flag first, then set the icon from the new value, then pass the changed
                // object to App.refreshSetting; for example, false becomes true and the icon
                // becomes icon_open.
                setting.setDownloadWithoutWifi(!setting.isDownloadWithoutWifi());
                mSettingDownloadImage.setImageResource(
                        setting.isDownloadWithoutWifi() ? R.drawable.icon_open : R.drawable.icon_close);
                App.refreshSetting(setting);
                break;
            case R.id.settingUpdateLayout:
                setting.setAutoUpdateWithWifi(!setting.isAutoUpdateWithWifi());
                mSettingUpdateImage.setImageResource(
                        setting.isAutoUpdateWithWifi() ? R.drawable.icon_open : R.drawable.icon_close);
                App.refreshSetting(setting);
                break;
            case R.id.settingCleanCacheLayout:
                showCleanCacheDialog();
                break;
            case R.id.settingCheckUpdateLayout:
                // The result arrives later through checkUpdate.
                mPresenter.getVersionInfo();
                break;
            case R.id.settingLogoutButton:
                // 弹出提示框
                showLogoutDialog();
                break;
            default:
                break;
        }
    }

    public void showCleanCacheDialog() {
        if (mCleanCacheDialog == null) {
            // Cancel only dismisses; confirm cleans the cache, shows a toast, dismisses, then
            // writes the new total size into the cache row.
            mCleanCacheDialog = new QMUIDialog.MessageDialogBuilder(this)
                    .setMessage(R.string.notice_clean_cache)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.confirm, (dialog, index) -> {
                        CacheManager.cleanAppCache(SettingActivity.this);
                        showToast(R.string.notice_clean_cache_success);
                        dialog.dismiss();

                        mSettingCleanCacheLayout.setDetailText(CacheManager.getTotalCacheSize(SettingActivity.this));
                    })
                    .create(R.style.QMUI_Dialog);
        }

        // The isShowing check keeps repeated taps from showing the same dialog twice.
        if (!mCleanCacheDialog.isShowing()) {
            mCleanCacheDialog.show();
        }
    }

    public void showLogoutDialog() {
        if (mLogOutDialog == null) {
            mLogOutDialog = new QMUIDialog.MessageDialogBuilder(SettingActivity.this)
                    .setMessage(R.string.notice_logout)
                    .addAction(0, R.string.cancel, QMUIDialogAction.ACTION_PROP_NEGATIVE,
                            (dialog, index) -> dialog.dismiss())
                    .addAction(R.string.confirm, (dialog, index) -> {
                        // The outcome comes back through logoutSuccess or logoutFailed.
                        mPresenter.logout();
                        dialog.dismiss();
                    })
                    .create(R.style.QMUI_Dialog);
        }

        if (!mLogOutDialog.isShowing()) {
            mLogOutDialog.show();
        }
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        // No page load view; this screen relies on the dialog loader, which handlerMessage stops.
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void logoutSuccess() {
        // Login data is cleared before the guide screen starts, and this screen finishes after it.
        CacheManager.clearWithLoginOut(this);
        GuideActivity.startAction(this);
        finish();
    }

    @Override
    @SuppressLint("CheckResult")
    public void checkUpdate(VersionInfo info) {
        showUpdateDialog(info);
    }


    @Override
    public void logoutFailed() {
        // The loader is stopped and the error shown later, when the handler delivers message 100
        // to handlerMessage.
        weakHandler.sendEmptyMessage(100);
    }

    /**
     * 显示更新提示
     */
    private void showUpdateDialog(VersionInfo info) {
        // A null result or a version equal to "1.3.1" counts as up to date. Any other string opens
        // the dialog, since this is an equality test, not an ordering; for example "1.3.0" also
        // opens it.
        if (info == null || "1.3.1".equals(info.getVersion())) {
            showToast(R.string.notice_already_latest_version);
            return;
        }
        new VersionUpdateDialog(this, info).showImmersiveCheck();
    }

    /**
     * Only message 100, sent by logoutFailed, is handled; any other what value is ignored.
     */
    @Override
    public void handlerMessage(Message msg) {
        switch (msg.what) {
            case 100:
                this.stopDialogLoading();
                showToast(R.string.notice_network_error_title);
                break;
        }
    }

}
