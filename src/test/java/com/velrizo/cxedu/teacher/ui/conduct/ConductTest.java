/*
 * Drives the student conduct screens against a restarted backend, signed in as teacher1 with
 * storage and camera granted before every test. The home screen's type list leads either to the
 * class student grid, or to dormitory buildings and then a room's students. Both paths reach the
 * item list and its score options. From there, a score is given either with one tap and a confirm
 * dialog, or through a custom-number dialog, or through a detail form with a remark and a photo.
 * Assertions read the backend's conductRecord entries and the home's record tab, which is reached
 * through the bottom navigation. One test runs under a German default locale and restores the
 * previous locale in a finally block.
 */
package com.velrizo.cxedu.teacher.ui.conduct;

import static com.velrizo.cxedu.teacher.TestUi.confirmDialog;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.nextWhenStarted;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static com.velrizo.cxedu.teacher.TestUi.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent.ConductChooseDormitoryActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conductchoosedormitorystudent.ConductChooseDormitoryStudentActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conductchoosestudent.ConductChooseStudentActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conducthistoryscoredetail.ConductHistoryScoreDetailActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conducthome.ConductHomeActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conductscore.ConductScoreActivity;
import com.velrizo.cxedu.teacher.ui.conduct.conductscoredetail.ConductScoreDetailActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Locale;

import backend.Server;

/** Score students' conduct, in class or by dormitory room, and review the scores given. */
@RunWith(RobolectricTestRunner.class)
public class ConductTest {

