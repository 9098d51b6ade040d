/*
 * Checks the campus card screens: the recharge screen's balance, its pending amount and its
 * per-day spending list, then the detail list for a single day. setUp moves the seeded spend times
 * to dates relative to today, so the day rows do not depend on when the test runs. The test
 * compares the first day row with the yesterday string that setUp computes.
 */
package com.velrizo.cxedu.teacher.ui.consumption;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.consumption.comsumptionrecharge.ConsumptionRechargeActivity;
import com.velrizo.cxedu.teacher.ui.consumption.consumptiondetail.ConsumptionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import backend.Server;

/** M1: the campus card's balance, the money waiting to be claimed, the spending per day and one day's spends. */
@RunWith(RobolectricTestRunner.class)
public class CardSpendingTest {

    /**
     * 86,400,000 ms in a day. The long literal keeps 2 * DAY and the subtraction from
     * currentTimeMillis in long arithmetic.
     */
    private static final long DAY = 24 * 60 * 60 * 1000L;

    /**
     * Yesterday in yyyy-MM-dd form, shared with the test to check the date of the first day row.
     */
    private String yesterday;

    @Before
    public void setUp() throws Exception {
        Server server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // The seeded spends fall on the two days before today: one two days ago, two yesterday.
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        yesterday = day.format(new Date(System.currentTimeMillis() - DAY));
        List<JsonObject> spends = server.store().all("spend");
        for (int i = 0; i < spends.size(); i++) {
            // substring(10) drops the ten-character yyyy-MM-dd prefix and keeps the time part with
            // its leading separator.
            String time = spends.get(i).get("spendTime").getAsString().substring(10);
            // The first spend moves to two days ago and all others to yesterday. This gives the
            // one-and-two split that produces two day rows.
            String date = i == 0 ? day.format(new Date(System.currentTimeMillis() - 2 * DAY)) : yesterday;
            // The objects are changed in place; nothing is written back to the store afterwards.
            spends.get(i).addProperty("spendTime", date + time);
        }
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void balanceAndDaysLeadToOneDaysSpends() {
        ConsumptionRechargeActivity card = openFromHome(FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECORD,
                ConsumptionRechargeActivity.class);
        TextView balance = card.findViewById(R.id.consumptionRechargeBalance);
        TestUi.waitUntil("the balance", () -> "150.50".equals(balance.getText().toString()));
        assertEquals("待领取金额：50.00元",
                ((TextView) card.findViewById(R.id.consumptionRechargeWaitPayment)).getText().toString());
        RecyclerView days = card.findViewById(R.id.commonRefreshRecycler);
        // Two day rows; row 0 holds yesterday, so the list is ordered newest first.
        TestUi.waitUntil("two days of spending", () -> days.getAdapter().getItemCount() == 2);
        View latest = row(days, 0);
        assertEquals(yesterday, ((TextView) latest.findViewById(R.id.consumptionRechargeDate)).getText().toString());
        // Yesterday's spends add up to 11.00.
        assertEquals("11.00", ((TextView) latest.findViewById(R.id.consumptionRechargeAmount)).getText().toString());

        TestUi.click(latest);
        ConsumptionDetailActivity detail = next(card, ConsumptionDetailActivity.class);
        RecyclerView spends = detail.findViewById(R.id.commonRefreshRecycler);
        // The detail screen lists the two spends of the clicked day.
        TestUi.waitUntil("the day's two spends", () -> spends.getAdapter().getItemCount() == 2);
        assertEquals("二号食堂", ((TextView) row(spends, 1).findViewById(R.id.consumptionDetailPlaceTextView))
                .getText().toString());
    }
}
