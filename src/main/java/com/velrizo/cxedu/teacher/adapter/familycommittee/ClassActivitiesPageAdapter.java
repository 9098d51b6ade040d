package com.velrizo.cxedu.teacher.adapter.familycommittee;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.familycommittee.classactivity.ClassActivitiesFragment;

import java.util.List;

/**
 * Pages of ClassActivitiesActivity: one ClassActivitiesFragment per activity type (not started, in progress,
 * about me, ended), in the order of the given list.
 * Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class ClassActivitiesPageAdapter extends BaseFragmentPageAdapter<ClassActivitiesFragment> {

    public ClassActivitiesPageAdapter(FragmentManager fm, List<ClassActivitiesFragment> fragments) {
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
