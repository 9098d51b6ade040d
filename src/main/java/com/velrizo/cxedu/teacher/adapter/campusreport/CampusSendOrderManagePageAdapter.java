package com.velrizo.cxedu.teacher.adapter.campusreport;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.campusreport.sendordermanage.SendOrderListFragment;

import java.util.List;

/**
 * Pages of SendOrderManageActivity: the waiting-to-send and the already-sent SendOrderListFragment, in the order
 * of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class CampusSendOrderManagePageAdapter extends BaseFragmentPageAdapter<SendOrderListFragment> {

    public CampusSendOrderManagePageAdapter(FragmentManager fm, List<SendOrderListFragment> fragments) {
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
