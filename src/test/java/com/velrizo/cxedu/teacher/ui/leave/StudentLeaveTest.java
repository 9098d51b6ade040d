/*
 * Covers the student-leave screens opened from the home grid: audit and return confirmation,
 * registration by the teacher, the detail screen with trace records, a refusal from the server,
 * and editing a leave's times. Each test restarts the backend, signs in teacher1, acts through the
 * UI and checks both the screen and the records in the backend store. Screens started by taps are
 * fetched with next(), and forms that return results are handed back to their caller with
 * returnResult. The helpers row, status and leave find rows by student name and fields by
 * studentId, so the seeded students tie the assertions together.
 */
package com.velrizo.cxedu.teacher.ui.leave;

import static com.velrizo.cxedu.teacher.TestUi.addPhotosThroughGrid;
import static com.velrizo.cxedu.teacher.TestUi.clickInDialog;
import static com.velrizo.cxedu.teacher.TestUi.clickText;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.returnResult;
import static com.velrizo.cxedu.teacher.TestUi.rowWith;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.leave.studentleave.StudentLeaveActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleContentView;
import com.velrizo.cxedu.teacher.widget.datepicker.PickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import backend.Server;
import backend.Store;

/** The leaves of the class the teacher heads: audit and return, registration, detail and trace records. */
@RunWith(RobolectricTestRunner.class)
public class StudentLeaveTest {

    /**
     * Kept so tests can read and change the store's leave and trace records.
     */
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
    public void approvesOneRejectsOtherAndConfirmsReturn() {
        Activity list = openList();
        RecyclerView rows = list.findViewById(R.id.commonRefreshRecycler);

        TestUi.click(row(rows, "陈小红").findViewById(R.id.studentLeaveAgreeButton));
        // Approval asks for confirmation first, and the row's status text is polled because the
        // list reloads after the request.
        clickInDialog("确定");
        TestUi.waitUntil("agreed", () -> "已同意".equals(status(row(rows, "陈小红"))));
        // The store keeps state as codes: 1 after agreeing, 2 after rejecting and 4 after return
        // is confirmed, shown as 已同意, 已拒绝 and 已返校.
        assertEquals("1", leave("6002", "state"));

        TestUi.click(row(rows, "赵小刚").findViewById(R.id.studentLeaveDisagreeButton));
        // Rejecting needs a reason, so a remark screen opens, and submitting it empty only shows a
        // toast.
        Activity remark = next(list);
        TestUi.click(remark.findViewById(R.id.studentLeaveRemarkSubmitButton));
        assertEquals("请输入审批意见", ShadowToast.getTextOfLatestToast());
        ((EditText) remark.findViewById(R.id.studentLeaveRemarkEdit)).setText("婚礼可在周末参加");
        TestUi.click(remark.findViewById(R.id.studentLeaveRemarkSubmitButton));
        TestUi.waitUntil("rejected", () -> "已拒绝".equals(status(row(rows, "赵小刚"))));
        assertEquals("2", leave("6003", "state"));
        // The reason typed on the remark screen is stored as chkReason.
        assertEquals("婚礼可在周末参加", leave("6003", "chkReason"));

        // Return is confirmed on the leave this test approved above.
        TestUi.click(row(rows, "陈小红").findViewById(R.id.studentLeaveConfirmBackButton));
        clickInDialog("确定");
        TestUi.waitUntil("back at school", () -> "已返校".equals(status(row(rows, "陈小红"))));
        assertEquals("4", leave("6002", "state"));
    }

    @Test
    public void registersLeaveForStudent() {
        Activity list = openList();
        RecyclerView rows = list.findViewById(R.id.commonRefreshRecycler);
        clickText(list, "新增");
        Activity form = next(list);
        // The add form refuses to submit until a student is chosen.
        TestUi.click(form.findViewById(R.id.addNewLeaveSubmitButton));
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());

