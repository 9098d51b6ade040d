/*
 * Covers the application workflow between two signed-in accounts. setUp signs in as the second
 * teacher, files a leave and a go-out application directly through the flow repository instead of
 * the forms, and waits until the store holds both auditApply records. The first test stays the
 * applicant, opens the leave application and withdraws it; the second signs in as the first
 * teacher, approves the leave, rejects the go-out with a remark, then signs back in as the
 * applicant to see each result on its tab. Lists are read per pager tab through page, and stored
 * records through apply, by title.
 */
package com.velrizo.cxedu.teacher.ui.apply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddLeaveRequestBody;
import com.velrizo.cxedu.teacher.enity.applyapproval.AddOutRequestBody;
import com.velrizo.cxedu.teacher.http.RetrofitCallback;
import com.velrizo.cxedu.teacher.http.model.ErrorModel;
import com.velrizo.cxedu.teacher.http.model.ResultModel;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.apply.applyapproval.ApplyApprovalActivity;
import com.velrizo.cxedu.teacher.ui.apply.myapply.MyApplyActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;

/**
 * The second teacher tracks and withdraws their applications; the first teacher, head of their department,
 * approves or rejects them, and the applicant sees the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ApplyApprovalTest {

    /**
     * setUp never sets a title, so these must match the titles the backend gives these two
     * applications; both list rows and store records are found by them.
     */
    private static final String LEAVE = "李老师的请假申请";
    private static final String GO_OUT = "李老师的外出申请";

    /**
     * Restarted backend whose store the tests read to check each application's auditStatus.
     */
    private Server mServer;

    @Before
    public void setUp() throws Exception {
        mServer = TestBackend.restart();
        TestBackend.signIn("teacher2");
        // Both requests carry department 501 and user 2002 as the applicant; leave type "2" is
        // later expected to show as 病假 on the detail.
        AddLeaveRequestBody leave = new AddLeaveRequestBody();
        leave.setApplyUserDeptId("501");
        leave.setApplyUserId("2002");
        leave.setLeaveTypeId("2");
        leave.setBeginTime("2030-03-02 09:00");
        leave.setEndTime("2030-03-03 17:00");
        leave.setReason("发烧就医");
        // done() makes any failed response an AssertionError; the call returns before the answer
        // arrives, hence the wait after both requests.
        Injection.provideFlowRepository(RuntimeEnvironment.getApplication()).flowApplyApprovalAddLeave(null, leave, done());
        AddOutRequestBody out = new AddOutRequestBody();
        out.setApplyUserDeptId("501");
        out.setApplyUserId("2002");
        out.setBeginTime("2030-04-01 14:00");
        out.setEndTime("2030-04-01 16:30");
        out.setReason("去教育局送材料");
        Injection.provideFlowRepository(RuntimeEnvironment.getApplication()).flowApplyApprovalAddOut(null, out, done());
        // Both applications must exist before either test starts looking for them on screen.
        TestUi.waitUntil("two applications", () -> mServer.store().all("auditApply").size() == 2);
    }

    @After
    public void tearDown() {
        // Drains main-looper work still queued so it does not run after the test has ended.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void applicantTracksAndWithdrawsAnApplication() {
        Activity records = myRecords();
        View all = page(records, 0);
        // Tab 0 lists every application, so both titles must appear there.
        TestUi.waitUntil("both applications", () -> ApplySteps.texts(all).contains(LEAVE)
                && ApplySteps.texts(all).contains(GO_OUT));

        ApplySteps.clickText(all, LEAVE);
        Activity detail = TestUi.next(records);
        View screen = detail.getWindow().getDecorView();
        // The detail screen loads asynchronously; its audit-progress text marks the load as
        // finished.
        TestUi.waitUntil("the audit progress", () -> ApplySteps.texts(screen).contains("正在审核中"));
        String shown = ApplySteps.texts(screen);
        // The whole screen text is the assertion message, so a failure shows what was rendered.
        assertTrue(shown, shown.contains("病假") && shown.contains("张老师") && shown.contains("审批中"));

        TestUi.click(detail.findViewById(R.id.applyDetailRevokeButton));
        // The withdrawal only goes through after confirming in the dialog.
        ApplySteps.clickDialogText("确定");
        TestUi.waitUntil("the withdrawal", detail::isFinishing);
        assertEquals("撤销成功", ApplySteps.toast());
        // Withdrawing sets the stored auditStatus to "withdraw".
        assertEquals("withdraw", apply(LEAVE).get("auditStatus").getAsString());
        // Tab 1 keeps only applications still under audit, so the withdrawn leave drops out while
        // the go-out stays.
        View auditing = page(records, 1);
        TestUi.waitUntil("the list without it", () -> ApplySteps.texts(auditing).contains(GO_OUT)
                && !ApplySteps.texts(auditing).contains(LEAVE));
    }

    @Test
    public void headTeacherApprovesOneRejectsTheOtherAndTheApplicantSeesBoth() throws Exception {
        // The approver account; setUp left the session on the applicant.
        TestBackend.signIn("teacher1");
        Activity approvals = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_WAITING_ME_TO_APPROVAL,
                ApplyApprovalActivity.class);
        View waiting = page(approvals, 0);

        ApplySteps.clickText(waiting, LEAVE);
        Activity detail = TestUi.next(approvals);
        TestUi.click(detail.findViewById(R.id.applyDetailAgreeButton));
        ApplySteps.clickDialogText("确定");
        TestUi.waitUntil("the approval", detail::isFinishing);
        // Approval sets auditStatus to "auditSucceed".
        assertEquals("auditSucceed", apply(LEAVE).get("auditStatus").getAsString());

        // Waits for the reloaded list so the next tap does not land on the row of the leave just
        // approved.
        TestUi.waitUntil("the waiting list without it", () -> !ApplySteps.texts(waiting).contains(LEAVE));
        ApplySteps.clickText(waiting, GO_OUT);
        detail = TestUi.next(approvals);
        TestUi.click(detail.findViewById(R.id.applyDetailRefuseButton));
        // Refusing opens a remark screen, whose submit is checked empty first for the
        // required-opinion toast.
        Activity remark = TestUi.next(detail);
        TestUi.click(remark.findViewById(R.id.remarkSubmitButton));
        assertEquals("请输入审批意见", ApplySteps.toast());
        ((EditText) remark.findViewById(R.id.remarkEdit)).setText("当天有公开课");
        TestUi.click(remark.findViewById(R.id.remarkSubmitButton));
        TestUi.waitUntil("the rejection", remark::isFinishing);
        // Rejection sets auditStatus to "auditFailed".
        assertEquals("auditFailed", apply(GO_OUT).get("auditStatus").getAsString());

        // Back to the applicant to see both outcomes.
        TestBackend.signIn("teacher2");
        Activity records = myRecords();
        // Tab 2 holds passed and tab 3 failed applications.
        View passed = page(records, 2);
        View failed = page(records, 3);
        TestUi.waitUntil("the results", () -> ApplySteps.texts(passed).contains(LEAVE)
                && ApplySteps.texts(failed).contains(GO_OUT));
        // Each result must show only on its own tab.
        assertFalse(ApplySteps.texts(passed).contains(GO_OUT));
        ApplySteps.clickText(failed, GO_OUT);
        View result = TestUi.next(records).getWindow().getDecorView();
        // The rejection's detail shows the approver's remark together with the rejected state.
        TestUi.waitUntil("the reason", () -> ApplySteps.texts(result).contains("当天有公开课"));
        assertTrue(ApplySteps.texts(result).contains("驳回"));
    }

    /** "My applications" from the home grid, then its records button. */
    private static Activity myRecords() {
        // Shared by both tests to reach the applicant's records screen.
        Activity mine = TestUi.openFromHome(FunctionManager.FUNCTION_TYPE_MY_APPLY, MyApplyActivity.class);
        ApplySteps.clickText(mine.getWindow().getDecorView(), "申请记录");
        return TestUi.next(mine);
    }

    /** Shows a tab of the records or approvals screen and returns its list. */
    private static View page(Activity activity, int tab) {
        ViewPager pager = activity.findViewById(R.id.officeApprovalViewPager);
        // The pager, tab and list are the same on the records and approvals screens, so one helper
        // serves both.
        pager.setCurrentItem(tab);
        // Idling lets the pager create and lay out the tab's fragment before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
    }

    private JsonObject apply(String title) {
        // Looks up a stored application by the title the tests know it by.
        return mServer.store().find("auditApply", "title", title);
    }

    /**
     * Success is ignored; onFailed throws so a failing setUp request fails the test.
     */
    private static RetrofitCallback done() {
        return new RetrofitCallback() {
            @Override
            public void onSuccess(ResultModel resultModel) {
            }

            @Override
            public void onFailed(ErrorModel errorModel) {
                throw new AssertionError(errorModel.toString());
            }
        };
    }
}
