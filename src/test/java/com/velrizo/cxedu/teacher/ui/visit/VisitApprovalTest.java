/*
 * Checks both ways a visited teacher can answer a pending visit. Agreeing from a row of the
 * visitor list makes a tap on that row show the visit code. Refusing from the detail screen hides
 * the answer buttons and refreshes the list behind it. Each answer is confirmed both on screen and
 * in the server's stored status through the status helper.
 */
package com.velrizo.cxedu.teacher.ui.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral.VisitCodeGeneral;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.NormalListFragment;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.VisitListActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitordetail.VisitDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.Server;

/** The visited teacher agrees to one visit from the list and refuses another from its detail. */
@RunWith(RobolectricTestRunner.class)
public class VisitApprovalTest {

    /**
     * Kept so that status can read the stored visit after each action.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void agreesInTheListAndRefusesInTheDetail() {
        VisitListActivity visits = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE,
                VisitListActivity.class);
        RecyclerView list = normalList(visits);
        // Two seeded visits are expected, both pending.
        TestUi.waitUntil("the visits", () -> list.getAdapter().getItemCount() == 2);
        View first = TestUi.row(list, 0);
        assertEquals("吴女士", TestUi.contentOf(first, R.id.visitNormalNameLayout));
        assertEquals("待审核", TestUi.textOf(first, R.id.visitNormalStatusTextView));

        // Agree acts straight from the list row; the wait covers the server round trip and the row
        // being bound again.
        TestUi.click(first.findViewById(R.id.visitNormalAgreeButton));
        TestUi.waitUntil("the agreement", () -> "已通过".equals(
                TestUi.textOf(TestUi.row(list, 0), R.id.visitNormalStatusTextView)));
        // Row 0 is visit 7102, and agreement stores its status as 1; the refusal below stores 3
        // for 7101.
        assertEquals(1, status("7102"));
        // An agreed visit's row opens the code screen, not the detail.
        TestUi.click(TestUi.row(list, 0).findViewById(R.id.visitNormalContainer));
        VisitCodeGeneral code = TestUi.next(visits, VisitCodeGeneral.class);
        assertEquals("318202", TestUi.textOf(code, R.id.visitCodeGeneralCodeTextView));

        // Row 1 is still pending, so tapping it opens the detail with its agree and refuse
        // buttons.
        TestUi.click(TestUi.row(list, 1));
        VisitDetailActivity detail = TestUi.next(visits, VisitDetailActivity.class);
        assertEquals("周先生", TestUi.contentOf(detail.getWindow().getDecorView(), R.id.visitDetailNameLayout));
        TestUi.click(detail.findViewById(R.id.visitorDetailRefuseButton));
        TestUi.waitUntil("the refusal", () -> "已拒绝".equals(
                TestUi.contentOf(detail.getWindow().getDecorView(), R.id.visitDetailStatusLayout)));
        assertEquals(3, status("7101"));
        // Once the visit is answered, the agree and refuse bar is hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.visitorDetailAgreeRefuseLayout).getVisibility());
        // The list behind the detail reloads too, without the test going back to it.
        TestUi.waitUntil("the list reloaded", () -> "已拒绝".equals(
                TestUi.textOf(TestUi.row(list, 1), R.id.visitNormalStatusTextView)));
    }

    /**
     * Reads the status field of a stored visit, looked up by its id in the visit collection.
     */
    private int status(String id) {
        return server.store().get("visit", id).get("status").getAsInt();
    }

    /** Switches the visit screen to the visitor tab and answers its list. */
    static RecyclerView normalList(VisitListActivity visits) {
        ((BottomNavigationView) visits.findViewById(R.id.bottomNavigation))
                .setSelectedItemId(R.id.navigation_visit_list_normal);
        // Selecting the tab first makes NormalListFragment the fragment that TestUi.fragmentView
        // looks up; VisitInvitationTest reuses this to reach the same list.
        return TestUi.fragmentView(visits, NormalListFragment.class).findViewById(R.id.commonRefreshRecycler);
    }
}
