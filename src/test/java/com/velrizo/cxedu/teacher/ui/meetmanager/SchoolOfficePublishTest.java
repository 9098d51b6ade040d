/*
 * Publishes each of the three kinds of school item as teacher1 and checks what reached the
 * backend. Each test opens the tabs through the add function and uses create to pass through
 * ScreenMeetActivity to the form for one kind. It fills the form, picks teachers with
 * chooseTeachers, adds a room, a date or a photo where the kind needs one, and confirms.
 * Confirming with fields still missing checks the form's toasts and the order it validates in.
 * After the form closes, the test checks the stored record, its participants as listed by names,
 * and the refreshed tab list.
 */
package com.velrizo.cxedu.teacher.ui.meetmanager;

import static com.velrizo.cxedu.teacher.TestUi.textOf;
import static com.velrizo.cxedu.teacher.ui.meetmanager.SchoolNoticeTest.list;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.meetmanager.createactivity.CreateActivitiesActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.createmeet.CreateMeetNoticeActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.createnotice.CreateSchoolNoticeActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetlocation.MeetLocationActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.meetuser.MeetUserListActivity;
import com.velrizo.cxedu.teacher.ui.meetmanager.schoolnotice.SchoolNoticeActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** The school office publishes a notice, organises a meeting and a staff activity. */
@RunWith(RobolectricTestRunner.class)
public class SchoolOfficePublishTest {

    /**
     * The restarted backend; the tests look up new items by title and list their participants.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        // Granted up front because two of the forms attach a photo through the picker.
        TestUi.grantStorageAndCamera();
    }

    @After
    public void tearDown() {
        // Drains work still queued on the main looper so it cannot run during the next test.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishesANoticeToTwoTeacherGroups() throws Exception {
        SchoolNoticeActivity tabs = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE,
                SchoolNoticeActivity.class);
        // Kind 0 of the kind list opens the notice form.
        CreateSchoolNoticeActivity form = create(tabs, 0, CreateSchoolNoticeActivity.class);

        // With nothing filled in, the form reports missing participants first; once teachers are
        // chosen it moves on to the missing template.
        TestUi.click(form.findViewById(R.id.notice_config));
        assertEquals("请选择参与人", ShadowToast.getTextOfLatestToast());
        chooseTeachers(form, 1, 2);
        TestUi.click(form.findViewById(R.id.notice_config));
        assertEquals("请选择通知模板", ShadowToast.getTextOfLatestToast());

        RecyclerView templates = form.findViewById(R.id.addNoticeModelRecycler);
        // Two templates are expected; the list loads asynchronously.
        TestUi.waitUntil("the templates", () -> templates.getAdapter().getItemCount() == 2);
        // No title is typed; the stored notice is found by the title that template row 1 is
        // expected to carry.
        TestUi.click(TestUi.row(templates, 1));
        // Toggling the receipt switch is what makes needReceipt 1 in the stored notice.
        TestUi.click(form.findViewById(R.id.isNeedReceipt));
        TestUi.click(form.findViewById(R.id.noticePicTextView));
        TestUi.answerPhotoPicker(form, "plan.png");
        TestUi.click(form.findViewById(R.id.notice_config));
        TestUi.waitUntil("the form closing", form::isFinishing);

        JsonObject notice = server.store().find("eduNotice", "title", "放假通知");
        // One attachment, from the single picked image.
        assertEquals(1, notice.get("attachmentCount").getAsInt());
        assertEquals(1, notice.get("needReceipt").getAsInt());
        // names() keeps store order, so the expected string also fixes the order of the two
        // teachers.
        assertEquals("[\"李老师\",\"王老师\"]", names(Store.str(notice, "id")));
        RecyclerView rows = list(tabs, 1);
        // The new notice joins the one already listed and is expected as row 0.
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("放假通知", textOf(TestUi.row(rows, 0), R.id.notificationNoticeTitleTextView));
    }

    @Test
    public void organisesAMeetingInARoomWithTwoTeachers() throws Exception {
        SchoolNoticeActivity tabs = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE,
                SchoolNoticeActivity.class);
        // Kind 1 of the kind list opens the meeting form.
        CreateMeetNoticeActivity form = create(tabs, 1, CreateMeetNoticeActivity.class);
        chooseTeachers(form, 1, 2);
        ((EditText) form.findViewById(R.id.meetTitleContent)).setText("讨论寒假安全教育安排。");
        // Body text alone is not enough: the form asks for a title, and then for a room.
        TestUi.click(form.findViewById(R.id.meet_config));
        assertEquals("请输入会议标题", ShadowToast.getTextOfLatestToast());
        ((CommonTitleEditView) form.findViewById(R.id.meetTitleLayout)).getContentEditText().setText("安全工作会");
        TestUi.click(form.findViewById(R.id.meet_config));
        assertEquals("请选择会议室", ShadowToast.getTextOfLatestToast());

        TestUi.click(form.findViewById(R.id.meetLocation));
        MeetLocationActivity rooms = TestUi.next(form, MeetLocationActivity.class);
        RecyclerView roomList = rooms.findViewById(R.id.buildingApartments);
        // Three rooms are expected in the picker; row 1 is the room whose name and id are checked
        // in the stored meeting.
        TestUi.waitUntil("the rooms", () -> roomList.getAdapter().getItemCount() == 3);
        TestUi.click(TestUi.row(roomList, 1));
        TestUi.clickText(rooms, "确定");
        // The room screen's result has to be handed back to the form for the room to be filled in.
        TestUi.returnResult(form, rooms);

        // Whatever date the picker opens on is confirmed, so the stored time is checked only
        // against the yyyy-MM-dd HH:mm pattern.
        TestUi.openAndConfirmDatePicker(form.findViewById(R.id.meetTime));
        // Toggling the sign-in switch is what makes needSignIn 1 in the stored meeting.
        TestUi.click(form.findViewById(R.id.isNeedSignIn));
        TestUi.click(form.findViewById(R.id.meetPicTextView));
        TestUi.answerPhotoPicker(form, "seats.png");
        TestUi.click(form.findViewById(R.id.meet_config));
        TestUi.waitUntil("the form closing", form::isFinishing);

        JsonObject meeting = server.store().find("meeting", "title", "安全工作会");
        assertEquals("102教室", Store.str(meeting, "locationName"));
        assertEquals("712", Store.str(meeting, "locationId"));
        assertTrue(Store.str(meeting, "meetingTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals(1, meeting.get("needSignIn").getAsInt());
        assertEquals("[\"李老师\",\"王老师\"]", names(Store.str(meeting, "id")));
        // The uploaded file is found by its name; the meeting's attachmentUrls must begin with
        // that file's URL.
        String file = server.store().find("file", "fileName", "seats.png").get("fileUrl").getAsString();
        assertTrue(Store.str(meeting, "attachmentUrls").startsWith(file));
        RecyclerView rows = list(tabs, 0);
        // The new meeting joins the one already listed and is expected as row 0, showing its room.
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("102教室", ((CommonTitleContentView) TestUi.row(rows, 0)
                .findViewById(R.id.MeetingRoomLayout)).getContent());
    }

    @Test
    public void organisesAStaffActivity() {
        SchoolNoticeActivity tabs = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_ADD_SCHOOL_NOTICE,
                SchoolNoticeActivity.class);
        // Kind 2 of the kind list opens the activity form.
        CreateActivitiesActivity form = create(tabs, 2, CreateActivitiesActivity.class);
        chooseTeachers(form, 0, 1);
        TestUi.click(form.findViewById(R.id.activity_config));
        // Confirming with only teachers chosen is refused for the missing activity content.
        assertEquals("请输入班级活动内容", ShadowToast.getTextOfLatestToast());
        ((CommonTitleEditView) form.findViewById(R.id.activityTitleLayout)).getContentEditText().setText("教工登山");
        ((CommonTitleEditView) form.findViewById(R.id.activityLocationLayout)).getContentEditText().setText("南山公园");
        ((EditText) form.findViewById(R.id.activityTitleContent)).setText("周六早上八点校门口集合。");
        // As with the meeting, the time is whatever the picker opens on, checked only by format.
        TestUi.openAndConfirmDatePicker(form.findViewById(R.id.actTime));
        TestUi.click(form.findViewById(R.id.activity_config));
        TestUi.waitUntil("the form closing", form::isFinishing);

        JsonObject activity = server.store().find("staffActivity", "title", "教工登山");
        assertEquals("南山公园", Store.str(activity, "locationName"));
        assertEquals("周六早上八点校门口集合。", Store.str(activity, "content"));
        assertTrue(Store.str(activity, "activityTime").matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
        assertEquals("[\"张老师\",\"李老师\"]", names(Store.str(activity, "id")));
        ((ViewPager) tabs.findViewById(R.id.schoolNoticeListViewPager)).setCurrentItem(2);
        // Idling lets the pager create the activities page before list() looks it up.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list(tabs, 2);
        // The new activity joins the one already listed and is expected as row 0.
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 2);
        assertEquals("教工登山", textOf(TestUi.row(rows, 0), R.id.notificationNoticeTitleTextView));
    }

    /** Opens the add screen of the tab list, picks the kind (0 notice, 1 meeting, 2 activity). */
    private static <T extends Activity> T create(SchoolNoticeActivity tabs, int kind, Class<T> form) {
        // The add button opens ScreenMeetActivity; its list rows are the kinds, so the kind index
        // doubles as the row position.
        TestUi.click(tabs.findViewById(R.id.add_school_notice));
        Activity kinds = TestUi.next(tabs, ScreenMeetActivity.class);
        TestUi.click(TestUi.row(kinds.findViewById(R.id.screen_type_list), kind));
        return TestUi.next(kinds, form);
    }

