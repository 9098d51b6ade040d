/*
 * A process-wide singleton list of open activities, kept in the order they were added, so the last
 * entry is treated as the top screen. Activities register and unregister themselves. Every method
 * that touches the list is synchronized on the single instance.
 */
package com.velrizo.cxedu.teacher.manager;

import android.app.Activity;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity 栈：记录打开的界面，用于取当前界面、关闭其他界面和退出应用
 */
public class AppManager {

    /**
     * Volatile, so the double-checked lazy creation in getInstance never hands out a partly built
     * instance.
     */
    private static volatile AppManager mInstance;

    private final List<Activity> mActivityStack = new ArrayList<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (mInstance == null) {
            synchronized (AppManager.class) {
                if (mInstance == null) {
                    mInstance = new AppManager();
                }
            }
        }
        return mInstance;
    }

    public synchronized void addActivity(Activity activity) {
        // Null and already listed activities are ignored, so each activity appears at most once.
        if (activity != null && !mActivityStack.contains(activity)) {
            mActivityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        // Does nothing if the activity is not listed.
        mActivityStack.remove(activity);
    }

    /**
     * @return 最后加入（最上层）的界面；没有界面时为 null
     */
    public synchronized Activity currentActivity() {
        if (mActivityStack.isEmpty()) {
            return null;
        }
        return mActivityStack.get(mActivityStack.size() - 1);
    }

    /**
     * 关闭除 cls 类型以外的所有界面
     */
    public synchronized void finishOtherActivity(Class<?> cls) {
        // The loop runs over a copy, because removing from the list while iterating it directly
        // would throw ConcurrentModificationException.
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            // Matches the exact class, so a subclass of cls is still closed.
            if (!activity.getClass().equals(cls)) {
                mActivityStack.remove(activity);
                if (!activity.isFinishing()) {
                    activity.finish();
                }
            }
        }
    }

    /**
     * 关闭所有界面
     */
    public synchronized void finishAllActivity() {
        for (Activity activity : new ArrayList<>(mActivityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared after finishing, including any activity that was already finishing.
        mActivityStack.clear();
    }

    /**
     * 关闭所有界面并结束进程
     */
    public void finishApp() {
        finishAllActivity();
        // The process is killed right after the finish calls are made.
        Process.killProcess(Process.myPid());
    }
}
