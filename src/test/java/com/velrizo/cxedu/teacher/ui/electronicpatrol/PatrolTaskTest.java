/*
 * Drives the electronic patrol screens under Robolectric against a local test backend, which each
 * test restarts and seeds with one all-day task over two places before signing in as teacher1.
 * Each test goes from the home entry to the task's day record, then into one place's check screen,
 * and checks both what the UI shows and what the backend store holds afterwards. The tests cover a
 * full submit with photos, drafts kept on the device and their eight-hour expiry, and reporting a
 * repair from an abnormal item. The teardown drains the main looper so posted UI work runs before
 * the test ends.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.enity.electronicpatrol.PatrolRequestBody;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolhome.ElectronicPatrolActivity;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolrecord.PatrolRecordActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;


import backend.Server;

/** A patroller checks a place of today's patrol: marks its items, takes the required photos, submits. */
@RunWith(RobolectricTestRunner.class)
public class PatrolTaskTest {

    /**
     * Restarted for every test in setUp; the tests read its store to see what the app posted.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        // A task of the day team (teacher1 and teacher2) over two places, every day, one slot for the whole day,
        // stored as the app sends it (the slot's end as endDate).
        server.store().add("patrolTask", JsonParser.parseString("{taskName:'全天巡更',content:'每天巡查',"
                + "beginDate:'2026-01-01',endDate:'2099-12-31',weeks:['1','2','3','4','5','6','7'],status:1,schoolId:'1',"
                + "createUserName:'张老师',patrolLocationDtoList:[{patrolLocationId:'1411',locationName:'教学楼一层'},"
                + "{patrolLocationId:'1412',locationName:'学生宿舍1号楼'}],patrolTaskTeamTime:[{patrolTeamId:'1421',"
                + "teamName:'白班巡逻队',patrolTaskTimeDtoList:[{patrolTaskTeamTimeId:'1499',beginTime:'00:00:00',"
                + "endDate:'23:59:59'}]}]}").getAsJsonObject());
        // Sign-in comes after seeding, so every test opens the screens as teacher1, one of the
        // seeded team's two members.
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper, so late callbacks finish inside this
        // test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checksAPlaceWithPhotosAndSubmits() throws Exception {
        // Location permission is granted before the patrol home opens; todaysRecord does the same.
        TestUi.grantLocation();
        Activity home = TestUi.openFromHome("tch_mk0201", ElectronicPatrolActivity.class);
        ViewPager pager = home.findViewById(R.id.patrolTaskViewPager);
        // The patrol home opens on its page at index 1, the in-progress tab that holds the all-day
        // task.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView tasks = TestUi.pagerPageList(pager, 1);
        View task = TestUi.firstRowShowing(tasks, R.id.patrolTaskLeftLabelTextView, "全天巡更");
        TestUi.click(task.findViewById(R.id.btn_config));

        Activity record = TestUi.next(home);
        RecyclerView places = record.findViewById(R.id.patrol_record_list);
        // Today's places load asynchronously, so the test waits for both seeded places before
        // reading any row.
        TestUi.waitUntil("today's places", () -> places.getAdapter().getItemCount() == 2);
        RecyclerView slots = TestUi.row(places, 0).findViewById(R.id.time_list);
        // The task's only slot shows as the first time point spanning the whole day, with the hint
        // that it is still to be patrolled.
        assertEquals("时间点1: 00:00:00~23:59:59", ((TextView) TestUi.row(slots, 0).findViewById(R.id.patrol_data)).getText().toString());
        assertEquals("去巡更", ((TextView) TestUi.row(slots, 0).findViewById(R.id.patrol_hint)).getText().toString());
        TestUi.click(TestUi.row(slots, 0).findViewById(R.id.item_view));

        Activity check = TestUi.next(record);
        RecyclerView items = check.findViewById(R.id.electronic_patrol_list);
        assertEquals(2, items.getAdapter().getItemCount());
        // Submitting with nothing marked fails with a toast naming the first required item that
        // lacks an on-site trace.
        TestUi.click(check.findViewById(R.id.electronic_patrol_submit));
        assertEquals("巡更项1(必填项)未设置现场留痕", ShadowToast.getTextOfLatestToast());

        // Item 0 is marked normal and item 1 abnormal, each with its own photo, so the saved
        // record can be checked item by item.
        TestUi.click(TestUi.row(items, 0).findViewById(R.id.check_normal));
        takePhoto(check, TestUi.row(items, 0), "a.png");
        TestUi.click(TestUi.row(items, 1).findViewById(R.id.check_abnormal));
        takePhoto(check, TestUi.row(items, 1), "b.png");
        TestUi.click(check.findViewById(R.id.electronic_patrol_submit));
        // The check screen finishing shows that the submit went through.
        TestUi.waitUntil("the submit", check::isFinishing);

        // Only one submit happens in this test, so the first stored patrol record is this one, for
        // the first place.
        JsonObject saved = server.store().all("patrolRecord").get(0);
        assertEquals("1411", saved.get("patrolLocationId").getAsString());
        // The abnormal mark on the second item is stored as status 2.
        assertEquals(2, saved.getAsJsonArray("patrolTaskNotesTimeDtoList").get(1).getAsJsonObject().get("status").getAsInt());
        // The first item's photo was uploaded before the submit, so its checkUrl points at the
        // local test server rather than at a file on the device.
        assertTrue(saved.getAsJsonArray("patrolTaskNotesTimeDtoList").get(0).getAsJsonObject()
                .get("checkUrl").getAsString().startsWith("http://127.0.0.1"));
        // The day's record reloads: the first place is patrolled, with an abnormal item.
        TestUi.waitUntil("the record reloaded", () -> "已完成".equals(
                ((TextView) TestUi.row(places, 0).findViewById(R.id.patrol_tag)).getText().toString()));
        RecyclerView done = TestUi.row(places, 0).findViewById(R.id.time_list);
        // Inside the completed place, the slot's own tag shows abnormal because one of its items
        // was marked abnormal.
        assertEquals("异常", ((TextView) TestUi.row(done, 0).findViewById(R.id.patrol_tag)).getText().toString());
    }

    @Test
    public void aSavedDraftShowsOnTheDayUntilItIsEightHoursOld() {
        Activity record = todaysRecord();
        RecyclerView places = record.findViewById(R.id.patrol_record_list);
        // Each of the two passes opens a place's first slot, marks item 0 normal and saves a draft
        // instead of submitting.
        for (int place = 0; place < 2; place++) {
            TestUi.click(TestUi.row((RecyclerView) TestUi.row(places, place).findViewById(R.id.time_list), 0)
                    .findViewById(R.id.item_view));
            Activity check = TestUi.next(record);
            RecyclerView items = check.findViewById(R.id.electronic_patrol_list);
            TestUi.click(TestUi.row(items, 0).findViewById(R.id.check_normal));
            TestUi.click(check.findViewById(R.id.electronic_patrol_save));
            // Saving succeeds with only one of two items marked, unlike a submit.
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        }
        TestUi.waitUntil("both drafts shown", () -> "已保存，去提交~".equals(hint(places, 0)) && "已保存，去提交~".equals(hint(places, 1)));
        // Drafts stay on the device, so the backend holds no patrol record yet.
        assertEquals(0, server.store().all("patrolRecord").size());
        // A place whose only slot is saved, not submitted, is not yet patrolled.
        assertEquals("未巡更", ((TextView) TestUi.row(places, 1).findViewById(R.id.patrol_tag)).getText().toString());

        // The first place's draft was saved nine hours ago: the day drops it and keeps the other.
        Map<String, Map<String, Map<String, PatrolRequestBody>>> drafts = CatchManager.getPatrolContentModelList(record, taskId());
        // Drafts come back from CatchManager as a map keyed by task id and then by two string
        // keys, and the first place's slot draft gets an older save time: 9 * 3600_000L is
        // 32,400,000 ms, more than the eight-hour 28,800,000 ms, so that draft counts as expired.
        drafts.get(taskId()).get("14210").get("14990").setSaveData(System.currentTimeMillis() - 9 * 3600_000L);
        // Writing the map back is what lets the record screen see the older save time.
        CatchManager.savePatrolContentModelList(record, drafts);
        // The update event makes the record screen reload: the first place falls back to the
        // patrol hint while the second keeps its draft hint.
        EventBus.getDefault().post(new PatrolRecordActivity.UpdatePatrolTaskEvent());
        TestUi.waitUntil("the old draft dropped", () -> "去巡更".equals(hint(places, 0)));
        assertEquals("已保存，去提交~", hint(places, 1));
    }

    @Test
    public void reportsARepairFromAnItemWithoutRepairs() {
        Activity record = todaysRecord();
        RecyclerView places = record.findViewById(R.id.patrol_record_list);
        TestUi.click(TestUi.row((RecyclerView) TestUi.row(places, 0).findViewById(R.id.time_list), 0)
                .findViewById(R.id.item_view));
        Activity check = TestUi.next(record);
        RecyclerView items = check.findViewById(R.id.electronic_patrol_list);
        // The item is marked abnormal first, and then its repair button is tapped.
        TestUi.click(TestUi.row(items, 0).findViewById(R.id.check_abnormal));
        TestUi.click(TestUi.row(items, 0).findViewById(R.id.reporter_btn));
        // The callback drives the repair report screen: it fills in the report title and submits.
        TestUi.choose(check, 145, report -> {
            ((CommonTitleEditView) report.findViewById(R.id.campusReportTitleLayout)).getContentEditText().setText("灯管不亮");
            TestUi.click(report.findViewById(R.id.iGonnaReportSubmitButton));
        });
        // Draining the looper lets the returned report reach the item row before its repair list
        // is counted.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView repairs = TestUi.row(items, 0).findViewById(R.id.report_list);
        assertEquals(1, repairs.getAdapter().getItemCount());
    }

    /** Today's record of the all-day task, opened from the in-progress tab, with both places listed. */
    private static Activity todaysRecord() {
        // Repeats the first test's path to the day record (location granted, patrol home opened,
        // the all-day task's button tapped on the page at index 1) and waits for both places, so
        // callers start from a loaded list.
        TestUi.grantLocation();
        Activity home = TestUi.openFromHome("tch_mk0201", ElectronicPatrolActivity.class);
        ViewPager pager = home.findViewById(R.id.patrolTaskViewPager);
        RecyclerView tasks = TestUi.pagerPageList(pager, 1);
        TestUi.click(TestUi.firstRowShowing(tasks, R.id.patrolTaskLeftLabelTextView, "全天巡更").findViewById(R.id.btn_config));
        Activity record = TestUi.next(home);
        RecyclerView places = record.findViewById(R.id.patrol_record_list);
        TestUi.waitUntil("today's places", () -> places.getAdapter().getItemCount() == 2);
        return record;
    }

    /**
     * The task's id is assigned by the store, so it is looked up by task name instead of being
     * written into the test.
     */
    private String taskId() {
        return server.store().find("patrolTask", "taskName", "全天巡更").get("id").getAsString();
    }

    /**
     * Reads the hint of a place's first slot, where the draft and not-yet-patrolled states show.
     */
    private static String hint(RecyclerView places, int place) {
        RecyclerView slots = TestUi.row(places, place).findViewById(R.id.time_list);
        return ((TextView) TestUi.row(slots, 0).findViewById(R.id.patrol_hint)).getText().toString();
    }

    /** Taps a row's photo cell; the camera returns a picture file. */
    private static void takePhoto(Activity check, View row, String name) throws Exception {
        // The photo cell must start an activity for result with request code 101;
        // answerPhotoPicker then answers it with a picture file of the given name.
        TestUi.click(row.findViewById(R.id.img_photo));
        assertEquals(101, shadowOf(check).peekNextStartedActivityForResult().requestCode);
        TestUi.answerPhotoPicker(check, name);
    }
}
