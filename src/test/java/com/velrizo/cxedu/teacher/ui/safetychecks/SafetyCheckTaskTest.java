/*
 * Plays a checker's side of a safety check under Robolectric. setUp restarts the backend, posts an
 * admin's task over HTTP with teacher1's token, and then signs the app in as teacher2. The first
 * test opens today's checks and one room, marks its two items with one flagged abnormal, and adds
 * a photo through the album. It saves the check, then asserts the stored site record and the
 * status texts shown after each list reloads. The second test checks that the filter screen
 * reopens with the status chosen last.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.BuildConfig;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.safetychecks.safetychecktaskModel.SafetyCheckTaskActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;


import backend.Server;

/** A checker carries out a safety check the admin gave them: marks each item of a site, adds a photo, saves. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCheckTaskTest {

    /**
     * Each restart replaces it; it is used to read the saved site record.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        // The admin's task for today at 08:00 and 14:00: two rooms, two items each, checked by teacher2.
        String today = LocalDate.now().toString();
        // Start and end both fall on today, and there are two check times, so today holds the two
        // checks the test waits for. The JSON is written with single quotes and bare keys, and
        // addTask re-serialises it as strict JSON.
        addTask("{title:'消防检查',taskDescribe:'检查教室消防',startTime:'" + today + " 00:00:00',endTime:'" + today
                + " 00:00:00',frequencyKey:[1,2,3,4,5,6,7],checkTimeList:['08:00','14:00'],items:[{itemId:'1501',"
                + "itemName:'消防通道畅通'},{itemId:'1503',itemName:'灭火器在有效期'}],users:[{userId:'1002',userName:'李老师'}],"
                + "safetySiteList:[{siteId:'r1',siteName:'教学楼101'},{siteId:'r2',siteName:'教学楼102'}]}");
        // Signed in only after the task exists; teacher2 checks as the task's only user, whose
        // name appears as checkUserName on the saved record.
        TestBackend.signIn("teacher2");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checksASiteWithAnAbnormalItemAndAPhoto() throws Exception {
        TestUi.grantLocation();
        Activity task = TestUi.openFromHome("tch_mk0406", SafetyCheckTaskActivity.class);
        // For this signed-in checker the screen hides its bottom navigation.
        assertEquals(View.GONE, task.findViewById(R.id.bottomNavigation).getVisibility());
        RecyclerView checks = task.findViewById(R.id.commonRefreshRecycler);
        // One check for each of the task's two times.
        TestUi.waitUntil("my checks", () -> checks.getAdapter().getItemCount() == 2);
        assertEquals("未排查", TestUi.textOf(TestUi.row(checks, 0), R.id.safety_check_tag));
        TestUi.click(TestUi.row(checks, 0));

        Activity sites = TestUi.next(task);
        RecyclerView rooms = sites.findViewById(R.id.checked_address);
        TestUi.waitUntil("the sites", () -> rooms.getAdapter().getItemCount() == 2);
        TestUi.click(TestUi.row(rooms, 0));
        Activity site = TestUi.next(sites);
        RecyclerView items = site.findViewById(R.id.checked_list);
        TestUi.waitUntil("the items", () -> items.getAdapter().getItemCount() == 2);
        // Tapping both titles marks both items, and the extra tap flags only the second one as
        // abnormal.
        TestUi.click(TestUi.row(items, 0).findViewById(R.id.check_item_title));
        TestUi.click(TestUi.row(items, 1).findViewById(R.id.check_item_title));
        TestUi.click(TestUi.row(items, 1).findViewById(R.id.check_item_isAbnormal));
        addPhoto(site);
        TestUi.click(site.findViewById(R.id.safetyCheck));
        TestUi.waitUntil("the check saved", site::isFinishing);
        assertEquals("排查保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = server.store().find("safetySite", "checkUserName", "李老师");
        assertEquals("教学楼101", saved.get("siteName").getAsString());
        assertEquals(2, saved.get("status").getAsInt());
        // An imgPath that begins with the API URL shows that the photo was uploaded and stored as
        // a backend address.
        assertTrue(saved.get("imgPath").getAsString().startsWith(BuildConfig.API_URL));
        // Hands the closed site screen's result back to the sites screen, which makes it reload
        // its rooms.
        TestUi.returnResult(sites, site);
        TestUi.waitUntil("the sites reloaded", () -> "异常".equals(TestUi.textOf(TestUi.row(rooms, 0), R.id.safety_check_time)));
        assertEquals("尚未排查", TestUi.textOf(TestUi.row(rooms, 1), R.id.safety_check_time));
        // Back to my checks: the list reloads and shows the check under way.
        TestUi.click(sites.findViewById(R.id.topbar_left_image_button));
        TestUi.waitUntil("my checks reloaded", () -> "正在进行".equals(TestUi.textOf(TestUi.row(checks, 0), R.id.safety_check_tag)));
    }

    @Test
    public void theFilterReopensWithTheStatusChosen() {
        TestUi.grantLocation();
        Activity task = TestUi.openFromHome("tch_mk0406", SafetyCheckTaskActivity.class);
        // The filter is opened and answered inside choose; "finished" is picked and submitted.
        TestUi.click(task.findViewById(R.id.topbar_right_text_button));
        TestUi.choose(task, 140, filter -> {
            TestUi.click(filter.findViewById(R.id.finished));
            TestUi.click(filter.findViewById(R.id.submitButton));
        });
        TestUi.click(task.findViewById(R.id.topbar_right_text_button));
        // Reopening the filter must pass the chosen status as the "status" extra; the -1 default
        // would fail the assertion if the extra were missing.
        assertEquals(2, TestUi.nextForResult(task).intent.getIntExtra("status", -1));
    }

    /** Taps the photo grid's add cell; the album returns one picture. */
    private static void addPhoto(Activity site) throws Exception {
        TestUi.grantStorageAndCamera();
        TestUi.click(TestUi.row(site.findViewById(R.id.pictureAddDisplayRecycler), 0));
        // Tapping the add cell should start the album for request code 100, and answerPhotoPicker
        // then returns site.png to it.
        assertEquals(100, shadowOf(site).peekNextStartedActivityForResult().requestCode);
        TestUi.answerPhotoPicker(site, "site.png");
    }

    /** The admin (teacher1) creates a task through the stand-in's endpoint. */
    private static void addTask(String json) throws Exception {
        // Logs in separately just for a token, so the app's own session is left alone.
        String token = TestBackend.login("teacher1", "123456").getAccessToken();
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_URL
                + "oa/safetyChecksTask/addSafetyChecks").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("Content-Type", "application/json");
        // The stream is closed before the response code is read.
        try (OutputStream out = connection.getOutputStream()) {
            out.write(com.google.gson.JsonParser.parseString(json).toString().getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request, and asserting 200 makes setUp fail at once
        // if the task was not created.
        assertEquals(200, connection.getResponseCode());
    }
}
