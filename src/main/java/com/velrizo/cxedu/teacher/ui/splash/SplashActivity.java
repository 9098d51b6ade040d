/*
 * Launch screen that routes the user on startup. onCreate drops a duplicate launch, registers the
 * activity and requests a push token. It then either shows the privacy dialog on first run or
 * waits 1.5 seconds and calls checkLogin. checkLogin sends a user with no cached info to one of
 * the two guide screens, sends a logged-in user to MainActivity, and finishes this screen in every
 * case. onActivityResult runs checkLogin after a RESULT_OK for request code 149.
 */
package com.velrizo.cxedu.teacher.ui.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.hyphenate.chat.EMClient;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.manager.AppManager;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.HMSPushHelper;
import com.velrizo.cxedu.teacher.manager.IMManager;
import com.velrizo.cxedu.teacher.ui.guide.GuideActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.util.DeviceUtil;
import com.velrizo.cxedu.teacher.util.PreferencesHelper;
import com.velrizo.cxedu.teacher.widget.dialog.PrivacyDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SplashActivity extends AppCompatActivity {

  private QMUIDialog mPermissionDialog;
  private PrivacyDialog mPrivacyDialog;
  /**
   * Holds the delayed checkLogin posted at startup so that onDestroy can cancel it.
   */
  private final Handler mSplashHandler = new Handler();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Disables the opening animation; this and initWindows run before super.onCreate, so the
    // window is set before content is created.
    overridePendingTransition(0, 0);
    initWindows();
    super.onCreate(savedInstanceState);

    // When the task already exists and is brought to the front, this new instance closes at once.
    // The running screen stays visible instead of the routing starting again.
    if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
      finish();
      return;
    }

    AppManager.getInstance().addActivity(this);
    HMSPushHelper.getInstance().getHMSToken(SplashActivity.this);
    checkIsFirstReadPrivacy();
  }

  /**
   * 判断是不是首次阅读隐私协议
   */
  public void checkIsFirstReadPrivacy() {
    // A missing key reads as true, so a fresh install shows the privacy dialog. Otherwise a 1500
    // ms delay keeps the splash visible before routing.
    boolean isFirstEnter = PreferencesHelper.getBoolean("sp_key_is_first_read_splash_privacy", true);
    if (isFirstEnter) {
      showPrivacyDialog();
    } else {
      mSplashHandler.postDelayed(() -> {
        checkLogin();
      }, 1500L);
    }
  }

  @Override
  protected void onDestroy() {
    // Removes every pending callback on this handler, so the startup checkLogin cannot start
    // another activity after this one is destroyed.
    mSplashHandler.removeCallbacksAndMessages(null);
    super.onDestroy();
  }

  /**
   * 取消转场动画
   */
  @Override
  public void finish() {
    super.finish();
    // Called after super.finish so that it replaces the exit animation with none.
    overridePendingTransition(0, 0);
  }

  /**
   * 去看登录信息
   */
  public void checkLogin() {
    if (CatchManager.getUserInfo(this) == null) {
      // While the flag reads false it is set to true and the guide pages open, so a later start
      // without cached user info goes to GuideActivity instead.
      if (!PreferencesHelper.getBoolean("sp_is_first_start_app")) {
        PreferencesHelper.putBoolean("sp_is_first_start_app", true);
        GuidePageActivity.startAction(SplashActivity.this);
      } else {
        GuideActivity.startAction(SplashActivity.this);
      }
    } else {
      // 判断环信是否已经登录过一次
      if (IMManager.getInstance().isImLoginBefore()) {
        // 获取群组信息
        EMClient.getInstance().groupManager().loadAllGroups();
        // 加载所有会话信息
        EMClient.getInstance().chatManager().loadAllConversations();
      }
      MainActivity.startAction(this);
    }
    finish();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Both the request code and RESULT_OK must match; any other result leaves the privacy dialog
    // open and no routing happens.
    if (resultCode == RESULT_OK && requestCode == 149) {
      closePrivacyDialog();
      new Handler().postDelayed(() -> {
        checkLogin();
      }, 500L);
    }
  }

  //  访问权限申请
  @SuppressLint("CheckResult")
  public void checkPermission() {
    RxPermissions rxPermissions = new RxPermissions(this);
    rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.READ_PHONE_STATE)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(aBoolean -> {
          new Handler().postDelayed(() -> {
            checkLogin();
          }, 1500L);
        });
  }

  //  显示丢失部分权限窗口
  private void showLosePermission() {
    if (mPermissionDialog == null) {
      QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
      builder.setMessage(R.string.notice_no_necessary_permission);
      QMUIDialogAction action = new QMUIDialogAction(this, R.string.notice_setting_now, (dialog, index) -> {
        dialog.dismiss();
        DeviceUtil.jumpToAppSetting(SplashActivity.this);
      });
      builder.addAction(new QMUIDialogAction(this, R.string.exit, (dialog, index) -> {
        dialog.dismiss();
        finish();
      }));
      builder.addAction(action);
      mPermissionDialog = builder.create();
      mPermissionDialog.setCancelable(false);
      mPermissionDialog.setCanceledOnTouchOutside(false);
    }

    if (!mPermissionDialog.isShowing()) {
      mPermissionDialog.show();
    }
  }

  //  初始化窗口属性，沉浸式
  public void initWindows() {
    // 透明状态栏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      getWindow().setStatusBarColor(Color.TRANSPARENT);
    } else {
      // 透明状态栏
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  /**
   * 显示隐私弹框
   */
  private void showPrivacyDialog() {
    mPrivacyDialog = new PrivacyDialog(this);

    mPrivacyDialog.show();
  }

  /**
   * 关闭隐私弹框
   */
  public void closePrivacyDialog() {
    // Checks for null and for showing first, so a call made when the dialog was never created or
    // is already closed does nothing.
    if (mPrivacyDialog != null && mPrivacyDialog.isShowing()) {
      mPrivacyDialog.dismiss();
    }
  }
}
