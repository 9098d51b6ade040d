/*
 * Pager adapter that serves fragments straight from the list held by BaseFragmentPageAdapter, in
 * list order.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeListFragment;

import java.util.List;

/**
 * Pages of SchoolNoticeActivity: one SchoolNoticeListFragment per tab (meetings, notices,
 * activities), in the order of the given list.
 */
public class SchoolNoticeFragmentAdapter extends BaseFragmentPageAdapter<SchoolNoticeListFragment> {

    public SchoolNoticeFragmentAdapter(FragmentManager fm, List<SchoolNoticeListFragment> fragments) {
        super(fm, fragments);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // No bounds check here; the pager asks only for positions below getCount.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list yields zero pages rather than failing.
        return mFragments == null ? 0 : mFragments.size();
    }
}
