/*
 * Runs the organiser's follow-up work as teacher1. The tabs are opened through the
 * add-school-notice function, whose detail rows lead to the admin detail screens. Each test walks
 * from a list row into MeetDetailAdminActivity or ActivitiesDetailAdminActivity and launches a
 * child screen from it: the sign list, the minutes, the activity record or the read status. It
 * acts there, hands the child's result back to the detail screen with TestUi.returnResult, and
 * checks both the refreshed detail text and the backend store. Participant lookups and tab lists
 * come from SchoolNoticeTest's static helpers.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager;

import static com.velrizo.cxedu.teacher.TestUi.textOf;
import static com.velrizo.cxedu.teacher.ui.meetmanager.SchoolNoticeTest.list;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail.ActivitiesDetailAdminActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.actrecord.ActRecordActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail.MeetDetailAdminActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetrecord.MeetRecordActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetsign.MeetSignActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.readcondition.ReadConditionActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** The organiser signs teachers in to a meeting, writes minutes and records, and reminds who has not read. */
@RunWith(RobolectricTestRunner.class)
public class SchoolOfficeFollowUpTest {

    /**
     * The restarted backend; tests read meetings, activities, participants and command messages
     * from its store.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        // The organiser's account, which reaches the admin screens.
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        // Drains what the screens left queued on the main looper before the next test starts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signsTeachersInByHandAndByTheirCodeThenWritesMinutes() {
        SchoolNoticeActivity tabs = open();
        TestUi.click(TestUi.row(list(tabs, 0), 0).findViewById(R.id.see_detail_group_btn));
        MeetDetailAdminActivity detail = TestUi.next(tabs, MeetDetailAdminActivity.class);
        // The admin detail loads asynchronously; a non-empty title means the meeting has arrived.
        TestUi.waitUntil("the meeting", () -> textOf(detail, R.id.meet_title).length() > 0);

        TestUi.click(detail.findViewById(R.id.bottom_btn_sign));
        MeetSignActivity sign = TestUi.next(detail, MeetSignActivity.class);
        // Both invited teachers start unsigned; the counts in the tab labels are what the waits
        // watch.
        TestUi.waitUntil("the sign list", () -> textOf(sign, R.id.not_sign).equals("未签到(2)"));
        // Switching to the not-signed tab makes row 0 a teacher who can still be signed in.
        TestUi.click(sign.findViewById(R.id.not_sign));
        TestUi.click(TestUi.row(sign.findViewById(R.id.signSituationRecycler), 0).findViewById(R.id.signBtn));
        TestUi.waitUntil("the manual sign-in", () -> textOf(sign, R.id.has_sign).equals("已签到(1)"));
        // Signing by hand sets signIn to 1 on that teacher's participant record for the meeting.
        assertEquals(1, participant("8201", "2002").get("signIn").getAsInt());

        TestUi.click(sign.findViewById(R.id.QRCodeButton));
        // This code names both a teacher and the meeting, unlike the bare meeting code that a
        // receiver scans in SchoolNoticeTest.
        SchoolNoticeTest.answerScanner(sign, "teacher:2001:8201");
        TestUi.waitUntil("the scanned sign-in", () -> textOf(sign, R.id.has_sign).equals("已签到(2)"));
        // After the second sign-in the scan button's layout is expected to be GONE.
        assertEquals(View.GONE, sign.findViewById(R.id.QRCodeButtonLayout).getVisibility());

        TestUi.click(detail.findViewById(R.id.bottom_btn_record));
        MeetRecordActivity record = TestUi.next(detail, MeetRecordActivity.class);
        // Confirming empty minutes is refused with a toast and the screen stays open.
        TestUi.clickText(record, record.getString(R.string.confirm));
        assertEquals("请输入会议记录内容", ShadowToast.getTextOfLatestToast());
        ((EditText) record.findViewById(R.id.meetTitleContent)).setText("监考安排已确认。");
        TestUi.clickText(record, record.getString(R.string.confirm));
        // Saving is asynchronous; the record screen finishes once the backend has accepted the
        // minutes.
        TestUi.waitUntil("the minutes saved", record::isFinishing);
        // The finished record screen's result is passed to the detail screen by hand; the wait
        // below depends on the detail screen showing the new minutes.
        TestUi.returnResult(detail, record);
        TestUi.waitUntil("the minutes shown", () -> textOf(detail, R.id.meetRecord)
                .equals("监考安排已确认。"));
        // Minutes are kept in a nested meetingMinutes object on the meeting, not as a separate
        // record.
        assertEquals("监考安排已确认。", Store.str(server.store().get("meeting", "8201")
                .getAsJsonObject("meetingMinutes"), "minutesContent"));
    }

    @Test
    public void remindsTheTeachersWhoHaveNotReadTheNotice() {
        // Marking teacher 2002 read directly in the store before the list loads gives the
        // read-status screen one reader and one non-reader.
        participant("8101", "2002").addProperty("msgRead", 1);
        SchoolNoticeActivity tabs = open();
        RecyclerView notices = list(tabs, 1);
        // Exactly one notice is expected on the organiser's notice list.
        TestUi.waitUntil("the notices", () -> notices.getAdapter().getItemCount() == 1);
        View row = TestUi.row(notices, 0);
        // The row shows the publisher's name.
        assertEquals("李老师", textOf(row, R.id.notificationNoticeParentTextView));
        // The read area of the row opens the read-status screen, not the notice detail.
        TestUi.click(row.findViewById(R.id.notificationNoticeReadLayout));
        ReadConditionActivity readers = TestUi.next(tabs, ReadConditionActivity.class);
        TestUi.waitUntil("the readers", () -> textOf(readers, R.id.no_read).equals("未阅读(1)"));
        assertEquals("已查看(1)", textOf(readers, R.id.has_read));

        // The submit button reminds only the teachers who have not read the notice.
        TestUi.click(readers.findViewById(R.id.readSituationSubmitButton));
        TestUi.waitUntil("the reminder", () -> "已通知未阅读人员".equals(ShadowToast.getTextOfLatestToast()));
        // The reminder is stored as a cmdMessage whose dataId is the notice id; its recipient and
        // action are checked.
        JsonObject message = server.store().find("cmdMessage", "dataId", "8101");
        assertEquals("1001", Store.str(message, "userId"));
        assertEquals("cmdEduAdminNoticeRemindTeacher", Store.str(message, "msgAction"));
    }

    @Test
    public void writesTheRecordOfAStaffActivityWithAPicture() throws Exception {
        // Storage and camera permissions are granted so that the record screen can open the photo
        // picker.
        TestUi.grantStorageAndCamera();
        SchoolNoticeActivity tabs = open();
        ((ViewPager) tabs.findViewById(R.id.schoolNoticeListViewPager)).setCurrentItem(2);
        // Idling lets the pager create the activities page before list() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(TestUi.row(list(tabs, 2), 0).findViewById(R.id.see_detail_group_btn));
        ActivitiesDetailAdminActivity detail = TestUi.next(tabs, ActivitiesDetailAdminActivity.class);
        TestUi.waitUntil("the activity", () -> textOf(detail, R.id.act_location).length() > 0);

        TestUi.click(detail.findViewById(R.id.bottom_btn_record));
        ActRecordActivity record = TestUi.next(detail, ActRecordActivity.class);
        ((EditText) record.findViewById(R.id.actContent)).setText("二十人参加，决出冠亚军。");
        // The picture text starts the photo picker, which answerPhotoPicker answers with the named
        // image.
        TestUi.click(record.findViewById(R.id.actPicTextView));
        TestUi.answerPhotoPicker(record, "cup.png");
        TestUi.clickText(record, record.getString(R.string.confirm));
        TestUi.waitUntil("the record saved", record::isFinishing);
        // As with the minutes, the record screen's result is handed back so that the detail screen
        // shows the new record.
        TestUi.returnResult(detail, record);
        TestUi.waitUntil("the record shown", () -> textOf(detail, R.id.actRecord)
                .equals("二十人参加，决出冠亚军。"));
        // A single attachment in activityMinutes shows that the picked picture was uploaded
        // together with the record.
        JsonObject minutes = server.store().get("staffActivity", "8301").getAsJsonObject("activityMinutes");
        assertEquals(1, minutes.getAsJsonArray("attachments").size());
    }

    /**
     * The add-school-notice function opens the same tab activity as the receiver's function, but
     * its rows lead to the admin detail screens.
     */
    private static SchoolNoticeActivity open() {
        return TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE, SchoolNoticeActivity.class);
    }

    private JsonObject participant(String id, String teacherId) {
        return SchoolNoticeTest.participant(server, id, teacherId);
    }
}
