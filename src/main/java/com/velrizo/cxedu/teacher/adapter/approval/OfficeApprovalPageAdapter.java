package com.velrizo.cxedu.teacher.adapter.approval;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.apply.officeapproval.OfficeApprovalListFragment;

import java.util.List;

/**
 * Pages of OfficeApprovalActivity: one OfficeApprovalListFragment per approval status (all, waiting, in approval,
 * adopted, not adopted), in the order of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class OfficeApprovalPageAdapter extends BaseFragmentPageAdapter<OfficeApprovalListFragment> {

    public OfficeApprovalPageAdapter(FragmentManager fm, List<OfficeApprovalListFragment> fragments) {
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