        TestUi.click(form.findViewById(R.id.addNewLeaveStudentLayout));
        Activity students = next(form);
        RecyclerView grid = students.findViewById(R.id.chooseStudentGridRecycler);
        // Counts grid children, not adapter items, so all three students must be laid out.
        TestUi.waitUntil("class students", () -> grid.getChildCount() == 3);
        // The cell text joins the student's name and number with a newline.
        clickText(grid, "王小明\nS6001");
        // returnResult delivers the chooser's result to the form, as the system would when the
        // chooser finishes.
        returnResult(form, students);
        TestUi.click(form.findViewById(R.id.addNewLeaveCategoryLayout));
        Activity categories = next(form);
        RecyclerView types = categories.findViewById(R.id.studentLeaveCategoryRecycler);
        TestUi.waitUntil("categories", () -> types.getChildCount() == 2);
        clickText(types, "病假");
        returnResult(form, categories);
        // The start time keeps the picker's default and the end time is set a year later, so the
        // end falls after the start.
        TestUi.openAndConfirmDatePicker(form.findViewById(R.id.addNewLeaveStartTimeLayout));
        pickLaterYear(form, R.id.addNewLeaveEndTimeLayout);
        ((EditText) form.findViewById(R.id.addNewLeaveReasonEdit)).setText("牙疼去看牙医");
        TestUi.click(form.findViewById(R.id.addNewLeaveSubmitButton));

        // The form finishes itself once the save succeeds, leaving RESULT_OK for the list.
        TestUi.waitUntil("saved", form::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        assertEquals("牙疼去看牙医", leave("6001", "leaveReason"));
        // reasonTypeChs holds the label of the chosen category.
        assertEquals("病假", leave("6001", "reasonTypeChs"));
        // The new leave joins the two seeded ones and is listed as already approved, with 老师 as
        // its publisher.
        TestUi.waitUntil("listed", () -> rows.getAdapter().getItemCount() == 3);
        View added = row(rows, "王小明");
        assertEquals("已同意", status(added));
        assertEquals("老师", ((CommonTitleContentView) added.findViewById(R.id.studentLeavePublisherLayout)).getContent());
    }

    @Test
    public void detailAddsAndDeletesTraceRecord() throws Exception {
        Activity list = openList();
        TestUi.click(row(list.findViewById(R.id.commonRefreshRecycler), "陈小红"));
        Activity detail = next(list);
        CommonTitleContentView name = detail.findViewById(R.id.studentLeaveDetailNameView);
        // The name view shows the student's name with the student number in brackets.
        TestUi.waitUntil("detail", () -> "陈小红(S6002)".equals(name.getContent()));
        assertEquals("发烧去医院", ((CommonTitleContentView) detail.findViewById(R.id.studentLeaveDetailReasonView)).getContent());

        TestUi.click(detail.findViewById(R.id.studentLeaveDetailTraceAddButton));
        Activity add = next(detail);
        TestUi.click(add.findViewById(R.id.studentLeaveTraceSubmitButton));
        assertEquals("请输入跟踪内容", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.studentLeaveTraceAddContentEdit)).setText("已电话联系家长，体温正常");
        // The photo is added through the form's image grid and is stored as one attachment.
        addPhotosThroughGrid(add, add.findViewById(R.id.studentLeaveTraceAddRecycler), "photo.png");
        TestUi.click(add.findViewById(R.id.studentLeaveTraceSubmitButton));

