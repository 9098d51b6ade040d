package com.velrizo.cxedu.teacher.adapter.manageassistant;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel.CommentModelFragment;

import java.util.List;

/**
 * Pages of CommentModelActivity: the praise and criticism template pages, in the order of the given list. Tab
 * titles come from the QMUITabSegment, not from this adapter.
 */
public class CommentModelPagerApdater extends BaseFragmentPageAdapter<CommentModelFragment> {

    public CommentModelPagerApdater(FragmentManager fm, List<CommentModelFragment> fragments) {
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
