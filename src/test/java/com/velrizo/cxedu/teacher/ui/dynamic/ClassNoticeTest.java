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
import com.velrizo.cxedu.teacher.ui.TeachingUi;
import com.velrizo.cxedu.teacher.ui.choosegrade.ChooseGradeMultiActivity;
import com.velrizo.cxedu.teacher.ui.classmanage.Screens;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** C1 and C2: a class notice to the parents of two classes, with pictures; who of them has read it. */
@RunWith(RobolectricTestRunner.class)
public class ClassNoticeTest {

    private Server server;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher2");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void publishesToTwoClassesWithPictures() throws Exception {
        NotificationNoticeActivity list = TeachingUi.openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_BULLETIN,
                NotificationNoticeActivity.class);
        Screens.tap(list, list.getString(R.string.notification_notice_add_new));
        NotificationAddActivity add = TeachingUi.next(list, NotificationAddActivity.class);

        TestUi.click(add.findViewById(R.id.addNoticeSubmitButton));
        assertEquals(add.getString(R.string.notice_please_choose_grade_class), ShadowToast.getTextOfLatestToast());

        TestUi.click(add.findViewById(R.id.addNoticeClassLayout));
        ShadowActivity.IntentForResult choose = shadowOf(add).peekNextStartedActivityForResult();
        ChooseGradeMultiActivity classes = TeachingUi.next(add, ChooseGradeMultiActivity.class);
        RecyclerView classList = classes.findViewById(R.id.chooseGradeMultiRecycler);
        TestUi.waitUntil("the classes", () -> classList.getAdapter().getItemCount() == 2);
        TestUi.click(TeachingUi.row(classList, 0));
        TestUi.click(TeachingUi.row(classList, 1));
        Screens.tap(classes, classes.getString(R.string.confirm));
        shadowOf(add).receiveResult(choose.intent, shadowOf(classes).getResultCode(), shadowOf(classes).getResultIntent());

        TestUi.click(add.findViewById(R.id.addNoticeSubmitButton));
        assertEquals(add.getString(R.string.notice_please_input_notify_title), ShadowToast.getTextOfLatestToast());
        ((CommonTitleEditView) add.findViewById(R.id.addNoticeTitleLayout)).getContentEditText().setText("春游通知");
        ((EditText) add.findViewById(R.id.addNoticeEdit)).setText("本周五春游，请带好水和午餐。");
        TestUi.click(add.findViewById(R.id.addNoticeNeedReceipt));
        Screens.grantPhotos();
        TestUi.click(TeachingUi.row(add.findViewById(R.id.pictureAddDisplayRecycler), 0));
        Screens.pickPhotos(add, "a.png", "b.png");
        TestUi.click(add.findViewById(R.id.addNoticeSubmitButton));
        TestUi.waitUntil("the form closing", add::isFinishing);

        JsonObject notice = server.store().find("classNotice", "title", "春游通知");
        assertEquals("[\"401\",\"402\"]", notice.get("gradeClassIds").toString());
        assertEquals(2, notice.getAsJsonArray("attachmentUrl").size());
        assertEquals(1, notice.get("needReceipt").getAsInt());
        assertEquals(6, server.store().where("noticeReceiver", "noticeId", Store.str(notice, "id")).size());
        RecyclerView rows = list.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 1);
        assertEquals("春游通知", ((TextView) TeachingUi.row(rows, 0)
                .findViewById(R.id.notificationNoticeTitleTextView)).getText().toString());
    }

    @Test
    public void showsWhoOfTheParentsHasReadANotice() {
        Store store = server.store();
        JsonObject notice = store.add("classNotice", json("{title:'家长会',message:'周五下午开家长会',state:1,"
                + "sourceType:1,needReceipt:1,targetTypeValue:'一年级2班',createUserId:'1002',createUserName:'李老师',"
                + "publishTime:'2026-12-01 08:00:00',gradeClassIds:['402'],attachmentUrl:[]}"));
        String id = Store.str(notice, "id");
        store.add("noticeReceiver", json("{noticeId:'" + id + "',userId:'3004',userName:'刘军',readState:1,"
                + "readTime:'2026-12-01 09:30:00'}"));
        store.add("noticeReceiver", json("{noticeId:'" + id + "',userId:'3005',userName:'孙涛',readState:0,readTime:''}"));

        NotificationNoticeActivity list = TeachingUi.openFromHome(FunctionManager.FUNCTION_TYPE_CLASS_BULLETIN,
                NotificationNoticeActivity.class);
        RecyclerView rows = list.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("the list", () -> rows.getAdapter().getItemCount() == 1);
        View row = TeachingUi.row(rows, 0);
        assertEquals("刘军", ((TextView) row.findViewById(R.id.notificationNoticeParentTextView)).getText().toString());
        assertTrue(((TextView) row.findViewById(R.id.notificationNoticeReadTextView)).getText().toString().contains("1"));

        TestUi.click(row.findViewById(R.id.notificationNoticeReadLayout));
        ReadSituationActivity readers = TeachingUi.next(list, ReadSituationActivity.class);
        RecyclerView names = readers.findViewById(R.id.readSituationRecycler);
        TestUi.waitUntil("the readers", () -> names.getAdapter().getItemCount() == 2);
        assertEquals("2026-12-01 09:30:00", text(TeachingUi.row(names, 0), R.id.readSituationContentTextView));
        assertEquals("孙涛", text(TeachingUi.row(names, 1), R.id.readSituationNameTextView));
        assertEquals(readers.getString(R.string.read_situation_not_read),
                text(TeachingUi.row(names, 1), R.id.readSituationContentTextView));

        TestUi.click(row);
        NotificationNoticeDetailActivity detail = TeachingUi.next(list, NotificationNoticeDetailActivity.class);
        TestUi.waitUntil("the detail", () -> text(detail.getWindow().getDecorView(), R.id.notificationContent)
                .equals("周五下午开家长会"));
        assertEquals("家长会", text(detail.getWindow().getDecorView(), R.id.notificationTitleTextView));
    }

    private static JsonObject json(String text) {
        return new JsonParser().parse(text).getAsJsonObject();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
