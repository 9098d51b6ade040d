/*
 * Robolectric tests that drive the campus repair screens against a freshly restarted test backend,
 * then check the repair records the server store holds. Each test signs in as a given teacher and
 * opens a repair entry by its label. It taps through list pages, a detail screen and its dialogs,
 * waiting on UI conditions before asserting on toasts and on the stored JSON. The only state
 * shared between tests is the server handle that setUp sets. tearDown drains the main looper, so
 * work posted by a test's last actions runs within that test.
 */
package com.velrizo.cxedu.teacher.ui.campusreport;

import static com.velrizo.cxedu.teacher.TestUi.clickInDialog;
import static com.velrizo.cxedu.teacher.TestUi.clickRow;
import static com.velrizo.cxedu.teacher.TestUi.clickText;
import static com.velrizo.cxedu.teacher.TestUi.findViewShowing;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.pagerPageList;
import static com.velrizo.cxedu.teacher.TestUi.returnResult;
import static com.velrizo.cxedu.teacher.TestUi.rowWith;
import static com.velrizo.cxedu.teacher.ui.campusreport.CampusReportTest.openRepairEntry;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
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
import com.velrizo.cxedu.teacher.ui.campusreport.reportmanager.ReportManagerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** The repair flow's branches: the menu by role, transfer to another department, refusal, an order taken meanwhile. */
@RunWith(RobolectricTestRunner.class)
public class RepairFlowRulesTest {

