/*
 * Hosts the attendance screen, showing one of three fragments in the workContainer view, picked
 * from a bottom navigation bar. onCreate calls initView, which styles the status bar, sets up the
 * bar, creates the fragments and the selection listener, and then selects the punch tab so the
 * punch fragment appears first. FragmentHelper holds the shown fragments. Fragments do not close
 * themselves: they post a FragmentBackEvent, and fragmentBack either moves to another tab the
 * helper already contains or finishes the activity.
 */
package com.velrizo.cxedu.teacher.ui.work;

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
import com.velrizo.cxedu.teacher.ui.work.applymanage.ApplyManageFragment;
import com.velrizo.cxedu.teacher.ui.work.statistics.StatisticsFragment;
import com.velrizo.cxedu.teacher.ui.work.workpunch.WorkPunchFragment;
import com.velrizo.cxedu.teacher.util.BottomNavigationHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤主页
 */
public class WorkMainActivity extends BaseActivity {

    /**
     * Filled in by WorkMainActivity_ViewBinding, so it cannot be private and is null until binding
     * has run.
     */
    @BindView(R.id.workBottomNavigation)
    BottomNavigationView mWorkBottomNavigation;

    private FragmentHelper mFragmentHelper;
    //申请管理模块
    private ApplyManageFragment mApplyManageFragment;
    //打卡模块
    private WorkPunchFragment mWorkPunchFragment;
    //班级统计
    private StatisticsFragment mStatisticsFragment;

    /**
     * 跳转到考勤主页
     */
    public static void startAction(Activity currentActivity) {
        // Starts the screen with no extras, so every tab begins from its default state.
        currentActivity.startActivity(new Intent(currentActivity, WorkMainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView uses mWorkBottomNavigation, so the view must already be bound when
        // super.onCreate returns.
        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_work_main;
    }

    @Override
    public void initView() {

        initTopBar();

        BottomNavigationHelper.initBottomNavigationView(mWorkBottomNavigation, 0.7F, 0.7F);

        // Runs last because initFragment selects the first tab, which needs the styled bar and the
        // listener in place.
        initFragment();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        //设置状态栏字体为深色,浅色状态栏时
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public BasePresenter createPresenter() {
        // No presenter is created, so this screen has no presenter logic.
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 初始化Fragment
     */
    public void initFragment() {

        //创建FragmentHelper类
        mFragmentHelper = FragmentHelper.create(getSupportFragmentManager(), R.id.workContainer);

        //申请管理模块
        mApplyManageFragment = ApplyManageFragment.newInstance();

        //打卡模块
        mWorkPunchFragment = WorkPunchFragment.newInstance();

        //班级统计
        mStatisticsFragment = StatisticsFragment.newInstance();

        //切换监听
        mWorkBottomNavigation.setOnNavigationItemSelectedListener(menuItem -> {
            // Returning true tells BottomNavigationView to show the item as selected, while false
            // for an unknown id leaves the current selection as it was.
            switch (menuItem.getItemId()) {
                //申请
                case R.id.work_navigation_apply: {
                    //申请
                    mFragmentHelper.switchFragment(mApplyManageFragment);
                }
                return true;
                //打卡情况
                case R.id.work_navigation_punch: {
                    mFragmentHelper.switchFragment(mWorkPunchFragment);
                }
                return true;
                //班级统计
                case R.id.work_navigation_statistics: {
                    mFragmentHelper.switchFragment(mStatisticsFragment);
                }
                return true;
                default: {
                    return false;
                }
            }
        });

        // setSelectedItemId fires the listener above, so this call is what first shows the punch
        // fragment; it must come after the listener is set.
        mWorkBottomNavigation.setSelectedItemId(R.id.work_navigation_punch);
    }


    /**
     * fragment返回事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void fragmentBack(FragmentBackEvent fragmentBackEvent) {
        // A switch on a String throws NullPointerException when getTag() returns null, so every
        // event needs a tag.
        switch (fragmentBackEvent.getTag()) {
            // A back press on the punch tab leaves the whole screen.
            case "WorkPunchSituation": {
                finish();
            }
            break;
            case ApplyManageFragment.TAG: {
                // From the apply tab, go back to punch if the helper reports it holds that
                // fragment; otherwise there is nothing to return to, so close.
                if (mFragmentHelper.contains(mWorkPunchFragment)) {
                    mWorkBottomNavigation.setSelectedItemId(R.id.work_navigation_punch);
                } else {
                    finish();
                }
            }
            break;
            // From statistics, the order of preference is apply, then punch, then closing. For
            // example, after visiting only punch and statistics, back selects punch.
            case "Statistics": {
                if (mFragmentHelper.contains(mApplyManageFragment)) {
                    mWorkBottomNavigation.setSelectedItemId(R.id.work_navigation_apply);
                } else if (mFragmentHelper.contains(mWorkPunchFragment)) {
                    mWorkBottomNavigation.setSelectedItemId(R.id.work_navigation_punch);
                } else {
                    finish();
                }
            }
            break;
            // Events with any other tag are ignored.
            default:

        }
    }

    /**
     * Event posted on the EventBus by a fragment's back button; the tag names the fragment, for
     * example ApplyManageFragment.TAG.
     */
    public static class FragmentBackEvent {
        private String tag;

        public FragmentBackEvent(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }
    }
}
