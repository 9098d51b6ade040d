/*
 * Full-screen permission notice opened for a result by startAction. The disagree button finishes
 * with RESULT_OK at once. The agree button asks for storage read and write permission and finishes
 * with RESULT_OK after the user answers, whatever was granted, so the caller only learns that the
 * screen closed. The back key is blocked, which leaves the two buttons as the way out.
 */
package com.velrizo.cxedu.teacher.ui.splash;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class PermissionGuideActivity extends BaseActivity {

  public static void startAction(Activity activity, int requestCode){
    Intent intent = new Intent(activity, PermissionGuideActivity.class);
    // The caller's requestCode comes back in its onActivityResult when this screen finishes.
    activity.startActivityForResult(intent, requestCode);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Runs before super.onCreate so that the transparent, full-screen window flags are in place
    // before the base class sets up the content.
    initWindows();
    super.onCreate(savedInstanceState);
    initView();
  }

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_permission_guide;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
  }

  /**
   * Left empty so that a back press does nothing on this screen.
   */
  @Override
  public void onBackPressed() {
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
  }

  public void initWindows() {
    // 透明状态栏
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      // On Lollipop and later the content is laid out under a transparent status bar; older
      // versions fall back to the translucent-status flag.
      getWindow().getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      getWindow().setStatusBarColor(Color.TRANSPARENT);
    } else {
      // 透明状态栏
      getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }
  }

  @OnClick({R.id.permissionGuideAgreeTextView, R.id.permissionGuideDisagreeTextView})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.permissionGuideDisagreeTextView:
        setResult(Activity.RESULT_OK);
        finish();
        break;
      case R.id.permissionGuideAgreeTextView:
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aBoolean -> {
                  setResult(Activity.RESULT_OK);
                  finish();
                });
        break;
    }
  }


  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Returning false without calling super keeps the back key away from the default handling that
    // would close the activity.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      return false;
    }

    return super.onKeyDown(keyCode, event);
  }
}
