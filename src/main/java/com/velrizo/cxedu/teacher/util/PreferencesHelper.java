/*
 * A static front for one private SharedPreferences file. init must run before any get or put;
 * until it does, every access throws IllegalStateException. Writes go through apply, so they show
 * up in later reads at once and reach disk in the background.
 */
package com.velrizo.cxedu.teacher.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 轻量的键值存储（SharedPreferences），由 App 启动时 init 一次后即可静态调用
 */
public class PreferencesHelper {

    private static final String PREFERENCES_NAME = "teacher_preferences";

    private static SharedPreferences mPreferences;

    public static void init(Context context) {
        // The application context is taken so the stored reference does not hold the caller's
        // context. Calling init again points at the same file.
        mPreferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences getPreferences() {
        if (mPreferences == null) {
            throw new IllegalStateException("PreferencesHelper.init(Context) has not been called");
        }
        return mPreferences;
    }

    /**
     * 不存在时为 false
     */
    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        // apply returns before the disk write, so a process killed right afterwards may lose the
        // value even though reads in this process already see it.
        getPreferences().edit().putBoolean(key, value).apply();
    }

    /**
     * 不存在时为 0
     */
    public static long getLong(String key) {
        return getPreferences().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        getPreferences().edit().putLong(key, value).apply();
    }

    /**
     * 不存在时为 ""（取值会直接作为请求参数，不能为 null）
     */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putString(String key, String value) {
        // Passing null as the value removes the key, so a later getString returns "".
        getPreferences().edit().putString(key, value).apply();
    }
}
