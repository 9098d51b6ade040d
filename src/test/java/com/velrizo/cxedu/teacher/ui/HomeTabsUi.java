package com.velrizo.cxedu.teacher.ui;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestUi;

import org.robolectric.shadows.ShadowDialog;

/** Steps the home, class and "Me" tab tests share: a view by its text, the confirm button of the dialog shown last. */
public final class HomeTabsUi {

    private HomeTabsUi() {
    }

    /** The first view under root that shows exactly this text, or null. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps "确定" in the dialog shown last. */
    public static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestUi.click(text(dialog.getWindow().getDecorView(), dialog.getContext().getString(R.string.confirm)));
    }
}
