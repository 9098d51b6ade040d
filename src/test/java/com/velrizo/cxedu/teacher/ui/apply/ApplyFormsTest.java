/*
 * Fills the leave, go-out and business-trip forms from "my applications" as the second teacher and
 * checks what reaches the backend store. Each test opens a form through openForm, picks department
 * and dates with the ApplySteps pickers, submits once too early to check a validation toast, then
 * completes the form and submits again. submitted waits for the form to close and returns the
 * single auditApply record of the form's applyType, checking applicant and status on the way.
 */
package com.velrizo.cxedu.teacher.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.apply.myapply.MyApplyActivity;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;
import java.util.List;

import backend.Server;

/** The second teacher applies for a leave, to go out and for a business trip from "my applications". */
@RunWith(RobolectricTestRunner.class)
public class ApplyFormsTest {

    /** Next year, so every date the tests pick lies ahead of today. */
    private static final String YEAR = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);

    /**
     * Restarted backend; its store is read after each submission.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        // A fresh store has no earlier applications, so submitted can expect exactly one of each
        // type.
        mServer = TestBackend.restart();
        TestBackend.signIn("teacher2");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void appliesForASickLeave() {
        Activity leave = openForm("请假");
        TestUi.click(leave.findViewById(R.id.leaveDepartmentLayout));
        ApplySteps.pickItem("教务处");
        TestUi.click(leave.findViewById(R.id.leaveTypeLayout));
        ApplySteps.pickItem("病假");
        TestUi.click(leave.findViewById(R.id.leaveStartTimeLayout));
        // Five values turn all wheels, year to minute.
        ApplySteps.pickTime(YEAR, "03", "02", "09", "00");
        TestUi.click(leave.findViewById(R.id.leaveEndTimeLayout));
        ApplySteps.pickTime(YEAR, "03", "03", "17", "00");
        // Everything but the reason is filled, so the reason toast is what submitting shows.
        TestUi.click(leave.findViewById(R.id.leaveSubmitButton));
        assertEquals("请输入请假事由", ApplySteps.toast());
        ((EditText) leave.findViewById(R.id.leaveReasonEdit)).setText("发烧就医");
        TestUi.click(leave.findViewById(R.id.leaveSubmitButton));

        JsonObject apply = submitted(leave, "teacher-leave");
        // 病假 is stored as leaveTypeId "2".
        assertEquals("2", apply.get("leaveTypeId").getAsString());
        // The wheel values join as "year-month-day hour:minute", e.g. YEAR, 03, 02, 09, 00 gives
        // YEAR-03-02 09:00.
        assertEquals(YEAR + "-03-02 09:00", apply.get("beginTime").getAsString());
        assertEquals(YEAR + "-03-03 17:00", apply.get("endTime").getAsString());
        // The approver is filled in by the backend from the chosen department, not by the form.
        assertEquals("1001", apply.get("approverUserId").getAsString());
        // Exactly one cmdMessage record carries the new application's id as its dataId.
        assertEquals(1, mServer.store().where("cmdMessage", "dataId", apply.get("id").getAsString()).size());
    }

    @Test
    public void appliesToGoOut() {
        Activity goOut = openForm("外出");
        TestUi.click(goOut.findViewById(R.id.goOutDepartmentLayout));
        ApplySteps.pickItem("后勤处");
        TestUi.click(goOut.findViewById(R.id.goOutStartTimeLayout));
        ApplySteps.pickTime(YEAR, "04", "01", "14", "00");
        // The reason is still empty here, yet the end-time toast shows, so the end time is checked
        // before the reason.
        TestUi.click(goOut.findViewById(R.id.goOutSubmitButton));
        assertEquals("请选择结束时间", ApplySteps.toast());
        TestUi.click(goOut.findViewById(R.id.goOutEndTimeLayout));
        ApplySteps.pickTime(YEAR, "04", "01", "16", "30");
        ((EditText) goOut.findViewById(R.id.goOutReasonEdit)).setText("去教育局送材料");
        TestUi.click(goOut.findViewById(R.id.goOutSubmitButton));

        JsonObject apply = submitted(goOut, "teacher-egress");
        // Picking 后勤处 is stored as department 502.
        assertEquals("502", apply.get("applyUserDeptId").getAsString());
        assertEquals(YEAR + "-04-01 16:30", apply.get("endTime").getAsString());
    }

    @Test
    public void appliesForABusinessTripWithTwoStops() {
        Activity trip = openForm("出差");
        TestUi.click(trip.findViewById(R.id.businessDepartmentLayout));
        ApplySteps.pickItem("教务处");
        // One tap on the add-trip row leaves two stops, which the list header counts as 行程明细（2）.
        TestUi.click(trip.findViewById(R.id.businessAddTripLayout));
        View rows = trip.findViewById(R.id.businessTripRecycler);
        TestUi.waitUntil("two stops", () -> ApplySteps.texts(rows).contains("行程明细（2）"));
        stop(trip, 0, "上海", "04", "06");
        ((EditText) trip.findViewById(R.id.businessReasonEdit)).setText("教研交流");
        // Stop 2 is still empty, so its place is what the toast asks for.
        TestUi.click(trip.findViewById(R.id.businessSubmitButton));
        assertEquals("请输入行程2的出差地点", ApplySteps.toast());
        stop(trip, 1, "杭州", "07", "08");
        TestUi.click(trip.findViewById(R.id.businessSubmitButton));

        JsonObject apply = submitted(trip, "teacher-travel");
        // Each stop keeps its place and its May dates, and totalDate counts the days between them:
        // the 4th to the 6th gives 2.0, the 7th to the 8th gives 1.0.
        assertEquals("[{\"location\":\"上海\",\"beginDate\":\"" + YEAR + "-05-04\",\"endDate\":\"" + YEAR
                + "-05-06\",\"totalDate\":2.0},{\"location\":\"杭州\",\"beginDate\":\"" + YEAR + "-05-07\",\"endDate\":\""
                + YEAR + "-05-08\",\"totalDate\":1.0}]", apply.get("travelLocations").toString());
    }

    /** Fills the place and the dates (May, from day to day) of a trip's stop. */
    private static void stop(Activity trip, int index, String place, String from, String to) {
        // Rows are taken by child index, so both stops must be laid out on screen.
        androidx.recyclerview.widget.RecyclerView rows = trip.findViewById(R.id.businessTripRecycler);
        View row = rows.getChildAt(index);
        ((CommonTitleEditView) row.findViewById(R.id.businessPlaceLayout)).getContentEditText().setText(place);
        TestUi.click(row.findViewById(R.id.businessStartTimeLayout));
        // Only year, month and day wheels are turned, so trip dates have no time.
        ApplySteps.pickTime(YEAR, "05", from);
        TestUi.click(row.findViewById(R.id.businessEndTimeLayout));
        ApplySteps.pickTime(YEAR, "05", to);
    }

    /** Opens an application form from the cells of "my applications" on the home grid. */
    private static Activity openForm(String cell) {
        // The form cells sit on the "my applications" screen, one per application type.
        Activity mine = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_MY_APPLY, MyApplyActivity.class);
        ApplySteps.clickText(mine.getWindow().getDecorView(), cell);
        return TestUi.next(mine);
    }

    /** Waits for the form to close, then returns the second teacher's only application of the type. */
    private JsonObject submitted(Activity form, String type) {
        // Records are filtered by applyType, and the applicant and auditing status are checked for
        // each form alike.
        TestUi.waitUntil("the submission", form::isFinishing);
        List<JsonObject> applies = mServer.store().where("auditApply", "applyType", type);
        assertEquals(1, applies.size());
        assertEquals("1002", applies.get(0).get("applyUserId").getAsString());
        assertEquals("auditing", applies.get(0).get("auditStatus").getAsString());
        return applies.get(0);
    }
}
