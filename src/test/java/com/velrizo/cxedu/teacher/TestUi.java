package com.velrizo.cxedu.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcel;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.MediaLoader;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;

/**
 * The steps screen tests share. Requests run on RxJava's io threads and answer on the main thread, so a test runs the
 * main looper until what it waits for has happened. Screens open as the platform opens them, from the Intent the
 * program started.
 */
public final class TestUi {

    private static final List<ActivityController<?>> STARTED = new ArrayList<>();

    /** The action of the system's permission request (the home screen asks for permissions of its own). */
    private static final String REQUEST_PERMISSIONS = "android.content.pm.action.REQUEST_PERMISSIONS";

    /** A one-pixel PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    private TestUi() {
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                fail("interrupted waiting for " + what);
            }
        }
    }

    /** Clicks and runs what the click posted (ButterKnife re-enables its debounced clicks by a post). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- screens ----

    /**
     * Starts the main screen of the cached session, waits for the home grid's menus, taps the menu key's cell
     * (FunctionManager.switchActivity, as the grid does) and opens the screen it starts.
     */
    public static <T extends Activity> T openFromHome(String menuKey, Class<T> screen) {
        Activity home = keep(Robolectric.buildActivity(MainActivity.class)).setup().get();
        waitUntil("the home menus", () -> CatchManager.getFunctionInfo(home) != null);
        FunctionManager.switchActivity(menuKey, home);
        return next(home, screen);
    }

    /** Opens the next screen started (for a result or not), passing over permission requests. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = nextStarted(from);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return start(intent);
    }

    /** Opens the next screen started, whichever it is, passing over permission requests. */
    public static <T extends Activity> T next(Activity from) {
        return start(nextStarted(from));
    }

    /** Opens the next screen, which the activity started for a result with this request code. */
    public static <T extends Activity> T next(Activity from, Class<T> screen, int requestCode) {
        assertEquals(requestCode, shadowOf(from).peekNextStartedActivityForResult().requestCode);
        return next(from, screen);
    }

