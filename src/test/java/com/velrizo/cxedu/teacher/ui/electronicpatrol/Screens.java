package com.velrizo.cxedu.teacher.ui.electronicpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

/** Opens job screens as the program does and reads the rows of their lists (patrol and safety-check tests). */
public final class Screens {

    private Screens() {
    }

    /**
     * Starts the main screen from the cached session (location allowed, so the home's weather asks for nothing), waits
     * for the home grid's menus and opens the key's cell.
     */
    public static Activity openFromHome(String menuKey) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestUi.waitUntil("the home menus", () -> CatchManager.getFunctionInfo(main) != null);
        FunctionManager.switchActivity(menuKey, main);
        return next(main);
    }

    /** Creates and shows the activity that the given one started last. */
    public static Activity next(Activity from) {
        return open(shadowOf(from).getNextStartedActivity());
    }

    /** Creates and shows the intent's activity; its extras arrive as copies, as they do on a device. */
    public static Activity open(Intent intent) {
        try {
            Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            return Robolectric.buildActivity(type, parcelled(intent)).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs a chooser started for a result (use acts on it) and hands its result back. */
    public static void choose(Activity from, int requestCode, Consumer<Activity> use) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertEquals(requestCode, started.requestCode);
        Activity chooser = open(started.intent);
        use.accept(chooser);
        assertTrue(chooser.isFinishing());
        shadowOf(from).receiveResult(started.intent, shadowOf(chooser).getResultCode(),
                parcelled(shadowOf(chooser).getResultIntent()));
    }

    /** A copy of the intent made through a Parcel, as the system passes intents between activities. */
    public static Intent parcelled(Intent intent) {
        Parcel parcel = Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /** Opens a date or time picker and confirms the value it opens on. */
    public static void pick(View field) {
        TestUi.click(field);
        TestUi.click(ShadowDialog.getLatestDialog().findViewById(R.id.datePickerConfirmButton));
    }

    /** Clicks the view that shows the text (a top-bar or dialog button). */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text);
        }
        TestUi.click(view);
    }

    private static View findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Waits until the list's first row shows the text in the view with the id. */
    public static View firstRowShowing(RecyclerView list, int id, String text) {
        TestUi.waitUntil(text, () -> list.getAdapter().getItemCount() > 0
                && text.equals(((TextView) row(list, 0).findViewById(id)).getText().toString()));
        return row(list, 0);
    }

    /** Lays out the whole list and returns the view of one row. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
