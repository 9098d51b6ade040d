/*
 * Walks the campus repair workflow through its menu entries: reporting, the reporter's own list,
 * dispatch management and the repairer's queue. Each test restarts the backend, signs in as the
 * account its entry needs, enters through openRepairEntry, and checks the screens and the repair
 * records in the store, found by title or by id. Screens opened for a result, such as the place
 * picker and the repairer picker, are closed through TestUi.returnResult so the opener gets the
 * pick. openPlaces, pickPlace and sendTo wrap those pickers; tearDown closes the screens still
 * open.
 */
package com.velrizo.cxedu.teacher.ui.campusreport;

import static com.velrizo.cxedu.teacher.TestUi.addPhotosThroughGrid;
import static com.velrizo.cxedu.teacher.TestUi.clickInDialog;
import static com.velrizo.cxedu.teacher.TestUi.clickRow;
import static com.velrizo.cxedu.teacher.TestUi.clickText;
import static com.velrizo.cxedu.teacher.TestUi.findViewShowing;
import static com.velrizo.cxedu.teacher.TestUi.fragmentView;
import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.pagerPageList;
import static com.velrizo.cxedu.teacher.TestUi.returnResult;
import static com.velrizo.cxedu.teacher.TestUi.rowWith;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.campusreport.reportlist.ReportListFragment;
import com.velrizo.cxedu.teacher.ui.campusreport.reportmanager.ReportManagerActivity;
import com.velrizo.cxedu.teacher.widget.CommonGroupItemLayout;
import com.velrizo.cxedu.teacher.widget.CommonTitleEditView;
import com.velrizo.cxedu.teacher.widget.datepicker.PickerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.Server;
import backend.Store;

/** A repair report from the form through dispatch, taking and finishing, and the reporter's own list. */
@RunWith(RobolectricTestRunner.class)
public class CampusReportTest {

    /**
     * Restarted backend; tests read its repair records to check each step.
     */
    private Server server;

    @Before
    public void setUp() throws Exception {
        // Sign-in is left to each test, since the reporter and the repairer are different
        // accounts.
        server = TestBackend.restart();
    }

    @After
    public void tearDown() {
        // Closes every screen the test left open.
        TestUi.closeScreens();
    }

    @Test
    public void reportsRepairWithPlaceTypeAndPhoto() throws Exception {
        TestBackend.signIn("teacher1");
        Activity myReport = openRepairEntry("我想报修");
        RecyclerView types = myReport.findViewById(R.id.commonRefreshRecycler);
        // Two laid-out rows mean the repair types have loaded.
        TestUi.waitUntil("repair types", () -> types.getChildCount() == 2);
        clickText(types, "水电维修");
        Activity form = next(myReport);
        TestUi.click(form.findViewById(R.id.iGonnaReportSubmitButton));
        // With nothing filled, the department is the first thing submit asks for.
        assertEquals("请选择部门", ShadowToast.getTextOfLatestToast());

        TestUi.click(form.findViewById(R.id.campusReportDepartmentLayout));
        // The department picker is a dialog that appears after loading, so it is waited for before
        // use.
        TestUi.waitUntil("departments", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.dayPickPickerView) != null);
        Dialog departments = ShadowDialog.getLatestDialog();
        ((PickerView) departments.findViewById(R.id.dayPickPickerView)).setSelected(1);
        TestUi.click(departments.findViewById(R.id.dayPickConfirmButton));
        ((CommonTitleEditView) form.findViewById(R.id.campusReportTitleLayout)).getContentEditText().setText("灯管不亮");
        // The picker opens on 102教室; the dormitory building and its room are picked instead.
        pickPlace(form, openPlaces(form, "102教室"), "学生宿舍1号楼", "宿舍101");
        // Reopened on the second building, the first one is not drawn chosen beside it.
        Activity dorm = openPlaces(form, "宿舍101");
        // The parent of the building text is its row, which holds the chosen-mark image.
        View first = (View) findViewShowing(dorm.getWindow().getDecorView(), "教学楼").getParent();
        assertEquals(View.GONE, first.findViewById(R.id.linkageRightImage).getVisibility());
        pickPlace(form, dorm, "教学楼", "102教室");
        // Reopened, the picker stands on the room chosen.
        pickPlace(form, openPlaces(form, "102教室"));
        assertEquals("102教室", ((CommonGroupItemLayout) form.findViewById(R.id.campusReportPlaceLayout)).getDetailText());
        ((EditText) form.findViewById(R.id.campusReportReasonEdit)).setText("102教室后排两根灯管不亮");
        addPhotosThroughGrid(form, form.findViewById(R.id.campusReportAddDeleteRecycler), "photo.png");
        TestUi.click(form.findViewById(R.id.iGonnaReportSubmitButton));
        // Submit closes the form once the request succeeds.
        TestUi.waitUntil("sent", form::isFinishing);

