/*
 * Tests the family committee screens under Robolectric against a local backend that is restarted,
 * with teacher1 signed in, before each test. One test checks which function tiles the committee
 * home shows, then reads a class activity and its records. The other, as manager, publishes a new
 * activity with a picture, adds a progress record, and opens the sign-up and read situations. Both
 * start from openCommittee and reach a function through openFunction, helpers that
 * CommitteeMemberTest also calls, and the activity list is found inside a fragment by list after
 * the main looper is drained.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity.CommitteeActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityadd.CommitteeActivityAddActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitydetail.CommitteeActivityDetailActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitymanagedetail.CommitteeActivityManageDetailActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityreadsituation.CommitteeActivityReadSituationActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivityrecordadd.CommitteeActivityRecordAddActivity;
import com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivitysignupsituation.CommitteeActivitySignUpSituationActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** A teacher follows the committee's activities; as manager, publishes one and records its progress. */
@RunWith(RobolectricTestRunner.class)
public class CommitteeActivityTest {

    /**
     * Restarted in setUp; the tests look up posted activities and records in its store.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        // Drains the main looper so any posted callbacks run before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showsOnlyThisVersionsFunctionsAndAnActivitysRecords() {
        FamilyCommitteeActivity home = openCommittee();
        RecyclerView grid = home.findViewById(R.id.familyCommitteeRecycler);
        // The home grid shows four tiles, and the committee fund tile is not among them.
        assertEquals(4, grid.getAdapter().getItemCount());
        assertNull(TestUi.findViewShowing(grid, "家委会基金"));

        CommitteeActivitiesActivity activities = openFunction(home, "家委会活动", CommitteeActivitiesActivity.class);
        RecyclerView list = list(activities);
        // The list loads asynchronously; the test waits for the class's two activities before
        // reading rows.
        TestUi.waitUntil("the class's activities", () -> list.getAdapter().getItemCount() == 2);
        assertEquals("班级图书角整理", TestUi.textOf(TestUi.row(list, 0), R.id.familyCommitteeActivityTitleTextView));
        // Opening the second activity shows its detail; its name field and first record are
        // checked once both records have loaded.
        TestUi.click(TestUi.row(list, 1));
        CommitteeActivityDetailActivity detail = TestUi.next(activities, CommitteeActivityDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.activityCommitteeDetailRecycler);
        TestUi.waitUntil("the records", () -> records.getAdapter().getItemCount() == 2);
        assertEquals("植树节志愿活动", TestUi.contentOf(detail.getWindow().getDecorView(), R.id.activityCommitteeDetailNameLayout));
        assertNotNull(TestUi.findViewShowing(TestUi.row(records, 0), "确定集合地点为学校东门"));
    }

    @Test
    public void managerPublishesAnActivityAndRecordsItsProgress() throws Exception {
        FamilyCommitteeActivity home = openCommittee();
        // The manager tile opens the same list screen class as the plain activity tile.
        CommitteeActivitiesActivity activities = openFunction(home, "家委会活动管理", CommitteeActivitiesActivity.class);
        RecyclerView list = list(activities);
        TestUi.waitUntil("the class's activities", () -> list.getAdapter().getItemCount() == 2);
        // The manager list shows, for each activity, the parents who have read it, joined by a
        // comma.
        assertEquals("王建国,陈伟", TestUi.textOf(TestUi.row(list, 1), R.id.familyCommitteeActivityReadParentTextView));

        TestUi.click(activities.findViewById(R.id.committeeActivityListAddButton));
        CommitteeActivityAddActivity add = TestUi.next(activities, CommitteeActivityAddActivity.class);
        // An empty form is refused with the title hint as a toast, so the title is required.
        TestUi.click(add.findViewById(R.id.committeeActivitySubmitButton));
        assertEquals(add.getString(R.string.family_committee_activity_add_main_title_input_hint), ShadowToast.getTextOfLatestToast());
        ((CommonTitleEditView) add.findViewById(R.id.committeeActivityTitleLayout)).setContent("元旦联欢会");
        ((EditText) add.findViewById(R.id.committeeActivityContentEdit)).setText("准备节目和布置教室");
        // Start and end times are picked through the date picker and confirmed as offered, with no
        // typed dates.
        TestUi.openAndConfirmDatePicker(add.findViewById(R.id.committeeActivityStartTimeLayout));
        TestUi.openAndConfirmDatePicker(add.findViewById(R.id.committeeActivityEndTimeLayout));
        // Tapping the sign-up row turns sign-up on, which is stored as isSignUp 1.
        TestUi.click(add.findViewById(R.id.committeeActivityNeedSignUpLayout));
        // Storage and camera permissions are granted before the picture button is tapped.
        TestUi.grantStorageAndCamera();
        TestUi.click(add.findViewById(R.id.committeeActivityPicTextView));
        TestUi.answerPhotoPicker(add, "stage.png");
        TestUi.click(add.findViewById(R.id.committeeActivitySubmitButton));
        // The add screen finishing shows the publish went through; the stored activity is then
        // found by its title.
        TestUi.waitUntil("the published activity", add::isFinishing);
        JsonObject posted = server.store().find("parentActivity", "title", "元旦联欢会");
        // The new activity is posted for class 401 and carries the one chosen picture URL.
        assertEquals("401", Store.str(posted, "gradeClassId"));
        assertEquals(1, posted.get("isSignUp").getAsInt());
        assertEquals(1, posted.getAsJsonArray("urlList").size());
        // After publishing, the list reloads to three activities, and the test then opens the row
        // at index 2.
        TestUi.waitUntil("the list reloaded", () -> list.getAdapter().getItemCount() == 3);

        TestUi.click(TestUi.row(list, 2));
        // As manager, tapping a row opens the manage detail screen rather than the plain detail
        // screen.
        CommitteeActivityManageDetailActivity detail = TestUi.next(activities, CommitteeActivityManageDetailActivity.class);
        RecyclerView records = detail.findViewById(R.id.committeeManageDetailRecycler);
        TestUi.waitUntil("the records", () -> records.getAdapter().getItemCount() == 2);
        TestUi.click(detail.findViewById(R.id.committeeManageDetailRecordButton));
        CommitteeActivityRecordAddActivity record = TestUi.next(detail, CommitteeActivityRecordAddActivity.class);
        // A record with no text is refused with the record input hint as a toast.
        TestUi.click(record.findViewById(R.id.committeeActivityRecordAddSubmitButton));
        assertEquals(record.getString(R.string.family_committee_activity_record_input_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) record.findViewById(R.id.committeeActivityRecordAddContentEdit)).setText("树苗已运到学校");
        TestUi.click(record.findViewById(R.id.committeeActivityRecordAddPicTextView));
        TestUi.answerPhotoPicker(record, "trees.png");
        TestUi.click(record.findViewById(R.id.committeeActivityRecordAddSubmitButton));
        // Once saved, the new record appears as a third entry in the open detail list.
        TestUi.waitUntil("the record shown", () -> records.getAdapter().getItemCount() == 3);
        JsonObject recorded = server.store().find("parentActivityRecord", "content", "树苗已运到学校");
        // The record is stored against activity 1951 with its one picture URL.
        assertEquals("1951", Store.str(recorded, "parentActivityId"));
        assertEquals(1, recorded.getAsJsonArray("urlList").size());

        // The sign-up situation, opened from the detail screen, lists one parent who signed up.
        TestUi.click(detail.findViewById(R.id.committeeManageDetailSignUpSituationButton));
        CommitteeActivitySignUpSituationActivity signUps = TestUi.next(detail, CommitteeActivitySignUpSituationActivity.class);
        RecyclerView parents = signUps.findViewById(R.id.committeeActivityReadSituationRecycler);
        TestUi.waitUntil("the sign-ups", () -> parents.getAdapter().getItemCount() == 1);
        assertEquals("陈伟", TestUi.textOf(TestUi.row(parents, 0), R.id.readSituationNameTextView));
        // The read situation is opened from the list row's own read layout, not from the detail
        // screen, and lists two readers.
        TestUi.click(TestUi.row(list, 2).findViewById(R.id.familyCommitteeActivityReadSituationLayout));
        CommitteeActivityReadSituationActivity receipts = TestUi.next(activities, CommitteeActivityReadSituationActivity.class);
        RecyclerView readers = receipts.findViewById(R.id.committeeActivityReadSituationRecycler);
        TestUi.waitUntil("the receipts", () -> readers.getAdapter().getItemCount() == 2);
    }

    /** The family committee from the home grid, once its function tiles have loaded. */
    static FamilyCommitteeActivity openCommittee() {
        // Opens the committee from the home screen by its function type and waits until at least
        // one tile has loaded, so callers can scan the grid at once.
        FamilyCommitteeActivity home = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_FAMILY_COMMITTEE,
                FamilyCommitteeActivity.class);
        RecyclerView grid = home.findViewById(R.id.familyCommitteeRecycler);
        TestUi.waitUntil("the committee's functions", () -> grid.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Taps the committee function tile of this name and opens the screen it starts. */
    static <T extends Activity> T openFunction(FamilyCommitteeActivity home, String name, Class<T> screen) {
        // Scans the tiles in adapter order and taps the first whose title equals name; when none
        // matches it fails with the missing name rather than returning null.
        RecyclerView grid = home.findViewById(R.id.familyCommitteeRecycler);
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            if (name.equals(TestUi.textOf(TestUi.row(grid, i), R.id.familyCommitteeTitleTextView))) {
                TestUi.click(TestUi.row(grid, i));
                return TestUi.next(home, screen);
            }
        }
        throw new AssertionError("no function " + name);
    }

    private static RecyclerView list(CommitteeActivitiesActivity activities) {
        // Draining first lets the fragment transaction run, so the fragment's view exists before
        // it is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the refresh list of the first fragment that has a view and skips fragments
        // without one; if none has a view, the test fails.
        for (Fragment f : activities.getSupportFragmentManager().getFragments()) {
            if (f.getView() != null) {
                return f.getView().findViewById(R.id.commonRefreshRecycler);
            }
        }
        throw new AssertionError("no activity list");
    }
}
