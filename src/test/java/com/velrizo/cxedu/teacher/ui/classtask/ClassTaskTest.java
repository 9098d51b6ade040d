/*
 * Exercises the class check-in task screens against a restarted test backend, checking the records
 * the backend stores after each UI action. Publishing goes from the task list through the
 * multi-class picker to the send form. Reviewing goes from the in-progress page to a task's days,
 * then to one day's submissions, where a submission is marked excellent and another gets a
 * comment. Reminding starts the punch-record screen directly and sends a notice about the one
 * student who has not submitted. Each test signs in on its own, and tearDown runs any tasks still
 * queued on the main looper.
 */
package com.velrizo.cxedu.teacher.ui.classtask;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static com.velrizo.cxedu.teacher.TestUi.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeMultiActivity;
import com.velrizo.cxedu.teacher.ui.classtask.classpunchrecord.ClassPunchRecordActivity;
import com.velrizo.cxedu.teacher.ui.classtask.classtaskdetail.ClassTaskDetailActivity;
import com.velrizo.cxedu.teacher.ui.classtask.classtasklist.ClassTaskActivity;
import com.velrizo.cxedu.teacher.ui.classtask.punchsituation.PunchSituationActivity;
import com.velrizo.cxedu.teacher.ui.classtask.sendtask.SendTaskActivity;
import com.velrizo.cxedu.teacher.ui.classtask.taskrecordcomment.TaskRecordCommentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Server;

/** Publish a class check-in task; review its submissions (comment, excellent, remind). */
@RunWith(RobolectricTestRunner.class)
public class ClassTaskTest {

