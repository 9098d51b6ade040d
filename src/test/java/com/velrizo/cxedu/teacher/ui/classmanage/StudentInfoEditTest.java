/*
 * Drives the class-management screens under Robolectric against a freshly restarted test backend,
 * checking that values travel between a screen and the editor or picker it launches. One test
 * edits family fields from a student's profile, then checks both the backend record and the
 * reloaded profile. The other two open a picker from a form, take a row back through
 * TestUi.returnResult, and then reopen the picker to take a different row. Activities are built
 * directly with Robolectric.buildActivity, and TestUi.next fetches each screen the previous one
 * started, so every step must act on the parent before asking for its child.
 */
package com.velrizo.cxedu.teacher.ui.classmanage;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.choosedormitory.ChooseDormitoryActivity;
import com.velrizo.cxedu.teacher.ui.choosegradeandclass.ChooseGradeAndClassActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.dormitoryinfoedit.DormitoryInfoEditActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.familyinfoedit.FamilyInfoEditActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.studentaddoredit.StudentAddOrEditActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail.StudentInfoDetailActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonEditLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import backend.Server;
import backend.Store;

/** A student's family information edited from the profile; the pickers of the dormitory and student forms. */
@RunWith(RobolectricTestRunner.class)
public class StudentInfoEditTest {

    /**
     * The running backend, kept so a test can read the record the UI saved from its store.
     */
    private Server server;

    /**
     * Before each test the backend is restarted and then signed in as teacher1, so every test
     * begins signed in on the server this field holds.
     */
    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @Test
    public void editedFamilyInformationIsSavedAndShownOnTheProfile() {
        StudentInfoDetailActivity detail = Robolectric.buildActivity(StudentInfoDetailActivity.class,
                new Intent().putExtra(IntentParamKey.STUDENT_ID, "6002")).setup().get();
        CommonTitleContentView fatherPhone = detail.findViewById(R.id.studentInfoDetailFatherPhoneLayout);
        // The profile loads asynchronously, so waiting for the seeded phone makes sure its data is
        // present before the editor opens; the check on the editor's prefilled field depends on
        // that.
        TestUi.waitUntil("profile", () -> "13700000003".equals(fatherPhone.getContent()));
        TestUi.click(detail.findViewById(R.id.studentInfoDetailFamilyTitleContainer));

        // next returns the activity that the profile started, so the click above must have
        // launched the family editor.
        FamilyInfoEditActivity edit = next(detail, FamilyInfoEditActivity.class);
        CommonEditLayout phone = edit.findViewById(R.id.familyInfoEditFatherPhoneLayout);
        assertEquals("13700000003", phone.getContent());
        phone.setEditText("13711112222");
        ((CommonEditLayout) edit.findViewById(R.id.familyInfoEditAddressLayout)).setEditText("杭州市滨江区8号");
        TestUi.clickText(edit, edit.getString(R.string.save));

        // The record is looked up before the save is awaited and read only afterwards, so the
        // assertions below see the saved values only if the store changes this same object.
        JsonObject student = server.store().find("student", "studentId", "6002");
        // The editor finishing is the signal that the save has gone through.
        TestUi.waitUntil("saved", edit::isFinishing);
        assertEquals("13711112222", Store.str(student, "fatherTel"));
        assertEquals("杭州市滨江区8号", Store.str(student, "homePlace"));
        // The mother's name was never touched, so it must keep its seeded value; this shows that
        // saving does not blank the other family fields.
        assertEquals("周丽", Store.str(student, "motherName"));
        // After the editor closes the profile loads again, and waiting on the phone row shows that
        // the reload happened before the address text is checked.
        TestUi.waitUntil("profile reloaded", () -> "13711112222".equals(fatherPhone.getContent()));
        assertEquals("杭州市滨江区8号", ((android.widget.TextView) detail.findViewById(R.id.studentInfoDetailAddressTextView)).getText().toString());
    }

