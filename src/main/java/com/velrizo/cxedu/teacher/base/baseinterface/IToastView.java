/*
 * Toast contract taking either literal text or a string resource id.
 */
package com.velrizo.cxedu.teacher.base.baseinterface;

import androidx.annotation.StringRes;

/**
 * Describe: 显示Toast提示的视图
 */
public interface IToastView {

    void showToast(String text);

    void showToast(@StringRes int stringRes);
}
