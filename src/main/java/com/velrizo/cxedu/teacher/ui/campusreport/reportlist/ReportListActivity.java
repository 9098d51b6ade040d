/*
 * Hosts the campus report list as five tabbed pages, one ReportListFragment per status filter, in
 * the order all, audit_dispatch, order_not_taken, repairing, processed. A ViewPager holds the
 * pages and the tab segment follows it. The fragment list in initView and the tab titles in
 * initTabs are matched only by position, so both must change together. The activity has no
 * presenter of its own; each page loads its own data.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportlist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportListPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ReportListActivity extends BaseActivity {

    /**
     * Opens the list with no extras; every page starts from its fixed status filter.
     */
    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ReportListActivity.class);
        activity.startActivity(intent);
    }


    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;

    @BindView(R.id.reportListTabView)
    QMUITabSegment mReportListTabView;

    @BindView(R.id.reportListViewPager)
    ViewPager mReportListViewPager;

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    public ReportListPresenter createPresenter() {
        return null;
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    @Override
    public void initView() {
        initTopBar();
        List<ReportListFragment> fragmentList = new ArrayList<>();
        // "-1" is the fragment's code for every status; its loadPageData sends it to the server as
        // an empty status.
        fragmentList.add(ReportListFragment.newInstance("-1"));
        fragmentList.add(ReportListFragment.newInstance("audit_dispatch"));
        fragmentList.add(ReportListFragment.newInstance("order_not_taken"));
        fragmentList.add(ReportListFragment.newInstance("repairing"));
        fragmentList.add(ReportListFragment.newInstance("processed"));
        mReportListViewPager.setAdapter(new CampusReportListPageAdapter(getSupportFragmentManager(), fragmentList));
        // The limit counts pages on each side of the current one, and five pages are at most four
        // apart. So all pages stay alive while swiping and keep their loaded lists instead of
        // reloading.
        mReportListViewPager.setOffscreenPageLimit(5);
        initTabs();
    }

    @Override
    public void initTopBar() {
        // Translucent status bar with dark icons, so the light top bar shows beneath it.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(ReportListActivity.this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.campus_report_list_title);
    }

    /**
     * Fixed mode splits the width across the five tabs. The indicator sits at the bottom
     * (setIndicatorPosition false) and is as wide as each tab's text.
     */
    public void initTabs() {
        mReportListTabView.setMode(QMUITabSegment.MODE_FIXED);
        mReportListTabView.setHasIndicator(true);
        mReportListTabView.setIndicatorPosition(false);
        mReportListTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mReportListTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mReportListTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mReportListTabView.setIndicatorWidthAdjustContent(true);
        mReportListTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        mReportListTabView.addTab(new QMUITabSegment.Tab(getString(R.string.all)));
        mReportListTabView.addTab(new QMUITabSegment.Tab(getString(R.string.campus_report_list_tab_wating_dispatch)));
        mReportListTabView.addTab(new QMUITabSegment.Tab(getString(R.string.campus_report_list_tab_wating_receive)));
        mReportListTabView.addTab(new QMUITabSegment.Tab(getString(R.string.campus_report_list_tab_reparing)));
        mReportListTabView.addTab(new QMUITabSegment.Tab(getString(R.string.campus_report_list_tab_finished)));
        // False keeps the five tabs added above instead of taking titles from the adapter, which
        // is why their order must match the fragment list.
        mReportListTabView.setupWithViewPager(mReportListViewPager, false);
    }
}
