package com.velrizo.cxedu.teacher.adapter.electronicpatrol;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist.PatrolManageTaskListFragment;

import java.util.List;

/**
 * Pages of PatrolManageTaskListActivity: one PatrolManageTaskListFragment per task type (not started, in progress,
 * ended), in the order of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class PatrolManageTaskListPageAdapter extends BaseFragmentPageAdapter<PatrolManageTaskListFragment> {

    public PatrolManageTaskListPageAdapter(FragmentManager fm, List<PatrolManageTaskListFragment> fragments) {
        super(fm, fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments == null ? 0 : mFragments.size();
    }
}
