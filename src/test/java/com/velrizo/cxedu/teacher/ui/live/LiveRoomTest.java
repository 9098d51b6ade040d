/*
 * Drives the live-room feature from the home screen through to chatting. The test waits for the
 * room list, opens its second room, and checks that an empty send adds nothing before the teacher
 * sends a message. It then has a parent join on the chat server and send three messages, and
 * checks both the chat rows and the audience page. setUp clears the shared backend and chat server
 * before signing in, so rooms, members and messages from an earlier test cannot leak in. tearDown
 * drains the main looper.
 */
package com.velrizo.cxedu.teacher.ui.live;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.live.liveroomlist.LiveRoomListActivity;
import com.velrizo.cxedu.teacher.ui.live.play.LivePlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Watch a class's live stream and chat in its room, with a parent who joins it. */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest {

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // Both resets come before signing in, so the teacher starts with no chat history or room
        // members left from another test.
        EMServer.get().reset();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        // Runs any tasks still posted to the main thread, so they finish before the next test
        // restarts the backend.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void watchesALiveRoomAndChatsWithAParent() {
        LiveRoomListActivity rooms = openFromHome(FunctionManager.FUNCTION_TYPE_LIVE, LiveRoomListActivity.class);
        RecyclerView list = rooms.findViewById(R.id.commonRefreshRecycler);
        // The list loads asynchronously, so the count is polled rather than read once.
        TestUi.waitUntil("the school's two live rooms", () -> list.getAdapter().getItemCount() == 2);
        assertEquals(rooms.getString(R.string.live_in_progress),
                ((TextView) row(list, 1).findViewById(R.id.liveRoomStatusTextView)).getText().toString());

        // Row 1 is the room just checked as in progress; next() returns the play screen that the
        // click started.
        TestUi.click(row(list, 1));
        LivePlayActivity play = next(rooms, LivePlayActivity.class);
        assertEquals("一年级2班直播间", ((TextView) play.findViewById(R.id.livePlayTitleTextView)).getText().toString());
        RecyclerView chat = play.findViewById(R.id.interactionRecycler);
        // The message box is still empty here, so this send must add no chat row.
        TestUi.click(play.findViewById(R.id.interactionSendButton));
        assertEquals(0, chat.getAdapter().getItemCount());
        ((EditText) play.findViewById(R.id.interactionEditText)).setText("同学们好");
        TestUi.click(play.findViewById(R.id.interactionSendButton));
        // The teacher's own message is the first row.
        TestUi.waitUntil("the teacher's message", () -> chat.getAdapter().getItemCount() == 1);

        // After the parent joins, the expected rows are the teacher's message, the parent's
        // arrival and the parent's room text, for three in all.
        EMServer.get().joinChatRoom("3004", "room402");
        // A private message and a room location are not this room's text messages, so neither shows.
        EMMessage direct = EMMessage.createTxtSendMessage("私聊一句", EMClient.getInstance().getCurrentUser());
        direct.setFrom("3004");
        // Each send is expected to return 0, so all three messages reach the server and any that
        // is missing from the chat was left out by the screen.
        assertEquals(0, EMServer.get().send(direct));
        EMMessage place = EMMessage.createLocationSendMessage(31.2, 121.5, "学校东门", "room402");
        place.setFrom("3004");
        place.setChatType(EMMessage.ChatType.ChatRoom);
        assertEquals(0, EMServer.get().send(place));
        EMMessage hello = EMMessage.createTxtSendMessage("老师好", "room402");
        hello.setFrom("3004");
        hello.setChatType(EMMessage.ChatType.ChatRoom);
        assertEquals(0, EMServer.get().send(hello));
        // Waiting for at least three rows and then asserting exactly three turns an extra row,
        // such as the private or location message, into a plain assertion failure.
        TestUi.waitUntil("the parent's arrival and message", () -> chat.getAdapter().getItemCount() >= 3);
        assertEquals(3, chat.getAdapter().getItemCount());
        // endsWith leaves room for whatever the row shows before the message text.
        assertTrue(TestUi.textOf(row(chat, 2), R.id.interactionChatTextView).endsWith("老师好"));

        ViewPager pages = play.findViewById(R.id.livePlayViewPager);
        // Page 1 of the pager holds the audience list, which is expected to reach two entries
        // after the parent's join.
        RecyclerView audience = TestUi.pagerPageList(pages, 1);
        TestUi.waitUntil("the room's audience", () -> audience.getAdapter().getItemCount() == 2);
    }
}
