package com.velrizo.cxedu.teacher.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.velrizo.cxedu.teacher.base.BaseFragmentPageAdapter;
import com.velrizo.cxedu.teacher.ui.book.bookborrow.BookBorrowListFragment;

import java.util.List;

/**
 * Pages of BookBorrowActivity: one BookBorrowListFragment per borrow status (all, overdue soon, in borrow,
 * overdue), in the order of the given list. Tab titles come from the QMUITabSegment, not from this adapter.
 */
public class BookBorrowPageAdapter extends BaseFragmentPageAdapter<BookBorrowListFragment> {

    public BookBorrowPageAdapter(FragmentManager fm, List<BookBorrowListFragment> fragments) {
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
