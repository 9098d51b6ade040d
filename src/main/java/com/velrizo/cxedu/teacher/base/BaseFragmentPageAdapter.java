/*
 * Pager adapter base that holds the caller's list of fragments for subclasses to serve.
 * destroyItem is left empty, so pages that scroll away are not removed by the adapter.
 */
package com.velrizo.cxedu.teacher.base;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

/**
 * description   : 通用ViewPager FragmentPage 基类 - 无需手动销毁child
 * <p><p>
 */
public abstract class BaseFragmentPageAdapter<F extends RxFragment> extends FragmentPagerAdapter {

  protected FragmentManager mFragmentManager;
  protected FragmentTransaction mFragmentTransaction;

  protected List<F> mFragments;

  public BaseFragmentPageAdapter(FragmentManager fm, List<F> fragments) {
    super(fm);
    mFragmentManager = fm;
    mFragmentTransaction = fm.beginTransaction();
    mFragments = fragments;
  }

  /**
   * Skips the super call, so FragmentPagerAdapter never detaches the page's fragment.
   */
  @Override
  public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    // 空实现，不用手动销毁child
  }
}
