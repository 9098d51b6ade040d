/*
 * Tests the head teacher's mailbox, opened through FunctionManager from MainActivity. Opening a
 * letter marks it read in the store. A reply is refused while empty, then saved with its
 * recipient, type and sender, and the tabs reload afterwards. The mailbox is a ViewPager of
 * fragment pages: page selects a tab and returns its fragment's view, and list waits for that
 * page's list to hold a given number of letters, so every read goes through a loaded tab. The
 * second test clears teacher2's head-teacher flag in the store before signing in, so the function
 * is refused with a toast.
 */
package com.velrizo.cxedu.teacher.ui.classmail;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.classmail.classmailedit.ClassMailEditActivity;
import com.velrizo.cxedu.teacher.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** The head teacher reads the parents' letters and replies to one; only head teachers have the mailbox. */
@RunWith(RobolectricTestRunner.class)
public class ClassMailTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @Test
    public void headTeacherReadsALetterAndReplies() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FunctionManager.switchActivity(FunctionManager.FUNCTION_TYPE_HEADMASTER_MAIL, main);
        ClassMailActivity mail = next(main, ClassMailActivity.class);
        // Tab 0 holds both letters; tabs 1 and 2 each hold one before the letter is read.
        RecyclerView all = list(mail, 0, 2);
        assertEquals("发件人：王建国", TestUi.textOf(row(all, 0), R.id.classMailListNameTextView));
        // The status image on row 0 is visible before the letter is opened; tab 1 empties after it
        // is read.
        assertEquals(View.VISIBLE, row(all, 0).findViewById(R.id.classMailListStatusImage).getVisibility());
        assertEquals("待改进", TestUi.textOf(row(all, 1), R.id.classMailListTypeNameTextView));
        assertEquals("发件人：王建国", TestUi.textOf(row(list(mail, 1, 1), 0), R.id.classMailListNameTextView));
        assertEquals("发件人：陈伟", TestUi.textOf(row(list(mail, 2, 1), 0), R.id.classMailListNameTextView));

        TestUi.click(row(all, 0));
        ClassMailEditActivity letter = next(mail, ClassMailEditActivity.class);
        EditText content = letter.findViewById(R.id.classMailEdit);
        TestUi.waitUntil("letter", () -> content.getText().toString().contains("谢谢您这学期对小明的耐心辅导"));
        // Opening the letter is what sets the stored status of teacherMail 1951 to "1".
        assertEquals("1", Store.str(server.store().get("teacherMail", "1951"), "status"));

        TestUi.clickText(letter, letter.getString(R.string.reply));
        ClassMailEditActivity reply = next(letter, ClassMailEditActivity.class);
        TestUi.clickText(reply, reply.getString(R.string.send));
        // An empty reply only shows the input toast, and the store still holds 2 letters, so
        // nothing was sent.
        assertEquals(reply.getString(R.string.notice_please_input_mail_content), ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.store().all("teacherMail").size());

        reply.<EditText>findViewById(R.id.classMailEdit).setText("谢谢家长的肯定，小明进步很大。");
        TestUi.clickText(reply, reply.getString(R.string.send));
        // The reply screen finishes only after the send succeeds, so it is safe to read the store
        // afterwards.
        TestUi.waitUntil("sent", reply::isFinishing);
        // pid links the reply to letter 1951; acceptUserId 3001 is the recipient and createUserId
        // 1001 the sender.
        JsonObject sent = server.store().find("teacherMail", "pid", "1951");
        assertEquals("3001", Store.str(sent, "acceptUserId"));
        assertEquals("感谢信", Store.str(sent, "typeName"));
        assertEquals("1001", Store.str(sent, "createUserId"));
        // Hands the reply's result to the letter screen, which then finishes.
        TestUi.returnResult(letter, reply);
        assertTrue(letter.isFinishing());

        // Tab 3 now shows the sent reply, labelled with the recipient instead of the sender.
        assertEquals("收件人：王建国", TestUi.textOf(row(list(mail, 3, 1), 0), R.id.classMailListNameTextView));
        // The unread tab reloads empty: its empty page covers the letter it showed before.
        View unread = page(mail, 1).findViewById(R.id.pageLoadingView);
        TestUi.waitUntil("unread tab empty", () -> unread.getVisibility() == View.VISIBLE);
        // Tab 2 went from one letter to two after the reply.
        assertEquals(2, list(mail, 2, 2).getAdapter().getItemCount());
    }

    @Test
    public void subjectTeacherIsToldOnlyAHeadTeacherHasTheMailbox() throws Exception {
        for (JsonObject row : server.store().where("classTeacher", "teacherId", "2002")) {
            // Clears inCharge on every classTeacher row of teacher2 before signing in, so the new
            // session has no head-teacher class.
            row.addProperty("inCharge", 0);
        }
        TestBackend.signIn("teacher2");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drops intents started while MainActivity was set up, so the null check below sees only
        // what the mail function started.
        shadowOf(main).clearNextStartedActivities();
        FunctionManager.switchActivity(FunctionManager.FUNCTION_TYPE_HEADMASTER_MAIL, main);
        assertEquals(main.getString(R.string.notice_has_not_be_a_head_teacher), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Opens a tab as the user does and waits for its list to hold this many letters. */
    private static RecyclerView list(ClassMailActivity mail, int page, int letters) {
        RecyclerView list = page(mail, page).findViewById(R.id.commonRefreshRecycler);
        // Waits for an exact count; the message names the count and page, so a timeout shows which
        // tab fell short.
        TestUi.waitUntil(letters + " letters on page " + page, () -> list.getAdapter().getItemCount() == letters);
        return list;
    }

    private static View page(ClassMailActivity mail, int page) {
        // Switches the pager to the tab first, as a tap would, before reading that page's fragment
        // view.
        mail.<ViewPager>findViewById(R.id.classMailViewPager).setCurrentItem(page);
        return TestUi.fragmentPageView(mail, page);
    }
}
