package com.velrizo.cxedu.teacher.adapter.familycommittee;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.familycommittee.cost.CostFragment;

import java.util.List;

/**
 * Pages of CostApprovalActivity and CostReimburseActivity: one CostFragment per application status, in the
 * order of the given list.
 * Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class CostApprovalPageAdapter extends BaseFragmentPageAdapter<CostFragment> {

    public CostApprovalPageAdapter(FragmentManager fm, List<CostFragment> fragments) {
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
