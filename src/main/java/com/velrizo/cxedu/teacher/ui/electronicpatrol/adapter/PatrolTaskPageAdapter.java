package com.velrizo.cxedu.teacher.ui.electronicpatrol.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patroltask.PatrolTaskListFragment;

import java.util.List;

/**
 * Pages of PatrolTaskFragment: one PatrolTaskListFragment per task status (not started, in progress, ended), in the
 * order of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class PatrolTaskPageAdapter extends BaseFragmentPageAdapter<PatrolTaskListFragment> {

    public PatrolTaskPageAdapter(FragmentManager fm, List<PatrolTaskListFragment> fragments) {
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
