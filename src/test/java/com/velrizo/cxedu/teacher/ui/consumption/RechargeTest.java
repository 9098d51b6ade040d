/*
 * Runs card recharges against the restarted backend. The recharge helper picks an amount and a pay
 * way by position, clears the activity starts already recorded, presses recharge and waits for the
 * backend's payOrder. Each test then returns the pay way's outcome to the app by its own route:
 * the WeChat entry activity's onResp, the Alipay web page's result, or the UnionPay result
 * activity. It then checks the toast the app shows. The order list is taken once in setUp and read
 * again later, so the waits rely on the store adding orders to that same list.
 */
package com.velrizo.cxedu.teacher.ui.consumption;

import static com.velrizo.cxedu.teacher.TestUi.next;
import static com.velrizo.cxedu.teacher.TestUi.nextForResult;
import static com.velrizo.cxedu.teacher.TestUi.openFromHome;
import static com.velrizo.cxedu.teacher.TestUi.row;
import static com.velrizo.cxedu.teacher.TestUi.withText;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.H5PayActivity;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.unionpay.UPPayResultActivity;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.TestBackend;
import com.velrizo.cxedu.teacher.TestUi;
import com.velrizo.cxedu.teacher.manager.FunctionManager;
import com.velrizo.cxedu.teacher.ui.consumption.recharge.RechargeActivity;
import com.velrizo.cxedu.teacher.ui.consumption.rechargerecord.RechargeRecordActivity;
import com.velrizo.cxedu.teacher.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.Server;

/**
 * M2: a recharge makes the order on the backend; WeChat, Alipay and UnionPay are billing, so without their apps the
 * order stays unpaid and the screen says so. The history lists the card's recharges.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {

    private Server server;
    /**
     * The payOrder list, fetched before any recharge; the waits on its size end only if new orders
     * appear in this same list.
     */
    private List<JsonObject> orders;

    @Before
    public void setUp() throws Exception {
        server = TestBackend.restart();
        TestBackend.signIn("teacher1");
        orders = server.store().all("payOrder");
    }

    @After
    public void tearDown() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the recharge screen from the home grid and pays the amount at the index with the pay way at the index. */
    private RechargeActivity recharge(int amount, int payWay) {
        RechargeActivity recharge = openFromHome(FunctionManager.FUNCTION_TYPE_CONSUMPTION_RECHARGE,
                RechargeActivity.class);
        RecyclerView ways = recharge.findViewById(R.id.rechargeWayRecycler);
        // The school offers three pay ways, and rows are clicked by position, so all three must
        // exist.
        TestUi.waitUntil("the school's three pay ways", () -> ways.getAdapter().getItemCount() == 3);
        TestUi.click(row(recharge.findViewById(R.id.rechargeAmountRecycler), amount));
        TestUi.click(row(ways, payWay));
        // Each call removes one recorded start from the queue, and looping until null empties it.
        // This makes the next start seen the payment's own; the body is empty because the call
        // itself does the work.
        while (shadowOf(recharge).getNextStartedActivityForResult() != null) {
            // Screens started earlier (this one, from the home grid) are not the payment's.
        }
        TestUi.click(recharge.findViewById(R.id.rechargeButton));
        // Pressing recharge must create exactly one order.
        TestUi.waitUntil("the order", () -> orders.size() == 1);
        return recharge;
    }

    @Test
    public void weChatRechargeIsCheckedWithTheServerAndStaysUnpaid() {
        // Amount row 2 with pay way row 0, WeChat, makes an order of 50.
        RechargeActivity recharge = recharge(2, 0);
        JsonObject order = orders.get(0);
        assertEquals("50", order.get("orderMoney").getAsString());
        assertEquals("M801", order.get("paymentMerchantId").getAsString());
        assertEquals("2001", order.get("cardUserId").getAsString());

        // WeChat answers the pay screen; whatever it says, the server decides.
        PayResp answer = new PayResp();
        answer.errCode = 0;
        // A fresh WXPayEntryActivity receives a success code. The app still asks the server, which
        // still reports the order unpaid.
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(answer);
        TestUi.waitUntil("the unpaid notice", () -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, order.get("paid").getAsInt());

        // Paid only by the test's hand: the same check then reports the recharge done.
        order.addProperty("paid", 1);
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(answer);
        TestUi.waitUntil("the paid notice", () -> "充值成功".equals(ShadowToast.getTextOfLatestToast()));

        TestUi.click(withText(recharge, "充值记录"));
        RechargeRecordActivity history = next(recharge, RechargeRecordActivity.class);
        RecyclerView records = history.findViewById(R.id.commonRefreshRecycler);
        // The history shows two recharges for the card.
        TestUi.waitUntil("the card's two recharges", () -> records.getAdapter().getItemCount() == 2);
    }

    @Test
    public void alipayWebPageResultIsCheckedWithTheServer() {
        // The Alipay channel is set to the h5 call method before recharging, so the app opens the
        // web pay page.
        server.store().find("payChannel", "payType", "alipay").addProperty("callMethod", "h5");
        RechargeActivity recharge = recharge(0, 1);
        // The payment page starts after the order is made, so the test waits until a start for
        // result is recorded.
        TestUi.waitUntil("the payment screen", () -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult page = nextForResult(recharge);
        assertEquals(H5PayActivity.class.getName(), page.intent.getComponent().getClassName());
        assertEquals(129, page.requestCode);
        // A RESULT_OK with no data is fed back, and the app checks with the server, which reports
        // the order unpaid.
        shadowOf(recharge).receiveResult(page.intent, Activity.RESULT_OK, null);
        TestUi.waitUntil("the unpaid notice", () -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void unionPayPluginReportsTheFailedPayment() {
        // Amount row 0 with pay way row 2, UnionPay.
        RechargeActivity recharge = recharge(0, 2);
        TestUi.waitUntil("the payment screen", () -> shadowOf(recharge).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult plugin = nextForResult(recharge);
        assertEquals(10, plugin.requestCode);
        // Building UPPayResultActivity with the plugin's intent lets it set its own result code
        // and data. These are handed to the recharge screen, which reports the payment failed.
        Activity pay = Robolectric.buildActivity(UPPayResultActivity.class, plugin.intent).create().get();
        shadowOf(recharge).receiveResult(plugin.intent, shadowOf(pay).getResultCode(), shadowOf(pay).getResultIntent());
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // Amount row 0 is 0.01.
        assertEquals("0.01", orders.get(0).get("orderMoney").getAsString());
    }
}
