/*
 * Shows class tasks as three swipeable pages, each a ClassTaskFragment for one task status, under
 * a fixed tab strip, with a back button and title in the top bar. onCreate runs initView, which
 * builds the fragments, sets the pager adapter and then adds the tabs, and then initData, which
 * does nothing. Tabs and pages are paired by index, so the fragment list and the tab additions
 * must stay in the same order. The floating button opens SendTaskActivity.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtasklist;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.classtask.ClassTaskPageAdapter;
import com.velrizo.cxedu.teacher.base.BaseActivity;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.classtask.sendtask.SendTaskActivity;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级任务列表
 */
public class ClassTaskActivity extends BaseActivity {
    @BindView(R.id.topBar)
    MyTopBarLayout mTopBar;
    @BindView(R.id.classTaskTabView)
    QMUITabSegment mClassTaskTabView;
    @BindView(R.id.classTaskViewPager)
    ViewPager mClassTaskViewPager;

    /*---------------------------------------------------------------------------------------------
     * Overrides
     * -------------------------------------------------------------------------------------------*/
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
    }

    /*---------------------------------------------------------------------------------------------
     * Functions
     * -------------------------------------------------------------------------------------------*/
    public static void startAction(Activity activity) {
        // Starts the list from any Activity with no extras, so every page's status comes from the
        // fixed list built in initView.
        Intent intent = new Intent(activity, ClassTaskActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public BasePresenter createPresenter() {
        // The activity has no presenter of its own; loading is done by each fragment's
        // ClassTaskPresenter.
        return null;
    }

    @Override
    public void initView() {
        initTopBar();
        // Each number passed to newInstance is later sent as that page's status filter, so the
        // values must match the tab labels added in initTabs at the same index.
        List<ClassTaskFragment> classTaskFragmentList = new ArrayList<>();
        // tab order: in progress, not started, ended
        classTaskFragmentList.add(ClassTaskFragment.newInstance(1));
        classTaskFragmentList.add(ClassTaskFragment.newInstance(0));
        classTaskFragmentList.add(ClassTaskFragment.newInstance(2));
        mClassTaskViewPager.setAdapter(new ClassTaskPageAdapter(getSupportFragmentManager(),
                classTaskFragmentList));
        initTabs();
    }

    @Override
    public void initTopBar() {
        // Makes the status bar translucent and switches it to light mode, so its icons are drawn
        // dark.
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mTopBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        mTopBar.setTitle(R.string.class_task_title);
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.activity_class_task;
    }

    @Override
    public void initData() {

    }

    public void initTabs() {
        mClassTaskTabView.setMode(QMUITabSegment.MODE_FIXED);
        mClassTaskTabView.setHasIndicator(true);
        // false puts the indicator at the bottom of the tab rather than the top.
        mClassTaskTabView.setIndicatorPosition(false);
        mClassTaskTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mClassTaskTabView.setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mClassTaskTabView.setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        // The indicator is sized to the tab text rather than the full tab width.
        mClassTaskTabView.setIndicatorWidthAdjustContent(true);
        mClassTaskTabView.setIndicatorDrawable(
                getResources().getDrawable(R.drawable.bg_common_tab_indicator));

        QMUITabSegment.Tab inProgress = new QMUITabSegment.Tab(getString(R.string.class_task_inprogress));
        QMUITabSegment.Tab notStart = new QMUITabSegment.Tab(getString(R.string.class_task_not_start));
        QMUITabSegment.Tab end = new QMUITabSegment.Tab(getString(R.string.class_task_end));
        mClassTaskTabView.addTab(inProgress);
        mClassTaskTabView.addTab(notStart);
        mClassTaskTabView.addTab(end);
        // Passing false keeps the three tabs added above instead of rebuilding them from the pager
        // adapter, while still linking selection so swiping and tapping stay in sync.
        mClassTaskTabView.setupWithViewPager(mClassTaskViewPager, false);
    }

    @OnClick(R.id.classTaskFloatButton)
    public void onViewClicked() {
        // Clicks reach this method through the debouncing listener set up in the view binding.
        SendTaskActivity.startAction(this);
    }
}