        JsonObject order = server.store().find("repair", "title", "灯管不亮");
        assertEquals("102教室", Store.str(order, "address"));
        assertEquals("水电维修", Store.str(order, "categoryName"));
        assertEquals("后勤处", Store.str(order, "reportUserDeptName"));
        // A new report waits for dispatch, with the one photo stored in fileIds.
        assertEquals("audit_dispatch", Store.str(order, "status"));
        assertEquals(1, Store.list(Store.str(order, "fileIds")).size());
        ((BottomNavigationView) myReport.findViewById(R.id.myReportBottomNavigationView)).setSelectedItemId(R.id.navigation_my_report);
        RecyclerView mine = fragmentView((FragmentActivity) myReport, ReportListFragment.class).findViewById(R.id.commonRefreshRecycler);
        TestUi.waitUntil("my reports", () -> findViewShowing(mine, "102教室后排两根灯管不亮") != null);
    }

    @Test
    public void tracksMyReportsRevokesAndFilters() throws Exception {
        TestBackend.signIn("teacher1");
        FragmentActivity myReport = (FragmentActivity) openRepairEntry("我想报修");
        ((BottomNavigationView) myReport.findViewById(R.id.myReportBottomNavigationView)).setSelectedItemId(R.id.navigation_my_report);
        View page = fragmentView(myReport, ReportListFragment.class);
        RecyclerView mine = page.findViewById(R.id.commonRefreshRecycler);
        // The reporter has four reports to start with.
        TestUi.waitUntil("my reports", () -> mine.getAdapter().getItemCount() == 4);

        clickRow(mine, "101教室门锁损坏无法上锁");
        Activity done = next(myReport);
        EditText record = done.findViewById(R.id.campusReportRepairDescribeEdit);
        // A finished report's detail shows the repair record once loaded.
        TestUi.waitUntil("repair record", () -> "已更换门锁".equals(record.getText().toString()));

        clickRow(mine, "102教室饮水机底部漏水");
        Activity untaken = next(myReport);
        View revoke = untaken.findViewById(R.id.reportDetailRevokeButton);
        // The revoke button shows only when the detail has loaded for a report not yet taken.
        TestUi.waitUntil("detail", () -> revoke.getVisibility() == View.VISIBLE);
        TestUi.click(revoke);
        clickInDialog("确定");
        TestUi.waitUntil("revoked", untaken::isFinishing);
        // Revoking deletes the repair record, id 2702, from the store.
        assertNull(server.store().get("repair", "2702"));
        // The list reloads from four reports to three.
        TestUi.waitUntil("list reloaded", () -> mine.getAdapter().getItemCount() == 3);

        clickText(page.findViewById(R.id.topBar), "筛选");
        Activity filter = next(myReport);
        RecyclerView filterTypes = filter.findViewById(R.id.myReportFilterTypeRecycler);
        // Three filter types mean the filter screen has loaded.
        TestUi.waitUntil("filter types", () -> filterTypes.getChildCount() == 3);
        clickText(filter.findViewById(R.id.myReportFilterStatusRecycler), "维修中");
        TestUi.click(filter.findViewById(R.id.myReportFilterConfirmButton));
        // Filtering by status 维修中 leaves one report.
        TestUi.waitUntil("filtered", () -> mine.getAdapter().getItemCount() == 1);
        assertTrue(findViewShowing(mine, "宿舍101热水器不出热水") != null);
    }

    @Test
    public void dispatchesWaitingOrderAndResendsUntakenOne() throws Exception {
        TestBackend.signIn("teacher1");
        Activity manage = openRepairEntry("派发管理");
        ViewPager pager = manage.findViewById(R.id.sendOrderManageViewPager);
        RecyclerView waiting = pagerPageList(pager, 0);
        // Two orders wait for dispatch.
        TestUi.waitUntil("waiting orders", () -> waiting.getAdapter().getItemCount() == 2);
        TestUi.click(rowWith(waiting, "图书室空调开机后不制冷").findViewById(R.id.sendOrderManageButton));
        sendTo(next(manage), "李老师");
        JsonObject sent = server.store().get("repair", "2705");
        assertEquals("order_not_taken", Store.str(sent, "status"));
        // Dispatching sets the order to not-taken and makes the chosen repairer, user 1002, its
        // only candidate.
        assertEquals("[\"1002\"]", sent.get("candidateUserIds").toString());
        // The dispatched order leaves the waiting tab.
        TestUi.waitUntil("waiting reloaded", () -> waiting.getAdapter().getItemCount() == 1);

        pager.setCurrentItem(1);
        RecyclerView dispatched = pagerPageList(pager, 1);
        TestUi.waitUntil("dispatched orders", () -> dispatched.getAdapter().getItemCount() == 5);
        clickRow(dispatched, "102教室饮水机底部漏水");
        Activity detail = next(manage);
        View resend = detail.findViewById(R.id.reportDetailReassignButton);
        // The reassign button shows once the detail has loaded for an order not yet taken.
        TestUi.waitUntil("untaken order", () -> resend.getVisibility() == View.VISIBLE);
        TestUi.click(resend);
        Activity persons = next(detail);
        sendTo(persons, "张老师");
        // The person screen's result reaches the detail, which then closes.
        returnResult(detail, persons);
        assertTrue(detail.isFinishing());
        // Resending replaces the candidates with the newly chosen repairer, user 1001.
        assertEquals("[\"1001\"]", server.store().get("repair", "2702").get("candidateUserIds").toString());
    }

    @Test
    public void repairerTakesOrderAndFinishesItWithPhoto() throws Exception {
        // The repairer account, user 1002, as the store checks below.
        TestBackend.signIn("teacher2");
        Activity receive = openRepairEntry("预约报修");
        ViewPager pager = receive.findViewById(R.id.reportListViewPager);
        RecyclerView toTake = pagerPageList(pager, 0);
        TestUi.waitUntil("orders to take", () -> toTake.getAdapter().getItemCount() == 2);
        TestUi.click(rowWith(toTake, "教学楼二楼走廊灯一直闪烁").findViewById(R.id.reportListReceiveButton));
        clickInDialog("确定");
        // A taken order leaves the to-take tab and is recorded as taken by 1002.
        TestUi.waitUntil("taken", () -> toTake.getAdapter().getItemCount() == 1);
        assertEquals("1002", Store.str(server.store().get("repair", "2706"), "repairUserId"));

        pager.setCurrentItem(1);
        RecyclerView repairing = pagerPageList(pager, 1);
        TestUi.waitUntil("repairing", () -> repairing.getAdapter().getItemCount() == 2);
        clickRow(repairing, "教学楼二楼走廊灯一直闪烁");
        Activity task = next(receive);
        // The finish controls show only once the task has loaded.
        TestUi.waitUntil("task", () -> task.findViewById(R.id.repairDetailOperationContainer).getVisibility() == View.VISIBLE);
        TestUi.click(task.findViewById(R.id.repairDetailFinishButton));
        clickInDialog("确定");
        // Finishing without a description is refused with a toast.
        assertEquals("请输入维修说明", ShadowToast.getTextOfLatestToast());
        ((EditText) task.findViewById(R.id.campusReportRepairDescribeEdit)).setText("已更换镇流器");
        addPhotosThroughGrid(task, task.findViewById(R.id.campusReportRepairDescribeRecycler), "photo.png");
        TestUi.click(task.findViewById(R.id.repairDetailFinishButton));
        clickInDialog("确定");
        TestUi.waitUntil("finished", task::isFinishing);

        JsonObject done = server.store().get("repair", "2706");
        // Finishing marks the order processed and fixed, with the comment and one repair photo
        // stored.
        assertEquals("processed", Store.str(done, "status"));
        assertEquals("fixed", Store.str(done, "repairStatus"));
        assertEquals("已更换镇流器", Store.str(done, "repairComment"));
        assertEquals(1, Store.list(Store.str(done, "repairFileIds")).size());
        pager.setCurrentItem(2);
        RecyclerView finished = pagerPageList(pager, 2);
        // The finished tab now lists this order along with the one already finished.
        TestUi.waitUntil("finished orders", () -> finished.getAdapter().getItemCount() == 2);
    }

    /** Campus repair from the home grid, then the entry of its own menu grid. */
    static Activity openRepairEntry(String entry) {
        // The repair menu is a grid of entries that loads before it can be tapped.
        Activity menu = openFromHome(FunctionManager.FUNCTION_TYPE_CAMPUS_REPORT, ReportManagerActivity.class);
        RecyclerView grid = menu.findViewById(R.id.campusReportManagerRecycler);
        TestUi.waitUntil("menu entries", () -> findViewShowing(grid, entry) != null);
        clickText(grid, entry);
        return next(menu);
    }

    /** Picks the repairer on the person screen and sends the order. */
    /** Opens the place picker from the report form and waits for the room shown. */
    private static Activity openPlaces(Activity form, String room) {
        // Opening the picker starts a new screen, not a dialog.
        TestUi.click(form.findViewById(R.id.campusReportPlaceLayout));
        Activity places = next(form);
        TestUi.waitUntil("rooms", () -> findViewShowing(places.getWindow().getDecorView(), room) != null);
        return places;
    }

    /** Taps the given building and room, if any, and hands the confirmed pick back to the form. */
    private static void pickPlace(Activity form, Activity places, String... texts) {
        for (String text : texts) {
            // Taps run in order, building before room.
            clickText(places, text);
        }
        // Confirm sits in the top bar of the picker screen.
        clickText(places.findViewById(R.id.topBar), "确定");
        returnResult(form, places);
    }

    /**
     * Waits for the two repairers to load, taps one by its "维修人员：" label, submits, and expects the
     * screen to close with the success toast.
     */
    private static void sendTo(Activity persons, String name) {
        RecyclerView people = persons.findViewById(R.id.sendOrderPersonRecycler);
        TestUi.waitUntil("repairers", () -> people.getChildCount() == 2);
        clickText(people, "维修人员：" + name);
        TestUi.click(persons.findViewById(R.id.sendOrderPersonSubmitButton));
        TestUi.waitUntil("sent", persons::isFinishing);
        assertEquals("派单成功", ShadowToast.getTextOfLatestToast());
    }
}
