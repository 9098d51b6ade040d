/*
 * Shows one fragment at a time in the container mLayoutId, adding each fragment once and
 * afterwards switching with hide and show. mFragments lists the added fragments and
 * mCurrentFragment the visible one, and every switch commits a transaction and then updates both.
 * A new instance of a class that is already listed replaces the old instance at the same index, so
 * two fragments of one class are not stacked. removePager drops a fragment from the list and then
 * switches to the one to show.
 */
package com.velrizo.cxedu.teacher.manager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class FragmentHelper {

    private FragmentManager mFragmentManager;
    private List<Fragment> mFragments;
    private Fragment mCurrentFragment = null;
    private int mLayoutId;

    public FragmentHelper(FragmentManager fragmentManager, int layoutId) {
        mFragmentManager = fragmentManager;
        mLayoutId = layoutId;
        mFragments = new ArrayList<>();
    }

    /**
     * 创建实例
     */
    public static FragmentHelper create(FragmentManager fragmentManager, int layoutId) {
        return new FragmentHelper(fragmentManager, layoutId);
    }

    /**
     * 切换Fragment
     */
    public void switchFragment(Fragment fragment) {
        // A null fragment or the one already shown is ignored, so no empty transaction is
        // committed.
        if (null == fragment || fragment == mCurrentFragment) {
            return;
        }
        //如果fragmentlist中没有此fragment，则添加，否则显示
        if (!mFragments.contains(fragment)) {
            String className = fragment.getClass().getName();
            int i;
            //先在列表中发现该Fragment时，直接把新的Fragment替换旧的，避免重叠
            for (i = 0; i < mFragments.size(); i++) {
                // Matching is by class name, so a new instance of an already added class takes
                // over that class's slot.
                if (mFragments.get(i).getClass().getName().equals(className)) {
                    FragmentTransaction ft = mFragmentManager.beginTransaction();
                    // The replaced fragment is removed below, so it only needs hiding when it is
                    // not the one being shown.
                    if (null != mCurrentFragment && mCurrentFragment != mFragments.get(i)) {
                        ft.hide(mCurrentFragment);
                    }
                    ft.remove(mFragments.get(i)).add(mLayoutId, fragment).commit();
                    mCurrentFragment = fragment;
                    mFragments.set(i, fragment);
                    break;
                }
            }
            //说明列表中根本就没有此类Fragment，很正常，直接添加
            if (i == mFragments.size()) {
                if (null == mCurrentFragment) {
                    mFragmentManager.beginTransaction().add(mLayoutId, fragment).commit();
                } else {
                    mFragmentManager.beginTransaction().hide(mCurrentFragment).add(mLayoutId, fragment).commit();
                }
                mFragments.add(fragment);
                mCurrentFragment = fragment;
            }
        } else {
            //显示fragment，隐藏该类中其他的fragment
            mFragmentManager.beginTransaction().show(fragment).hide(mCurrentFragment).commit();
            mCurrentFragment = fragment;
        }
    }

    /**
     * 删除fragment
     *
     * @param delFragment  要删除的fragment
     * @param showFragment 删除后显示的fragment
     */
    public void removePager(Fragment delFragment, Fragment showFragment) {
        if (null == mFragments || mFragments.isEmpty()) {
            return;
        }
        if (delFragment == null && showFragment == null) {
            return;
        }
        // Only the tracking list changes here; no transaction removes delFragment from the
        // FragmentManager. A null showFragment makes the switch below do nothing, so the current
        // fragment stays.
        mFragments.remove(delFragment);
        switchFragment(showFragment);
    }

    public boolean contains(Fragment fragment) {
        if (fragment == null) {
            return false;
        }
        // The current fragment counts as contained even after removePager has taken it out of the
        // list.
        return (fragment == mCurrentFragment || mFragments.contains(fragment));
    }
}
