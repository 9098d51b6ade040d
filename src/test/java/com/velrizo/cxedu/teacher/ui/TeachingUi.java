package com.velrizo.cxedu.teacher.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.MediaLoader;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

/** Steps the class-teaching screen tests share: a home grid cell, the next screen, a list row, a view by its text. */
public final class TeachingUi {

    /** The action of the system's permission request (the home screen asks for permissions of its own). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** A one-pixel PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private TeachingUi() {
    }

    /** Taps the home grid cell of the menu key and opens the screen it starts. */
    public static <T extends Activity> T openFromHome(String menuKey, Class<T> screen) {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        FunctionManager.switchActivity(menuKey, home);
        return next(home, screen);
    }

    /** Opens the next screen started (for a result or not), passing over permission requests. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The row view of a list at a position, laid out on a phone-sized screen. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The one text view on screen that shows exactly this text. */
    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The one text view under the root that shows exactly this text. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof TextView) || !text.equals(((TextView) v).getText().toString()));
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    /** Taps the confirm action of the dialog shown last. */
    public static void confirmDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TestUi.click(withText(dialog.getWindow().getDecorView(), dialog.getContext().getString(R.string.confirm)));
    }

    /** Opens the next screen once the activity has started it (after its request has answered). */
    public static <T extends Activity> T nextWhenStarted(Activity from, Class<T> screen) {
        TestUi.waitUntil(screen.getSimpleName(), () -> {
            Intent head = shadowOf(from).peekNextStartedActivity();
            while (head != null && REQUEST_PERMISSIONS.equals(head.getAction())) {
                shadowOf(from).getNextStartedActivity();
                head = shadowOf(from).peekNextStartedActivity();
            }
            return head != null;
        });
        return next(from, screen);
    }

    /** The next screen started for a result, passing over permission requests. */
    public static ShadowActivity.IntentForResult nextForResult(Activity from) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        while (started != null && REQUEST_PERMISSIONS.equals(started.intent.getAction())) {
            started = shadowOf(from).getNextStartedActivityForResult();
        }
        assertNotNull("no screen started for a result from " + from.getClass().getSimpleName(), started);
        return started;
    }

    /** Answers the photo picker the screen has just opened with new image files of these names. */
    public static void answerPicker(Activity screen, String... names) throws IOException {
        ShadowActivity.IntentForResult picker = nextForResult(screen);
        ArrayList<Photo> photos = new ArrayList<>();
        for (String name : names) {
            File file = new File(screen.getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(Base64.decode(PIXEL, Base64.DEFAULT));
            }
            photos.add(MediaLoader.fromFile(file));
        }
        Intent result = new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos);
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, result);
    }
}
