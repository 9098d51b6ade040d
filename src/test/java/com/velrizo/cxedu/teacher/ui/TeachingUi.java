package com.velrizo.cxedu.teacher.ui;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.TestUi;

import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;

/**
 * The steps of TestUi under their earlier names, for the tests still written against them (consumption,
 * homeschoollink, cardreportloss).
 */
public final class TeachingUi {

    private TeachingUi() {
    }

    public static <T extends Activity> T openFromHome(String menuKey, Class<T> screen) {
        return TestUi.openFromHome(menuKey, screen);
    }

    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return TestUi.next(from, screen);
    }

    public static <T extends Activity> T nextWhenStarted(Activity from, Class<T> screen) {
        return TestUi.nextWhenStarted(from, screen);
    }

    public static ShadowActivity.IntentForResult nextForResult(Activity from) {
        return TestUi.nextForResult(from);
    }

    public static View row(RecyclerView list, int position) {
        return TestUi.row(list, position);
    }

    public static View withText(Activity activity, String text) {
        return TestUi.withText(activity, text);
    }

    public static View withText(View root, String text) {
        return TestUi.withText(root, text);
    }

    public static void confirmDialog() {
        TestUi.confirmDialog();
    }

    public static void answerPicker(Activity screen, String... names) throws IOException {
        TestUi.answerPhotoPicker(screen, names);
    }
}
