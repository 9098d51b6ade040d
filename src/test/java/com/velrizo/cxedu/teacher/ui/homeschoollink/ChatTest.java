/*
 * Drives the chat tab and its chat rooms under Robolectric, against the test backend and the chat
 * server EMServer. setUp resets both, signs in teacher1 and grants the storage, camera and audio
 * permissions up front. Incoming messages are injected with send(), the UI is driven through
 * chatTab(), sendText() and extend(), and results are read back from the signed-in client's
 * conversations through messages(). The pickers are never run: the Intent each one was started
 * with is answered through the shadow activity with a hand-built result.
 */
package com.velrizo.cxedu.teacher.ui.homeschoollink;

import static com.velrizo.cxedu.teacher.TestUi.confirmDialog;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.nextForResult;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static com.velrizo.cxedu.teacher.TestUi.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.MediaLoader;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;
import com.velrizo.cxedu.teacher.ui.video.VideoRecorderActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** L1: the chat tab: a parent's and a class group's messages with their unread counts, replies of every kind. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /** A one-pixel PNG. */
    private static final String PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Set by chatTab(), so tests that open a chat room call chatTab() first to give next(main, …)
     * and startAction an activity.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // Resets the chat server alongside the backend, so the conversation counts asserted below
        // start from what each test sends.
        EMServer.get().reset();
        TestBackend.signIn("teacher1");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A text message from another user to the teacher (to "1001") or to a group. */
    private static void send(String from, String to, String text) {
        // Builds the message as one the local client would send, then overwrites the sender so it
        // arrives as coming from the other user.
        EMMessage message = EMMessage.createTxtSendMessage(text, to);
        message.setFrom(from);
        // Group ids in these tests start with "g", as g401 does; any other id is sent as a
        // one-to-one chat.
        if (to.startsWith("g")) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        // The server's send must return 0, so a rejected message fails here rather than later in a
        // waitUntil timeout.
        assertEquals(0, EMServer.get().send(message));
    }

    private static List<EMMessage> messages(String conversation) {
        // Returns the messages the signed-in client holds for the conversation; tests poll it
        // until the expected count and status appear.
        return EMClient.getInstance().chatManager().getConversation(conversation).getAllMessages();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private RecyclerView chatTab() {
        // Builds and starts MainActivity and keeps it in main for later navigation.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation))
                .setSelectedItemId(R.id.main_navigation_home_school_link);
        // The looper is drained so the tab switch has been handled before its recycler is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.homeSchoolLinkRecycler);
    }

    private static void sendText(ChatRoomActivity chat, String text) {
        ((EditText) chat.findViewById(R.id.ease_input_edit)).setText(text);
        TestUi.click(chat.findViewById(R.id.ease_input_send));
    }

    /** Opens the "+" menu and taps one of its items. */
    private static void extend(ChatRoomActivity chat, String item) {
        TestUi.click(chat.findViewById(R.id.ease_input_more));
        // The click goes to the label's parent, the menu cell, rather than to the text view
        // itself.
        TestUi.click((View) withText(chat, item).getParent());
    }

    @Test
    public void messagesAreCountedUntilReadAndAnswered() {
        send("3001", "1001", "老师好");
        send("3001", "1001", "孩子今天请假");
        RecyclerView list = chatTab();
        // Two texts from the same parent make one conversation row, whose count reads 2 and whose
        // preview is the later text.
        TestUi.waitUntil("the parent's conversation", () -> list.getAdapter().getItemCount() == 1
                && "王建国".equals(text(row(list, 0), R.id.homeNoticeTitle)));
        assertEquals("2", text(row(list, 0), R.id.homeNoticeCount));
        assertEquals("孩子今天请假", text(row(list, 0), R.id.homeNoticeContent));

        send("1002", "g401", "明天开家长会");
        // The group message is newer, so its conversation moves to row 0 and the parent's moves to
        // row 1.
        TestUi.waitUntil("the class group's message on top", () -> list.getAdapter().getItemCount() == 2
                && "一年级1班".equals(text(row(list, 0), R.id.homeNoticeTitle)));
        assertEquals("1", text(row(list, 0), R.id.homeNoticeCount));

        TestUi.click(row(list, 1));
        ChatRoomActivity chat = next(main, ChatRoomActivity.class);
        // Opening the conversation shows both messages and marks them read, so its unread count
        // drops to 0.
        assertEquals(2, ((ListView) chat.findViewById(R.id.ease_chat_list)).getAdapter().getCount());
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("3001").getUnreadMsgCount());
        sendText(chat, "好的，收到");
        // The reply is the third message, at index 2, and waiting for SUCCESS shows it reached the
        // server and not just the list.
        TestUi.waitUntil("the reply delivered", () -> messages("3001").size() == 3
                && messages("3001").get(2).status() == EMMessage.Status.SUCCESS);

        // The chat tab's list in main is reused, and its row 0 now opens the group chat.
        TestUi.click(row(list, 0));
        ChatRoomActivity group = next(main, ChatRoomActivity.class);
        sendText(group, "收到，准时参加");
        TestUi.waitUntil("the group reply delivered", () -> messages("g401").size() == 2
                && messages("g401").get(1).status() == EMMessage.Status.SUCCESS);
        assertEquals(0, EMClient.getInstance().chatManager().getConversation("g401").getUnreadMsgCount());
    }

    @Test
    public void sendsPicturesAFileAPlaceAndARecordedVideo() throws IOException {
        chatTab();
        // Opens the chat room directly with the parent's id instead of through the list; main must
        // already exist from chatTab().
        ChatRoomActivity.startAction(main, 1, "3001");
        ChatRoomActivity chat = next(main, ChatRoomActivity.class);

        extend(chat, "图片");
        // Each extend() starts a picker for a result, and nextForResult takes that request so its
        // intent can be answered below.
        ShadowActivity.IntentForResult album = nextForResult(chat);
        ArrayList<Photo> photos = new ArrayList<>();
        photos.add(galleryPhoto(chat, "运动会.png"));
        photos.add(galleryPhoto(chat, "合影.png"));
        // The album result carries EasyPhotos' photo list; the two photos end up as two IMAGE
        // messages.
        shadowOf(chat).receiveResult(album.intent, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, photos));

        extend(chat, "文件");
        ShadowActivity.IntentForResult documents = nextForResult(chat);
        // File picking goes through the system's ACTION_GET_CONTENT chooser.
        assertEquals(Intent.ACTION_GET_CONTENT, documents.intent.getAction());
        File homework = new File(chat.getCacheDir(), "作业.txt");
        write(homework, "第一单元练习".getBytes("UTF-8"));
        // The picked document comes back as a file Uri to a text file written in the cache
        // directory.
        shadowOf(chat).receiveResult(documents.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(homework)));

        extend(chat, "位置");
        ShadowActivity.IntentForResult place = nextForResult(chat);
        // The place result is read from the latitude, longitude and address extras, and the
        // address later shows in the chat list.
        shadowOf(chat).receiveResult(place.intent, Activity.RESULT_OK, new Intent().putExtra("latitude", 30.27)
                .putExtra("longitude", 120.15).putExtra("address", "学校正门"));

        // The recorder's file is no real video: the device's decoder is told its size and a frame, as a
        // recording would give, so the chat can make the thumbnail it sends along.
        extend(chat, "视频");
        // The video choice opens a dialog, which is only shown once the looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(ShadowDialog.getLatestDialog().findViewById(R.id.videoOperationRecord));
        ShadowActivity.IntentForResult recording = nextForResult(chat);
        VideoRecorderActivity recorder = Robolectric.buildActivity(VideoRecorderActivity.class, recording.intent)
                .setup().get();
        TestUi.click(recorder.findViewById(R.id.videoRecorderRecordButton));
        // Moves the looper's clock two seconds between starting and stopping, giving the recording
        // a length that matches the 2000 ms stated below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TestUi.click(recorder.findViewById(R.id.videoRecorderRecordButton));
        Intent video = shadowOf(recorder).getResultIntent();
        String path = video.getStringExtra("path");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "64");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "48");
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        // The frame is registered at 1,000,000 microseconds, one second into the 2000 ms clip.
        ShadowMediaMetadataRetriever.addFrame(path, 1000 * 1000L, Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888));
        // Passes on the recorder's own result code and Intent, as the system would when it
        // returns.
        shadowOf(chat).receiveResult(recording.intent, shadowOf(recorder).getResultCode(), video);

        // Five messages are expected, two images, the file, the location and the video, and each
        // must reach SUCCESS.
        TestUi.waitUntil("five messages delivered", () -> messages("3001").size() == 5
                && messages("3001").stream().allMatch(m -> m.status() == EMMessage.Status.SUCCESS));
        List<EMMessage.Type> types = new ArrayList<>();
        messages("3001").forEach(m -> types.add(m.getType()));
        // The order follows the order of the extend() calls above, so the list's string form is
        // compared whole.
        assertEquals("[IMAGE, IMAGE, FILE, LOCATION, VIDEO]", types.toString());
        assertNotNull(TestUi.findViewShowing(chat.findViewById(R.id.ease_chat_list), "学校正门"));
    }

    @Test
    public void withdrawsAMessageOnlyWithinTwoMinutes() {
        chatTab();
        ChatRoomActivity.startAction(main, 1, "3001");
        ChatRoomActivity chat = next(main, ChatRoomActivity.class);
        sendText(chat, "上周的通知");
        sendText(chat, "发错了");
        TestUi.waitUntil("two messages delivered", () -> messages("3001").size() == 2
                && messages("3001").get(1).status() == EMMessage.Status.SUCCESS);
        ListView rows = chat.findViewById(R.id.ease_chat_list);

        // Back-dates the first message by three minutes, past the two-minute limit, while the
        // second keeps its real send time.
        messages("3001").get(0).setMsgTime(System.currentTimeMillis() - 3 * 60 * 1000);
        withdraw(rows, 0);
        // The refusal comes as a dialog stating the two-minute limit, and confirmDialog closes it.
        assertNotNull(TestUi.findViewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "发送超过2分钟的消息不能撤回"));
        confirmDialog();

        withdraw(rows, 1);
        // A withdrawn message stays in the conversation: the count stays 2, the first row keeps
        // its text, and the second is shown as withdrawn with message_recall set.
        assertEquals(2, messages("3001").size());
        assertEquals("上周的通知", text(rows.getAdapter().getView(0, null, rows), R.id.ease_row_text));
        assertNotNull(TestUi.findViewShowing(rows.getAdapter().getView(1, null, rows), "您撤回了一条消息"));
        assertTrue(messages("3001").get(1).getBooleanAttribute("message_recall", false));
    }

    /** Long-presses the bubble of a row of the chat and taps "withdraw" in the menu it opens. */
    private static void withdraw(ListView rows, int position) {
        // Builds the row's view straight from the adapter, so the row needs no scrolling or layout
        // in the list.
        View row = rows.getAdapter().getView(position, null, rows);
        // The long press opens a popup window rather than a dialog, and the looper is drained so
        // the popup exists before it is looked up.
        row.findViewById(R.id.ease_row_bubble).performLongClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.chatOperationWithdraw));
    }

    /** A picture in the device's gallery, as a camera or browser app saves it. */
    private static Photo galleryPhoto(Activity activity, String name) throws IOException {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // The media store row is inserted first, and its DATA column then gives the path where the
        // PNG is written, so the gallery row and a real file match.
        Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (Cursor row = activity.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA},
                null, null, null)) {
            row.moveToFirst();
            File file = new File(row.getString(0));
            // The Pictures folder may not exist yet, so it is created before writing.
            file.getParentFile().mkdirs();
            write(file, Base64.decode(PIXEL, Base64.DEFAULT));
            // MediaLoader builds the Photo that the album would return for that file.
            return MediaLoader.fromFile(file);
        }
    }

    private static void write(File file, byte[] bytes) throws IOException {
        // try-with-resources closes the stream even when the write fails.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
    }
}
