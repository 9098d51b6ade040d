/*
 * Static shortcuts that read strings, colors, drawables and pixel dimensions from a context's
 * resources. Colors and drawables are resolved through ContextCompat, so the context's theme
 * applies on every API level.
 */
package com.velrizo.cxedu.teacher.util;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

/**
 * 读取资源：文字、颜色、图片与尺寸
 */
public class ResourceHelper {

    public static String getString(Context context, @StringRes int stringRes) {
        return context.getResources().getString(stringRes);
    }

    public static int getColor(Context context, @ColorRes int colorRes) {
        // Returns the resolved ARGB color value, not the resource id.
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * The bounds are set to the intrinsic size, so the drawable can go straight to
     * setCompoundDrawablesRelative.
     */
    public static Drawable getDrawable(Context context, @DrawableRes int drawableRes) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        // The null check covers ContextCompat's nullable result, which is passed straight back to
        // the caller.
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * @return 尺寸的像素值
     */
    public static int getDimenOfPixel(Context context, @DimenRes int dimenRes) {
        // The dimension is rounded to whole pixels, and a non-zero value becomes at least 1 px, so
        // 0.4 px gives 1.
        return context.getResources().getDimensionPixelSize(dimenRes);
    }
}
