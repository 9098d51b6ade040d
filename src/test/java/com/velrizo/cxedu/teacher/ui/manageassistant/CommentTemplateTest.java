/*
 * Covers creating and deleting comment templates on a screen opened for one class, with an empty
 * student list and group type 1. Page 0 of the screen's pager holds praise templates and page 1
 * criticism templates. In each list, row 0 is the add entry that opens the edit screen. The edit
 * screen checks name, score and cover before saving, and pickCover() fills the cover by
 * round-tripping through the cover chooser. Saves and deletes are checked in the store's
 * commentTemplate table and in the reloaded list. Praise keeps its score and type "0"; criticism
 * stores the typed score negated, with type "1".
 */
package com.velrizo.cxedu.teacher.ui.manageassistant;

import static com.velrizo.cxedu.teacher.TestUi.fragmentPageView;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static com.velrizo.cxedu.teacher.TestUi.textOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.enity.TeacherVisibleGradeClass;
import com.velrizo.cxedu.teacher.enity.manageassistant.CommentStudent;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel.CommentModelActivity;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodelchoose.CommentModelChooseActivity;
import com.velrizo.cxedu.teacher.ui.manageassistant.commentmodeledit.CommentModelEditActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Server;
import backend.Store;

/** Comment templates made with a name, a score and a cover, and deleted with a long press. */
@RunWith(RobolectricTestRunner.class)
public class CommentTemplateTest {

    /**
     * Restarted backend whose store holds the commentTemplate rows.
     */
    private Server server;
    /**
     * The template screen built in setUp; each test reads its pager pages.
     */
    private CommentModelActivity templates;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // As the comment page opens it for the students checked in class 1.
        TeacherVisibleGradeClass gradeClass = new TeacherVisibleGradeClass();
        gradeClass.setGradeClassId("401");
        gradeClass.setSchoolId("1");
        gradeClass.setClassName("一年级1班");
        // The grade class is cast to Serializable to choose that putExtra overload. The empty
        // student list and group type 1 complete the extras the screen is opened with.
        templates = Robolectric.buildActivity(CommentModelActivity.class, new Intent()
                .putExtra(IntentParamKey.TEACHER_GRADE_CLASS, (java.io.Serializable) gradeClass)
                .putExtra("manage_assistant_comment_model_student_list", new ArrayList<CommentStudent>())
                .putExtra("manage_assistant_comment_group_type", 1)).setup().get();
    }

    @Test
    public void praiseTemplateNeedsScoreAndCoverThenAppearsAndAnotherIsDeleted() {
        View praise = fragmentPageView(templates, 0);
        RecyclerView models = praise.findViewById(R.id.commonRefreshRecycler);
        row(models, 1);
        TestUi.click(row(models, 0));
        CommentModelEditActivity edit = next(templates, CommentModelEditActivity.class);
        ((CommonTitleEditView) edit.findViewById(R.id.commentModelEditTitleLayout)).setContent("积极发言");
        View save = edit.findViewById(R.id.commentModelEditButton);

        TestUi.click(save);
        // A name alone is refused with the score hint, and a score of "0" gets the same hint, so
        // the score must be above zero.
        assertEquals(edit.getString(R.string.manage_assistant_score_input_hint), ShadowToast.getTextOfLatestToast());
        EditText score = edit.findViewById(R.id.commentModelEditScore);
        score.setText("0");
        TestUi.click(save);
        assertEquals(edit.getString(R.string.manage_assistant_score_input_hint), ShadowToast.getTextOfLatestToast());
        score.setText("3");
        TestUi.click(save);
        // With a valid score the cover is the last missing part.
        assertEquals(edit.getString(R.string.manage_assistant_cover_choose_hint), ShadowToast.getTextOfLatestToast());
        // None of the three refused saves wrote a template; the store still holds the two it
        // started with.
        assertEquals(2, server.store().all("commentTemplate").size());

        pickCover(edit, 0);
        TestUi.click(save);
        TestUi.waitUntil("saved", edit::isFinishing);
        JsonObject made = server.store().find("commentTemplate", "name", "积极发言");
        // A praise template keeps the typed score and gets type "0"; cover 0 of the chooser is the
        // praise image.
        assertEquals("3", Store.str(made, "score"));
        assertEquals("0", Store.str(made, "type"));
        assertTrue(Store.str(made, "coverUrl").endsWith("/files/cover/praise.png"));
        // Saving finishes the edit screen and the list reloads to three rows.
        TestUi.waitUntil("list reloaded", () -> models.getAdapter().getItemCount() == 3);
        // The new template takes row 1, right after the add entry.
        assertEquals("积极发言", textOf(row(models, 1), R.id.commentModelNameTextView));

        // Row 2 holds template 1911, which is long-pressed and then confirmed in the dialog.
        row(models, 2).performLongClick();
        TestUi.clickInDialog(templates.getString(R.string.confirm));
        TestUi.waitUntil("deleted", () -> models.getAdapter().getItemCount() == 2);
        assertNull(server.store().get("commentTemplate", "1911"));
        // After the delete the list is back to two rows, with the new template still at row 1.
        assertEquals("积极发言", textOf(row(models, 1), R.id.commentModelNameTextView));
    }

    @Test
    public void criticismTemplateIsStoredAsADeduction() {
        // The criticism page is selected before its page view is read.
        templates.<ViewPager>findViewById(R.id.commentModelViewPager).setCurrentItem(1);
        RecyclerView models = fragmentPageView(templates, 1).findViewById(R.id.commonRefreshRecycler);
        TestUi.click(row(models, 0));
        CommentModelEditActivity edit = next(templates, CommentModelEditActivity.class);
        ((CommonTitleEditView) edit.findViewById(R.id.commentModelEditTitleLayout)).setContent("上课走神");
        ((EditText) edit.findViewById(R.id.commentModelEditScore)).setText("3");
        pickCover(edit, 1);
        TestUi.click(edit.findViewById(R.id.commentModelEditButton));
        TestUi.waitUntil("saved", edit::isFinishing);
        JsonObject made = server.store().find("commentTemplate", "name", "上课走神");
        // The typed 3 is stored as -3 with type "1", and the list shows the negative score.
        assertEquals("-3", Store.str(made, "score"));
        assertEquals("1", Store.str(made, "type"));
        TestUi.waitUntil("list reloaded", () -> models.getAdapter().getItemCount() == 3);
        assertEquals("-3", textOf(row(models, 1), R.id.commentModelScoreTextView));
    }

    @Test
    public void longPressOnTheAddEntryOffersNoDelete() {
        RecyclerView models = fragmentPageView(templates, 0).findViewById(R.id.commonRefreshRecycler);
        row(models, 1);
        row(models, 0).performLongClick();
        // getLatestDialog may return null or an earlier dialog, so passing only needs no dialog
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog == null || !dialog.isShowing());
    }

    private static void pickCover(CommentModelEditActivity edit, int position) {
        TestUi.click(edit.findViewById(R.id.commentModelEditCoverLayout));
        CommentModelChooseActivity covers = next(edit, CommentModelChooseActivity.class);
        // The chosen position picks the cover; position 0 gives the praise image checked above.
        TestUi.click(row(covers.findViewById(R.id.commonRefreshRecycler), position));
        // The chooser's result is handed back to the edit screen, which then has a cover.
        TestUi.returnResult(edit, covers);
    }
}
