package com.velrizo.cxedu.teacher.ui.meetmanager;

import static com.velrizo.cxedu.teacher.ui.meetmanager.SchoolNoticeTest.list;
import static com.velrizo.cxedu.teacher.ui.meetmanager.SchoolNoticeTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
import com.velrizo.cxedu.teacher.ui.TeachingUi;
import com.velrizo.cxedu.teacher.ui.classmanage.Screens;
import com.velrizo.cxedu.teacher.ui.meetmanager.activitydetail.ActivitiesDetailAdminActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.actrecord.ActRecordActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetdetail.MeetDetailAdminActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetrecord.MeetRecordActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetsign.MeetSignActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.readcondition.ReadConditionActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeActivity;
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

/** C5, C6, C7: the organiser signs teachers in to a meeting, writes minutes and records, and reminds who has not read. */
@RunWith(RobolectricTestRunner.class)
public class SchoolOfficeFollowUpTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signsTeachersInByHandAndByTheirCodeThenWritesMinutes() {
        SchoolNoticeActivity tabs = open();
        TestUi.click(Screens.row(list(tabs, 0), 0).findViewById(R.id.see_detail_group_btn));
        MeetDetailAdminActivity detail = TeachingUi.next(tabs, MeetDetailAdminActivity.class);
        TestUi.waitUntil("the meeting", () -> text(detail.getWindow().getDecorView(), R.id.meet_title).length() > 0);

        TestUi.click(detail.findViewById(R.id.bottom_btn_sign));
        MeetSignActivity sign = TeachingUi.next(detail, MeetSignActivity.class);
        TestUi.waitUntil("the sign list", () -> text(sign.getWindow().getDecorView(), R.id.not_sign).equals("未签到(2)"));
        TestUi.click(sign.findViewById(R.id.not_sign));
        TestUi.click(Screens.row(sign.findViewById(R.id.signSituationRecycler), 0).findViewById(R.id.signBtn));
        TestUi.waitUntil("the manual sign-in", () -> text(sign.getWindow().getDecorView(), R.id.has_sign).equals("已签到(1)"));
        assertEquals(1, participant("8201", "2002").get("signIn").getAsInt());

        TestUi.click(sign.findViewById(R.id.QRCodeButton));
        ShadowActivity.IntentForResult scanner = shadowOf(sign).getNextStartedActivityForResult();
        shadowOf(sign).receiveResult(scanner.intent, Activity.RESULT_OK,
                new Intent().putExtra(IntentParamKey.SCAN_QRCODE, "teacher:2001:8201"));
        TestUi.waitUntil("the scanned sign-in", () -> text(sign.getWindow().getDecorView(), R.id.has_sign).equals("已签到(2)"));
        assertEquals(View.GONE, sign.findViewById(R.id.QRCodeButtonLayout).getVisibility());

        TestUi.click(detail.findViewById(R.id.bottom_btn_record));
        MeetRecordActivity record = TeachingUi.next(detail, MeetRecordActivity.class);
        Screens.tap(record, record.getString(R.string.confirm));
        assertEquals("请输入会议记录内容", ShadowToast.getTextOfLatestToast());
        ((EditText) record.findViewById(R.id.meetTitleContent)).setText("监考安排已确认。");
        Screens.tap(record, record.getString(R.string.confirm));
        TestUi.waitUntil("the minutes saved", record::isFinishing);
        shadowOf(detail).receiveResult(record.getIntent(), shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        TestUi.waitUntil("the minutes shown", () -> text(detail.getWindow().getDecorView(), R.id.meetRecord)
                .equals("监考安排已确认。"));
        assertEquals("监考安排已确认。", Store.str(server.store().get("meeting", "8201")
                .getAsJsonObject("meetingMinutes"), "minutesContent"));
    }

    @Test
    public void remindsTheTeachersWhoHaveNotReadTheNotice() {
        participant("8101", "2002").addProperty("msgRead", 1);
        SchoolNoticeActivity tabs = open();
        RecyclerView notices = list(tabs, 1);
        TestUi.waitUntil("the notices", () -> notices.getAdapter().getItemCount() == 1);
        View row = Screens.row(notices, 0);
        assertEquals("李老师", text(row, R.id.notificationNoticeParentTextView));
        TestUi.click(row.findViewById(R.id.notificationNoticeReadLayout));
        ReadConditionActivity readers = TeachingUi.next(tabs, ReadConditionActivity.class);
        TestUi.waitUntil("the readers", () -> text(readers.getWindow().getDecorView(), R.id.no_read).equals("未阅读(1)"));
        assertEquals("已查看(1)", text(readers.getWindow().getDecorView(), R.id.has_read));

        TestUi.click(readers.findViewById(R.id.readSituationSubmitButton));
        TestUi.waitUntil("the reminder", () -> "已通知未阅读人员".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject message = server.store().find("cmdMessage", "dataId", "8101");
        assertEquals("1001", Store.str(message, "userId"));
        assertEquals("cmdEduAdminNoticeRemindTeacher", Store.str(message, "msgAction"));
    }

    @Test
    public void writesTheRecordOfAStaffActivityWithAPicture() throws Exception {
        Screens.grantPhotos();
        SchoolNoticeActivity tabs = open();
        ((ViewPager) tabs.findViewById(R.id.schoolNoticeListViewPager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        TestUi.click(Screens.row(list(tabs, 2), 0).findViewById(R.id.see_detail_group_btn));
        ActivitiesDetailAdminActivity detail = TeachingUi.next(tabs, ActivitiesDetailAdminActivity.class);
        TestUi.waitUntil("the activity", () -> text(detail.getWindow().getDecorView(), R.id.act_location).length() > 0);

        TestUi.click(detail.findViewById(R.id.bottom_btn_record));
        ActRecordActivity record = TeachingUi.next(detail, ActRecordActivity.class);
        ((EditText) record.findViewById(R.id.actContent)).setText("二十人参加，决出冠亚军。");
        TestUi.click(record.findViewById(R.id.actPicTextView));
        Screens.pickPhotos(record, "cup.png");
        Screens.tap(record, record.getString(R.string.confirm));
        TestUi.waitUntil("the record saved", record::isFinishing);
        shadowOf(detail).receiveResult(record.getIntent(), shadowOf(record).getResultCode(), shadowOf(record).getResultIntent());
        TestUi.waitUntil("the record shown", () -> text(detail.getWindow().getDecorView(), R.id.actRecord)
                .equals("二十人参加，决出冠亚军。"));
        JsonObject minutes = server.store().get("staffActivity", "8301").getAsJsonObject("activityMinutes");
        assertEquals(1, minutes.getAsJsonArray("attachments").size());
    }

    private static SchoolNoticeActivity open() {
        return TeachingUi.openFromHome(FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE, SchoolNoticeActivity.class);
    }

    private JsonObject participant(String id, String teacherId) {
        return SchoolNoticeTest.participant(server, id, teacherId);
    }
}
