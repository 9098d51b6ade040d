package com.velrizo.cxedu.teacher.adapter.campusreport;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListFragment;

import java.util.List;

/**
 * Pages of ReportListActivity: one ReportListFragment per status tab, in the order of the given list. Tab titles
 * come from the QMUITabSegment, not from this adapter.
 */
public class CampusReportListPageAdapter extends BaseFragmentPageAdapter<ReportListFragment> {

    public CampusReportListPageAdapter(FragmentManager fm, List<ReportListFragment> fragments) {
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
