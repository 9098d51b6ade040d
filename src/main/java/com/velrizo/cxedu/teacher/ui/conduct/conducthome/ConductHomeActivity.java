/*
 * Hosts the conduct assessment home: a top bar with a back button above a bottom navigation bar
 * that swaps the conduct type and history record fragments into one container. initView creates
 * the fragment helper and both fragments once, wires the tab listener, then selects the type tab
 * so that the first fragment and its title appear through that same listener.
 */
package com.velrizo.cxedu.teacher.ui.conduct.conducthome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.manager.FragmentHelper;
import com.velrizo.cxedu.teacher.ui.conduct.conductrecord.ConductRecordFragment;
import com.velrizo.cxedu.teacher.ui.conduct.conducttype.ConductTypeFragment;
import com.velrizo.cxedu.teacher.util.BottomNavigationHelper;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * @description: 品行考核首页
 */
public class ConductHomeActivity extends BaseActivity {

  /**
   * Opens this screen from the given activity with no extras.
   */
  public static void startAction(Activity activity) {
    activity.startActivity(new Intent(activity, ConductHomeActivity.class));
  }

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.conductBottomNavigationView)
  BottomNavigationView mBottomNavigationView;

  /**
   * Both fragments are made once in initView, and every tab switch hands the same instance to the
   * helper.
   */
  private ConductTypeFragment mConductTypeFragment;
  private ConductRecordFragment mConductRecordFragment;

  private FragmentHelper mFragmentHelper;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    initView();
    initData();
  }

  @Override
  public void initView() {
    initTopBar();

    // The helper must exist before the listener below can run, since selecting a tab calls
    // switchFragment on it.
    mFragmentHelper = new FragmentHelper(getSupportFragmentManager(), R.id.conductHomeContainer);
    mConductTypeFragment = ConductTypeFragment.newInstance();
    mConductRecordFragment = ConductRecordFragment.newInstance();

    BottomNavigationHelper.initBottomNavigationView(mBottomNavigationView);
    mBottomNavigationView.setOnNavigationItemSelectedListener(
        item -> {
          switch (item.getItemId()) {
            case R.id.navigation_conduct_home_type:
              mFragmentHelper.switchFragment(mConductTypeFragment);
              mTopBar.setTitle(R.string.conduct_home_type);
              return true;

            case R.id.navigation_conduct_home_history_record:
              mFragmentHelper.switchFragment(mConductRecordFragment);
              mTopBar.setTitle(R.string.conduct_home_history_record);
              return true;

            default:
              return false;
          }
        });
    // Set after the listener so that the listener runs for this tab, showing the type fragment and
    // setting its title on first display.
    mBottomNavigationView.setSelectedItemId(R.id.navigation_conduct_home_type);
  }

  @Override
  public void initData() {}

  @Override
  public BasePresenter createPresenter() {
    return null;
  }

  @Override
  public void initTopBar() {
    // Makes the status bar translucent with dark icons; the back button just closes the screen.
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.addLeftBackImageButton().setOnClickListener(view -> finish());
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_conduct_home;
  }
}
