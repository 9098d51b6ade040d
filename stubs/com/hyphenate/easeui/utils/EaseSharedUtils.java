/* Stand-in for EaseUI 3.x's EaseSharedUtils (library not served): whether a group's messages ring for a user, kept
 * in the app's preferences (on unless turned off). */
package com.hyphenate.easeui.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class EaseSharedUtils {
    private static final String PREFS = "ease_shared";

    public static boolean isEnableMsgRing(Context context, String userId, String groupId) {
        return prefs(context).getBoolean(key(userId, groupId), true);
    }

    public static void setEnableMsgRing(Context context, String userId, String groupId, boolean enable) {
        prefs(context).edit().putBoolean(key(userId, groupId), enable).apply();
    }

    private static String key(String userId, String groupId) {
        return "msg_ring_" + userId + "_" + groupId;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