    /**
     * Handle to the backend restarted before each test; tests read its store directly to see what
     * the screens sent.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        // Restarting before every test gives each one the same seeded repair orders, so the fixed
        // ids such as 2701 and the counts of two rows per list hold in every test.
        server = TestBackend.restart();
    }

    @After
    public void tearDown() {
        // Runs the main looper's pending tasks so callbacks queued by the test's last clicks
        // finish before the next restart.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void menuHidesReportListAndDispatchForRepairer() throws Exception {
        TestBackend.signIn("teacher2");
        RecyclerView grid = openFromHome(FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT, ReportManagerActivity.class)
                .findViewById(R.id.campusReportManagerRecycler);
        // A repairer's grid settles at two entries: the asserts below find the report and
        // appointment entries and no repair list entry, so the menu is filtered by role.
        TestUi.waitUntil("entries", () -> grid.getChildCount() == 2);
        assertNotNull(findViewShowing(grid, "我想报修"));
        assertNotNull(findViewShowing(grid, "预约报修"));
        assertNull(findViewShowing(grid, "报修列表"));
    }

    @Test
    public void dispatcherTransfersWaitingOrderToAnotherDepartment() throws Exception {
        TestBackend.signIn("teacher1");
        // openRepairEntry opens the campus report entry with this label from the home screen, here
        // the dispatch management screen.
        Activity manage = openRepairEntry("派发管理");
        // Page 0 of the dispatch pager lists the orders waiting for dispatch; the seed gives two,
        // and the test waits for both before clicking one by its text.
        RecyclerView waiting = pagerPageList(manage.findViewById(R.id.sendOrderManageViewPager), 0);
        TestUi.waitUntil("waiting orders", () -> waiting.getAdapter().getItemCount() == 2);
        clickRow(waiting, "操场东侧围栏有两根立柱松动");
        Activity detail = next(manage);
        View transfer = detail.findViewById(R.id.reportDetailTransferButton);
        // The transfer button only turns visible once the detail has loaded an order that is still
        // waiting, so the click waits for it.
        TestUi.waitUntil("waiting order", () -> transfer.getVisibility() == View.VISIBLE);
        TestUi.click(transfer);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming before any department is chosen must be refused with a toast; the dialog
        // stays open and is reused for the rest of the flow.
        TestUi.click(dialog.findViewById(R.id.campusReportTransferTypeConfirmButton));
        assertEquals("请选择转派部门", ShadowToast.getTextOfLatestToast());

        // Tapping the department field starts a department chooser screen as the detail's next
        // activity.
        TestUi.click(dialog.findViewById(R.id.campusReportTransferTypeTextView));
        Activity departments = next(detail);
        TestUi.waitUntil("departments", () -> findViewShowing(departments.getWindow().getDecorView(), "后勤处") != null);
        clickText(departments, "后勤处");
        TestUi.click(departments.findViewById(R.id.chooseDepartmentConfirmButton));
        // returnResult passes the chooser's result back to the detail screen, which fills the
        // chosen department into the still open dialog.
        returnResult(detail, departments);
        ((EditText) dialog.findViewById(R.id.campusReportTransferTypeEdit)).setText("属于后勤维修范围");
        TestUi.click(dialog.findViewById(R.id.campusReportTransferTypeConfirmButton));
        // The detail screen finishing marks the transfer as accepted, and only after that is the
        // store read.
        TestUi.waitUntil("transferred", detail::isFinishing);

        // Order 2701 is now at the re_dispatch node, holding the chosen department's id 502 and
        // the reason typed into the dialog.
        JsonObject order = server.store().get("repair", "2701");
        assertEquals("re_dispatch", Store.str(order, "taskNodeId"));
        assertEquals("502", Store.str(order, "dispatchTransferDeptId"));
        assertEquals("属于后勤维修范围", Store.str(order, "dispatchTransferReason"));
    }

    @Test
    public void repairerRefusesOrderWithReasonAndItGoesBackToDispatch() throws Exception {
        TestBackend.signIn("teacher2");
        // The repairer opens the appointment entry; page 0 of its pager lists the two orders
        // waiting to be taken.
        Activity receive = openRepairEntry("预约报修");
        RecyclerView toTake = pagerPageList(receive.findViewById(R.id.reportListViewPager), 0);
        TestUi.waitUntil("orders to take", () -> toTake.getAdapter().getItemCount() == 2);
        clickRow(toTake, "102教室饮水机底部漏水");
        Activity detail = next(receive);
        View refuse = detail.findViewById(R.id.reportDetailRefuseButton);
        // The refuse button is shown only for an order not yet taken, so the click waits for it.
        TestUi.waitUntil("untaken order", () -> refuse.getVisibility() == View.VISIBLE);
        TestUi.click(refuse);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirming with an empty reason is refused with a toast asking for one, and nothing is
        // sent.
        TestUi.click(dialog.findViewById(R.id.campusReportRefuseConfirmButton));
        assertEquals("请输入拒绝原因", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.campusReportRefuseReasonEdit)).setText("不在我的维修范围");
        TestUi.click(dialog.findViewById(R.id.campusReportRefuseConfirmButton));
        TestUi.waitUntil("refused", detail::isFinishing);

        // After the refusal, order 2702 goes back to dispatch: status audit_dispatch, candidate
        // users narrowed to 1001 and the typed reason stored.
        JsonObject order = server.store().get("repair", "2702");
        assertEquals("audit_dispatch", Store.str(order, "status"));
        assertEquals("[\"1001\"]", order.get("candidateUserIds").toString());
        assertEquals("不在我的维修范围", Store.str(order, "claimTaskRejectReason"));
        // Back on the list screen, the to-take list reloads and drops from two rows to one.
        TestUi.waitUntil("list reloaded", () -> toTake.getAdapter().getItemCount() == 1);
    }

    @Test
    public void takingOrderHandledMeanwhileShowsServerMessage() throws Exception {
        TestBackend.signIn("teacher2");
        Activity receive = openRepairEntry("预约报修");
        ViewPager pager = receive.findViewById(R.id.reportListViewPager);
        RecyclerView toTake = pagerPageList(pager, 0);
        TestUi.waitUntil("orders to take", () -> toTake.getAdapter().getItemCount() == 2);
        // The row is found before the store changes, so the receive button tapped belongs to the
        // row rendered with the old task.
        View row = rowWith(toTake, "教学楼二楼走廊灯一直闪烁");
        // Giving order 2706 a fresh taskId from the store's id counter makes the task the app
        // shows stale, as if someone had handled it meanwhile.
        server.store().get("repair", "2706").addProperty("taskId", server.store().nextId());
        TestUi.click(row.findViewById(R.id.reportListReceiveButton));
        // Taking an order asks for confirmation first; the request goes out only after this tap.
        clickInDialog("确定");
        // The server's refusal text reaches the user as a toast, and the order's status stays
        // order_not_taken.
        TestUi.waitUntil("refusal", () -> "任务不存在或已处理".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("order_not_taken", Store.str(server.store().get("repair", "2706"), "status"));
    }
}
