/*
 * Runs the customer-service chat from the main screen's "Me" tab under Robolectric, using the
 * EMClient chat SDK and EMServer. setUp resets both the backend and EMServer, signs in teacher1,
 * builds MainActivity and selects the mine tab, so each test starts with an empty conversation.
 * openService taps the online-service row and returns the ChatRoomActivity it started, and
 * messages reads the stored conversation with client1 directly from the chat manager. One test
 * checks the welcome row, sends a question and has the server push an answer; the other checks
 * that reopening the chat adds no second welcome.
 */
package com.velrizo.cxedu.teacher.ui.chat;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** L4: online customer service from "Me": the service's welcome, a question and the agent's answer. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    private static final String WELCOME = "您好，这里是在线客服，请问有什么可以帮您？";

    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        // EMServer is reset as well as the backend, so messages from an earlier test don't change
        // the counts asserted below.
        EMServer.get().reset();
        TestBackend.signIn("teacher1");
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation))
                .setSelectedItemId(R.id.main_navigation_mine);
        // Idles the main looper so the tab switch is laid out before a test clicks the service
        // row.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        // Runs any main-looper tasks the test left queued before the test finishes.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ChatRoomActivity openService() {
        TestUi.click(main.findViewById(R.id.mineOnlineServiceLayout));
        return next(main, ChatRoomActivity.class);
    }

    private static List<EMMessage> messages() {
        // The conversation is keyed by client1, the same account that sends the answer in the
        // first test.
        return EMClient.getInstance().chatManager().getConversation("client1").getAllMessages();
    }

    @Test
    public void asksTheServiceAndGetsAnAnswer() {
        ChatRoomActivity chat = openService();
        ListView rows = chat.findViewById(R.id.ease_chat_list);
        // One row, the welcome, shows before anything is sent; later rows count from it: 0
        // welcome, 1 question, 2 answer.
        TestUi.waitUntil("the welcome", () -> rows.getAdapter().getCount() == 1);
        assertNotNull(TestUi.findViewShowing(rows.getAdapter().getView(0, null, rows), WELCOME));
        assertNotNull(TestUi.findViewShowing(chat.findViewById(R.id.topBar), "在线客服"));

        ((EditText) chat.findViewById(R.id.ease_input_edit)).setText("一卡通怎么充值？");
        TestUi.click(chat.findViewById(R.id.ease_input_send));
        // Checking status SUCCESS as well as size means the question has reached the server before
        // the answer is pushed; index 1 is the question because the welcome is at 0.
        TestUi.waitUntil("the question delivered", () -> messages().size() == 2
                && messages().get(1).status() == EMMessage.Status.SUCCESS);

        EMMessage answer = EMMessage.createTxtSendMessage("在“一卡通充值”里选择金额即可。", "1001");
        // Setting the sender to client1 puts the answer into the same conversation the list shows.
        answer.setFrom("client1");
        assertEquals(0, EMServer.get().send(answer));
        // Three rows are the welcome, the question and the answer.
        TestUi.waitUntil("the answer shown", () -> rows.getAdapter().getCount() == 3);
    }

    @Test
    public void anOpenSessionIsNotWelcomedAgain() {
        ChatRoomActivity chat = openService();
        // Waits on the stored conversation, not the list: one message means the welcome was
        // written.
        TestUi.waitUntil("the welcome", () -> messages().size() == 1);
        ((EditText) chat.findViewById(R.id.ease_input_edit)).setText("你好");
        TestUi.click(chat.findViewById(R.id.ease_input_send));
        TestUi.waitUntil("the question delivered", () -> messages().size() == 2);
        chat.finish();

        // Reopening uses the same conversation; after idling it still holds 2 messages, so no
        // second welcome was added.
        openService();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, messages().size());
    }
}