    /** Opens the next screen once the activity has started it (after its request has answered). */
    public static <T extends Activity> T nextWhenStarted(Activity from, Class<T> screen) {
        waitUntil(screen.getSimpleName(), () -> {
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

    /** Creates and shows the activity the Intent names, as the platform would start it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T start(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return keep(Robolectric.buildActivity(type, intent)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static <T extends Activity> ActivityController<T> keep(ActivityController<T> controller) {
        STARTED.add(controller);
        return controller;
    }

    /**
     * Destroys the screens opened through these steps, so that requests still under way end with them (their
     * subscriptions are bound to the screens' lives) instead of answering into the next test.
     */
    public static void closeScreens() {
        for (ActivityController<?> controller : STARTED) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        STARTED.clear();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Hands a finished chooser's result back to the screen that started it. */
    public static void returnResult(Activity to, Activity chooser) {
        assertTrue(chooser.getClass().getSimpleName() + " finished", chooser.isFinishing());
        shadowOf(to).receiveResult(chooser.getIntent(), shadowOf(chooser).getResultCode(),
                shadowOf(chooser).getResultIntent());
    }

    /**
     * Runs the chooser started for a result with this request code (use acts on it) and hands its result back; its
     * Intent and result arrive as copies, as they do on a device.
     */
    public static void choose(Activity from, int requestCode, Consumer<Activity> use) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        Activity chooser = start(parcelled(started.intent));
        use.accept(chooser);
        assertTrue(chooser.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                parcelled(shadowOf(chooser).getResultIntent()));
    }

    private static Intent nextStarted(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        while (intent != null && REQUEST_PERMISSIONS.equals(intent.getAction())) {
            intent = shadowOf(from).getNextStartedActivity();
        }
        assertNotNull("no screen started from " + from.getClass().getSimpleName(), intent);
        return intent;
    }

    /** A copy of the Intent made through a Parcel, as the system passes Intents between activities. */
    private static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    // ---- views ----

    /** The one text view on screen that shows exactly this text. */
    public static View withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The one visible text view under the root that shows exactly this text. */
    public static View withText(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.removeIf(v -> !(v instanceof TextView) || !text.equals(((TextView) v).getText().toString()));
        assertEquals("views showing " + text, 1, found.size());
        return found.get(0);
    }

    /** The first text view under the root that shows exactly this text (top bar buttons have no id), or null. */
    public static TextView findViewShowing(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findViewShowing(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text in the activity (see clickText of a view). */
    public static void clickText(Activity activity, String text) {
        clickText(activity.getWindow().getDecorView(), text);
    }

    /** Taps the first view under the root that shows exactly this text, through the nearest view handling clicks. */
    public static void clickText(View root, String text) {
        View view = findViewShowing(root, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** Taps the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        clickText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps "确定" in the dialog shown last. */
    public static void confirmDialog() {
        clickInDialog(RuntimeEnvironment.getApplication().getString(R.string.confirm));
    }

    /** Taps a date or time field and confirms the picker on the value it opens with. */
    public static void openAndConfirmDatePicker(View field) {
        click(field);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.datePickerConfirmButton));
    }

    /** The text of the text view with the id under the root. */
    public static String textOf(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The text of the text view with the id on the screen. */
    public static String textOf(Activity activity, int id) {
        return textOf(activity.getWindow().getDecorView(), id);
    }

    /** The content of the title-content row with the id under the root. */
    public static String contentOf(View root, int id) {
        return ((CommonTitleContentView) root.findViewById(id)).getContent();
    }

    // ---- lists and pages ----

    /** The row at a position, once the list holds it; lays the whole list out on a phone-wide screen. */
    public static View row(RecyclerView list, int position) {
        waitUntil("row " + position, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Waits until the list's first row shows the text in the view with the id, and returns the row. */
    public static View firstRowShowing(RecyclerView list, int id, String text) {
        waitUntil(text, () -> list.getAdapter().getItemCount() > 0 && text.equals(textOf(row(list, 0), id)));
        return row(list, 0);
    }

    /** The list's row that shows the text, scrolled into view. */
    public static View rowWith(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (findViewShowing(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** Taps the text in the list's row that shows it. */
    public static void clickRow(RecyclerView list, String text) {
        clickText(rowWith(list, text), text);
    }

    /** The list of the pager's page, once the page is created. */
    public static RecyclerView pagerPageList(ViewPager pager, int index) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        waitUntil("page " + index, () -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.commonRefreshRecycler);
    }

    /** The view of the screen's fragment at this index (a tab's page), once it is created. */
    public static View fragmentPageView(FragmentActivity activity, int index) {
        waitUntil("pages", () -> activity.getSupportFragmentManager().getFragments().size() > index);
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(index);
        waitUntil("page " + index, () -> fragment.getView() != null);
        return fragment.getView();
    }

    /** The view of the screen's fragment of that type, once it is shown. */
    public static View fragmentView(FragmentActivity host, Class<? extends Fragment> type) {
        View[] view = new View[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    // ---- permissions and photos ----

    /** Allows location, as the user does at the prompt (the home's weather then asks for nothing). */
    public static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Allows storage and camera, as the user does at the prompt. */
    public static void grantStorageAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /** Answers the photo picker (album or camera) the screen has just opened with new image files of these names. */
    public static void answerPhotoPicker(Activity screen, String... names) throws IOException {
        ShadowActivity.IntentForResult picker = nextForResult(screen);
        assertEquals(EasyPhotosActivity.class.getName(), picker.intent.getComponent().getClassName());
        if (shadowOf(screen).peekNextStartedActivity() == picker.intent) {
            shadowOf(screen).getNextStartedActivity();
        }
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

    /** Allows storage and camera, taps the photo grid's add cell and picks new image files of these names. */
    public static void addPhotosThroughGrid(Activity screen, RecyclerView grid, String... names) throws IOException {
        grantStorageAndCamera();
        click(row(grid, 0));
        answerPhotoPicker(screen, names);
    }
}
