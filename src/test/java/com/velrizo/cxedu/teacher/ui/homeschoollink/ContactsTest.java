/*
 * Drives the contacts screens reached from the home-school tab: setUp opens the tab and its
 * contacts entry and waits for the teachers' list, which both tests reuse through the teachers and
 * list fields. rowWith scans the adapter for the row showing a given text, so lookups do not
 * depend on sort order. The first test follows the parents entry through choosing a class to a
 * parent's chat; the second checks search, the call prompt, and that the message button on the
 * teacher's own entry starts no chat room.
 */
package com.velrizo.cxedu.teacher.ui.homeschoollink;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMServer;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeActivity;
import com.velrizo.cxedu.teacher.ui.chat.chatroom.ChatRoomActivity;
import com.velrizo.cxedu.teacher.ui.contactmail.maillist.MailListActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** L2: the teachers' and a class's parents' contacts, and a chat started from them. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {

    private MainActivity main;
    private MailListActivity teachers;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestBackend.restart();
        EMServer.get().reset();
        TestBackend.signIn("teacher1");
        // main is kept so next() can find the contacts screen it starts.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.mainBottomNavigation))
                .setSelectedItemId(R.id.main_navigation_home_school_link);
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(main.findViewById(R.id.homeSchoolLinkMailLayout));
        teachers = next(main, MailListActivity.class);
        list = teachers.findViewById(R.id.sideBarRecycler);
        // Four rows are the parents entry plus three teachers, and both tests rely on that count.
        TestUi.waitUntil("the parents entry and the school's three teachers",
                () -> list.getAdapter().getItemCount() == 4);
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first row showing the text, building each row through TestUi.row; when none
     * matches it throws an AssertionError naming the text instead of returning null.
     */
    private static View rowWith(RecyclerView list, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (TestUi.findViewShowing(row(list, i), text) != null) {
                return row(list, i);
            }
        }
        throw new AssertionError("no row showing " + text);
    }

    @Test
    public void choosesAClassAndChatsWithAParent() {
        TestUi.click(rowWith(list, "家长"));
        ChooseGradeActivity classes = next(teachers, ChooseGradeActivity.class);
        RecyclerView grades = classes.findViewById(R.id.chooseGradeRecycler);
        // The signed-in teacher has one class, so the chooser lists a single row.
        TestUi.waitUntil("the teacher's class", () -> grades.getAdapter().getItemCount() == 1);
        TestUi.click(rowWith(grades, "一年级1班"));
        MailListActivity parents = next(classes, MailListActivity.class);
        RecyclerView contacts = parents.findViewById(R.id.sideBarRecycler);
        // A class's list holds only its three parents, and the assertNull below checks that the
        // parents entry is not repeated there.
        TestUi.waitUntil("the class's three parents", () -> contacts.getAdapter().getItemCount() == 3);
        assertNull(TestUi.findViewShowing(contacts, "家长"));

        // On a parent's row the message button opens a chat room in the app, whose conversation id
        // 3001 is checked below.
        TestUi.click(rowWith(contacts, "王建国").findViewById(R.id.mailListSendSMS));
        ChatRoomActivity chat = next(parents, ChatRoomActivity.class);
        ((EditText) chat.findViewById(R.id.ease_input_edit)).setText("王小明爸爸您好");
        TestUi.click(chat.findViewById(R.id.ease_input_send));
        // getLastMessage is the reply just sent, and SUCCESS means the chat server accepted it.
        TestUi.waitUntil("the message delivered", () -> EMClient.getInstance().chatManager().getConversation("3001")
                .getLastMessage().status() == EMMessage.Status.SUCCESS);
    }

    @Test
    public void searchesCallsAndSkipsTheTeachersOwnEntry() {
        ((EditText) teachers.findViewById(R.id.mailListEditText)).setText("李");
        // Filtering by one character leaves two rows, one of them the matching teacher.
        TestUi.waitUntil("one teacher found", () -> list.getAdapter().getItemCount() == 2);
        TestUi.click(rowWith(list, "李老师").findViewById(R.id.mailListPhoneCall));
        // The call button asks for confirmation in a dialog naming the contact's number instead of
        // dialling at once.
        assertNotNull(TestUi.findViewShowing(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "确定拨打13800000002吗？"));

        ((EditText) teachers.findViewById(R.id.mailListEditText)).setText("");
        // Clearing the filter brings back all four rows.
        TestUi.waitUntil("all contacts again", () -> list.getAdapter().getItemCount() == 4);
        TestUi.click(rowWith(list, "张老师").findViewById(R.id.mailListSendSMS));
        // Drains every Intent the teachers screen started and checks that none names
        // ChatRoomActivity; an Intent without a component counts as an empty name.
        for (Intent started; (started = shadowOf(teachers).getNextStartedActivity()) != null; ) {
            assertNotEquals(ChatRoomActivity.class.getName(), started.getComponent() == null ? ""
                    : started.getComponent().getClassName());
        }
    }
}
