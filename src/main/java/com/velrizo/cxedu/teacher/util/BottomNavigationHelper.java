/*
 * Sets up a Material bottom navigation bar so every item keeps its label visible and items do not
 * shift sideways, then optionally scales icon size and label text. The one-argument form runs the
 * same setup with both factors at 1. A factor of exactly 1 skips its scaling step. Label scaling
 * walks the whole view tree under the bar, because the labels are text views nested inside it.
 */
package com.velrizo.cxedu.teacher.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.bottomnavigation.LabelVisibilityMode;

/**
 * 底部导航栏：所有标签固定显示、不做位移动画，可按比例缩放图标与文字
 */
public class BottomNavigationHelper {

    public static void initBottomNavigationView(BottomNavigationView navigationView) {
        initBottomNavigationView(navigationView, 1f, 1f);
    }

    /**
     * @param iconScale 图标相对默认大小的比例
     * @param textScale 标签文字相对默认大小的比例
     */
    public static void initBottomNavigationView(BottomNavigationView navigationView, float iconScale, float textScale) {
        navigationView.setLabelVisibilityMode(LabelVisibilityMode.LABEL_VISIBILITY_LABELED);
        navigationView.setItemHorizontalTranslationEnabled(false);
        if (iconScale != 1f) {
            // The icon size is an integer pixel value, so the product is rounded: a 24 px icon at
            // scale 1.2 gives 28.8, which is stored as 29.
            navigationView.setItemIconSize(Math.round(navigationView.getItemIconSize() * iconScale));
        }
        if (textScale != 1f) {
            scaleLabels(navigationView, textScale);
        }
    }

    private static void scaleLabels(View view, float textScale) {
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // getTextSize returns pixels, so the new size is set in px units. Each call multiplies
            // the current size, so running the setup twice with 1.2 leaves labels at 1.44 times
            // their first size.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() * textScale);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scaleLabels(group.getChildAt(i), textScale);
            }
        }
    }
}
