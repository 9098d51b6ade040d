/*
 * Hosts the task management screen: a top bar, a three-tab strip over a ViewPager of list
 * fragments, and a floating button that opens the add-task screen. Each page fragment is given a
 * type, 0, 1 or 2, in the same order as the not-started, in-progress and ended tab titles. The tab
 * strip is linked to the pager, so switching either one moves the other, and the screen opens on
 * the in-progress tab.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.electronicpatrol.PatrolManageTaskListPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetaskadd.PatrolManageTaskAddActivity;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 电子巡校-管理巡校任务列表
 */
public class PatrolManageTaskListActivity extends BaseActivity {

    @BindView(R.id.topBar)
    MyTopBarLayout           mTopBar;
    @BindView(R.id.patrolManageTaskListTabView)
    QMUITabSegment           mTabView;
    @BindView(R.id.patrolManageTaskListViewPager)
    ViewPager                mViewPager;

    /**
     * No extras are passed, since each page fragment is handed its own type when it is built.
     */
    public static void startAction(Activity activity){
        Intent intent = new Intent(activity, PatrolManageTaskListActivity.class);
        activity.startActivity(intent);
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

        // ViewPager
        List<PatrolManageTaskListFragment> fragmentList = new ArrayList<>();
        // A fragment's position in this list must match its title's position in initTabs;
        // reordering one without the other would put a tab's label over another status's tasks.
        fragmentList.add(PatrolManageTaskListFragment.newInstance(0));
        fragmentList.add(PatrolManageTaskListFragment.newInstance(1));
        fragmentList.add(PatrolManageTaskListFragment.newInstance(2));
        PatrolManageTaskListPageAdapter adapter = new PatrolManageTaskListPageAdapter(
                getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit of 3 covers every page, so once created no page has its view and loaded list
        // torn down when tabs switch.
        mViewPager.setOffscreenPageLimit(3);

        // Tab
        initTabs();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initTopBar() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mTopBar.setTitle(R.string.patrol_manage_task_title);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.patrolManageTaskListFloatButton)
    public void onViewClicked() {
        PatrolManageTaskAddActivity.startAction(this);
    }

    public void initTabs() {
        mTabView.setMode(QMUITabSegment.MODE_FIXED);
        mTabView.setHasIndicator(true);
        mTabView.setIndicatorPosition(false);
        int tabTextSize = getResources().getDimensionPixelSize(R.dimen.textSize_15);
        mTabView.setTabTextSize(tabTextSize);
        mTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mTabView.setIndicatorWidthAdjustContent(true);
        mTabView.setIndicatorDrawable(getResources().getDrawable(R.drawable.bg_common_tab_indicator));

        String[] titleArray = new String[]{getString(R.string.tab_not_started), getString(R.string.tab_in_progress), getString(R.string.tab_end)};
        for (String item : titleArray) {
            QMUITabSegment.Tab tab = new QMUITabSegment.Tab(item);
            mTabView.addTab(tab);
        }
        // The tabs are added by hand first, and passing false keeps these titles instead of taking
        // titles from the pager's adapter.
        mTabView.setupWithViewPager(mViewPager, false);
        // Index 1 is the in-progress tab, so the pager also starts on the type-1 fragment.
        mTabView.selectTab(1);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_patrol_manage_task_list;
    }
}
