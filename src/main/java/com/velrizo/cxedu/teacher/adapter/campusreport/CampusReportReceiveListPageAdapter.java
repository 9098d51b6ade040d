package com.velrizo.cxedu.teacher.adapter.campusreport;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.campusreport.reportreceivelist.ReportReceiveReceiveListFragment;

import java.util.List;

/**
 * Pages of ReceiveManageListActivity: one ReportReceiveReceiveListFragment per order state (waiting, repairing,
 * processed), in the order of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class CampusReportReceiveListPageAdapter extends BaseFragmentPageAdapter<ReportReceiveReceiveListFragment> {

    public CampusReportReceiveListPageAdapter(FragmentManager fm, List<ReportReceiveReceiveListFragment> fragments) {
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