        // Submitting returns to the detail screen, whose trace list is read as laid-out children.
        RecyclerView traces = detail.findViewById(R.id.studentLeaveDetailTraceRecycler);
        TestUi.waitUntil("trace shown", () -> traces.getChildCount() == 1);
        // No trace exists before this test, so the first stored record is the one just added.
        JsonObject trace = server.store().all("studentLeaveTrace").get(0);
        assertEquals("已电话联系家长，体温正常", Store.str(trace, "content"));
        assertEquals(1, trace.getAsJsonArray("attachments").size());
        TestUi.click(traces.getChildAt(0).findViewById(R.id.studentLeaveTraceDeleteButton));
        clickInDialog("确定");
        TestUi.waitUntil("trace gone", () -> traces.getChildCount() == 0);
        // Deleting the trace also removes it from the store.
        assertEquals(0, server.store().all("studentLeaveTrace").size());
    }

    @Test
    public void auditOfLeaveHandledElsewhereShowsServerMessage() {
        Activity list = openList();
        View row = row(list.findViewById(R.id.commonRefreshRecycler), "陈小红");
        // The store marks the leave as agreed after the row was drawn, so the screen still offers
        // approval and only the server's reply refuses it.
        server.store().find("studentLeave", "studentId", "6002").addProperty("state", 1);
        TestUi.click(row.findViewById(R.id.studentLeaveAgreeButton));
        clickInDialog("确定");
        TestUi.waitUntil("refusal", () -> "该请假已处理".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void teacherChangesTimeOfLeaveTheyRegistered() {
        // A leave created by teacher1 (createUserId 1001) and already agreed is stored before the
        // list loads, and its detail menu then offers 修改.
        JsonObject own = new JsonObject();
        own.addProperty("studentId", "6001");
        own.addProperty("name", "王小明");
        own.addProperty("sno", "S6001");
        own.addProperty("gradeClassId", "401");
        own.addProperty("beginTime", "2026-12-21 08:00:00");
        own.addProperty("endTime", "2026-12-21 12:00:00");
        own.addProperty("leaveReason", "看牙");
        own.addProperty("reasonType", "1");
        own.addProperty("state", 1);
        own.addProperty("startType", 0);
        own.addProperty("createUserId", "1001");
        own.addProperty("createUserName", "张老师");
        server.store().add("studentLeave", own);
        Activity list = openList();
        TestUi.click(row(list.findViewById(R.id.commonRefreshRecycler), "王小明"));
        Activity detail = next(list);
        TestUi.waitUntil("detail", () -> "看牙".equals(
                ((CommonTitleContentView) detail.findViewById(R.id.studentLeaveDetailReasonView)).getContent()));

        // The operations menu is the top bar's last touchable and opens as a popup window.
        TestUi.click(moreButton(detail));
        clickText(shadowOf(detail.getApplication()).getLatestPopupWindow().getContentView(), "修改");
        Activity form = next(detail);
        pickLaterYear(form, R.id.addNewLeaveEndTimeLayout);
        TestUi.click(form.findViewById(R.id.addNewLeaveSubmitButton));
        TestUi.waitUntil("saved", form::isFinishing);
        // Hands the form's result to the detail screen, which then finishes.
        returnResult(detail, form);
        assertEquals(true, detail.isFinishing());
        // Only the end time moves a year later, the start time keeps its value, and both come back
        // without seconds.
        assertEquals("2027-12-21 12:00", Store.str(own, "endTime"));
        assertEquals("2026-12-21 08:00", Store.str(own, "beginTime"));
    }

    // ---- helpers ----

    /** Student leave from the home grid, once its first page has come in. */
    private static Activity openList() {
        // Waits for at least two rows, the seeded leaves that every test relies on.
        Activity list = openFromHome(FunctionManager.FUNCTION_TYPE_STUDENT_LEAVE, StudentLeaveActivity.class);
        RecyclerView rows = list.findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("leaves", () -> rows.getAdapter().getItemCount() >= 2);
        return list;
    }

    /** Opens the time picker of the row, turns the year wheel one step on and confirms. */
    private static void pickLaterYear(Activity form, int rowId) {
        TestUi.click(form.findViewById(rowId));
        // The picker is taken as the latest dialog, so no other dialog may open between the click
        // and this lookup.
        Dialog picker = ShadowDialog.getLatestDialog();
        ((PickerView) picker.findViewById(R.id.datePickerYearPicker)).setSelected(1);
        TestUi.click(picker.findViewById(R.id.datePickerConfirmButton));
    }

    /** The top bar's right image button (the operations menu). */
    private static View moreButton(Activity screen) {
        View bar = screen.findViewById(R.id.topBar);
        ArrayList<View> buttons = new ArrayList<>();
        // addTouchables collects the bar's touchable views in order, and the last one is taken as
        // the right image button.
        bar.addTouchables(buttons);
        return buttons.get(buttons.size() - 1);
    }

    private String leave(String studentId, String field) {
        // Fields are looked up by studentId, so each seeded student is expected to have a single
        // leave.
        return Store.str(server.store().find("studentLeave", "studentId", studentId), field);
    }

    /** The row of the student's leave, scrolled into view. */
    private static View row(RecyclerView rows, String name) {
        // Rows are matched on the name followed by 的请假, so the name must appear as part of that
        // label.
        return rowWith(rows, name + "的请假");
    }

    private static String status(View row) {
        return ((TextView) row.findViewById(R.id.studentLeaveStatus)).getText().toString();
    }
}
