package com.velrizo.cxedu.teacher.adapter.applyapproval;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApplyListFragment;

import java.util.List;

/**
 * Pages of ApplyApprovalActivity in "my applications" mode: one ApplyListFragment per audit status (all, auditing,
 * succeeded, failed), in the order of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class ApplyPageAdapter extends BaseFragmentPageAdapter<ApplyListFragment> {

    public ApplyPageAdapter(FragmentManager fm, List<ApplyListFragment> fragments) {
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
