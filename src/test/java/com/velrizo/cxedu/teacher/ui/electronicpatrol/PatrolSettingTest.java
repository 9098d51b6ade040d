/*
 * Covers the patrol admin's setup screens, signed in as teacher1. The first test fills the
 * new-task form field by field: it picks places, frequency and a group through chooser screens
 * driven by TestUi.choose, and keeps the date pickers' defaults. It then reads the saved
 * patrolTask back from the store. The second test stops a group from its detail screen, then
 * checks that the group's status changes and that a fresh chooser lists only the other group. The
 * named helper finds rows by group name, so neither test depends on the order the groups load in.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolGroupModel;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupchoose.PatrolGroupChooseActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolgroupdetail.PatrolGroupDetailActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist.PatrolManageTaskListActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;
import com.velrizo.cxedu.teacher.util.TimeUtils;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Date;

import backend.Server;

/** The patrol admin sets up a task (places, frequency, dates, a group and its times) and stops a group. */
@RunWith(RobolectricTestRunner.class)
public class PatrolSettingTest {

    /**
     * Set in setUp; both tests read the saved task or group back from its store.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        // Runs what is still queued on the main looper so pending callbacks finish inside the
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createsATaskForTodayOnTwoPlaces() {
        TestUi.grantLocation();
        Activity list = TestUi.openFromHome("tch_mk0205", PatrolManageTaskListActivity.class);
        ViewPager pager = list.findViewById(R.id.patrolManageTaskListViewPager);
        // The saved task must later appear in the list on pager page 1.
        RecyclerView running = TestUi.pagerPageList(pager, 1);
        TestUi.click(list.findViewById(R.id.patrolManageTaskListFloatButton));
        Activity add = TestUi.next(list);
        // An empty submit checks the first rule, the missing task name.
        TestUi.click(add.findViewById(R.id.patrolTaskAddSubmitButton));
        assertEquals("请输入任务名称", ShadowToast.getTextOfLatestToast());

        ((CommonTitleEditView) add.findViewById(R.id.patrolManageTaskAddTitleLayout)).getContentEditText().setText("晚间巡更");
        ((EditText) add.findViewById(R.id.patrolManageTaskAddContentEdit)).setText("查看门窗与照明");
        TestUi.click(add.findViewById(R.id.patrolManageTaskAddPlaceLayout));
        // In the places chooser, both listed places are selected and then confirmed; the task
        // stores them as two locations.
        TestUi.choose(add, 135, places -> {
            RecyclerView rows = places.findViewById(R.id.commonRefreshRecycler);
            TestUi.waitUntil("the places", () -> rows.getAdapter().getItemCount() == 2);
            TestUi.click(TestUi.row(rows, 0));
            TestUi.click(TestUi.row(rows, 1));
            TestUi.clickText(places, "确定");
        });
        TestUi.click(add.findViewById(R.id.patrolManageTaskAddFrequencyLayout));
        // Choosing every day is stored as seven entries in weeks.
        TestUi.choose(add, 110, frequency -> {
            TestUi.click(frequency.findViewById(R.id.chooseFrequencyEveryDayLayout));
            TestUi.clickText(frequency, "确定");
        });
        // Both dates keep the picker's default, which the store check below expects to be today.
        TestUi.openAndConfirmDatePicker(add.findViewById(R.id.patrolManageTaskAddStartTimeLayout));
        TestUi.openAndConfirmDatePicker(add.findViewById(R.id.patrolManageTaskAddEndTimeLayout));

        RecyclerView teams = add.findViewById(R.id.patrolManageTaskAddRecycler);
        // The group layout in the first team row opens the group chooser.
        TestUi.click(TestUi.row(teams, 0).findViewById(R.id.patrolManageTaskAddItemGroupLayout));
        TestUi.choose(add, 143, groups -> {
            RecyclerView rows = groups.findViewById(R.id.commonRefreshRecycler);
            // Two groups are in use before any is stopped; the night group is found by name rather
            // than by position.
            TestUi.waitUntil("the groups in use", () -> rows.getAdapter().getItemCount() == 2);
            TestUi.click(TestUi.row(rows, named(rows, "夜班巡逻队")));
        });
        RecyclerView times = TestUi.row(teams, 0).findViewById(R.id.patrolManageTaskAddItemRecycler);
        // The slot's times also keep the picker defaults; the stored begin time comes back as
        // 00:00:00.
        TestUi.openAndConfirmDatePicker(TestUi.row(times, 0).findViewById(R.id.patrolManageTaskAddChildStartTimeTextView));
        TestUi.openAndConfirmDatePicker(TestUi.row(times, 0).findViewById(R.id.patrolManageTaskAddChildEndTimeTextView));
        TestUi.click(add.findViewById(R.id.patrolTaskAddSubmitButton));
        // The form finishing is the sign that the save call came back; the new task must then show
        // on the list page.
        TestUi.waitUntil("the task saved", add::isFinishing);
        TestUi.firstRowShowing(running, R.id.patrolManageTaskListLeftLabelTextView, "晚间巡更");

        JsonObject task = server.store().find("patrolTask", "taskName", "晚间巡更");
        // Uses the day format from TimeUtils so the stored begin date compares as the same text.
        String today = new SimpleDateFormat(TimeUtils.YEAR_MONTH_DAY).format(new Date());
        assertEquals(today, task.get("beginDate").getAsString());
        assertEquals(2, task.getAsJsonArray("patrolLocationDtoList").size());
        assertEquals(7, task.getAsJsonArray("weeks").size());
        JsonObject team = task.getAsJsonArray("patrolTaskTeamTime").get(0).getAsJsonObject();
        assertEquals("夜班巡逻队", team.get("teamName").getAsString());
        assertEquals("00:00:00", team.getAsJsonArray("patrolTaskTimeDtoList").get(0).getAsJsonObject()
                .get("beginTime").getAsString());
    }

    @Test
    public void aStoppedGroupLeavesTheChooser() {
        // The chooser is started directly, without going through the home screen.
        Activity chooser = TestUi.start(new Intent(RuntimeEnvironment.getApplication(), PatrolGroupChooseActivity.class));
        RecyclerView rows = chooser.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the groups in use", () -> rows.getAdapter().getItemCount() == 2);
        TestUi.click(TestUi.row(rows, named(rows, "白班巡逻队")).findViewById(R.id.patrolGroupChooseSeeDetailTextView));
        // The chooser's detail link starts an activity whose intent carries the group model, which
        // is taken from that intent.
        PatrolGroupModel day = shadowOf(chooser).getNextStartedActivity()
                .getParcelableExtra(IntentParamKey.ELECTRONIC_PATROL_GROUP_MODEL);
        // No screen opens the editable detail (the chooser's is read-only): open it as its own start does.
        PatrolGroupDetailActivity.startAction(chooser, day);
        Activity detail = TestUi.next(chooser);
        // Delete asks for confirmation first; the stop is sent only after the dialog's confirm.
        TestUi.click(detail.findViewById(R.id.patrolGroupDetailDeleteButton));
        TestUi.clickInDialog("确定");
        TestUi.waitUntil("the group stopped", detail::isFinishing);

        // Stopping sets group 1421's status to 1, and the record stays in the store.
        assertEquals(1, server.store().get("patrolTeam", "1421").get("status").getAsInt());
        // A new chooser is started so the group list is loaded again.
        RecyclerView left = TestUi.start(new Intent(chooser, PatrolGroupChooseActivity.class))
                .findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the groups reloaded", () -> left.getAdapter().getItemCount() == 1);
        // Only the night group remains, now at position 0.
        assertEquals(0, named(left, "夜班巡逻队"));
    }

    /** The position of the row that shows the group's name. */
    private static int named(RecyclerView rows, String name) {
        // Checks rows in order and returns the first whose name text starts with the name; if no
        // row matches, the test fails with an AssertionError.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            TextView text = TestUi.row(rows, i).findViewById(R.id.patrolGroupChooseNameTextView);
            if (text.getText().toString().startsWith(name)) {
                return i;
            }
        }
        throw new AssertionError("no group " + name);
    }
}
