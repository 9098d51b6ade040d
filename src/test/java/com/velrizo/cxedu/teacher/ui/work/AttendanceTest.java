/*
 * Tests the attendance screens against seeded punch records and an approved leave. It covers the
 * month statistics and their link to a day on the calendar, recovery from a failed month load once
 * the server is back, and a patch application for a missing clock-out reached from my
 * applications. setUp restarts the backend, signs in teacher1, grants location and seeds the store
 * through punched and a direct add. The retry test restarts the server mid-test, so it re-adds the
 * session for the app's current token and the punches itself. dayOfMarch holds the shared steps of
 * picking the month and opening a day from a statistics group.
 */
package com.velrizo.cxedu.teacher.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jeek.calendar.widget.calendar.month.MonthSingleView;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.http.HttpClient;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.apply.ApplySteps;
import com.velrizo.cxedu.teacher.ui.apply.myapply.MyApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.List;

import backend.Server;

/** The month's attendance statistics and the day on the calendar; a patch for a missed punch. */
@RunWith(RobolectricTestRunner.class)
public class AttendanceTest {

    /**
     * Replaced in the retry test when the backend restarts, so later punched calls write to the
     * new store.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // The attendance screen opens on its punch tab, which locates the device.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // Monday 11 March 2024: late, no clock-out; Tuesday: a normal day.
        punched("2024-03-11", "08:50:00", 2, 20, null);
        punched("2024-03-12", "08:20:00", 1, 0, "17:40:00");
        // Wednesday: a day's annual leave the second teacher approved.
        mServer.store().add("auditApply", JsonParser.parseString("{'applyType':'teacher-leave',"
                + "'auditStatus':'auditSucceed','applyUserId':'1001','applyUserName':'张老师','leaveTypeId':'3',"
                + "'beginTime':'2024-03-13 09:00','endTime':'2024-03-13 17:00','flowRecords':[{'action':'发起申请'},"
                + "{'action':'审批','actionPerson':'李老师','actionTime':'2024-03-12 10:00:00','auditResult':1}]}")
                .getAsJsonObject());
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void monthStatisticsLeadToTheDayOnTheCalendar() {
        // The screen opens on the punch tab, and selecting the statistics item switches to the
        // month figures.
        Activity work = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_WIFI_CARDING, WorkMainActivity.class);
        ((BottomNavigationView) work.findViewById(R.id.workBottomNavigation))
                .setSelectedItemId(R.id.work_navigation_statistics);
        View screen = work.getWindow().getDecorView();
        // Picks the month, opens the 出勤天数 group and taps the second seeded day, which opens the
        // calendar on that day.
        Activity calendar = dayOfMarch(work, "出勤天数", "2024-03-12");

        String statistics = ApplySteps.texts(screen);
        // The figures follow from the seeds: two punched days give 2.0天, the one late day with
        // lateTime 20 gives 1次,共20分钟, and the day without a clock-out counts as 缺卡.
        assertTrue(statistics, statistics.contains("2.0天") && statistics.contains("1次,共20分钟")
                && statistics.contains("缺卡"));
        View rows = calendar.findViewById(R.id.attendanceCalendarRecycler);
        // The day's rows load after the calendar opens; the clock-out time and the Wi-Fi name come
        // from the second seeded record.
        TestUi.waitUntil("the day's punches", () -> ApplySteps.texts(rows).contains("打卡时间 2024-03-12 17:40:00"));
        assertTrue(ApplySteps.texts(rows).contains("school-wifi"));
        // Two punches that day, and the 9.3 workTime stored with the clock-out.
        assertEquals("今日打卡2次，工时共计9.3小时",
                ((TextView) calendar.findViewById(R.id.attendanceCalendarPunchNumberTextView)).getText());
        // A working day without a punch: both rows offer a patch.
        ((MonthSingleView) calendar.findViewById(R.id.attendanceMonthView)).clickThisMonth(2024, Calendar.MARCH, 14);
        // A limit of -1 keeps trailing empty parts, so length 3 means exactly two 补卡 entries: for
        // example "a补卡b补卡" splits into "a", "b" and "", one entry per row.
        TestUi.waitUntil("the day without punches", () -> ApplySteps.texts(rows).split("补卡", -1).length == 3);

        // Back on the statistics screen, the 请假 group lists the approved leave by its time span;
        // tapping it opens the application detail, whose approval record names the approver.
        ApplySteps.clickText(screen, "请假");
        ApplySteps.clickText(screen, "2024-03-13 09:00 ~ 2024-03-13 17:00");
        View detail = TestUi.next(work).getWindow().getDecorView();
        TestUi.waitUntil("the leave's approval", () -> ApplySteps.texts(detail).contains("李老师"));
        assertTrue(ApplySteps.texts(detail).contains("年假"));
    }

    @Test
    public void retryAfterAFailedMonthLoadsThePickedMonth() throws Exception {
        Activity work = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_WIFI_CARDING, WorkMainActivity.class);
        ((BottomNavigationView) work.findViewById(R.id.workBottomNavigation))
                .setSelectedItemId(R.id.work_navigation_statistics);
        View screen = work.getWindow().getDecorView();
        // Waits until this month's hours are shown, so the error below comes from the March load
        // and not from the first one.
        TestUi.waitUntil("this month's statistics", () -> work.findViewById(R.id.statisticsWorkHours) != null
                && ((TextView) work.findViewById(R.id.statisticsWorkHours)).getText().length() > 0);

        // The connection drops while March 2024 is picked, and is back for the retry.
        mServer.stop();
        // Evicting pooled connections makes the next request open a new connection to the stopped
        // server and fail, instead of reusing a kept-alive one.
        HttpClient.getUnSafeHttpClient().connectionPool().evictAll();
        TestUi.click(work.findViewById(R.id.statisticsTimeChooseButton));
        ApplySteps.pickTime("2024", "03");
        TestUi.waitUntil("the load error", () -> ApplySteps.texts(screen).contains("加载失败，请重试"));
        // The restarted store lacks the setUp data, so the session and both punches are added
        // again; the leave is not needed for this check.
        mServer = TestBackend.restart();
        JsonObject session = new JsonObject();
        // The session id is the token the app already holds, mapped to teacher1's user id 1001, so
        // the app stays signed in without logging in again.
        session.addProperty("id", App.getUser().getAccessToken());
        session.addProperty("userId", "1001");
        mServer.store().add("session", session);
        punched("2024-03-11", "08:50:00", 2, 20, null);
        punched("2024-03-12", "08:20:00", 1, 0, "17:40:00");

        // Retry loads the month still shown on the picker button, March, not the current month.
        ApplySteps.clickText(screen, "重试");
        TestUi.waitUntil("March's statistics", () -> ApplySteps.texts(screen).contains("2.0天"));
        assertEquals("2024-03", ((TextView) work.findViewById(R.id.statisticsTimeChooseButton)).getText().toString());
    }

    @Test
    public void missedClockOutIsPatchedFromTheCalendar() {
        Activity mine = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_MY_APPLY, MyApplyActivity.class);
        // The patch entry in my applications leads to a calendar, and from there to its monthly
        // summary.
        ApplySteps.clickText(mine.getWindow().getDecorView(), "补卡");
        Activity calendar = TestUi.next(mine);
        ApplySteps.clickText(calendar.getWindow().getDecorView(), "月度汇总");
        Activity month = TestUi.next(calendar);
        // Opens the 缺卡 group and the first seeded day, the one without a clock-out.
        Activity day = dayOfMarch(month, "缺卡", "2024-03-11");

        View rows = day.findViewById(R.id.attendanceCalendarRecycler);
        // The row of the missing clock-out offers 补卡, which opens the patch form.
        ApplySteps.clickText(rows, "补卡");
        Activity patch = TestUi.next(day);
        TestUi.click(patch.findViewById(R.id.patchCardSubmitButton));
        // The department is checked before the reason.
        assertEquals("请选择部门", ApplySteps.toast());
        TestUi.click(patch.findViewById(R.id.patchDepartmentLayout));
        ApplySteps.pickItem("教务处");
        TestUi.click(patch.findViewById(R.id.patchCardSubmitButton));
        assertEquals("请输入补卡原因", ApplySteps.toast());
        ((EditText) patch.findViewById(R.id.patchCardLackReasonEdit)).setText("下班时忘记打卡");
        TestUi.click(patch.findViewById(R.id.patchCardSubmitButton));

        TestUi.waitUntil("the application", patch::isFinishing);
        // Exactly one supplement application is stored, for the first seeded day, with
        // supplementType 2 and teacher1 as applicant.
        List<JsonObject> applies = mServer.store().where("auditApply", "applyType", "teacher-attendance-supplement");
        assertEquals(1, applies.size());
        assertEquals("2024-03-11", applies.get(0).get("supplementDate").getAsString());
        assertEquals(2, applies.get(0).get("supplementType").getAsInt());
        assertEquals("1001", applies.get(0).get("applyUserId").getAsString());
    }

    /** On a statistics screen: picks March 2024, opens a group and taps a day, which opens the calendar. */
    private static Activity dayOfMarch(Activity statistics, String group, String date) {
        View screen = statistics.getWindow().getDecorView();
        // The statistics view may not exist right after the tab switch, so this waits for its time
        // button.
        TestUi.waitUntil("the statistics", () -> statistics.findViewById(R.id.statisticsTimeChooseButton) != null);
        TestUi.click(statistics.findViewById(R.id.statisticsTimeChooseButton));
        ApplySteps.pickTime("2024", "03");
        ApplySteps.clickText(screen, group);
        ApplySteps.clickText(screen, date);
        // The tap on a date starts the calendar activity, which TestUi.next returns.
        return TestUi.next(statistics);
    }

    /**
     * Stores one punch record for user 1001 at school 1, with a Wi-Fi clock-in carrying the given
     * status and late minutes. The clock-out, its status 1 and workTime 9.3 are added only when
     * off is non-null, so a null off seeds a day with a missing clock-out.
     */
    private void punched(String date, String on, int onStatus, int late, String off) {
        JsonObject c = new JsonObject();
        c.addProperty("userId", "1001");
        c.addProperty("schoolId", "1");
        c.addProperty("date", date);
        c.addProperty("status", 0);
        c.addProperty("onWorkTime", date + " " + on);
        c.addProperty("onWorkStatus", onStatus);
        c.addProperty("lateTime", late);
        c.addProperty("typeCodeOn", 1);
        c.addProperty("wifiNameOn", "school-wifi");
        if (off != null) {
            c.addProperty("offWorkTime", date + " " + off);
            c.addProperty("offWorkStatus", 1);
            c.addProperty("workTime", 9.3);
            c.addProperty("typeCodeOff", 1);
            c.addProperty("wifiNameOff", "school-wifi");
        }
        mServer.store().add("checkRecord", c);
    }
}
