/*
 * Follows an electronic patrol task from the admin's task list down to one recorded slot, then
 * checks how a long task's calendar folds. setUp seeds a task that runs from yesterday to tomorrow
 * on every weekday, with two places and one team with two time slots. It also seeds one record,
 * for today's first slot at the first place. Each screen is reached with TestUi.next, and at each
 * level the test checks which rows lead on: a future day and a slot with no record start nothing.
 */
package com.velrizo.cxedu.teacher.ui.electronicpatrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.patrolmanagetasklist.PatrolManageTaskListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.Server;

/** The patrol admin follows a task day by day, place by place, down to the items a patroller recorded. */
@RunWith(RobolectricTestRunner.class)
public class PatrolReviewTest {

    @Before
    public void setUp() throws Exception {
        Server server = TestBackend.restart();
        // Dates are built from today, so the seeded task spans yesterday, today and tomorrow
        // whenever the test runs.
        LocalDate today = LocalDate.now();
        // A task from yesterday to tomorrow with two slots a day (each slot's end as endDate, as the app sends it);
        // today the first slot of the first place was patrolled.
        server.store().add("patrolTask", JsonParser.parseString("{id:'1490',taskName:'三日巡更',content:'巡查',"
                + "beginDate:'" + today.minusDays(1) + "',endDate:'" + today.plusDays(1) + "',weeks:['1','2','3','4','5','6','7'],"
                + "status:1,schoolId:'1',createUserName:'张老师',patrolLocationDtoList:[{patrolLocationId:'1411'},"
                + "{patrolLocationId:'1412'}],patrolTaskTeamTime:[{patrolTeamId:'1421',teamName:'白班巡逻队',"
                + "patrolTaskTimeDtoList:[{patrolTaskTeamTimeId:'1491',beginTime:'08:00:00',endDate:'09:00:00'},"
                + "{patrolTaskTeamTimeId:'1492',beginTime:'16:00:00',endDate:'17:00:00'}]}]}").getAsJsonObject());
        // The only record: today, place 1411, slot 1491, with a status 1 item and a status 2 item
        // that carries a remark; slot 1492 has no record.
        server.store().add("patrolRecord", JsonParser.parseString("{patrolTaskId:'1490',patrolLocationId:'1411',"
                + "patrolTaskTeamTimeId:'1491',checkDate:'" + today + "',userId:'1002',patrolTaskNotesTimeDtoList:["
                + "{patrolNotesId:'1401',content:'门窗是否关闭',status:1,checkUrl:'http://127.0.0.1/files/1/a.png'},"
                + "{patrolNotesId:'1402',content:'消防器材是否完好',status:2,remark:'灭火器过期',"
                + "checkUrl:'http://127.0.0.1/files/2/b.png'}]}").getAsJsonObject());
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void followsATaskDownToARecordedSlot() {
        TestUi.grantLocation();
        Activity list = TestUi.openFromHome("tch_mk0205", PatrolManageTaskListActivity.class);
        ViewPager pager = list.findViewById(R.id.patrolManageTaskListViewPager);
        // The task is looked up in the list on pager page 1.
        RecyclerView tasks = TestUi.pagerPageList(pager, 1);
        TestUi.click(TestUi.firstRowShowing(tasks, R.id.patrolManageTaskListLeftLabelTextView, "三日巡更"));

        Activity detail = TestUi.next(list);
        // The progress text is checked first; the calendar then shows the three days from
        // yesterday to tomorrow.
        assertEquals("0/3", ((TextView) detail.findViewById(R.id.patrolManageTaskDetailProgressTextView)).getText().toString());
        RecyclerView days = detail.findViewById(R.id.taskDetailRecycler);
        TestUi.waitUntil("the calendar", () -> days.getAdapter().getItemCount() == 3);
        // Row 2 is tomorrow: a day not yet come only shows the date-not-arrived toast and starts
        // no activity.
        TestUi.click(TestUi.row(days, 2));
        assertEquals("该日期尚未到来", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
        // Row 1 is today, the day that has the record.
        TestUi.click(TestUi.row(days, 1));

        Activity day = TestUi.next(detail);
        RecyclerView places = day.findViewById(R.id.patrolManageTaskRecordRecycler);
        // Both places of the task are listed for the day; row 0 is expected to be the recorded
        // place.
        TestUi.waitUntil("the day's places", () -> places.getAdapter().getItemCount() == 2);
        TestUi.click(TestUi.row(places, 0));

        Activity place = TestUi.next(day);
        RecyclerView slots = place.findViewById(R.id.patrolManageTaskRecordSituationRecycler);
        assertEquals(2, slots.getAdapter().getItemCount());
        // Row 1 is the 16:00-17:00 slot, which has no record, so it shows no arrow and a tap
        // starts nothing.
        View open = TestUi.row(slots, 1);
        assertEquals("16:00-17:00", TestUi.contentOf(open, R.id.patrolManageTaskSituationChildPatrolDate));
        assertEquals(View.GONE, open.findViewById(R.id.patrolManageTaskSituationChildRightArrow).getVisibility());
        TestUi.click(open);
        assertNull(shadowOf(place).getNextStartedActivity());
        // Row 0, the recorded 08:00-09:00 slot, opens the record.
        TestUi.click(TestUi.row(slots, 0));

        Activity record = TestUi.next(place);
        RecyclerView items = record.findViewById(R.id.patrolManageTaskRecordDetailRecycler);
        assertEquals(2, items.getAdapter().getItemCount());
        // Row 1 is the status 2 item: its abnormal radio is checked and its remark is shown.
        View abnormal = TestUi.row(items, 1);
        assertTrue(((RadioButton) abnormal.findViewById(R.id.patrolManageTaskRecordDetailAbNormalRadioButton)).isChecked());
        assertEquals("灭火器过期", ((TextView) abnormal.findViewById(R.id.patrolManageTaskRecordDetailRemarkTextView))
                .getText().toString());

        // The term-long task's calendar folds: a tap on it shows every day, a second folds it back.
        TestUi.click(TestUi.rowWith(tasks, "日常安全巡更"));
        // This term-long task is not one of setUp's rows; its calendar is expected to hold more
        // than 100 days.
        Activity term = TestUi.next(list);
        RecyclerView termDays = term.findViewById(R.id.taskDetailRecycler);
        TestUi.waitUntil("the term's calendar", () -> termDays.getAdapter().getItemCount() > 100);
        View calendar = term.findViewById(R.id.expandable_content);
        // Height while folded, compared again after the second tap.
        int folded = calendar.getHeight();
        TestUi.click(term.findViewById(R.id.expandable_header));
        // Once unfolded, the last day has a bound view holder, which shows every day is laid out.
        assertTrue(termDays.findViewHolderForAdapterPosition(termDays.getAdapter().getItemCount() - 1) != null);
        TestUi.click(term.findViewById(R.id.expandable_header));
        assertEquals(folded, calendar.getHeight());
    }
}
