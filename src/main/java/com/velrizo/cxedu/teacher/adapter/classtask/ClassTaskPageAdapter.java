package com.velrizo.cxedu.teacher.adapter.classtask;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.classtask.classtasklist.ClassTaskFragment;

import java.util.List;

/**
 * Pages of ClassTaskActivity: one ClassTaskFragment per task status (in progress, not started, ended), in the order
 * of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class ClassTaskPageAdapter extends BaseFragmentPageAdapter<ClassTaskFragment> {

    public ClassTaskPageAdapter(FragmentManager fm, List<ClassTaskFragment> fragments) {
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
