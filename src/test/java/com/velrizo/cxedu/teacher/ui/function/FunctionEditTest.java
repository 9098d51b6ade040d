/*
 * Tests the editor behind the home grid's "more" cell. Each test builds MainActivity, waits for
 * the grid, taps its last cell, captures the intent started for result and builds
 * FunctionEditActivity from it. One test adds a function, checks the saved quick menus, hands the
 * result back to MainActivity and opens the new cell. The other checks that a full grid refuses
 * another function and that a cancelled removal is not saved. The tall screen qualifier gives the
 * grid room to lay out its cells, so findViewHolderForAdapterPosition can find a holder for the
 * positions tapped.
 */
package com.velrizo.cxedu.teacher.ui.function;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolhome.ElectronicPatrolActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import backend.Server;

import static com.velrizo.cxedu.teacher.TestUi.findViewShowing;

/** The home grid's "more" page: browse all functions, edit the quick grid; the grid shows the saved choice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class FunctionEditTest {

    private Server server;
    /**
     * Set by openEditor and destroyed in tearDown, so every test has to call openEditor.
     */
    private ActivityController<MainActivity> main;
    /**
     * The editor's start intent, kept so the result can be fed back to the main screen.
     */
    private ShadowActivity.IntentForResult more;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        main.pause().stop().destroy();
    }

    @Test
    public void addedFunctionIsSavedShownOnTheGridAndOpens() throws Exception {
        TestBackend.signIn("teacher2");
        // teacher2's grid has five cells: four functions and the trailing "more" cell.
        Activity edit = openEditor(5);
        TestUi.click(edit.findViewById(R.id.editEnterButton));
        tapAddOrRemove(edit.findViewById(R.id.editRecycler), "电子巡更");
        TestUi.clickText(edit, "完成");
        // The editor reports RESULT_OK once the choice is saved; user 1002's stored quick menus
        // then include the patrol function code.
        TestUi.waitUntil("the save", () -> shadowOf(edit).getResultCode() == Activity.RESULT_OK);
        assertTrue(server.store().get("user", "1002").get("quickMenus").toString().contains("tch_mk0201"));

        // MainActivity reloads its grid only once this result arrives: it grows to six cells, with
        // the new function at position 4 just before "more" at 5.
        shadowOf(main.get()).receiveResult(more.intent, Activity.RESULT_OK, null);
        RecyclerView grid = main.get().findViewById(R.id.homeMessageFunctionRecyclerView);
        TestUi.waitUntil("the grid reloaded", () -> grid.getAdapter().getItemCount() == 6);
        TestUi.click(grid.findViewHolderForAdapterPosition(4).itemView);
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ElectronicPatrolActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void fullGridRefusesAnotherFunctionAndCancelledRemovalIsNotSaved() throws Exception {
        TestBackend.signIn("teacher1");
        Activity edit = openEditor(8);
        TestUi.click(edit.findViewById(R.id.editEnterButton));
        RecyclerView chosen = edit.findViewById(R.id.editWrapperRecycler);
        tapAddOrRemove(edit.findViewById(R.id.editRecycler), "电子巡更");
        // teacher1's chosen list still has eight entries after the add tap, so the full grid
        // refused the function.
        assertEquals(8, chosen.getAdapter().getItemCount());

        tapAddOrRemove(chosen, "校内通知");
        assertEquals(7, chosen.getAdapter().getItemCount());
        // Back, then cancel in the dialog, discards the removal: the edited list keeps eight, the
        // store still has the removed code, and the result code stays 0, RESULT_CANCELED.
        edit.onBackPressed();
        TestUi.clickInDialog("取消");
        assertEquals(8, ((RecyclerView) edit.findViewById(R.id.editedRecyclerView)).getAdapter().getItemCount());
        assertTrue(server.store().get("user", "1001").get("quickMenus").toString().contains("tch_mk0408"));
        assertEquals(0, shadowOf(edit).getResultCode());
    }

    /** Opens the home tab, waits for its grid (the quick functions and "more"), taps "more". */
    private Activity openEditor(int cells) {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        RecyclerView grid = main.get().findViewById(R.id.homeMessageFunctionRecyclerView);
        TestUi.waitUntil("the grid", () -> grid.getAdapter().getItemCount() == cells);
        // The last cell, at index cells - 1, is "more"; it must start the editor for result with
        // request code 102.
        TestUi.click(grid.findViewHolderForAdapterPosition(cells - 1).itemView);
        more = shadowOf(main.get()).getNextStartedActivityForResult();
        assertEquals(102, more.requestCode);
        Activity edit = Robolectric.buildActivity(FunctionEditActivity.class, more.intent).setup().get();
        RecyclerView groups = edit.findViewById(R.id.editRecycler);
        TestUi.waitUntil("all functions", () -> findViewShowing(groups, "电子巡更") != null);
        return edit;
    }

    private static void tapAddOrRemove(View list, String function) {
        // The label's parent is taken as the cell that holds the add/remove icon; a label that is
        // not showing ends in a NullPointerException.
        View cell = (View) findViewShowing(list, function).getParent();
        TestUi.click(cell.findViewById(R.id.functionAddReduceImage));
    }
}
