/*
 * Converts dp lengths to pixels using the display density.
 */
package com.velrizo.cxedu.teacher.util;

import android.content.Context;

/**
 * 屏幕密度换算
 */
public class DensityUtil {

    /**
     * dp 转 px，四舍五入
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds the result: 10 dp at density 2.75 gives 27.5 + 0.5,
        // which becomes 28.
        return (int) (dp * density + 0.5f);
    }
}
