package com.velrizo.cxedu.teacher.ui;

import android.view.View;
import android.widget.TextView;

import com.velrizo.cxedu.teacher.TestUi;

/** The steps of TestUi under their earlier names, for the tests still written against them (chat). */
public final class HomeTabsUi {

    private HomeTabsUi() {
    }

    public static TextView text(View root, String text) {
        return TestUi.findViewShowing(root, text);
    }

    public static void confirm() {
        TestUi.confirmDialog();
    }
}
