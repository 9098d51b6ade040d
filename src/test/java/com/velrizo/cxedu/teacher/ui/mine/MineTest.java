/*
 * Tests the Me tab of MainActivity as teacher1. setUp seeds the device's media store with two
 * one-pixel PNG files, opens the main screen and selects the Me item; each test then taps one
 * entry. The pick helper answers the EasyPhotos picker that a screen starts: it builds the picker
 * from the same intent, taps grid cells and returns the picker's result intent to the host. The
 * profile test follows the uploaded picture from the user record to the file record and downloads
 * it to compare bytes. The feedback test checks that empty text is refused and then checks the
 * stored opinion and images.
 */
package com.velrizo.cxedu.teacher.ui.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.BuildConfig;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.familynumber.FamilyNumberActivity;
import com.velrizo.cxedu.teacher.ui.feedback.FeedbackActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import backend.Server;

/** The "Me" tab: a new profile picture from the device's photos, feedback, family numbers. */
@RunWith(RobolectricTestRunner.class)
public class MineTest {

    /** A one-pixel PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * The restarted backend; its user, file and feedback records are read by the tests.
     */
    private Server server;
    /**
     * Kept as a controller, not only the activity, so tearDown can pause, stop and destroy it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        TestUi.grantLocation();
        TestUi.grantStorageAndCamera();
        // The device's photos, saved as a camera or browser app saves them.
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Two images, so the picker grid shows the camera cell plus two photos, which is the three
        // items pick waits for.
        for (String name : new String[]{"class-photo.png", "portrait.png"}) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            // The declared size is the byte length of the decoded image, matching the bytes
            // written to the file below.
            values.put(MediaStore.MediaColumns.SIZE, Base64.decode(PIXEL, Base64.DEFAULT).length);
            Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The DATA column gives the file path the media store assigned to the new row; writing
            // the image there gives the row a real file.
            try (Cursor row = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                row.moveToFirst();
                File file = new File(row.getString(0));
                // The pictures directory may not exist yet in the test file system.
                file.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(file)) {
                    out.write(Base64.decode(PIXEL, Base64.DEFAULT));
                }
            }
        }
        // setup() runs create, start and resume, so the main screen is fully shown before the tab
        // is switched.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.mainBottomNavigation))
                .setSelectedItemId(R.id.main_navigation_mine);
        // Idling lets the Me page be created and laid out before the tests look up its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
        // The main looper is drained before the activity is taken down so queued callbacks do not
        // run on a destroyed screen.
        main.pause().stop().destroy();
    }

    @Test
    public void newProfilePictureIsPickedUploadedAndKept() throws IOException {
        TestUi.click(main.get().findViewById(R.id.minePersonLayout));
        // Tapping cell 1 picks the first device photo; the picture is changed straight from the
        // picker's result.
        Photo picked = pick(main.get(), 1).get(0);

        TestUi.waitUntil("the change", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        String url = App.getUser().getHeaderImage();
        // The new header image must point at a file served under the API's files path.
        assertTrue(url, url.startsWith(BuildConfig.API_URL + "files/"));
        assertEquals(url, server.store().get("user", "1001").get("headerImage").getAsString());
        // The file record is found by the URL now in the user record, and its name must be the
        // picked file's name.
        JsonObject file = server.store().find("file", "fileUrl", url);
        assertEquals(new File(picked.path).getName(), file.get("fileName").getAsString());
        // Downloads the served file and compares it byte for byte with the picked file.
        try (InputStream served = new URL(url).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(picked.path).toPath()), readAll(served));
        }
    }

    @Test
    public void feedbackWithTwoPhotosIsSentAndEmptyTextIsRefused() throws IOException {
        TestUi.click(main.get().findViewById(R.id.mineFeedbackLayout));
        // Built from the intent the main screen started, as a controller so the test can destroy
        // the screen at the end.
        ActivityController<FeedbackActivity> controller = Robolectric.buildActivity(FeedbackActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup();
        FeedbackActivity feedback = controller.get();
        // Submitting with empty text is refused with a toast and stores nothing.
        TestUi.click(feedback.findViewById(R.id.feedbackSubmitButton));
        assertEquals("请输入您的意见", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store().all("feedback").size());

        RecyclerView photos = feedback.findViewById(R.id.pictureAddDisplayRecycler);
        // Cell 0 of the picture grid opens the photo picker.
        TestUi.click(photos.findViewHolderForAdapterPosition(0).itemView);
        // Cells 1 and 2 are the two device photos.
        pick(feedback, 1, 2);
        ((EditText) feedback.findViewById(R.id.feedbackEdit)).setText("希望增加夜间模式");
        TestUi.click(feedback.findViewById(R.id.feedbackSubmitButton));
        TestUi.waitUntil("the feedback sent", feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject sent = server.store().all("feedback").get(0);
        assertEquals("希望增加夜间模式", sent.get("opinion").getAsString());
        // The images are stored as one comma-joined string, so two photos give two entries.
        assertEquals(2, sent.get("images").getAsString().split(",").length);
        assertEquals("1001", sent.get("userId").getAsString());
        controller.pause().stop().destroy();
    }

    @Test
    public void familyNumbersOpenFromMe() {
        TestUi.click(main.get().findViewById(R.id.mineFamilyNumberLayout));
        Activity numbers = TestUi.next(main.get(), FamilyNumberActivity.class);
        // The code has no data source for family numbers yet: the list stays empty.
        assertEquals(0, ((RecyclerView) numbers.findViewById(R.id.familyNumberRecycler)).getAdapter().getItemCount());
    }

    /** Answers the photo picker the screen opened: taps the given cells of the device's photos (0 is the camera). */
    private static ArrayList<Photo> pick(Activity host, int... cells) {
        // The assertion makes a wrong launch fail here rather than when the picker is built.
        ShadowActivity.IntentForResult request = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(EasyPhotosActivity.class.getName(), request.intent.getComponent().getClassName());
        // Building the picker from the host's own request intent gives it the options the host
        // asked for.
        EasyPhotosActivity picker = Robolectric.buildActivity(EasyPhotosActivity.class, request.intent).setup().get();
        // The first RecyclerView found in the picker's window is taken as the photo grid.
        RecyclerView grid = find(picker.getWindow().getDecorView());
        TestUi.waitUntil("the device's photos", () -> grid.getAdapter().getItemCount() == 3);
        for (int cell : cells) {
            TestUi.click(grid.findViewHolderForAdapterPosition(cell).itemView);
        }
        // Tapping may finish the picker by itself; if not, the Done button is found by its label,
        // which carries the number of tapped cells, for example "Done (2/8)" after two taps.
        if (!picker.isFinishing()) {
            TestUi.click(TestUi.findViewShowing(picker.getWindow().getDecorView(), "Done (" + cells.length + "/8)"));
        }
        // The picker's result is handed to the host with RESULT_OK, which is how the host receives
        // the chosen photos.
        Intent result = shadowOf(picker).getResultIntent();
        shadowOf(host).receiveResult(request.intent, Activity.RESULT_OK, result);
        // The picked photos are returned so that callers can compare their paths with what was
        // uploaded.
        return result.getParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // Copies in chunks of up to 4096 bytes and stops at end of stream, when read returns -1.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Depth-first search that returns the view itself if it is a RecyclerView, otherwise the first
     * one among its descendants, or null.
     */
    private static RecyclerView find(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        // The instanceof check in the loop condition ends the search at views that are not groups.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
