/*
 * QMUIPopup subclass whose only change is to supply popup_layout as its root layout; both
 * constructors pass their arguments straight to the parent.
 */
package com.velrizo.cxedu.teacher.widget.popup;

import android.content.Context;

import androidx.annotation.LayoutRes;

import com.qmuiteam.qmui.widget.popup.QMUIPopup;
import com.velrizo.cxedu.teacher.R;

public class Popup extends QMUIPopup {

    public Popup(Context context) {
        super(context);
    }

    public Popup(Context context, int referenceStatusBarHeight) {
        super(context, referenceStatusBarHeight);
    }

    @LayoutRes
    @Override
    protected int getRootLayout() {
        return R.layout.popup_layout;
    }
}
