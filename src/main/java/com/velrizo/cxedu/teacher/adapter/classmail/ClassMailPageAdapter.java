package com.velrizo.cxedu.teacher.adapter.classmail;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.classmail.ClassMailFragment;

import java.util.List;

/**
 * Pages of ClassMailActivity: one ClassMailFragment per tab (all, unread, read, sent), in the order of the given
 * list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class ClassMailPageAdapter extends BaseFragmentPageAdapter<ClassMailFragment> {

    public ClassMailPageAdapter(FragmentManager fm, List<ClassMailFragment> fragments) {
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
