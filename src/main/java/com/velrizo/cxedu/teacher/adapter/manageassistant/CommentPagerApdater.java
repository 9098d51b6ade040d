package com.velrizo.cxedu.teacher.adapter.manageassistant;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.manageassistant.comment.CommentFragment;

import java.util.List;

/**
 * Pages of CommentActivity: the student page and the group page, in the order of the given list. Tab titles come
 * from the QMUITabSegment, not from this adapter.
 */
public class CommentPagerApdater extends BaseFragmentPageAdapter<CommentFragment> {

    public CommentPagerApdater(FragmentManager fm, List<CommentFragment> fragments) {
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
