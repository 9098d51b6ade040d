/*
 * Hosts the campus report screen as two tabs under a bottom navigation bar: one shows the repair
 * type fragment, the other a report list fragment. Both fragments are built once in initView, and
 * FragmentHelper swaps them into the same container whenever a tab is picked, so the same
 * instances are passed on each switch.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreport;

import android.os.Bundle;

import butterknife.BindView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.manager.FragmentHelper;
import com.velrizo.cxedu.teacher.ui.campusreport.repairtype.RepairTypeFragment;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListFragment;
import com.velrizo.cxedu.teacher.util.BottomNavigationHelper;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class MyReportActivity extends BaseLoadingActivity<IMyReportView, MyReportPresenter> {

    @BindView(R.id.myReportBottomNavigationView)
    BottomNavigationView mMyReportBottomNavigationView;

    private FragmentHelper mFragmentHelper;
    private RepairTypeFragment mRepairTypeFragment;
    private ReportListFragment mReportListFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_my_report;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {
        initTopBar();

        // The fragments are created once here and then reused for every tab switch.
        mFragmentHelper = new FragmentHelper(getSupportFragmentManager(), R.id.myReportContainer);
        mRepairTypeFragment = new RepairTypeFragment();
        mReportListFragment = ReportListFragment.newInstance("-1", true);

        BottomNavigationHelper.initBottomNavigationView(mMyReportBottomNavigationView);
        // Returning true marks the tapped item as selected; an unknown item id returns false, and
        // the selection stays as it was.
        mMyReportBottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.navigation_i_gonna_report: {
                    mFragmentHelper.switchFragment(mRepairTypeFragment);
                    return true;
                }
                case R.id.navigation_my_report: {
                    mFragmentHelper.switchFragment(mReportListFragment);
                    return true;
                }

                default:
                    return false;
            }
        });
        // This is set after the listener is registered, so selecting the first tab runs the
        // listener and shows the repair type fragment when the screen opens.
        mMyReportBottomNavigationView.setSelectedItemId(R.id.navigation_i_gonna_report);
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode so its icons suit a light
        // background.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public MyReportPresenter createPresenter() {
        return null;
    }
}
