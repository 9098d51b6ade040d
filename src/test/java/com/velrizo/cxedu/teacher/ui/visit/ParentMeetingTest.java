/*
 * Exercises the parents' meeting flow against the test server. One test fills and submits the
 * meeting form, checking each validation toast in turn, then confirms the stored meeting, its
 * per-student read records and the refreshed list. The other test opens the read situation of the
 * seeded meeting and sends reminders. setUp restarts the backend and signs in teacher1, and the
 * kept Server handle lets the tests read what the app wrote. Screens are reached through TestUi
 * taps, and asynchronous loads are awaited with TestUi.waitUntil conditions instead of fixed
 * delays.
 */
package com.velrizo.cxedu.teacher.ui.visit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.visit.parentmeetingadd.ParentMeetingAddActivity;
import com.velrizo.cxedu.teacher.ui.visit.parentmeetingreadsituation.ParentMeetingReadSituationActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitchoosestudent.VisitChooseStudentActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.ParentMeetingListFragment;
import com.velrizo.cxedu.teacher.ui.visit.visitlist.VisitListActivity;
import com.velrizo.cxedu.teacher.ui.visit.visitmenu.VisitMenuActivity;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Server;
import backend.Store;

/** A teacher arranges a parents' meeting for chosen students, then sees who read it and reminds the rest. */
@RunWith(RobolectricTestRunner.class)
public class ParentMeetingTest {

