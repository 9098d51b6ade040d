/*
 * Shows Android toasts of short or long duration, built from either a string resource id or a
 * plain string, and returns early without showing anything when the context is null. All four
 * methods are static synchronized, so concurrent calls take turns on the Toaster class lock.
 */
package com.velrizo.cxedu.teacher.util;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

public class Toaster {

    public synchronized static void showShort(Context context, int resId) {

        if (context == null) return;

        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public synchronized static void showShort(Context context, String text) {

        if (context == null) return;

        // TextUtils.isEmpty is true for both null and a zero-length string, so neither case
        // produces a toast.
        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }


    public synchronized static void showLong(Context context, int resId) {

        if (context == null) return;

        Toast.makeText(context, resId, Toast.LENGTH_LONG).show();
    }

    public synchronized static void showLong(Context context, String text) {

        if (context == null) return;

        if (!TextUtils.isEmpty(text)) {
            Toast.makeText(context, text, Toast.LENGTH_LONG).show();
        }
    }
}
