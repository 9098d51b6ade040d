/*
 * Drives the class bulletin screens end to end against a backend restarted and signed in as
 * teacher2 before each test. The first test submits the new-notice form repeatedly, and each
 * submit checks the next validation toast in turn. It then reads the stored classNotice and its
 * receiver rows back from the server's store and checks that the list shows the new row. The
 * second test seeds a notice and two receivers straight into the store, then walks from the list
 * to the read situation screen, sends a reminder, and opens the detail. Both tests read through
 * the server field set in setUp.
 */
package com.velrizo.cxedu.teacher.ui.dynamic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeMultiActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationadd.NotificationAddActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationnotice.NotificationNoticeActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.notificationnoticedetail.NotificationNoticeDetailActivity;
import com.velrizo.cxedu.teacher.ui.dynamic.readsituation.ReadSituationActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Server;
import backend.Store;

/** A class notice to the parents of two classes, with pictures; who of them has read it, reminding the rest. */
@RunWith(RobolectricTestRunner.class)
public class ClassNoticeTest {

    /**
     * Set in setUp; the assertions read what the screens posted back from its store.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher2");
    }

    @After
    public void tearDown() {
        // Runs whatever is still queued on the main looper, so pending callbacks finish inside
        // this test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishesToTwoClassesWithPictures() throws Exception {
        NotificationNoticeActivity list = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_BULLETIN,
                NotificationNoticeActivity.class);
        TestUi.clickText(list, list.getString(R.string.notification_notice_add_new));
        NotificationAddActivity add = TestUi.next(list, NotificationAddActivity.class);

        // Submitting the untouched form checks the first rule: no class chosen yet.
        TestUi.click(add.findViewById(R.id.addNoticeSubmitButton));
        assertEquals(add.getString(R.string.notice_please_choose_grade_class), ShadowToast.getTextOfLatestToast());

        TestUi.click(add.findViewById(R.id.addNoticeClassLayout));
        ChooseGradeMultiActivity classes = TestUi.next(add, ChooseGradeMultiActivity.class);
        RecyclerView classList = classes.findViewById(R.id.chooseGradeMultiRecycler);
        // Class rows load asynchronously; exactly two are expected for teacher2, and both are
        // selected below.
        TestUi.waitUntil("the classes", () -> classList.getAdapter().getItemCount() == 2);
        TestUi.click(TestUi.row(classList, 0));
        TestUi.click(TestUi.row(classList, 1));
        TestUi.clickText(classes, classes.getString(R.string.confirm));
        // Hands the chooser's result back to the form, as on a normal return.
        TestUi.returnResult(add, classes);

        // With classes chosen, the next missing field reported is the title, so the checks run in
        // a fixed order.
        TestUi.click(add.findViewById(R.id.addNoticeSubmitButton));
        assertEquals(add.getString(R.string.notice_please_input_notify_title), ShadowToast.getTextOfLatestToast());
        ((CommonTitleEditView) add.findViewById(R.id.addNoticeTitleLayout)).getContentEditText().setText("春游通知");
        ((EditText) add.findViewById(R.id.addNoticeEdit)).setText("本周五春游，请带好水和午餐。");
        // Turns receipts on; read back below as needReceipt 1.
        TestUi.click(add.findViewById(R.id.addNoticeNeedReceipt));
        // Two photos added through the picture grid must come back as two attachment URLs on the
        // stored notice.
        TestUi.addPhotosThroughGrid(add, add.findViewById(R.id.pictureAddDisplayRecycler), "a.png", "b.png");
        TestUi.click(add.findViewById(R.id.addNoticeSubmitButton));
        // The form finishing is the sign that the submit call came back, so the store can be read
        // after it.
        TestUi.waitUntil("the form closing", add::isFinishing);

        JsonObject notice = server.store().find("classNotice", "title", "春游通知");
        // Both chosen classes, in row order, stored as string ids in a JSON array.
        assertEquals("[\"401\",\"402\"]", notice.get("gradeClassIds").toString());
        assertEquals(2, notice.getAsJsonArray("attachmentUrl").size());
        assertEquals(1, notice.get("needReceipt").getAsInt());
        // The notice must have produced six noticeReceiver rows across the two chosen classes.
        assertEquals(6, server.store().where("noticeReceiver", "noticeId", Store.str(notice, "id")).size());
        RecyclerView rows = list.findViewById(R.id.commonRefreshRecycler);
        // The list opened before the form is expected to refresh by itself, with the new notice as
        // its only row.
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("春游通知", ((TextView) TestUi.row(rows, 0)
                .findViewById(R.id.notificationNoticeTitleTextView)).getText().toString());
    }

    @Test
    public void showsWhoOfTheParentsHasReadANotice() {
        Store store = server.store();
        // Seeded straight into the store, bypassing the form, with needReceipt 1 and one class.
        JsonObject notice = store.add("classNotice", json("{title:'家长会',message:'周五下午开家长会',state:1,"
                + "sourceType:1,needReceipt:1,targetTypeValue:'一年级2班',createUserId:'1002',createUserName:'李老师',"
                + "publishTime:'2026-12-01 08:00:00',gradeClassIds:['402'],attachmentUrl:[]}"));
        String id = Store.str(notice, "id");
        // One receiver has read it (readState 1 with a read time) and one has not (readState 0,
        // empty read time); the counts, rows and reminder below all follow from these two.
        store.add("noticeReceiver", json("{noticeId:'" + id + "',userId:'3004',userName:'刘军',readState:1,"
                + "readTime:'2026-12-01 09:30:00'}"));
        store.add("noticeReceiver", json("{noticeId:'" + id + "',userId:'3005',userName:'孙涛',readState:0,readTime:''}"));

        NotificationNoticeActivity list = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_BULLETIN,
                NotificationNoticeActivity.class);
        RecyclerView rows = list.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 1);
        View row = TestUi.row(rows, 0);
        // The row's parent field shows the receiver who has read it, and its read text carries the
        // read count of 1.
        assertEquals("刘军", ((TextView) row.findViewById(R.id.notificationNoticeParentTextView)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.notificationNoticeReadTextView)).getText().toString().contains("1"));

        // The read layout, not the row itself, opens the read situation screen.
        TestUi.click(row.findViewById(R.id.notificationNoticeReadLayout));
        ReadSituationActivity readers = TestUi.next(list, ReadSituationActivity.class);
        RecyclerView names = readers.findViewById(R.id.readSituationRecycler);
        // Both receivers are listed: row 0 shows the reader's read time, and row 1 shows the other
        // receiver with the not-read label.
        TestUi.waitUntil("the readers", () -> names.getAdapter().getItemCount() == 2);
        assertEquals("2026-12-01 09:30:00", TestUi.textOf(TestUi.row(names, 0), R.id.readSituationContentTextView));
        assertEquals("孙涛", TestUi.textOf(TestUi.row(names, 1), R.id.readSituationNameTextView));
        assertEquals(readers.getString(R.string.read_situation_not_read),
                TestUi.textOf(TestUi.row(names, 1), R.id.readSituationContentTextView));
        // The reminder must reach only the receiver who has not read, proved by a single
        // cmdMessage row for this notice with userId 3005.
        TestUi.click(readers.findViewById(R.id.readSituationSubmitButton));
        TestUi.waitUntil("the reminder", () -> readers.getString(R.string.parent_meeting_situation_remind_success)
                .equals(ShadowToast.getTextOfLatestToast()));
        List<JsonObject> reminders = store.where("cmdMessage", "dataId", id);
        assertEquals(1, reminders.size());
        assertEquals("3005", Store.str(reminders.get(0), "userId"));

        // A tap on the row body, rather than its read layout, opens the detail.
        TestUi.click(row);
        NotificationNoticeDetailActivity detail = TestUi.next(list, NotificationNoticeDetailActivity.class);
        // The detail content loads after the screen opens, so the test waits on the message text
        // before checking the title.
        TestUi.waitUntil("the detail", () -> TestUi.textOf(detail, R.id.notificationContent)
                .equals("周五下午开家长会"));
        assertEquals("家长会", TestUi.textOf(detail, R.id.notificationTitleTextView));
    }

    /**
     * Parses the fixtures' relaxed JSON (unquoted keys, single-quoted strings), which Gson's
     * JsonParser accepts, into an object for the store.
     */
    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }
}
