/*
 * Exercises the school-notice tabs as an ordinary receiver, teacher2, against a restarted backend.
 * A test opens the tabs from home, reads a row on one of the three lists and taps into its detail
 * screen. It then checks the teacher's participant record in the backend store. Meeting sign-in is
 * driven by answering the QR scanner that the detail screen starts with a code string. Reading is
 * marked with the read button on a list row or on a detail screen. The static helpers list,
 * participant and answerScanner are reused by the other tests in this package.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail.ActivitiesDetailActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail.MeetDetailActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.noticedetail.NoticeDetailActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeActivity;
import com.velrizo.cxedu.teacher.ui.qrcode.QRCodeScanActivity;
import com.velrizo.cxedu.teacher.util.IntentParamKey;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** A teacher reads the school's notices, meetings and staff activities, and signs in to a meeting. */
@RunWith(RobolectricTestRunner.class)
public class SchoolNoticeTest {

    /**
     * The backend restarted for each test; its participant records show what the screens changed.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        // The receiver's account, as opposed to the organiser account used by the office tests.
        TestBackend.signIn("teacher2");
    }

    @After
    public void tearDown() {
        // Drains work the screens left queued on the main looper, so it runs now instead of
        // spilling into the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signsInToAMeetingByScanningItsCode() {
        SchoolNoticeActivity tabs = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_SCHOOL_NOTICE,
                SchoolNoticeActivity.class);
        // List type 0 holds the meetings; row 0 is the one whose id the scan code below names.
        View row = TestUi.row(list(tabs, 0), 0);
        assertEquals("期末工作布置会", TestUi.textOf(row, R.id.notificationNoticeTitleTextView));
        assertEquals("2026-12-20 15:00", TestUi.contentOf(row, R.id.MeetingTimeLayout));
        // The detail screen opens from the row's detail button, not from a tap on the row.
        TestUi.click(row.findViewById(R.id.see_detail_group_btn));
        MeetDetailActivity meeting = TestUi.next(tabs, MeetDetailActivity.class);
        // The detail loads asynchronously; the wait ends once the room name arrives.
        TestUi.waitUntil("the meeting", () -> TestUi.textOf(meeting, R.id.meet_home).equals("101教室"));

        // The scanned code names the meeting by id; the same id keys the participant record
        // checked next.
        scan(meeting, "meeting:8201");
        TestUi.waitUntil("the sign-in", () -> "扫码签到成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, participant("8201", "2002").get("signIn").getAsInt());
        // The meeting needs a receipt and is still unread, so the bar comes back with the read button.
        TestUi.waitUntil("the read button", () -> meeting.findViewById(R.id.bottom_Layout).getVisibility() == View.VISIBLE
                && meeting.findViewById(R.id.bottom_btn_read).getVisibility() == View.VISIBLE);

        // A second scan of the same code after signing in must be refused with a toast, not
        // recorded again.
        scan(meeting, "meeting:8201");
        TestUi.waitUntil("the refusal", () -> "已签到".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void marksANoticeAndAnActivityRead() {
        SchoolNoticeActivity tabs = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_SCHOOL_NOTICE,
                SchoolNoticeActivity.class);
        // List type 1 holds the notices.
        RecyclerView notices = list(tabs, 1);
        View row = TestUi.row(notices, 0);
        assertEquals("期末教学检查通知", TestUi.textOf(row, R.id.notificationNoticeTitleTextView));
        // The row's read-status button marks the notice read without opening it.
        TestUi.click(row.findViewById(R.id.notificationNoticeReadStatusButton));
        // Two waits: first the backend record turns read, then the refreshed row shows the read
        // icon.
        TestUi.waitUntil("the notice read", () -> participant("8101", "2002").get("msgRead").getAsInt() == 1);
        TestUi.waitUntil("the row shown read", () -> TestUi.row(notices, 0)
                .findViewById(R.id.notificationNoticeStatusImage).getVisibility() == View.VISIBLE);
        TestUi.click(TestUi.row(notices, 0).findViewById(R.id.see_detail_group_btn));
        NoticeDetailActivity notice = TestUi.next(tabs, NoticeDetailActivity.class);
        TestUi.waitUntil("the notice", () -> TestUi.textOf(notice, R.id.notice_content).equals("请各位老师于本周五前提交教案和作业批改记录。"));

        ((ViewPager) tabs.findViewById(R.id.schoolNoticeListViewPager)).setCurrentItem(2);
        // Idling lets the pager create the activities page; list() finds pages only once they have
        // a view and throws otherwise.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(TestUi.row(list(tabs, 2), 0).findViewById(R.id.see_detail_group_btn));
        ActivitiesDetailActivity activity = TestUi.next(tabs, ActivitiesDetailActivity.class);
        // The read button is looked up now but clicked only after the bottom bar is visible and
        // the location has loaded, so the detail data is present.
        View read = activity.findViewById(R.id.bottom_btn_read);
        TestUi.waitUntil("the activity", () -> activity.findViewById(R.id.bottom_Layout).getVisibility() == View.VISIBLE
                && TestUi.textOf(activity, R.id.act_location).length() > 0);
        TestUi.click(read);
        TestUi.waitUntil("the activity read", () -> participant("8301", "2002").get("msgRead").getAsInt() == 1);
        // Only the signed-in teacher's record changes; teacher 2001's record of the same activity
        // stays unread.
        assertEquals(0, participant("8301", "2001").get("msgRead").getAsInt());
    }

    /**
     * Taps the detail screen's QR button, which starts the scanner for a result, then answers that
     * scanner.
     */
    private void scan(Activity screen, String code) {
        TestUi.click(screen.findViewById(R.id.bottom_btn_qrCode));
        answerScanner(screen, code);
    }

    /** Answers the QR code scanner the screen has just opened with the code. */
    static void answerScanner(Activity screen, String code) {
        // Takes the next activity started for a result; the assertion makes a launch of the wrong
        // screen fail here instead of in a later wait.
        ShadowActivity.IntentForResult scanner = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(QRCodeScanActivity.class.getName(), scanner.intent.getComponent().getClassName());
        // Returns RESULT_OK with the code under the SCAN_QRCODE extra to the screen that started
        // the scanner.
        shadowOf(screen).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(IntentParamKey.SCAN_QRCODE, code));
    }

    private JsonObject participant(String id, String teacherId) {
        return participant(server, id, teacherId);
    }

    /** A teacher's receiver record of a notice, meeting or activity in the stand-in's store. */
    static JsonObject participant(Server server, String id, String teacherId) {
        // Walks the participant records whose refId is the given notice, meeting or activity id
        // and returns the first with a matching teacherId. When none matches it returns null, so a
        // caller that goes on to call get() on the result fails there.
        for (JsonObject p : server.store().where("participant", "refId", id)) {
            if (teacherId.equals(Store.str(p, "teacherId"))) {
                return p;
            }
        }
        return null;
    }

    /** The list of one tab page: 0 meetings, 1 notices, 2 activities. */
    static RecyclerView list(FragmentActivity tabs, int type) {
        // Pages are matched by their FRAGMENT_TYPE argument rather than by pager position, and
        // only pages whose view exists count.
        for (Fragment page : tabs.getSupportFragmentManager().getFragments()) {
            if (page.getArguments() != null && page.getArguments().getInt(IntentParamKey.FRAGMENT_TYPE) == type
                    && page.getView() != null) {
                return page.getView().findViewById(R.id.commonRefreshRecycler);
            }
        }
        // Reached when the page for this type was never created or has no view yet.
        throw new AssertionError("no page " + type);
    }
}
