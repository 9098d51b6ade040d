package com.velrizo.cxedu.teacher.adapter.applyapproval;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApprovalListFragment;

import java.util.List;

/**
 * Pages of ApplyApprovalActivity in approval mode: one ApprovalListFragment per audit status (waiting, auditing,
 * succeeded, failed), in the order of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class ApprovalPageAdapter extends BaseFragmentPageAdapter<ApprovalListFragment> {

    public ApprovalPageAdapter(FragmentManager fm, List<ApprovalListFragment> fragments) {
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
