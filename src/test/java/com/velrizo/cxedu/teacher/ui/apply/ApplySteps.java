package com.velrizo.cxedu.teacher.ui.apply;

import static org.junit.Assert.fail;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.widget.datepicker.PickerView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Steps the attendance and application tests share: texts on screen, taps once a text shows, pickers. */
public final class ApplySteps {

    private ApplySteps() {
    }

    /** The visible texts of a view tree, one a line. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The texts of the dialog shown last, or "" when none shows. */
    public static String dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog == null || !dialog.isShowing() ? "" : texts(dialog.getWindow().getDecorView());
    }

    public static String toast() {
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }

    /** Waits for a text on screen (the text itself, else one that starts so), then taps the nearest clickable view
     * around it. */
    public static void clickText(View root, String text) {
        TestUi.waitUntil("\"" + text + "\"", () -> find(root, text, false) != null);
        View view = find(root, text, true) != null ? find(root, text, true) : find(root, text, false);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        TestUi.click(view);
    }

    /** Taps a text in the dialog shown last. */
    public static void clickDialogText(String text) {
        TestUi.waitUntil("a dialog with \"" + text + "\"", () -> dialogTexts().contains(text));
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
    }

    private static View find(View view, String text, boolean exact) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        if (shown != null && (exact ? shown.equals(text) : shown.startsWith(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text, exact);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the open list picker to an item and confirms it. */
    public static void pickItem(String item) {
        TestUi.waitUntil("the list picker", () -> dialogTexts().length() > 0
                && ShadowDialog.getLatestDialog().findViewById(R.id.dayPickPickerView) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        turn(dialog.findViewById(R.id.dayPickPickerView), item);
        TestUi.click(dialog.findViewById(R.id.dayPickConfirmButton));
    }

    /** Turns the open date picker's wheels (year, month, day, hour, minute, as many as given) and confirms. */
    public static void pickTime(String... wheels) {
        int[] ids = {R.id.datePickerYearPicker, R.id.datePickerMonthPicker, R.id.datePickerDayPicker,
                R.id.datePickerHourPicker, R.id.datePickerMinutePicker};
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int i = 0; i < wheels.length; i++) {
            turn(dialog.findViewById(ids[i]), wheels[i]);
        }
        TestUi.click(dialog.findViewById(R.id.datePickerConfirmButton));
    }

    private static void turn(PickerView wheel, String item) {
        for (int i = 0; !item.equals(wheel.getSelectedItem()); i++) {
            if (i > 100) {
                fail("no " + item + " on the wheel");
            }
            wheel.setSelected(i);
        }
    }
}
