/*
 * A lazily created, stateless singleton that reports the status bar height and sets deprecated
 * system UI visibility flags on a decor view. systemUiInit and systemUiShow set the same layout
 * flags, and systemUiHide adds hiding flags on top. Switching between them therefore only shows or
 * hides the bars, while the content stays laid out beneath them. The activity parameter is not
 * read.
 */
package com.velrizo.cxedu.teacher.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.View;

/**
 * 状态栏高度与沉浸式界面（系统栏显示/隐藏）
 */
public class SystemUtils {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile SystemUtils mInstance;

    private SystemUtils() {
    }

    public static SystemUtils getInstance() {
        if (mInstance == null) {
            synchronized (SystemUtils.class) {
                if (mInstance == null) {
                    mInstance = new SystemUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * @return 状态栏高度（px），取不到时按 25dp 计
     */
    public int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        // The platform's own dimen is looked up by name. It yields 0 when absent, which leads to
        // the fallback.
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            int height = resources.getDimensionPixelSize(resourceId);
            if (height > 0) {
                return height;
            }
        }
        // The fallback is 25 dp, so at density 3.0 this returns 75 px.
        return DensityUtil.dp2px(context, 25);
    }

    /**
     * 内容延伸到系统栏之下，之后可用 systemUiHide/systemUiShow 切换系统栏而不改变布局
     */
    @SuppressWarnings("deprecation")
    public void systemUiInit(Activity activity, View decorView) {
        // setSystemUiVisibility replaces the whole flag set, so each call passes every flag it
        // wants kept.
        decorView.setSystemUiVisibility(getLayoutFlags());
    }

    /**
     * 隐藏状态栏与导航栏（沉浸式，滑动边缘可临时呼出）
     */
    @SuppressWarnings("deprecation")
    public void systemUiHide(Activity activity, View decorView) {
        // With IMMERSIVE_STICKY, bars revealed by an edge swipe hide again on their own, and the
        // layout does not change.
        decorView.setSystemUiVisibility(getLayoutFlags()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * 重新显示状态栏与导航栏
     */
    @SuppressWarnings("deprecation")
    public void systemUiShow(Activity activity, View decorView) {
        decorView.setSystemUiVisibility(getLayoutFlags());
    }

    @SuppressWarnings("deprecation")
    private int getLayoutFlags() {
        // LAYOUT_STABLE keeps the reported insets as if the bars were shown, so content does not
        // jump when they hide or show. The two LAYOUT flags let content draw behind the bars.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
    }
}
