/*
 * Runs FragmentManager transactions for two ways of showing a fragment in a container view: adding
 * it, or replacing the contents with an animation and a back stack entry.
 */
package com.velrizo.cxedu.teacher.util;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.velrizo.cxedu.teacher.R;

/**
 * 在 Activity 或 Fragment 中放置 Fragment
 */
public class ActivityUtil {

    /**
     * 把 fragment 加到容器中
     */
    public static void addFragmentToFragmentOrActivity(FragmentManager fragmentManager, Fragment fragment, @IdRes int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(frameId, fragment);
        transaction.commit();
    }

    /**
     * 用 fragment 替换容器中的内容，带滑入动画并加入返回栈，popBackStack 即可回到前一个
     */
    public static void replaceFragmentAnimToActivity(FragmentManager fragmentManager, Fragment fragment, @IdRes int frameId) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The order is enter, exit, pop enter, pop exit. The new fragment slides in from the
        // right, and on back it slides out to the right. This is set before replace so that it
        // applies to it.
        transaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_still,
                R.anim.slide_still, R.anim.slide_right_out);
        transaction.replace(frameId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }
}
