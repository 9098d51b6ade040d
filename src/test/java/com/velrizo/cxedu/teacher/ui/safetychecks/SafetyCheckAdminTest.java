/*
 * Drives the safety-check admin screens under Robolectric against a freshly restarted test
 * backend, signed in as teacher1. The first test fills in the add-task form one picker at a time
 * and submits it. It then reads the stored records back from the backend and walks the app's task
 * list, day list, check list and room list. The second test picks a checker, searches, picks
 * another, and checks that both stay chosen. Each picker is worked inside the block handed to
 * TestUi.choose, and lists are polled with waitUntil because their loads finish asynchronously.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckModel.CreateSafetyCheckFragment;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetychecktaskModel.SafetyCheckTaskActivity;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;


import backend.Server;

/** The safety admin creates a check task (rooms, items, checkers, a time, every day) and follows it by day. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCheckAdminTest {

    /**
     * Set anew by each setUp; the tests use it to read what the app's requests stored.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        // Restarting before signing in gives every test the same initial data, which the expected
        // list sizes below depend on: two buildings, three items and two checkers.
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        // Runs any work still queued on the main thread before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void createsATaskForTodayAndFollowsIt() {
        TestUi.grantLocation();
        Activity home = TestUi.openFromHome("tch_mk0406", SafetyCheckTaskActivity.class);
        TestUi.click(home.findViewById(R.id.BtnSafetyCheckFragment));
        // Taken before the task exists so that the same recycler can later be watched until the
        // new task appears in it.
        RecyclerView created = TestUi.fragmentView((FragmentActivity) home, CreateSafetyCheckFragment.class)
                .findViewById(R.id.commonRefreshRecycler);
        TestUi.click(home.findViewById(R.id.add_safety_check));
        Activity add = TestUi.next(home);
        // Submitting the empty form first shows that validation reports the missing start time
        // before anything else.
        TestUi.click(add.findViewById(R.id.safetyCheckAddSubmitButton));
        assertEquals("请填写起始时间", ShadowToast.getTextOfLatestToast());

        ((CommonTitleEditView) add.findViewById(R.id.selected_checkName)).getContentEditText().setText("教学楼安全检查");
        ((EditText) add.findViewById(R.id.safety_remark_edit)).setText("午间检查教室");
        // Start and end are both confirmed as the picker offers them; the detail later showing
        // exactly one day depends on this.
        TestUi.openAndConfirmDatePicker(add.findViewById(R.id.safety_check_start_date));
        TestUi.openAndConfirmDatePicker(add.findViewById(R.id.safety_check_end_date));
        TestUi.click(add.findViewById(R.id.safety_check_time));
        TestUi.choose(add, 142, times -> {
            // Ticking the first time row is what makes the stored check's time end with " 12:00".
            TestUi.click(TestUi.row(times.findViewById(R.id.time_list), 0).findViewById(R.id.check_status));
            TestUi.click(times.findViewById(R.id.btn_config));
        });
        TestUi.click(add.findViewById(R.id.safety_check_frequency));
        TestUi.choose(add, 110, frequency -> {
            TestUi.click(frequency.findViewById(R.id.chooseFrequencyEveryDayLayout));
            TestUi.clickText(frequency, "确定");
        });
        TestUi.click(add.findViewById(R.id.safety_check_setPoints));
        TestUi.choose(add, 141, places -> {
            RecyclerView buildings = places.findViewById(R.id.building);
            // Selecting all of the first building's group yields the three rooms asserted in
            // safetySiteList.
            TestUi.waitUntil("the buildings", () -> buildings.getAdapter().getItemCount() == 2);
            TestUi.click(TestUi.row(buildings, 0).findViewById(R.id.group_select_all_img));
            TestUi.click(places.findViewById(R.id.topbar_right_text_button));
        });
        TestUi.click(add.findViewById(R.id.safety_check_setWay));
        TestUi.choose(add, 143, items -> {
            RecyclerView list = items.findViewById(R.id.check_data_list);
            // Select-all takes every one of the three loaded items.
            TestUi.waitUntil("the items", () -> list.getAdapter().getItemCount() == 3);
            TestUi.click(items.findViewById(R.id.selected_all));
            TestUi.click(items.findViewById(R.id.btn_config));
        });
        TestUi.click(add.findViewById(R.id.selected_checkUser));
        TestUi.choose(add, 144, users -> {
            RecyclerView list = users.findViewById(R.id.commonRefreshRecycler);
            TestUi.waitUntil("the checkers", () -> list.getAdapter().getItemCount() == 2);
            // Tapping both rows selects both checkers, matching the two entries expected in the
            // task's users.
            TestUi.click(TestUi.row(list, 0));
            TestUi.click(TestUi.row(list, 1));
            TestUi.click(users.findViewById(R.id.topbar_right_text_button));
        });
        TestUi.click(add.findViewById(R.id.safetyCheckAddSubmitButton));
        // The save is an asynchronous request, so the test waits for the form to close before
        // reading the toast.
        TestUi.waitUntil("the task created", add::isFinishing);
        assertEquals("创建任务成功", ShadowToast.getTextOfLatestToast());

        JsonObject task = server.store().find("safetyTask", "title", "教学楼安全检查");
        assertEquals(3, task.getAsJsonArray("safetySiteList").size());
        assertEquals(2, task.getAsJsonArray("users").size());
        // One day with one time slot should give exactly one check record.
        assertEquals(1, server.store().all("safetyCheck").size());
        assertTrue(server.store().all("safetyCheck").get(0).get("checksTime").getAsString().endsWith(" 12:00"));

        // Leaving the form makes the task list reload, and the waitUntil holds until the new task
        // shows up in it.
        TestUi.waitUntil("my tasks reloaded", () -> created.getAdapter().getItemCount() == 1);
        assertEquals("12:00", TestUi.textOf(TestUi.row(created, 0), R.id.checked_safety_day_frequency));
        TestUi.click(TestUi.row(created, 0));
        Activity detail = TestUi.next(home);
        RecyclerView days = detail.findViewById(R.id.safetyCheckAdminDetailRecycler);
        TestUi.waitUntil("the task's days", () -> days.getAdapter().getItemCount() == 1);
        // The day row's counter reads 0/1 while no room has been checked.
        assertEquals("0/1", TestUi.textOf(TestUi.row(days, 0), R.id.classTaskDetailNumberTextView));
        TestUi.click(TestUi.row(days, 0));
        Activity checks = TestUi.next(detail);
        RecyclerView list = checks.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the day's checks", () -> list.getAdapter().getItemCount() == 1);
        TestUi.click(TestUi.row(list, 0));
        RecyclerView sites = TestUi.next(checks).findViewById(R.id.checked_address);
        TestUi.waitUntil("the rooms", () -> sites.getAdapter().getItemCount() == 3);
        // Nothing has been checked yet, so the third room still shows the not-yet-checked text.
        assertEquals("尚未排查", TestUi.textOf(TestUi.row(sites, 2), R.id.safety_check_time));
    }

    @Test
    public void keepsACheckerChosenBeforeASearch() {
        TestUi.grantLocation();
        Activity home = TestUi.openFromHome("tch_mk0406", SafetyCheckTaskActivity.class);
        TestUi.click(home.findViewById(R.id.BtnSafetyCheckFragment));
        TestUi.click(home.findViewById(R.id.add_safety_check));
        Activity add = TestUi.next(home);
        // An array lets the lambda record the names while the variable itself stays effectively
        // final.
        String[] names = new String[2];
        TestUi.click(add.findViewById(R.id.selected_checkUser));
        TestUi.choose(add, 144, users -> {
            RecyclerView list = users.findViewById(R.id.commonRefreshRecycler);
            TestUi.waitUntil("the checkers", () -> list.getAdapter().getItemCount() == 2);
            names[0] = TestUi.textOf(TestUi.row(list, 0), R.id.safety_check_item_title);
            names[1] = TestUi.textOf(TestUi.row(list, 1), R.id.safety_check_item_title);
            TestUi.click(TestUi.row(list, 0));
            ((EditText) users.findViewById(R.id.searchEditText)).setText(names[1]);
            TestUi.waitUntil("the search", () -> list.getAdapter().getItemCount() == 1);
            TestUi.click(TestUi.row(list, 0));
            TestUi.click(users.findViewById(R.id.topbar_right_text_button));
        });
        // Both names joined by a comma, in the order picked, show that the choice made before the
        // search survived it.
        assertEquals(names[0] + "," + names[1],
                ((CommonGroupItemLayout) add.findViewById(R.id.selected_checkUser)).getDetailText());
    }
}
