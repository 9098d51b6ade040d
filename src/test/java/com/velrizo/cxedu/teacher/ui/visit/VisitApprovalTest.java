package com.velrizo.cxedu.teacher.ui.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.TeachingUi;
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

/** J1: the visited teacher agrees to one visit from the list and refuses another from its detail. */
@RunWith(RobolectricTestRunner.class)
public class VisitApprovalTest {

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
        VisitListActivity visits = TeachingUi.openFromHome(FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE,
                VisitListActivity.class);
        RecyclerView list = normalList(visits);
        TestUi.waitUntil("the visits", () -> list.getAdapter().getItemCount() == 2);
        View first = TeachingUi.row(list, 0);
        assertEquals("吴女士", VisitSteps.content(first, R.id.visitNormalNameLayout));
        assertEquals("待审核", VisitSteps.text(first, R.id.visitNormalStatusTextView));

        TestUi.click(first.findViewById(R.id.visitNormalAgreeButton));
        TestUi.waitUntil("the agreement", () -> "已通过".equals(
                VisitSteps.text(TeachingUi.row(list, 0), R.id.visitNormalStatusTextView)));
        assertEquals(1, status("7102"));
        TestUi.click(TeachingUi.row(list, 0).findViewById(R.id.visitNormalContainer));
        VisitCodeGeneral code = TeachingUi.next(visits, VisitCodeGeneral.class);
        assertEquals("318202", VisitSteps.text(code.getWindow().getDecorView(), R.id.visitCodeGeneralCodeTextView));

        TestUi.click(TeachingUi.row(list, 1));
        VisitDetailActivity detail = TeachingUi.next(visits, VisitDetailActivity.class);
        assertEquals("周先生", VisitSteps.content(detail.getWindow().getDecorView(), R.id.visitDetailNameLayout));
        TestUi.click(detail.findViewById(R.id.visitorDetailRefuseButton));
        TestUi.waitUntil("the refusal", () -> "已拒绝".equals(
                VisitSteps.content(detail.getWindow().getDecorView(), R.id.visitDetailStatusLayout)));
        assertEquals(3, status("7101"));
        assertEquals(View.GONE, detail.findViewById(R.id.visitorDetailAgreeRefuseLayout).getVisibility());
        TestUi.waitUntil("the list reloaded", () -> "已拒绝".equals(
                VisitSteps.text(TeachingUi.row(list, 1), R.id.visitNormalStatusTextView)));
    }

    private int status(String id) {
        return server.store().get("visit", id).get("status").getAsInt();
    }

    /** Switches the visit screen to the visitor tab and answers its list. */
    static RecyclerView normalList(VisitListActivity visits) {
        ((BottomNavigationView) visits.findViewById(R.id.bottomNavigation))
                .setSelectedItemId(R.id.navigation_visit_list_normal);
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : visits.getSupportFragmentManager().getFragments()) {
            if (f instanceof NormalListFragment) {
                return f.getView().findViewById(R.id.commonRefreshRecycler);
            }
        }
        throw new AssertionError("no visitor list");
    }
}