    /**
     * Opens the dormitory editor from student 6001's profile and picks the second room. It then
     * reopens the picker and picks the first room, checking the editor's fields after each return.
     */
    @Test
    public void dormitoryRowOpensTheEditorThatTakesThePickedRoom() {
        StudentInfoDetailActivity detail = Robolectric.buildActivity(StudentInfoDetailActivity.class,
                new Intent().putExtra(IntentParamKey.STUDENT_ID, "6001")).setup().get();
        TestUi.click(detail.findViewById(R.id.studentInfoDetailDormitoryTitleContainer));
        DormitoryInfoEditActivity edit = next(detail, DormitoryInfoEditActivity.class);
        TestUi.click(edit.findViewById(R.id.dormitoryInfoEditRoomLayout));

        ChooseDormitoryActivity picker = next(edit, ChooseDormitoryActivity.class);
        // Row 1 is the second room in the list, so the editor should receive building 1 and room
        // 102.
        TestUi.click(row(picker.findViewById(R.id.chooseDormitoryRoomRecycler), 1));
        // Passes the picker's result back to the editor, which fills in both the building and the
        // room fields.
        TestUi.returnResult(edit, picker);
        assertEquals("学生宿舍1号楼", ((CommonEditLayout) edit.findViewById(R.id.dormitoryInfoEditBuildingLayout)).getContent());
        assertEquals("102", ((CommonEditLayout) edit.findViewById(R.id.dormitoryInfoEditRoomLayout)).getContent());

        // Reopened on the room chosen, the picker stays open for another pick.
        TestUi.click(edit.findViewById(R.id.dormitoryInfoEditRoomLayout));
        ChooseDormitoryActivity again = next(edit, ChooseDormitoryActivity.class);
        RecyclerView rooms = again.findViewById(R.id.chooseDormitoryRoomRecycler);
        // The reopened picker loads its rooms again, and row 0 can be clicked only once both rows
        // exist.
        TestUi.waitUntil("the rooms", () -> rooms.getAdapter().getItemCount() == 2);
        // Opening the picker on a room that is already chosen must not make it return at once; it
        // has to stay open for a new pick.
        assertFalse(again.isFinishing());
        TestUi.click(row(rooms, 0));
        TestUi.returnResult(edit, again);
        assertEquals("101", ((CommonEditLayout) edit.findViewById(R.id.dormitoryInfoEditRoomLayout)).getContent());
    }

    @Test
    public void studentFormTakesTheClassPickedFromTheGradeList() {
        // The boolean extra opens the form for adding a new student rather than editing one.
        StudentAddOrEditActivity form = Robolectric.buildActivity(StudentAddOrEditActivity.class, new Intent()
                .putExtra("class_manage_student_info_is_add_new", true)).setup().get();
        // The fields draw their underlines and the rows their bottom lines, with no background set.
        assertFalse(form.findViewById(R.id.classManageStudentAddOrEditNameLayout).willNotDraw());
        assertFalse(form.findViewById(R.id.classManageStudentAddOrEditIsResidentialLayout).willNotDraw());
        // Clicking the grade-class row launches the class picker.
        TestUi.click(form.findViewById(R.id.classManageStudentAddOrEditGradeClassLayout));

        ChooseGradeAndClassActivity picker = next(form, ChooseGradeAndClassActivity.class);
        RecyclerView classes = picker.findViewById(R.id.chooseGradeAndClassRecycler);
        // Row 1 is the second class, which comes back as class 2 of the first grade.
        TestUi.click(row(classes, 1));
        TestUi.returnResult(form, picker);
        // The picker's result code is checked directly, separately from the field it fills.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertEquals("一年级2班", ((CommonEditLayout) form.findViewById(R.id.classManageStudentAddOrEditGradeClassLayout)).getContent());

        // Reopened on the class chosen, the picker stays open for another pick.
        TestUi.click(form.findViewById(R.id.classManageStudentAddOrEditGradeClassLayout));
        ChooseGradeAndClassActivity again = next(form, ChooseGradeAndClassActivity.class);
        RecyclerView reopened = again.findViewById(R.id.chooseGradeAndClassRecycler);
        // Only a non-empty list is awaited, since row 0 is all this second pick needs.
        TestUi.waitUntil("the classes", () -> reopened.getAdapter().getItemCount() > 0);
        assertFalse(again.isFinishing());
        TestUi.click(row(reopened, 0));
        TestUi.returnResult(form, again);
        assertEquals("一年级1班", ((CommonEditLayout) form.findViewById(R.id.classManageStudentAddOrEditGradeClassLayout)).getContent());
    }
}
