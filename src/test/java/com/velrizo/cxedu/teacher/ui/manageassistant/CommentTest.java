/*
 * Drives the class-comment screens end to end against a freshly restarted backend. setUp signs in
 * teacher1, opens the manage-helper function from the main screen and picks the first grade, which
 * lands every test on CommentActivity. From there a test ticks rows on the student or group page
 * and confirms. It then picks a praise or criticism template on CommentModelActivity and waits for
 * the success dialog. Last, it checks both the backend's stored comment records and the history
 * that CommentDetailActivity shows for the commented row.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant;

import static com.velrizo.cxedu.teacher.TestUi.fragmentPageView;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static com.velrizo.cxedu.teacher.TestUi.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.ui.manageassistant.comment.CommentActivity;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentdetail.CommentDetailActivity;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel.CommentModelActivity;
import com.velrizo.cxedu.teacher.widget.dialog.ManageAssistantCommentSuccessDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import backend.Server;
import backend.Store;

/** Comments on students and groups from a template, and each one's comment history. */
@RunWith(RobolectricTestRunner.class)
public class CommentTest {

    /**
     * The restarted backend; tests read its "comment" collection to see exactly what the screens
     * submitted.
     */
    private Server server;
    /**
     * The comment screen that setUp reaches; both tests start from it.
     */
    private CommentActivity comment;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Going through FunctionManager opens the grade chooser first, as for a real user; next()
        // then picks up whichever activity was started.
        FunctionManager.switchActivity(FunctionManager.FUNCTION_TYPE_MANAGE_HELPER, main);
        ChooseGradeActivity choose = next(main, ChooseGradeActivity.class);
        // Clicking the first grade row is what makes the chooser start CommentActivity.
        TestUi.click(row(choose.findViewById(R.id.chooseGradeRecycler), 0));
        comment = next(choose, CommentActivity.class);
    }

    @Test
    public void twoStudentsArePraisedAndTheirHistoryShowsIt() {
        View students = fragmentPageView(comment, 0);
        RecyclerView list = students.findViewById(R.id.commonRefreshRecycler);
        // Row 2 is only read, nothing is ticked, so the confirm below runs with an empty
        // selection.
        row(list, 2);
        // Cleared so that the null check can pass only if confirming with no student ticked starts
        // no screen.
        shadowOf(comment).clearNextStartedActivities();
        TestUi.click(students.findViewById(R.id.commentConfirmButton));
        assertNull(shadowOf(comment).getNextStartedActivity());

        // Ticking the hook image selects a student; tapping the row itself opens that student's
        // history instead, as done further down.
        TestUi.click(row(list, 0).findViewById(R.id.commentHookImageView));
        TestUi.click(row(list, 1).findViewById(R.id.commentHookImageView));
        TestUi.click(students.findViewById(R.id.commentConfirmButton));
        CommentModelActivity templates = next(comment, CommentModelActivity.class);
        View praise = fragmentPageView(templates, 0);
        RecyclerView models = praise.findViewById(R.id.commonRefreshRecycler);
        // The template is checked by name before it is used, so a reordered template list fails
        // here rather than in the score checks.
        assertEquals("认真听讲", textOf(row(models, 1), R.id.commentModelNameTextView));
        TestUi.click(row(models, 1));
        TestUi.click(praise.findViewById(R.id.commentModelConfirmButton));

        Dialog done = successDialog();
        // The dialog echoes the template's score; this same +1 is what the history later reports
        // as praise and as the total.
        assertEquals("点评成功+1分", textOf(done.getWindow().getDecorView(), R.id.commentSuccessScoreTextView));
        TestUi.click(done.findViewById(R.id.commentSuccessOkImageView));
        // Dismissing the dialog also finishes the template screen.
        assertTrue(templates.isFinishing());
        // One record per ticked student, read back in the order the students were ticked, both
        // carrying the same template id.
        List<JsonObject> stored = server.store().all("comment");
        assertEquals("6001", Store.str(stored.get(0), "studentId"));
        assertEquals("6002", Store.str(stored.get(1), "studentId"));
        assertEquals("1911", Store.str(stored.get(1), "templateId"));

        // The list refreshes in the background after the dialog; the first student's name gains
        // today's comment count in brackets, so the wait ends at "(1)".
        TestUi.waitUntil("today's count", () -> textOf(row(list, 0), R.id.commentNameTextView).equals("王小明(1)"));
        TestUi.click(row(list, 0));
        CommentDetailActivity history = next(comment, CommentDetailActivity.class);
        // The history list loads asynchronously; one entry is expected for the single comment.
        TestUi.waitUntil("history", () -> history.<RecyclerView>findViewById(R.id.commonRefreshRecycler).getAdapter().getItemCount() == 1);
        assertEquals("+1分", textOf(history, R.id.commentDetailPraiseTextView));
        assertEquals("1分", textOf(history, R.id.commentDetailScoreTextView));
    }

    @Test
    public void aGroupCriticismCountsAgainstTheGroupTotal() {
        // Page 1 of the pager is the group page; it is selected before its view is read.
        comment.<ViewPager>findViewById(R.id.commentViewPager).setCurrentItem(1);
        View groups = fragmentPageView(comment, 1);
        RecyclerView list = groups.findViewById(R.id.commonRefreshRecycler);
        // The first group's content line reports its member count.
        assertEquals("共2人", textOf(row(list, 0), R.id.commentContentTextView));
        TestUi.click(row(list, 0).findViewById(R.id.commentHookImageView));
        TestUi.click(groups.findViewById(R.id.commentConfirmButton));

        // Groups go through the same template screen as students.
        CommentModelActivity templates = next(comment, CommentModelActivity.class);
        // Page 1 of the template screen holds the criticism templates.
        templates.<ViewPager>findViewById(R.id.commentModelViewPager).setCurrentItem(1);
        View criticism = fragmentPageView(templates, 1);
        RecyclerView models = criticism.findViewById(R.id.commonRefreshRecycler);
        // Row 1's score of -2 is the value the dialog, store and history are all expected to echo.
        assertEquals("-2", textOf(row(models, 1), R.id.commentModelScoreTextView));
        TestUi.click(row(models, 1));
        TestUi.click(criticism.findViewById(R.id.commentModelConfirmButton));
        assertEquals("点评成功-2分", textOf(successDialog().getWindow().getDecorView(), R.id.commentSuccessScoreTextView));
        // A group comment is stored as a single record keyed by teamId, not one record per member.
        assertEquals(1, server.store().all("comment").size());
        assertEquals("1901", Store.str(server.store().all("comment").get(0), "teamId"));

        TestUi.click(row(list, 0));
        CommentDetailActivity history = next(comment, CommentDetailActivity.class);
        View screen = history.getWindow().getDecorView();
        // The wait watches the criticism figure; once it shows -2, praise stays +0 and the total
        // equals the criticism alone.
        TestUi.waitUntil("history", () -> "-2分".equals(textOf(screen, R.id.commentDetailCriticismTextView)));
        assertEquals("+0分", textOf(screen, R.id.commentDetailPraiseTextView));
        assertEquals("-2分", textOf(screen, R.id.commentDetailScoreTextView));
    }

    /**
     * Submitting finishes asynchronously, so this polls until the newest dialog is the success
     * dialog and then returns it.
     */
    private static Dialog successDialog() {
        TestUi.waitUntil("comment done", () -> ShadowDialog.getLatestDialog() instanceof ManageAssistantCommentSuccessDialog);
        return ShadowDialog.getLatestDialog();
    }
}
