package com.velrizo.cxedu.teacher.widget;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.velrizo.cxedu.teacher.R;

/**
 * A QMUIPopup that inflates the app's own popup_layout as its root.
 */
public class CommonArrowPopup extends QMUIPopup {

    public CommonArrowPopup(Context context) {
        super(context);
    }

    public CommonArrowPopup(Context context, int referenceStatusBarHeight) {
        super(context, referenceStatusBarHeight);
    }

    @LayoutRes
    @Override
    protected int getRootLayout() {
        return R.layout.popup_layout;
    }
}