    /**
     * Handle to the restarted backend, used to query the store after the UI acts.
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
    public void arrangesAMeetingForTwoStudents() {
        VisitListActivity visits = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE,
                VisitListActivity.class);
        RecyclerView meetings = meetingList(visits);
        // The seeded data holds exactly one meeting, and the later count of 2 relies on that.
        TestUi.waitUntil("the meetings", () -> meetings.getAdapter().getItemCount() == 1);
        TestUi.click(TestUi.withText(visits, "新建"));
        VisitMenuActivity menu = TestUi.next(visits, VisitMenuActivity.class);
        RecyclerView kinds = menu.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the visit kinds", () -> kinds.getAdapter().getItemCount() == 2);
        // Row 1 of the two visit kinds opens the parents' meeting form; row 0 is the invitation
        // form used in VisitInvitationTest.
        TestUi.click(TestUi.row(kinds, 1));
        ParentMeetingAddActivity form = TestUi.next(menu, ParentMeetingAddActivity.class);

        // An empty submit fails on the first check, the student choice, before any other field.
        TestUi.click(form.findViewById(R.id.parentMeetingAddSubmitButton));
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        TestUi.click(form.findViewById(R.id.parentMeetingAddStudentLayout));
        VisitChooseStudentActivity chooser = TestUi.next(form, VisitChooseStudentActivity.class);
        RecyclerView students = chooser.findViewById(R.id.visitChooseStudentRecycler);
        // The chooser lists three students of the first class; rows 0 and 2 are picked, and the
        // store later shows them as students 6001 and 6003.
        TestUi.waitUntil("the students of the first class", () -> students.getAdapter().getItemCount() == 3);
        TestUi.click(TestUi.row(students, 0));
        TestUi.click(TestUi.row(students, 2));
        TestUi.click(TestUi.withText(chooser, "确定"));
        // Delivers the chooser's result to the form by hand, since the test links the two
        // activities itself.
        TestUi.returnResult(form, chooser);
        // With two students chosen, the detail shows the first chosen name followed by 等2人.
        assertEquals("王小明等2人", ((CommonGroupItemLayout) form.findViewById(R.id.parentMeetingAddStudentLayout)).getDetailText());

        ((CommonTitleEditView) form.findViewById(R.id.parentMeetingAddTitleLayout)).setContent("期末家长会");
        // Both pickers are confirmed as they open, so start and end times are filled without
        // choosing values.
        TestUi.openAndConfirmDatePicker(form.findViewById(R.id.parentMeetingAddStartTimeLayout));
        TestUi.openAndConfirmDatePicker(form.findViewById(R.id.parentMeetingAddEndTimeLayout));
        TestUi.click(form.findViewById(R.id.parentMeetingAddSubmitButton));
        // With title and times filled, the next failed check is the content text.
        assertEquals("请输入家访内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.parentMeetingAddEdit)).setText("总结本学期学习情况");
        TestUi.click(form.findViewById(R.id.parentMeetingAddSubmitButton));

        // The form finishes only after the server has accepted the meeting.
        TestUi.waitUntil("the meeting created", form::isFinishing);
        JsonObject meeting = server.store().find("visit", "meetingName", "期末家长会");
        // meetingCounts equals the number of chosen students, 2.
        assertEquals(2, meeting.get("meetingCounts").getAsInt());
        // One visitRead record per invited student, found in the order the students were picked.
        List<JsonObject> invited = server.store().where("visitRead", "meetingId", Store.str(meeting, "id"));
        assertEquals("6001", Store.str(invited.get(0), "studentId"));
        assertEquals("6003", Store.str(invited.get(1), "studentId"));
        // The list reloads with the new meeting on top, and its read count starts at 0 of 2.
        TestUi.waitUntil("the meeting listed", () -> meetings.getAdapter().getItemCount() == 2);
        assertEquals("期末家长会", TestUi.textOf(TestUi.row(meetings, 0), R.id.parentMeetingTitleTextView));
        assertEquals("阅读情况 0/2", TestUi.textOf(TestUi.row(meetings, 0), R.id.parentMeetingReadSituationTextView));
    }

    @Test
    public void showsUnreadParentsFirstAndRemindsThem() {
        VisitListActivity visits = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_VISITOR_MANAGE,
                VisitListActivity.class);
        RecyclerView meetings = meetingList(visits);
        TestUi.waitUntil("the meetings", () -> meetings.getAdapter().getItemCount() == 1);
        // The seeded meeting has three invited parents, and one of them has read it.
        assertEquals("阅读情况 1/3", TestUi.textOf(TestUi.row(meetings, 0), R.id.parentMeetingReadSituationTextView));
        TestUi.click(TestUi.row(meetings, 0).findViewById(R.id.parentMeetingReadSituationTextView));
        ParentMeetingReadSituationActivity situation = TestUi.next(visits, ParentMeetingReadSituationActivity.class);
        RecyclerView parents = situation.findViewById(R.id.parentMeetingReadSituationRecycler);
        // The adapter is still null until the read situation loads, so the wait checks for it
        // first.
        TestUi.waitUntil("the parents", () -> parents.getAdapter() != null && parents.getAdapter().getItemCount() == 3);
        // Unread parents come first, so the parent who read is expected last, at row 2.
        assertEquals("陈小红的家长", TestUi.textOf(TestUi.row(parents, 0), R.id.parentMeetingReadSituationNameTextView));
        assertEquals("王小明的家长", TestUi.textOf(TestUi.row(parents, 2), R.id.parentMeetingReadSituationNameTextView));

        // The reminder goes only to the unread parents, so the store then holds two parentMessage
        // records, for users 3002 and 3003.
        TestUi.click(situation.findViewById(R.id.parentMeetingReadSituationSubmitButton));
        TestUi.waitUntil("the reminder", () -> "提醒成功".equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> reminded = server.store().all("parentMessage");
        assertEquals(2, reminded.size());
        assertEquals("3002", Store.str(reminded.get(0), "userId"));
        assertEquals("3003", Store.str(reminded.get(1), "userId"));
    }

    private static RecyclerView meetingList(VisitListActivity visits) {
        // The list sits in ParentMeetingListFragment's view; TestUi.fragmentView finds that
        // fragment in the activity.
        return TestUi.fragmentView(visits, ParentMeetingListFragment.class).findViewById(R.id.commonRefreshRecycler);
    }
}
