/*
 * Hosts three report-receive list pages behind a fixed tab bar, created with the states
 * order_not_taken, repairing and processed. initView creates the pages first, then adds the tabs,
 * and links the tabs to the pager last. The tabs are added by hand in the same order as the pages,
 * so tab i selects fragment i. Reordering one list without the other would show titles over the
 * wrong content. This activity loads no data itself.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.campusreport.CampusReportReceiveListPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

public class ReceiveManageListActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.reportListTabView)
    QMUITabSegment mReportListTabView;
    @BindView(R.id.reportListViewPager)
    ViewPager mReportListViewPager;

    public static void startAction(Activity activity) {
        Intent intent = new Intent(activity, ReceiveManageListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initView();
        initData();
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_report_list;
    }

    @Override
    public void initView() {
        initTopBar();

        List<ReportReceiveReceiveListFragment> fragmentList = new ArrayList<>();
        // Page order is 0 order_not_taken, 1 repairing, 2 processed; the tabs in initTabs follow
        // the same order.
        fragmentList.add(ReportReceiveReceiveListFragment.newInstance("order_not_taken"));
        fragmentList.add(ReportReceiveReceiveListFragment.newInstance("repairing"));
        fragmentList.add(ReportReceiveReceiveListFragment.newInstance("processed"));
        mReportListViewPager.setAdapter(new CampusReportReceiveListPageAdapter(getSupportFragmentManager(), fragmentList));
        // With three pages, any page has at most two neighbours, so a limit of 3 keeps every
        // created page alive and its list intact while the user switches tabs.
        mReportListViewPager.setOffscreenPageLimit(3);

        // Runs after the pager has its adapter, since initTabs ends by linking the tab bar to this
        // pager.
        initTabs();
    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> {
            finish();
        });
        mTopBar.setTitle(R.string.campus_report_receive_manage_title);
    }

    public void initTabs() {
        mReportListTabView.setMode(QMUITabSegment.MODE_FIXED);
        mReportListTabView.setHasIndicator(true);
        mReportListTabView.setIndicatorPosition(false);
        // The text size is read as whole pixels from a dimension resource, so it scales with
        // screen density.
        mReportListTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mReportListTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mReportListTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        // The indicator is sized to each tab's text rather than to the full tab width.
        mReportListTabView.setIndicatorWidthAdjustContent(true);
        mReportListTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        mReportListTabView.addTab(new QMUITabSegment.Tab(
                getString(R.string.campus_report_receive_manage_tab_waiting_receive)
        ));
        mReportListTabView.addTab(new QMUITabSegment.Tab(
                getString(R.string.campus_report_list_tab_reparing)
        ));
        mReportListTabView.addTab(new QMUITabSegment.Tab(
                getString(R.string.campus_report_list_tab_finished)
        ));
        // Passing false keeps the three hand-added tabs instead of taking titles from the pager
        // adapter. Tapping a tab then moves the pager, and swiping moves the tab selection.
        mReportListTabView.setupWithViewPager(mReportListViewPager, false);
    }

    @Override
    public void initData() {
    }

    @Override
    public ReportReceiveListPresenter createPresenter() {
        return null;
    }
}