    /**
     * Backend handle, used to change seed data before a screen opens and to read the stored
     * conduct records.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // Granting in setUp covers every test, including the dormitory test that picks a photo.
        TestUi.grantStorageAndCamera();
    }

    @After
    public void tearDown() {
        // Runs the main-looper tasks that are left when a test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scoresAStudentOfTheClassAndTheRecordTabFollows() {
        ConductHomeActivity home = openFromHome(FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT, ConductHomeActivity.class);
        // The record list is kept after switching back to the types tab, so it can be checked
        // again once the new score is saved.
        RecyclerView records = recordTab(home);
        TestUi.waitUntil("the two scores given", () -> records.getAdapter().getItemCount() == 2);
        ((BottomNavigationView) home.findViewById(R.id.conductBottomNavigationView))
                .setSelectedItemId(R.id.navigation_conduct_home_type);

        // classStudents opens the class conduct type, which leads to the student grid.
        ConductChooseStudentActivity choose = classStudents(home);
        RecyclerView students = choose.findViewById(R.id.chooseStudentGridRecycler);
        // The teacher's class has three students.
        TestUi.waitUntil("the class's students", () -> students.getAdapter().getItemCount() == 3);
        TestUi.click(row(students, 0));
        ConductActivity conduct = next(choose, ConductActivity.class);
        TextView points = conduct.findViewById(R.id.conductPointsTextView);
        RecyclerView items = conduct.findViewById(R.id.conductRecycler);
        // The score is shown with one decimal and a 分 suffix, and the items must also be loaded
        // before row 0 is clicked.
        TestUi.waitUntil("the student's score and the items", () ->
                "100.0分".equals(points.getText().toString()) && items.getAdapter().getItemCount() == 2);

        TestUi.click(row(items, 0));
        ConductScoreActivity score = next(conduct, ConductScoreActivity.class);
        // Row 1 of the options is 积极发言, and its operation button gives the item's fixed points.
        // After confirming, the student goes from 100.0 to 102.0, so two points are added.
        TestUi.click(row(score.findViewById(R.id.commonRefreshRecycler), 1).findViewById(R.id.conductScoreOperation));
        // The score is applied only after the confirm dialog is accepted.
        confirmDialog();
        TestUi.waitUntil("the new score", () -> "102.0分".equals(points.getText().toString()));
        JsonObject record = mServer.store().find("conductRecord", "studentId", "6001");
        assertEquals("积极发言", record.get("itemDetailName").getAsString());
        // The record tab goes from two entries to three without being reopened.
        TestUi.waitUntil("the record tab shows it", () -> records.getAdapter().getItemCount() == 3);
    }

    @Test
    public void switchingToAClassWithoutStudentsLeavesNoneOfTheLastClass() throws Exception {
        // Every student of class 402 is removed from the store before any screen opens, so one of
        // teacher2's classes has no students.
        for (JsonObject student : mServer.store().where("student", "gradeClassId", "402")) {
            mServer.store().remove("student", student);
        }
        TestBackend.signIn("teacher2");
        ConductHomeActivity home = openFromHome(FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT, ConductHomeActivity.class);
        ConductChooseStudentActivity choose = classStudents(home);
        RecyclerView students = choose.findViewById(R.id.chooseStudentGridRecycler);
        // The first class still has its three students.
        TestUi.waitUntil("the first class's students", () -> students.getAdapter().getItemCount() == 3);
        TestUi.click(choose.findViewById(R.id.chooseStudentSwitchGradeClassTextView));
        // The switch control opens a popup window, and its content view is searched for the class
        // name.
        TestUi.clickText(shadowOf(choose.getApplication()).getLatestPopupWindow().getContentView(), "一年级2班");
        // The grid must become empty instead of keeping the previous class's three students.
        TestUi.waitUntil("the class without students", () -> students.getAdapter().getItemCount() == 0);
    }

    @Test
    public void customScoreStepsInACommaLocaleAndKeepsToTheItemsRange() {
        // Locale.setDefault changes the whole JVM, so the old value is saved for the finally
        // block; leaving German set would affect later tests.
        Locale deviceLocale = Locale.getDefault();
        // The German locale writes decimals with a comma, yet the assertion below expects the
        // dialog's number with a dot.
        Locale.setDefault(Locale.GERMANY);
        try {
            ConductHomeActivity home = openFromHome(FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT, ConductHomeActivity.class);
            ConductChooseStudentActivity choose = classStudents(home);
            RecyclerView students = choose.findViewById(R.id.chooseStudentGridRecycler);
            TestUi.waitUntil("the class's students", () -> students.getAdapter().getItemCount() == 3);
            TestUi.click(row(students, 0));
            ConductActivity conduct = next(choose, ConductActivity.class);
            RecyclerView items = conduct.findViewById(R.id.conductRecycler);
            TestUi.waitUntil("the items", () -> items.getAdapter().getItemCount() == 2);
            TestUi.click(row(items, 0));
            ConductScoreActivity score = next(conduct, ConductScoreActivity.class);

            // 积极发言 takes 2 to 10 points in steps of 1.
            TestUi.click(row(score.findViewById(R.id.commonRefreshRecycler), 1).findViewById(R.id.conductScoreSelfOperation));
            // The custom score opens a dialog, and ShadowDialog returns the latest one shown.
            Dialog dialog = ShadowDialog.getLatestDialog();
            EditText number = dialog.findViewById(R.id.conductNumberEdit);
            // Add steps up by one from the item's minimum of 2, giving 3.0.
            TestUi.click(dialog.findViewById(R.id.conductAddButton));
            assertEquals("3.0", number.getText().toString());

            // 20 is above the item's maximum of 10, so confirm is refused with a toast and the
            // dialog stays open.
            number.setText("20");
            TestUi.click(dialog.findViewById(R.id.conductConfirmButton));
            assertEquals(score.getString(R.string.notice_please_input_correct_number), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        } finally {
            Locale.setDefault(deviceLocale);
        }
    }

    @Test
    public void scoresTwoStudentsOfADormitoryRoomWithARemarkAndAPhoto() throws Exception {
        ConductHomeActivity home = openFromHome(FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT, ConductHomeActivity.class);
        RecyclerView types = home.findViewById(R.id.conductTypeRecycler);
        TestUi.waitUntil("the two conduct types", () -> types.getAdapter().getItemCount() == 2);
        // Row 1 of the types is the dormitory conduct type, which leads to the building list.
        TestUi.click(row(types, 1));
        ConductChooseDormitoryActivity buildings = next(home, ConductChooseDormitoryActivity.class);
        RecyclerView buildingList = buildings.findViewById(R.id.conductChooseDormitoryBuildingRecycler);
        TestUi.waitUntil("the dormitory building", () -> buildingList.getAdapter().getItemCount() == 1);
        TestUi.click(row(buildingList, 0));
        ConductChooseDormitoryStudentActivity pick = next(buildings, ConductChooseDormitoryStudentActivity.class);

        // Confirm is pressed before any student is picked, so it must show the at-least-one toast
        // instead of moving on.
        TestUi.click(withText(pick, pick.getString(R.string.confirm)));
        assertEquals(pick.getString(R.string.conduct_choose_domitory_student_at_least_one), ShadowToast.getTextOfLatestToast());
        RecyclerView roomStudents = pick.findViewById(R.id.conductChooseDormitoryStudentRecycler);
        // The first room has two students, and both are picked below.
        TestUi.waitUntil("the first room's students", () -> roomStudents.getAdapter().getItemCount() == 2);
        TestUi.click(row(roomStudents, 0));
        TestUi.click(row(roomStudents, 1));
        TestUi.click(withText(pick, pick.getString(R.string.confirm)));
        ConductActivity conduct = next(pick, ConductActivity.class);
        RecyclerView items = conduct.findViewById(R.id.conductRecycler);
        TestUi.waitUntil("the dormitory items", () -> items.getAdapter().getItemCount() == 1);
        TestUi.click(row(items, 0));
        ConductScoreActivity score = next(conduct, ConductScoreActivity.class);
        // Here the row itself is clicked rather than its operation button, and this opens the
        // detail form.
        TestUi.click(row(score.findViewById(R.id.commonRefreshRecycler), 0));
        ConductScoreDetailActivity detail = next(score, ConductScoreDetailActivity.class);

        // Submitting with no remark is refused with the description hint.
        TestUi.click(detail.findViewById(R.id.conductScoreDetailSubmitButton));
        assertEquals(detail.getString(R.string.conduct_score_detail_describe_hint), ShadowToast.getTextOfLatestToast());
        // Adds one photo through the picture grid before the remark is typed.
        TestUi.addPhotosThroughGrid(detail, detail.findViewById(R.id.pictureAddDisplayRecycler), "bed.png");
        ((EditText) detail.findViewById(R.id.conductScoreDetailEdit)).setText("床铺没有整理");
        TestUi.click(detail.findViewById(R.id.conductScoreDetailSubmitButton));
        // The submission also waits on a confirm dialog.
        confirmDialog();

        // roomRecords filters by typeId 1602, and each picked student gets one record.
        TestUi.waitUntil("both students scored", () -> roomRecords().size() == 2);
        for (JsonObject record : roomRecords()) {
            // Each record holds -1.0 points; the comparison allows 0.001 because the values are
            // doubles.
            assertEquals(-1.0, record.get("score").getAsDouble(), 0.001);
            // imgPath must begin with the local test server's address, which means the photo was
            // sent to the backend.
            assertTrue(record.get("imgPath").getAsString().startsWith("http://127.0.0.1:"));
        }
        TestUi.waitUntil("the form closes", detail::isFinishing);
        // The detail form closes with RESULT_OK for the screen that started it.
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void opensAGivenScoreFromTheRecordTab() {
        ConductHomeActivity home = openFromHome(FunctionManager.FUNCTION_TYPE_STUDENT_CONDUCT, ConductHomeActivity.class);
        RecyclerView records = recordTab(home);
        TestUi.waitUntil("the two scores given", () -> records.getAdapter().getItemCount() == 2);
        TestUi.click(row(records, 0));
        ConductHistoryScoreDetailActivity detail = next(home, ConductHistoryScoreDetailActivity.class);
        assertEquals("赵小刚", ((CommonTitleContentView) detail.findViewById(R.id.conductHistoryScoreCommentObjectLayout)).getContent());
        assertEquals(detail.getString(R.string.remark) + ":数学课上讲话",
                ((TextView) detail.findViewById(R.id.conductHistoryScoreRemarkTextView)).getText().toString());
        // The expected text is built from the same resource with 2f, so the check does not depend
        // on how that resource formats the number.
        assertEquals(detail.getString(R.string.conduct_score_detail_deduction_point, 2f),
                ((TextView) detail.findViewById(R.id.conductDeductTextView)).getText().toString());
    }

    /** The class conduct type of the home screen, opened on the student grid. */
    private static ConductChooseStudentActivity classStudents(ConductHomeActivity home) {
        // The row is clicked by position, so both types must be listed before row 0 is clicked.
        RecyclerView types = home.findViewById(R.id.conductTypeRecycler);
        TestUi.waitUntil("the two conduct types", () -> types.getAdapter().getItemCount() == 2);
        TestUi.click(row(types, 0));
        return nextWhenStarted(home, ConductChooseStudentActivity.class);
    }

    /**
     * Switches the bottom navigation to the record tab and returns its list. Idling the main
     * looper lets the switch finish before the list is looked up.
     */
    private static RecyclerView recordTab(ConductHomeActivity home) {
        ((BottomNavigationView) home.findViewById(R.id.conductBottomNavigationView))
                .setSelectedItemId(R.id.navigation_conduct_home_history_record);
        shadowOf(Looper.getMainLooper()).idle();
        return home.findViewById(R.id.commonRefreshRecycler);
    }

    /**
     * Returns the conduct records with typeId 1602, which the dormitory test expects two of after
     * its submit.
     */
    private List<JsonObject> roomRecords() {
        return mServer.store().where("conductRecord", "typeId", "1602");
    }
}
