/* Stand-in for QMUI 1.x QMUIDisplayHelper (library not served): dp to px and the status bar height. */
package com.qmuiteam.qmui.util;

import android.content.Context;
import android.content.res.Resources;

public class QMUIDisplayHelper {

    private QMUIDisplayHelper() {
    }

    /**
     * Converts dp to whole pixels for the display density, rounding to the nearest pixel.
     */
    public static int dp2px(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * The height of the system status bar in pixels, as the platform declares it; 0 if it declares none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resId > 0 ? resources.getDimensionPixelSize(resId) : 0;
    }
}