    /** Picks every teacher of the given groups (0 语文组, 1 数学组, 2 英语组) and confirms. */
    private static void chooseTeachers(Activity form, int... groups) {
        // The select-user entry opens the teacher picker for a result, which is handed back to the
        // form at the end.
        TestUi.click(form.findViewById(R.id.select_user));
        MeetUserListActivity picker = TestUi.next(form, MeetUserListActivity.class);
        RecyclerView list = picker.findViewById(R.id.teacher_group_list);
        // Three teacher groups are expected; the list loads asynchronously.
        TestUi.waitUntil("the groups", () -> list.getAdapter().getItemCount() == 3);
        for (int group : groups) {
            // Each group's select-all image ticks every teacher in that group.
            TestUi.click(TestUi.row(list, group).findViewById(R.id.group_select_all_img));
        }
        TestUi.clickText(picker, "确定");
        // The picker's result must reach the form, or it would still report that no participants
        // are chosen.
        TestUi.returnResult(form, picker);
    }

    /**
     * Builds a bracketed, quoted, comma-separated list of teacherName values for the item's
     * participants, in store order. For example, two teachers give ["a","b"] and no participants
     * give [].
     */
    private String names(String id) {
        StringBuilder out = new StringBuilder("[");
        for (JsonObject p : server.store().where("participant", "refId", id)) {
            // A length above 1 means a name already follows the opening bracket, so commas appear
            // only between entries.
            out.append(out.length() > 1 ? "," : "").append('"').append(Store.str(p, "teacherName")).append('"');
        }
        return out.append(']').toString();
    }
}
