/*
 * Robolectric tests that drive the attendance punch page against the test backend and check what
 * it stores. Before each test the backend is restarted, teacher1 signs in and location permission
 * is granted. After each test the amap.location property is cleared and open screens are closed. A
 * test sets the network through Robolectric's Wi-Fi shadows and the position through that
 * property, opens WorkMainActivity, and waits for the scope text. It then clicks the punch button
 * and reads the checkRecord rows that the server store holds for user 1001.
 */
package com.velrizo.cxedu.teacher.ui.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.CatchManager;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.ui.apply.ApplySteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.List;

import backend.Server;

/** Clock in and out from the home grid's punch cell, by the school's Wi-Fi or at its location. */
@RunWith(RobolectricTestRunner.class)
public class WorkPunchTest {

    /**
     * The backend from the latest restart; tests read its store and edit it directly.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        // The checks that expect one record after a click take this store to hold no earlier
        // punches for user 1001.
        mServer = TestBackend.restart();
        TestBackend.signIn("teacher1");
        TestUi.grantLocation();
    }

    @After
    public void tearDown() {
        // System properties are JVM-wide, so a position set by one test would otherwise reach
        // every later test.
        System.clearProperty("amap.location");
        TestUi.closeScreens();
    }

    @Test
    public void clocksInAndOutOverTheSchoolWifi() {
        connectWifi("school-wifi");
        Activity work = openPunchPage();
        TextView scope = work.findViewById(R.id.workPunchInScopeTextView);
        // The scope text starts empty, and the wait ends once the page has written any text into
        // it. The next line then checks which scope the page chose: Wi-Fi here.
        TestUi.waitUntil("the attendance scope", () -> scope.getText().length() > 0);
        assertEquals("已连接考勤WiFi：school-wifi", scope.getText().toString());

        View button = work.findViewById(R.id.workPunchButton);
        TestUi.click(button);
        TestUi.waitUntil("the clock-in", () -> checkRecords().size() == 1);
        TestUi.waitUntil("the success dialog", () -> ApplySteps.dialogTexts().contains("成功"));
        // Kept so it can be dismissed before the second click on the same button.
        Dialog done = ShadowDialog.getLatestDialog();
        JsonObject record = checkRecords().get(0);
        assertEquals("school-wifi", record.get("wifiNameOn").getAsString());
        TestUi.waitUntil("the clock-in on the list", () -> ApplySteps.texts(work.findViewById(R.id.workPunchRecycler))
                .contains("school-wifi"));

        // The off-work row shows from midday on; the button then sends today's record for the clock-out.
        done.dismiss();
        TestUi.click(button);
        TestUi.waitUntil("the clock-out", () -> record.has("offWorkTime"));
        assertEquals(1, checkRecords().size());
        assertEquals("school-wifi", record.get("wifiNameOff").getAsString());
    }

    @Test
    public void clocksInAtTheSchoolGateWithoutWifi() {
        // With no Wi-Fi connected and amap.location unset, the expected scope is the school gate,
        // so the test's default position must fall inside the gate's range.
        Activity work = openPunchPage();
        TextView scope = work.findViewById(R.id.workPunchInScopeTextView);
        TestUi.waitUntil("the attendance scope", () -> scope.getText().length() > 0);
        assertEquals("已进入考勤范围：学校大门", scope.getText().toString());

        TestUi.click(work.findViewById(R.id.workPunchButton));
        TestUi.waitUntil("the clock-in", () -> checkRecords().size() == 1);
        assertEquals("学校大门", checkRecords().get(0).get("loacationNameOn").getAsString());
    }

    @Test
    public void farFromSchoolThePunchButtonIsOff() {
        // A position outside every check location; the scope text then names the current place,
        // which the assertion expects to contain 学院路.
        System.setProperty("amap.location", "30.2900,120.1400");
        // A network that is not an attendance Wi-Fi, so neither the network nor the position puts
        // the teacher in scope.
        connectWifi("home-wifi");
        Activity work = openPunchPage();
        TextView scope = work.findViewById(R.id.workPunchInScopeTextView);
        TestUi.waitUntil("the attendance scope", () -> scope.getText().length() > 0);
        assertTrue(scope.getText().toString(), scope.getText().toString().startsWith("未进入考勤范围，当前位置：")
                && scope.getText().toString().contains("学院路"));
        // Out of scope, the page disables the button rather than letting a punch fail on the
        // server.
        assertFalse(work.findViewById(R.id.workPunchButton).isEnabled());
    }

    @Test
    public void wifiLeftSinceTheLastVisitPunchesAtTheSchoolGate() {
        connectWifi("school-wifi");
        // The home screen is started here instead of through openPunchPage, so the test owns an
        // ActivityController for the punch page and can pause and resume it.
        Activity home = TestUi.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        TestUi.waitUntil("the home menus", () -> CatchManager.getFunctionInfo(home) != null);
        // Robolectric only records the started intent; the next line builds the page from it.
        FunctionManager.switchActivity(FunctionManager.FUNCTION_TYPE_WIFI_CARDING, home);
        ActivityController<WorkMainActivity> page =
                Robolectric.buildActivity(WorkMainActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        try {
            Activity work = page.get();
            TextView scope = work.findViewById(R.id.workPunchInScopeTextView);
            TestUi.waitUntil("the Wi-Fi scope", () -> "已连接考勤WiFi：school-wifi".equals(scope.getText().toString()));

            // The teacher leaves the Wi-Fi and comes back to the page at the school gate.
            ((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE))
                    .setWifiEnabled(false);
            // Pause then resume reruns the page's scope check, which now finds Wi-Fi off and falls
            // back to the location.
            page.pause().resume();
            TestUi.waitUntil("the gate's scope", () -> "已进入考勤范围：学校大门".equals(scope.getText().toString()));

            TestUi.click(work.findViewById(R.id.workPunchButton));
            TestUi.waitUntil("the clock-in", () -> checkRecords().size() == 1);
            JsonObject record = checkRecords().get(0);
            // No wifiNameOn shows that the punch went through the location path, not a remembered
            // Wi-Fi.
            assertFalse(record.toString(), record.has("wifiNameOn"));
            assertEquals("学校大门", record.get("loacationNameOn").getAsString());
        } finally {
            // Tears the page down even when an assertion fails, so it does not outlive the test.
            page.pause().stop().destroy();
        }
    }

    @Test
    public void schoolWithoutAttendanceRuleShowsTheServerMessage() {
        // Deletes school 1's rule; the page is expected to show the server's message in a dialog
        // instead of a scope.
        mServer.store().remove("checkRule", mServer.store().find("checkRule", "schoolId", "1"));
        openPunchPage();
        TestUi.waitUntil("the message", () -> ApplySteps.dialogTexts().contains("考勤规则未设置"));
    }

    private List<JsonObject> checkRecords() {
        // The tests take 1001 to be the user id that teacher1 signs in as.
        return mServer.store().where("checkRecord", "userId", "1001");
    }

    private static void connectWifi(String ssid) {
        WifiManager wifi = (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi must be on for the connection info to count; the Wi-Fi-loss test turns it off to
        // leave the network.
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // From here on, WifiManager.getConnectionInfo answers this SSID.
        shadowOf(wifi).setConnectionInfo(info);
    }

    /** Opens the punch page as the home grid's cell does. */
    private static Activity openPunchPage() {
        return TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_WIFI_CARDING, WorkMainActivity.class);
    }
}
