package com.velrizo.cxedu.teacher.ui.safetychecks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.MediaLoader;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.velrizo.cxedu.teacher.BuildConfig;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.electronicpatrol.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import backend.Server;

/** I1: a checker carries out a safety check the admin gave them: marks each item of a site, adds a photo, saves. */
@RunWith(RobolectricTestRunner.class)
public class SafetyCheckTaskTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        // The admin's task for today at 08:00 and 14:00: two rooms, two items each, checked by teacher2.
        String today = LocalDate.now().toString();
        addTask("{title:'消防检查',taskDescribe:'检查教室消防',startTime:'" + today + " 00:00:00',endTime:'" + today
                + " 00:00:00',frequencyKey:[1,2,3,4,5,6,7],checkTimeList:['08:00','14:00'],items:[{itemId:'1501',"
                + "itemName:'消防通道畅通'},{itemId:'1503',itemName:'灭火器在有效期'}],users:[{userId:'1002',userName:'李老师'}],"
                + "safetySiteList:[{siteId:'r1',siteName:'教学楼101'},{siteId:'r2',siteName:'教学楼102'}]}");
        TestBackend.signIn("teacher2");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void checksASiteWithAnAbnormalItemAndAPhoto() throws Exception {
        Activity task = Screens.openFromHome("tch_mk0406");
        assertEquals(View.GONE, task.findViewById(R.id.bottomNavigation).getVisibility());
        RecyclerView checks = task.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("my checks", () -> checks.getAdapter().getItemCount() == 2);
        assertEquals("未排查", text(Screens.row(checks, 0), R.id.safety_check_tag));
        TestUi.click(Screens.row(checks, 0));

        Activity sites = Screens.next(task);
        RecyclerView rooms = sites.findViewById(R.id.checked_address);
        TestUi.waitUntil("the sites", () -> rooms.getAdapter().getItemCount() == 2);
        TestUi.click(Screens.row(rooms, 0));
        ShadowActivity.IntentForResult started = shadowOf(sites).getNextStartedActivityForResult();
        Activity site = Screens.open(started.intent);
        RecyclerView items = site.findViewById(R.id.checked_list);
        TestUi.waitUntil("the items", () -> items.getAdapter().getItemCount() == 2);
        TestUi.click(Screens.row(items, 0).findViewById(R.id.check_item_title));
        TestUi.click(Screens.row(items, 1).findViewById(R.id.check_item_title));
        TestUi.click(Screens.row(items, 1).findViewById(R.id.check_item_isAbnormal));
        addPhoto(site);
        TestUi.click(site.findViewById(R.id.safetyCheck));
        TestUi.waitUntil("the check saved", site::isFinishing);
        assertEquals("排查保存成功", ShadowToast.getTextOfLatestToast());

        JsonObject saved = server.store().find("safetySite", "checkUserName", "李老师");
        assertEquals("教学楼101", saved.get("siteName").getAsString());
        assertEquals(2, saved.get("status").getAsInt());
        assertTrue(saved.get("imgPath").getAsString().startsWith(BuildConfig.API_URL));
        shadowOf(sites).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(site).getResultIntent());
        TestUi.waitUntil("the sites reloaded", () -> "异常".equals(text(Screens.row(rooms, 0), R.id.safety_check_time)));
        assertEquals("尚未排查", text(Screens.row(rooms, 1), R.id.safety_check_time));
        // Back to my checks: the list reloads and shows the check under way.
        TestUi.click(sites.findViewById(R.id.topbar_left_image_button));
        TestUi.waitUntil("my checks reloaded", () -> "正在进行".equals(text(Screens.row(checks, 0), R.id.safety_check_tag)));
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the photo grid's add cell; the album returns one picture. */
    private static void addPhoto(Activity site) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TestUi.click(Screens.row(site.findViewById(R.id.pictureAddDisplayRecycler), 0));
        ShadowActivity.IntentForResult album = shadowOf(site).getNextStartedActivityForResult();
        assertEquals(100, album.requestCode);
        File file = new File(site.getFilesDir(), "site.png");
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "png", file);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(MediaLoader.fromFile(file));
        shadowOf(site).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));
    }

    /** The admin (teacher1) creates a task through the stand-in's endpoint. */
    private static void addTask(String json) throws Exception {
        String token = TestBackend.login("teacher1", "123456").getAccessToken();
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_URL
                + "oa/safetyChecksTask/addSafetyChecks").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Authorization", "Bearer " + token);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(com.google.gson.JsonParser.parseString(json).toString().getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
    }
}
