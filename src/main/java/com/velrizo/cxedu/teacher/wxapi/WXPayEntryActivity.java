package com.velrizo.cxedu.teacher.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.ui.consumption.recharge.RechargeActivity;
import com.velrizo.cxedu.teacher.util.Toaster;

import org.greenrobot.eventbus.EventBus;

/**
 * The screen the WeChat app calls back after a payment started by RechargeActivity. It has no
 * view of its own: it hands the answer to the SDK, tells the recharge screen through
 * RechargeActivity.WXPayStatusEvent (which then asks the server about the order) and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    // WeChat open platform app id, the one RechargeActivity registers
    private static final String WX_APP_ID = "YOUR_WX_APP_ID";

    private IWXAPI mApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mApi = WXAPIFactory.createWXAPI(this, WX_APP_ID);
        // An intent that does not come from WeChat leaves nothing to handle.
        if (!mApi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!mApi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // errCode 0 = paid, -2 = cancelled by the user, anything else = failed. Whether the
            // order is paid is still asked of the server by the recharge screen.
            if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                Toaster.showShort(this, R.string.notice_pay_cancel);
            } else if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                Toaster.showShort(this, R.string.notice_pay_failed);
            }
            EventBus.getDefault().post(new RechargeActivity.WXPayStatusEvent());
        }
        finish();
    }
}
