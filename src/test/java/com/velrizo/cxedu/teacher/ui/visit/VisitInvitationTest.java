/*
 * Walks the visitor invitation form opened from the visit menu. Each submit of an incomplete form
 * must stop with a toast naming the first missing input. Visitors are added one at a time through
 * a separate screen whose result is handed back by hand. The final submit is checked against the
 * store's new visit, the form's OK result and the code screen it opens. The test then switches the
 * list activity to its visitor tab, through VisitApprovalTest.normalList, to find the new visit at
 * the top.
 */
package com.velrizo.cxedu.teacher.ui.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.visit.visitcodegeneral.VisitCodeGeneral;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.VisitListActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitmenu.VisitMenuActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitorInvitationPersonAdd.VisitorInvitationPersonAddActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitorinvitation.VisitorInvitationActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.dialog.BottomListPickerDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** A teacher invites two visitors from the visit menu and gets the visit code. */
@RunWith(RobolectricTestRunner.class)
public class VisitInvitationTest {

    /**
     * Handle to the restarted backend, used to read the stored visit after submission.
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
    public void invitesTwoVisitorsAndShowsTheCode() throws Exception {
        VisitListActivity visits = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE,
                VisitListActivity.class);
        TestUi.click(TestUi.withText(visits, "新建"));
        VisitMenuActivity menu = TestUi.next(visits, VisitMenuActivity.class);
        RecyclerView kinds = menu.findViewById(R.id.commonRefreshRecycler);
        // The menu loads its two kinds asynchronously; row 0 opens the invitation form.
        TestUi.waitUntil("the visit kinds", () -> kinds.getAdapter().getItemCount() == 2);
        TestUi.click(TestUi.row(kinds, 0));
        VisitorInvitationActivity form = TestUi.next(menu, VisitorInvitationActivity.class, 141);

        // A submit with no visitors is rejected before any other check.
        TestUi.click(form.findViewById(R.id.visitorInvitationSubmitButton));
        assertEquals("请添加访客", ShadowToast.getTextOfLatestToast());
        addVisitor(form, "林先生", "13611112222");
        addVisitor(form, "郑女士", "13633334444");
        // Each addVisitor round adds exactly one row to the visitor list.
        assertEquals(2, ((RecyclerView) form.findViewById(R.id.visitorInvitationPersonRecycler)).getAdapter().getItemCount());
        TestUi.click(form.findViewById(R.id.visitorInvitationSubmitButton));
        // The time is checked before the reason, so the picker is confirmed next and the reason
        // text filled afterwards.
        assertEquals("请选择来访时间", ShadowToast.getTextOfLatestToast());
        TestUi.openAndConfirmDatePicker(form.findViewById(R.id.visitorInvitationTimeLayout));
        ((android.widget.EditText) form.findViewById(R.id.visitorInvitationReasonEdit)).setText("参观校园");
        TestUi.click(form.findViewById(R.id.visitorInvitationSubmitButton));

        TestUi.waitUntil("the result", form::isFinishing);
        // Both visitors are stored as one visit: names and phones are joined by commas in the
        // order they were added, and numberOfGuest is 2.
        JsonObject visit = server.store().find("visit", "guestName", "林先生,郑女士");
        assertEquals("13611112222,13633334444", Store.str(visit, "phoneNumber"));
        assertEquals(2, visit.get("numberOfGuest").getAsInt());
        // 1001 is the user id behind teacher1's session, the same id AttendanceTest maps that
        // session to.
        assertEquals("1001", Store.str(visit, "visitTeacherUserId"));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The finishing form starts the code screen, which shows the code the server stored for
        // this visit.
        VisitCodeGeneral code = TestUi.next(form, VisitCodeGeneral.class);
        assertEquals(Store.str(visit, "visitCode"),
                TestUi.textOf(code, R.id.visitCodeGeneralCodeTextView));

        RecyclerView list = VisitApprovalTest.normalList(visits);
        // Two seeded visits plus the new one make three, and the new one is listed first.
        TestUi.waitUntil("the new visit listed", () -> list.getAdapter().getItemCount() == 3);
        assertEquals("林先生,郑女士", TestUi.contentOf(TestUi.row(list, 0), R.id.visitNormalNameLayout));
    }

    /** Fills the add-visitor form (the gender through its picker, after a try without it) and returns it. */
    private static void addVisitor(VisitorInvitationActivity form, String name, String phone) {
        TestUi.click(form.findViewById(R.id.visitorInvitationPersonAddButton));
        VisitorInvitationPersonAddActivity person = TestUi.next(form, VisitorInvitationPersonAddActivity.class);
        ((CommonTitleEditView) person.findViewById(R.id.visitorInvitationPersonAddNameLayout)).setContent(name);
        ((CommonTitleEditView) person.findViewById(R.id.visitorInvitationPersonAddPhoneLayout)).setContent(phone);
        // Name and phone alone are not enough: the first submit must stop on the gender.
        TestUi.click(person.findViewById(R.id.visitorInvitationPersonAddSubmitButton));
        assertEquals("请选择性别", ShadowToast.getTextOfLatestToast());
        // The gender picker is a fragment dialog, so it is found among the activity's fragments,
        // and its confirm button accepts the picker's current item.
        TestUi.click(person.findViewById(R.id.visitorInvitationPersonAddGenderLayout));
        for (Fragment f : person.getSupportFragmentManager().getFragments()) {
            if (f instanceof BottomListPickerDialog) {
                TestUi.click(f.getView().findViewById(R.id.dayPickConfirmButton));
            }
        }
        // The second submit finishes the add screen, and returnResult then hands its data to the
        // form.
        TestUi.click(person.findViewById(R.id.visitorInvitationPersonAddSubmitButton));
        TestUi.returnResult(form, person);
    }
}
