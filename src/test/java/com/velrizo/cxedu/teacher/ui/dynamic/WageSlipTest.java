/*
 * Walks the payroll screen back month by month for teacher1. Before signing in, it rewrites
 * teacher1's salary rows in the store so their months are relative to today. Every row is moved to
 * a far-off month, then the first becomes the current month and the second the month before, with
 * a known actual salary. The screen is opened through FunctionManager from a bare activity. The
 * test checks the current slip, the previous one, and a month with no slip, where the amount shows
 * a placeholder and the detail list hides.
 */
package com.velrizo.cxedu.teacher.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.dynamic.wageslip.WageSlipActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import backend.Store;

/** This month's wage slip, the month before, and a month without a slip. */
@RunWith(RobolectricTestRunner.class)
public class WageSlipTest {

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void stepsBackThroughTheMonths() throws Exception {
        // teacher1's slips: one for this month, one (7200) for the month before, none earlier.
        Store store = TestBackend.restart().store();
        // Needs at least two salary rows for teacher1; get(0) and get(1) below fail otherwise.
        List<JsonObject> slips = store.where("salary", "userId", "1001");
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM", Locale.US);
        Calendar calendar = Calendar.getInstance();
        for (JsonObject slip : slips) {
            // Moves every row out of the way first, so that only the two set below can match the
            // months the screen steps through.
            slip.addProperty("month", "2000-01");
        }
        slips.get(0).addProperty("month", month.format(calendar.getTime()));
        // From here calendar holds the previous month, reused below for the expected header; for
        // example, a date in January steps back to December of the year before.
        calendar.add(Calendar.MONTH, -1);
        slips.get(1).addProperty("month", month.format(calendar.getTime()));
        slips.get(1).addProperty("actualSalary", 7200);
        TestBackend.signIn("teacher1");

        // A plain host activity is enough for FunctionManager to start the payroll screen.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        FunctionManager.switchActivity(FunctionManager.FUNCTION_TYPE_PAYROLL, home);
        Activity screen = TestUi.next(home, WageSlipActivity.class);
        TextView amount = screen.findViewById(R.id.wageSlipAmountTextView);
        RecyclerView details = screen.findViewById(R.id.wageSlipRecycler);
        // The current slip is expected with three detail rows and an amount of 6800.00, shown with
        // two decimals.
        TestUi.waitUntil("this month's slip", () -> details.getAdapter().getItemCount() == 3);
        assertEquals("6800.00", amount.getText().toString());

        TestUi.click(screen.findViewById(R.id.wageSlipPreviousButton));
        // The 7200 set above comes back formatted as 7200.00.
        TestUi.waitUntil("last month's slip", () -> amount.getText().toString().equals("7200.00"));
        assertEquals(month.format(calendar.getTime()),
                ((TextView) screen.findViewById(R.id.wageSlipTimeTextView)).getText().toString());

        TestUi.click(screen.findViewById(R.id.wageSlipPreviousButton));
        // Two months back, no row matches, because the others were moved away; the amount shows
        // the placeholder, the details hide, and the pay time shows the no-pay-time text.
        TestUi.waitUntil("no slip", () -> amount.getText().toString().equals("- -"));
        assertEquals(View.GONE, details.getVisibility());
        assertEquals(screen.getString(R.string.wage_slip_payy_time_none),
                ((TextView) screen.findViewById(R.id.wageSlipPayTimeTextView)).getText().toString());
    }
}
