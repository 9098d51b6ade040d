package com.velrizo.cxedu.teacher.ui.campusreport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

/** Steps of the student-leave and campus-repair tests: screens opened as the app opens them, taps by text. */
public final class ScreenSteps {

    private ScreenSteps() {
    }

    /** The home screen of the cached session, once its tab has loaded the menu; then the grid entry's screen. */
    public static Activity openFromHome(String menuKey) {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUi.waitUntil("menu", () -> CatchManager.getFunctionInfo(RuntimeEnvironment.getApplication()) != null);
        FunctionManager.switchActivity(menuKey, main);
        return next(main);
    }

    /** Campus repair from the home grid, then the entry of its own menu grid. */
    public static Activity openRepairEntry(String entry) {
        Activity menu = openFromHome(FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT);
        RecyclerView grid = menu.findViewById(R.id.campusReportManagerRecycler);
        TestUi.waitUntil("menu entries", () -> find(grid, entry) != null);
        clickText(grid, entry);
        return next(menu);
    }

    /** The list of the pager's page, once the page is created. */
    public static RecyclerView page(ViewPager pager, int index) {
        Fragment fragment = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        TestUi.waitUntil("page " + index, () -> fragment.getView() != null);
        return fragment.getView().findViewById(R.id.commonRefreshRecycler);
    }

    /** The view of the screen's fragment of that type, once it is shown. */
    public static View fragmentView(FragmentActivity host, Class<? extends Fragment> type) {
        View[] view = new View[1];
        TestUi.waitUntil(type.getSimpleName(), () -> {
            for (Fragment f : host.getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    view[0] = f.getView();
                }
            }
            return view[0] != null;
        });
        return view[0];
    }

    /** Creates and shows the screen the activity started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Hands a finished picker's result back to the screen that started it. */
    public static void returnResult(Activity to, Activity picker) {
        assertTrue(picker.isFinishing());
        shadowOf(to).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Taps the grid's add cell and returns one picture from the album, as the picker does. */
    public static void pickPhoto(Activity host, RecyclerView grid) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TestUi.click(grid.getChildAt(0));
        Intent album = shadowOf(host).getNextStartedActivity();
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(new Photo(photo.getName(), null, photo.getPath(), 0, 1, 1, 4, 0, "image/jpeg"));
        shadowOf(host).receiveResult(album, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra("keyOfEasyPhotosResult", picked));
    }

    /** Taps the text in the dialog shown last. */
    public static void clickInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        clickText(dialog.getWindow().getDecorView(), text);
    }

    /** Taps the nearest view that handles clicks around the text. */
    public static void clickText(View root, String text) {
        View view = find(root, text);
        assertNotNull("no " + text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        TestUi.click(view);
    }

    /** Taps the list's row that shows the text. */
    public static void clickRow(RecyclerView list, String text) {
        clickText(rowWith(list, text), text);
    }

    /** The list's row that shows the text, scrolled into view. */
    public static View rowWith(RecyclerView list, String text) {
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < list.getChildCount(); i++) {
                if (find(list.getChildAt(i), text) != null) {
                    return list.getChildAt(i);
                }
            }
        }
        throw new AssertionError("no row with " + text);
    }

    /** The view showing exactly this text, or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
