/*
 * Tests the class management flows for teacher2: choosing a class in ChooseGradeActivity, the
 * overview counts, and the teacher and student rosters in ClassInfoActivity. It also covers a
 * student's profile, replacing a student's photo, and the refusal toast for a teacher with no
 * class. Each test restarts the backend and keeps server, so it can read or change store rows. The
 * photo test opens ClassInfoActivity directly with the extras for class 402's roster. Expected
 * values such as the father's phone number and the file size are read from the store or the cached
 * file, not hard-coded.
 */
package com.velrizo.cxedu.teacher.ui.classmanage;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.info.ClassInfoActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.manage.ClassManageActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.studentinfodetail.StudentInfoDetailActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;

import backend.Server;
import backend.Store;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import java.io.File;

/** The class overview (counts), its teacher and student rosters, a student's profile and photo. */
@RunWith(RobolectricTestRunner.class)
public class ClassOverviewTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher2");
    }

    @Test
    public void headTeacherOpensTheClassRostersAndAStudentProfile() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FunctionManager.switchActivity(FunctionManager.FUNCTION_TYPE_CLASS_MANAGE, main);

        // teacher2 teaches class 1 and is head teacher of class 2: only the head teacher's class opens.
        ChooseGradeActivity choose = next(main, ChooseGradeActivity.class);
        RecyclerView classes = choose.findViewById(R.id.chooseGradeRecycler);
        row(classes, 1);
        // Row 0 is the class teacher2 only teaches, so it is disabled; row 1 is the headed class.
        assertFalse(row(classes, 0).isEnabled());
        assertTrue(row(classes, 1).isEnabled());
        TestUi.click(row(classes, 1));

        ClassManageActivity manage = next(choose, ClassManageActivity.class);
        TextView students = manage.findViewById(R.id.classManageStudentTextView);
        // The overview shows 3 students and 2 teachers once loaded; the wait is on the student
        // count because it loads asynchronously.
        TestUi.waitUntil("counts", () -> "3".contentEquals(students.getText()));
        assertEquals("2", ((TextView) manage.findViewById(R.id.classManageTeacherTextView)).getText().toString());

        TestUi.click(manage.findViewById(R.id.classManageTeacherInfoContainer));
        ClassInfoActivity teachers = next(manage, ClassInfoActivity.class);
        RecyclerView teacherList = teachers.findViewById(R.id.sideBarRecycler);
        assertEquals("李老师", ((TextView) row(teacherList, 0).findViewById(R.id.classManageInfoTextView)).getText().toString());
        // The teacher roster holds both teachers, with 李老师 first.
        assertEquals(2, teacherList.getAdapter().getItemCount());

        TestUi.click(manage.findViewById(R.id.classManageStudentInfoContainer));
        ClassInfoActivity roster = next(manage, ClassInfoActivity.class);
        RecyclerView studentList = roster.findViewById(R.id.sideBarRecycler);
        row(studentList, 2);
        // Tapping the display image switches the roster's row layout, which is why names are then
        // read from classManageItemInfoTextView; in that layout a tap opens the profile instead of
        // the photo picker.
        TestUi.click(roster.findViewById(R.id.classManageInfoDisplayImage));
        // The name is read before the click, so the profile can be matched against it.
        String picked = ((TextView) row(studentList, 1).findViewById(R.id.classManageItemInfoTextView)).getText().toString();
        TestUi.click(row(studentList, 1));

        StudentInfoDetailActivity detail = next(roster, StudentInfoDetailActivity.class);
        CommonTitleContentView name = detail.findViewById(R.id.studentInfoDetailNameLayout);
        TestUi.waitUntil("profile", () -> picked.equals(name.getContent()));
        JsonObject student = server.store().find("student", "name", picked);
        // The expected phone number comes from the same student's store row.
        assertEquals(Store.str(student, "fatherTel"),
                ((CommonTitleContentView) detail.findViewById(R.id.studentInfoDetailFatherPhoneLayout)).getContent());
    }

    @Test
    public void tappingAStudentInTheRosterReplacesTheirPhoto() throws Exception {
        TestUi.grantStorageAndCamera();
        // Opened with the roster extras for class 402, in the default layout where tapping a
        // student replaces their photo.
        ClassInfoActivity roster = Robolectric.buildActivity(ClassInfoActivity.class, new Intent()
                .putExtra("class_manage_info_type", 1).putExtra(IntentParamKey.GRADE_CLASS_ID, "402")).setup().get();
        RecyclerView studentList = roster.findViewById(R.id.sideBarRecycler);
        String picked = ((TextView) row(studentList, 0).findViewById(R.id.classManageInfoTextView)).getText().toString();
        TestUi.click(row(studentList, 0));
        // answerPhotoPicker returns face.png as the picked photo.
        TestUi.answerPhotoPicker(roster, "face.png");

        JsonObject student = server.store().find("student", "name", picked);
        // String.valueOf turns a missing studentImage into "null", so endsWith doesn't throw while
        // polling.
        TestUi.waitUntil("photo saved", () -> String.valueOf(Store.str(student, "studentImage")).endsWith("/face.png"));
        JsonObject file = server.store().find("file", "fileUrl", Store.str(student, "studentImage"));
        // The stored fileSize must match the byte length of the cached face.png.
        assertEquals(new File(roster.getCacheDir(), "face.png").length(), Long.parseLong(Store.str(file, "fileSize")));
    }

    @Test
    public void teacherWithoutAClassIsToldSoAndNothingOpens() throws Exception {
        for (JsonObject row : server.store().where("classTeacher", "teacherId", "2002")) {
            // Removes every classTeacher row of teacher2 before signing in again, so the new
            // session finds no class.
            server.store().remove("classTeacher", row);
        }
        TestBackend.signIn("teacher2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents started during setup, so the null check sees only what the class-manage
        // function started.
        shadowOf(main).clearNextStartedActivities();
        FunctionManager.switchActivity(FunctionManager.FUNCTION_TYPE_CLASS_MANAGE, main);
        assertEquals(main.getString(R.string.notice_has_not_be_a_grade_class_teacher), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