    /**
     * Backend handle, read by the helpers at the end and by the assertions on comments and parent
     * messages.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        // There is no sign-in here, because the tests sign in as different teachers.
        mServer = TestBackend.restart();
    }

    @After
    public void tearDown() {
        // Idling the main looper runs the tasks that are still queued when a test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishesATaskToTwoClasses() throws Exception {
        // teacher2's classes are the two that the picker below is expected to list.
        TestBackend.signIn("teacher2");
        ClassTaskActivity tasks = openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_TASK, ClassTaskActivity.class);
        TestUi.click(tasks.findViewById(R.id.classTaskFloatButton));
        SendTaskActivity send = next(tasks, SendTaskActivity.class);

        TestUi.click(send.findViewById(R.id.sendTaskClassLayout));
        ChooseGradeMultiActivity classes = next(send, ChooseGradeMultiActivity.class);
        RecyclerView list = classes.findViewById(R.id.chooseGradeMultiRecycler);
        // Rows are clicked by position, so both classes must be loaded before either is selected.
        TestUi.waitUntil("the teacher's two classes", () -> list.getAdapter().getItemCount() == 2);
        TestUi.click(row(list, 0));
        TestUi.click(row(list, 1));
        // Confirm closes the multi-select picker, and returnResult then hands both chosen classes
        // to the form.
        TestUi.click(withText(classes, classes.getString(R.string.confirm)));
        TestUi.returnResult(send, classes);

        // Sending with no content must be refused with the content hint. The later wait for
        // exactly one task shows that this attempt stored nothing.
        TestUi.click(withText(send, send.getString(R.string.send)));
        assertEquals(send.getString(R.string.send_punch_task_notice_content_hint), ShadowToast.getTextOfLatestToast());

        ((EditText) send.findViewById(R.id.sendTaskEdit)).setText("每天背诵一首古诗");
        TestUi.click(withText(send, send.getString(R.string.send)));
        // tasksOf looks up tasks by creator id; polling until one exists waits out the
        // asynchronous publish request.
        TestUi.waitUntil("the published task", () -> tasksOf("1002").size() == 1);
        JsonObject task = tasksOf("1002").get(0);
        assertEquals("每天背诵一首古诗", task.get("notice").getAsString());
        // The stored task carries both of the classes picked above.
        assertEquals(2, task.getAsJsonArray("gradeClasses").size());
        TestUi.waitUntil("the form closes", send::isFinishing);
    }

    @Test
    public void reviewsSubmissionsOfADay() throws Exception {
        TestBackend.signIn("teacher1");
        ClassTaskActivity tasks = openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_TASK, ClassTaskActivity.class);
        ViewPager pager = tasks.findViewById(R.id.classTaskViewPager);
        // Page 0 of the pager is the in-progress list, and pagerPageList fetches its RecyclerView.
        RecyclerView inProgress = TestUi.pagerPageList(pager, 0);
        TestUi.waitUntil("the task in progress", () -> inProgress.getAdapter().getItemCount() == 1);
        TestUi.click(row(inProgress, 0));
        ClassTaskDetailActivity detail = next(tasks, ClassTaskDetailActivity.class);
        RecyclerView days = detail.findViewById(R.id.taskDetailRecycler);
        // The seeded task is expected to show ten day rows.
        TestUi.waitUntil("the task's days", () -> days.getAdapter().getItemCount() == 10);

        // Row 1 is the day that holds the two seeded submissions.
        TestUi.click(row(days, 1));
        ClassPunchRecordActivity records = next(detail, ClassPunchRecordActivity.class);
        RecyclerView submits = records.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("two submissions", () -> submits.getAdapter().getItemCount() == 2);

        // The first submission belongs to student 6001; marking it excellent should set its
        // excellent field to "1" in the store.
        TestUi.click(row(submits, 0).findViewById(R.id.classTaskRecordExcellentButton));
        TestUi.waitUntil("marked excellent", () -> "1".equals(submitOf("6001").get("excellent").getAsString()));

        // The comment goes on the second submission, which belongs to student 6002.
        TestUi.click(row(submits, 1).findViewById(R.id.classTaskRecordCommentButton));
        TaskRecordCommentActivity comment = next(records, TaskRecordCommentActivity.class);
        // Confirming an empty comment shows the input hint instead of submitting.
        TestUi.click(comment.findViewById(R.id.taskRecordCommentConfirmTextView));
        assertEquals(comment.getString(R.string.class_task_record_comment_input_hint), ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.taskRecordCommentEdit)).setText("读得很认真");
        TestUi.click(comment.findViewById(R.id.taskRecordCommentConfirmTextView));
        TestUi.waitUntil("the comment", () -> mServer.store().all("classTaskComment").size() == 1);
        // The stored comment points back to the submission through classTaskStudentId, which must
        // equal the submission's id.
        assertEquals(submitOf("6002").get("id").getAsString(),
                mServer.store().all("classTaskComment").get(0).get("classTaskStudentId").getAsString());
        TestUi.waitUntil("the comment form closes", comment::isFinishing);
    }

    @Test
    public void remindsThoseWhoHaveNotSubmitted() throws Exception {
        TestBackend.signIn("teacher1");
        // A bare task list serves as the host that starts the punch-record screen, so the home
        // grid is skipped.
        Activity host = Robolectric.buildActivity(ClassTaskActivity.class).setup().get();
        // Starts the record screen for task 2501 on the given day.
        ClassPunchRecordActivity.startActionNormal(host, "2501", "2026-12-15", 0);
        ClassPunchRecordActivity records = next(host, ClassPunchRecordActivity.class);
        // This button opens the list of students who have not submitted.
        TestUi.click(records.findViewById(R.id.classTaskRecordNotCommitButton));
        PunchSituationActivity situation = next(records, PunchSituationActivity.class);
        RecyclerView missing = situation.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the one who has not submitted", () -> missing.getAdapter().getItemCount() == 1);

        TestUi.click(situation.findViewById(R.id.punchSituationSubmitButton));
        String done = situation.getString(R.string.class_punch_task_situation_notice_success);
        // The success toast marks the end of the reminder request, so the store is counted only
        // after it appears.
        TestUi.waitUntil("the reminder", () -> done.equals(ShadowToast.getTextOfLatestToast()));
        // Exactly one parent message is stored, and it is addressed to user 3003.
        assertEquals(1, mServer.store().all("parentMessage").size());
        assertEquals("3003", mServer.store().all("parentMessage").get(0).get("userId").getAsString());
    }

    /**
     * Returns every classTask whose createUserId equals the given id.
     */
    private List<JsonObject> tasksOf(String userId) {
        return mServer.store().where("classTask", "createUserId", userId);
    }

    /**
     * Returns the first submission of the student; get(0) throws IndexOutOfBoundsException when
     * there is none.
     */
    private JsonObject submitOf(String studentId) {
        return mServer.store().where("classTaskSubmit", "studentId", studentId).get(0);
    }
}
