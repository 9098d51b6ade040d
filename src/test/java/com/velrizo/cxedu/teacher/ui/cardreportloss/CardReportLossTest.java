/*
 * Robolectric tests of the card loss screen. setUp restarts the backend, signs in as teacher1,
 * opens the screen from home and waits for the two seeded cards. Tests tap a card row or its
 * cancel button, confirm the dialog, then compare the row's status text with the cardStatus the
 * server store holds.
 */
package com.velrizo.cxedu.teacher.ui.cardreportloss;

import static com.velrizo.cxedu.teacher.TestUi.confirmDialog;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;

/** M3: the teacher's cards; report one lost and cancel the report. */
@RunWith(RobolectricTestRunner.class)
public class CardReportLossTest {

    private Server server;
    private CardReportLossActivity screen;
    private RecyclerView cards;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        screen = openFromHome(FunctionManager.FUNCTION_TYPE_REPORT_LOST_ONLINE, CardReportLossActivity.class);
        cards = screen.findViewById(R.id.cardReportLossRecycler);
        // The rows must be bound before status() or row() can read them, so the setup waits for
        // both cards.
        TestUi.waitUntil("the teacher's two cards", () -> cards.getAdapter().getItemCount() == 2);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Reads the status label of the row view at the given adapter position, as currently shown.
     */
    private String status(int position) {
        return ((TextView) row(cards, position).findViewById(R.id.cardReportLossStatusTextView)).getText().toString();
    }

    @Test
    public void reportsTheCardLostThenCancelsTheReport() {
        // The card record is fetched once; the later cardStatus checks read it again after each
        // step, expecting -1 once lost and 1 once back to normal.
        JsonObject card = server.store().find("card", "cardNo", "C0001");
        assertEquals("正常", status(0));
        TestUi.click(row(cards, 0));
        // Tapping a normal card's row asks for confirmation; the report is sent only after
        // confirming.
        confirmDialog();
        TestUi.waitUntil("the card reported lost", () -> "已挂失".equals(status(0)));
        assertEquals("挂失成功", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, card.get("cardStatus").getAsInt());

        // The cancel button is visible on a row only while that card is reported lost.
        View cancel = row(cards, 0).findViewById(R.id.cardReportLossCancelButton);
        assertEquals(View.VISIBLE, cancel.getVisibility());
        TestUi.click(cancel);
        confirmDialog();
        TestUi.waitUntil("the report cancelled", () -> "正常".equals(status(0)));
        assertEquals("解除挂失成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, card.get("cardStatus").getAsInt());
    }

    @Test
    public void aLostCardIsNotReportedAgain() {
        // The second seeded card starts out lost, so tapping it only gives a toast and no
        // confirmation dialog is showing.
        assertEquals("已挂失", status(1));
        TestUi.click(row(cards, 1));
        assertEquals("该卡已挂失", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
