package com.velrizo.cxedu.teacher.adapter.live;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragment;
import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;

import java.util.List;

/**
 * Pages of LivePlayActivity: the interaction, audience and course fragments, in the order of the given list. Tab
 * titles come from the QMUITabSegment, not from this adapter.
 */
public class LiveRoomPageAdapter extends BaseFragmentPageAdapter<BaseFragment> {

    public LiveRoomPageAdapter(FragmentManager fm, List<BaseFragment> fragments) {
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
