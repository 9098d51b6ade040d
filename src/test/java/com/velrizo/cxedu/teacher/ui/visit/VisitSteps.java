package com.velrizo.cxedu.teacher.ui.visit;

import android.widget.TextView;

import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

/** Reading the visit and family-committee screens: the text of a view, the content of a title-content row. */
public final class VisitSteps {

    private VisitSteps() {
    }

    public static String text(android.view.View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String content(android.view.View root, int id) {
        return ((CommonTitleContentView) root.findViewById(id)).getContent();
    }
}
