/*
 * Hosts three patrol task list pages in a ViewPager under a tab bar. initView builds one
 * PatrolTaskListFragment per tab with arguments 0, 1 and 2 in tab order and installs them through
 * PatrolTaskPageAdapter using the child fragment manager. It then calls initTabs, which styles the
 * tab bar, adds three tabs and links the bar to the pager. The fragment has no presenter or load
 * view of its own and loads no data itself.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.base.BaseLoadingFragment;
import com.velrizo.cxedu.teacher.base.BasePresenter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter.PatrolTaskPageAdapter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patroltask.PatrolTaskListFragment;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

import java.util.ArrayList;
import java.util.List;

public class PatrolTaskFragment extends BaseLoadingFragment {
    @BindView(R.id.patrolTaskTabView)
    QMUITabSegment mPatrolTaskTabView;
    @BindView(R.id.patrolTaskViewPager)
    ViewPager mPatrolTaskViewPager;

    public static PatrolTaskFragment newInstance(){
        return new PatrolTaskFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any activity result, whatever its request or result code, leads to initView running
        // again, which installs a new page adapter.
        initView();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public int getGeneralLayoutId() {
        return R.layout.fragment_patrol_task_list;
    }

    @Override
    protected PageLoadView getGeneralLoadView() {
        return null;
    }

    @Override
    public void initView() {
        List<PatrolTaskListFragment> fragments = new ArrayList<>();
        // The argument order must match the tab order added in initTabs, since the tabs take no
        // titles from the adapter.
        fragments.add(PatrolTaskListFragment.newInstance(0));
        fragments.add(PatrolTaskListFragment.newInstance(1));
        fragments.add(PatrolTaskListFragment.newInstance(2));
        mPatrolTaskViewPager.setAdapter(new PatrolTaskPageAdapter(getChildFragmentManager(),fragments));
        initTabs();
    }

    @Override
    public void initData() {

    }

    public void initTabs() {
        mPatrolTaskTabView.setMode(QMUITabSegment.MODE_FIXED);
        mPatrolTaskTabView.setHasIndicator(true);
        // False places the indicator below the tab text rather than above it.
        mPatrolTaskTabView.setIndicatorPosition(false);
        mPatrolTaskTabView.setTabTextSize(getResources().getDimensionPixelSize(R.dimen.textSize_15));
        mPatrolTaskTabView.
                setDefaultNormalColor(getResources().getColor(R.color.colorLightBlack));
        mPatrolTaskTabView.
                setDefaultSelectedColor(getResources().getColor(R.color.colorBlack));
        mPatrolTaskTabView.setIndicatorWidthAdjustContent(true);
        mPatrolTaskTabView.setIndicatorDrawable(
                getResources().getDrawable(R.drawable.bg_common_tab_indicator));
        mPatrolTaskTabView.addTab(new QMUITabSegment.Tab(getString(R.string.class_task_not_start)));
        mPatrolTaskTabView.addTab(new QMUITabSegment.Tab(getString(R.string.class_task_inprogress)));
        mPatrolTaskTabView.addTab(new QMUITabSegment.Tab(getString(R.string.class_task_end)));
        // Passing false keeps the three tabs added above instead of taking titles from the pager
        // adapter, which is why the tabs must be added first.
        mPatrolTaskTabView.setupWithViewPager(mPatrolTaskViewPager, false);
        mPatrolTaskTabView.selectTab(1);
    }

}
