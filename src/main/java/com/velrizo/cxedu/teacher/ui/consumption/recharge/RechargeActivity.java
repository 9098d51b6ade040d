/*
 * Lets a teacher top up an account, with the amount taken from a fixed list of options and the
 * channel from payment methods loaded by the presenter. A click creates an order through the
 * presenter for Alipay, WeChat Pay or UnionPay. The order-created callback saves the order id in
 * mOrderId and opens that channel's checkout. Results come back by different routes: Alipay in-app
 * through a background thread and the weak handler, Alipay web and UnionPay through
 * onActivityResult, and WeChat Pay through a WXPayStatusEvent. A successful outcome asks the
 * presenter to check mOrderId, and the check's result clears it.
 */
package com.velrizo.cxedu.teacher.ui.consumption.recharge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.H5PayActivity;
import com.alipay.sdk.app.PayTask;
import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.unionpay.UPPayAssistEx;
import com.velrizo.cxedu.teacher.App;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.adapter.PayWayAdapter;
import com.velrizo.cxedu.teacher.base.BaseCheckRecyclerViewAdapter;
import com.velrizo.cxedu.teacher.base.BaseLoadingActivity;
import com.velrizo.cxedu.teacher.enity.accountpay.AccountPayWay;
import com.velrizo.cxedu.teacher.enity.accountpay.AliPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.AliPayResult;
import com.velrizo.cxedu.teacher.enity.accountpay.UnionPayOrderParams;
import com.velrizo.cxedu.teacher.enity.accountpay.WXPayOrderParams;
import com.velrizo.cxedu.teacher.manager.Injection;
import com.velrizo.cxedu.teacher.ui.consumption.rechargerecord.RechargeRecordActivity;
import com.velrizo.cxedu.teacher.util.ResourceHelper;
import com.velrizo.cxedu.teacher.util.WeakHandler;
import com.velrizo.cxedu.teacher.widget.check.CommonCheckRecyclerView;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity
    extends BaseLoadingActivity<IRechargeView, RechargePresenter>
    implements IRechargeView, WeakHandler.WeakHandlerCallBack {
  // WeChat open platform app id
  private static final String WX_APP_ID = "YOUR_WX_APP_ID";

  @BindView(R.id.topBar)
  MyTopBarLayout mTopBar;

  @BindView(R.id.rechargeAmountRecycler)
  CommonCheckRecyclerView mRechargeAmountRecycler;

  @BindView(R.id.rechargeWayRecycler)
  NestRecyclerView mRechargeWayRecycler;

  @BindView(R.id.rechargeButton)
  QMUIAlphaButton mRechargeButton;

  private PayWayAdapter mPayWayAdapter;

  /**
   * Carries the Alipay result from the payment thread back to handlerMessage.
   */
  private WeakHandler mPayHandler = new WeakHandler<>(this);

  /**
   * Id of the order being paid. It is set when an order is created, read by every success path and
   * reset to empty once the payment check returns.
   */
  private String mOrderId = "";

  public static void startAction(Activity activity) {
    activity.startActivity(new Intent(activity, RechargeActivity.class));
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mPresenter.onAttach(this);
    initView();
    initData();
  }

  @Override
  public void initView() {
    initTopBar();
    mRechargeAmountRecycler.initRechargeAmount();
    mPayWayAdapter = new PayWayAdapter(this, BaseCheckRecyclerViewAdapter.MODE_SINGLE);
    mRechargeWayRecycler.setLayoutManager(new LinearLayoutManager(this));
    mRechargeWayRecycler.setAdapter(mPayWayAdapter);
  }

  @Override
  public void initTopBar() {
    QMUIStatusBarHelper.translucent(this);
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    mTopBar.addLeftImageButton(R.drawable.icon_back_black).setOnClickListener(v -> finish());
    mTopBar.setTitle(R.string.recharge_title);
    mTopBar
        .addRightTextButton(R.string.recharge_record, getResources().getColor(R.color.colorBlack))
        .setOnClickListener(v -> RechargeRecordActivity.startAction(this));
  }

  @Override
  public void initData() {
    mPresenter.getPayWays();
  }

  @Override
  public int getGeneralLayoutId() {
    return R.layout.activity_recharge;
  }

  @Override
  protected PageLoadView getGeneralLoadView() {
    return null;
  }

  @Override
  public RechargePresenter createPresenter() {
    return new RechargePresenter(mLt, Injection.provideAccountPayRepository(getApplicationContext()));
  }

  @OnClick({R.id.rechargeButton})
  public void onViewClicked() {
    // getPayWaysSuccess enables the button only when methods exist, and it preselects row 0, so a
    // method is selected before the first click.
    AccountPayWay itemData = mPayWayAdapter.getItemData(mPayWayAdapter.getCurrentIndex());
    int rechargeIndex = mRechargeAmountRecycler.getCurrentIndex();
    // The amount is the chosen option string with the money suffix removed, parsed as a whole
    // number. An option reading 50 followed by the suffix leaves "50", so amount is 50. Any other
    // text left in the option makes parseInt throw.
    int amount =
        Integer.parseInt(
            getResources()
                .getStringArray(R.array.recharge_amount_array)[rechargeIndex].replace(
                    ResourceHelper.getString(this, R.string.suffix_money), ""));

    // A pay type other than these three does nothing on click.
    switch (itemData.getPayType()) {
      case "alipay":
        mPresenter.aliPayCreateOrder(
            App.getUser().getTeacher().getTeacherId(),
            amount,
            itemData.getPaymentMerchantId(),
            "app",
            itemData.getCallMethod());
        break;
      case "wxpay":
        mPresenter.wechatPayCreateOrder(
            WX_APP_ID,
            App.getUser().getTeacher().getTeacherId(),
            amount,
            itemData.getPaymentMerchantId(),
            "app",
            itemData.getCallMethod());
        break;
      case "unionpay":
        mPresenter.unionPayCreateOrder(
            App.getUser().getTeacher().getTeacherId(),
            amount,
            itemData.getPaymentMerchantId(),
            "app",
            itemData.getCallMethod());
        break;
      default:
        break;
    }
  }

  @Override
  public void getPayWaysSuccess(List<AccountPayWay> payWays) {
    // A missing or empty list disables the button, so no click can read a method that isn't there.
    if (payWays == null || payWays.size() == 0) {
      mRechargeButton.setEnabled(false);
      return;
    }
    mRechargeButton.setEnabled(true);
    mPayWayAdapter.setData(payWays);
    mPayWayAdapter.check(0);
  }

  @Override
  public void getPayWaysFailed() {
    mRechargeButton.setEnabled(false);
  }

  @Override
  public void getWXPayOrderParamSuccess(WXPayOrderParams wxPayOrderParams, String callMethod) {
    // The order id is stored before checkout starts, because every result path checks this id.
    mOrderId = wxPayOrderParams.getOrderId();
    startPay(wxPayOrderParams);
  }

  @Override
  public void getAliPayOrderParamSuccess(AliPayOrderParams aliPayOrderParams, String callMethod) {
    mOrderId = aliPayOrderParams.getOrderId();
    // Call mode "app" uses the native SDK, and any other value opens the web checkout.
    if ("app".equals(callMethod)) {
      alipay(aliPayOrderParams);
    } else {
      h5Pay(aliPayOrderParams);
    }
  }

  @Override
  public void getPayIsSuccess(Integer result) {
    mOrderId = "";
  }

  @Override
  public void getUnionPayOrderParamSuccess(
      UnionPayOrderParams unionPayOrderParams, String callMethod) {
    mOrderId = unionPayOrderParams.getOrderId();
    unionPay(unionPayOrderParams);
  }

  private void alipay(AliPayOrderParams aliPayOrderParams) {

    // payV2 blocks until the user finishes paying, so it runs on a new thread. The result map is
    // then posted to the handler so it is handled off that thread.
    Runnable payRunnable =
        () -> {
          // 构造PayTask 对象
          PayTask alipay = new PayTask(this);
          // 调用支付接口，获取支付结果
          Map<String, String> result = alipay.payV2(aliPayOrderParams.getOrderInfo(), true);

          Message msg = new Message();
          msg.what = SDK_PAY_FLAG;
          msg.obj = result;
          mPayHandler.sendMessage(msg);
        };

    Thread payThread = new Thread(payRunnable);
    payThread.start();
  }

  private static final int SDK_PAY_FLAG = 100;

  @Override
  public void handlerMessage(Message msg) {
    if (msg.what == SDK_PAY_FLAG) {
      @SuppressWarnings("unchecked")
      AliPayResult payResult = new AliPayResult((Map<String, String>) msg.obj);
      String resultStatus = payResult.getResultStatus();

      // Only status "9000" leads to the order check. Every other status shows the failure toast
      // and starts no check.
      if (TextUtils.equals(resultStatus, "9000")) {
        mPresenter.getPayIsSuccess(mOrderId);
      } else {
        showToast(R.string.notice_pay_failed);
      }
    }
  }

  /**
   * Alipay H5 flow: the order info is passed as the "url" extra, with request code 129.
   */
  public void h5Pay(AliPayOrderParams aliPayOrderParams) {
    Intent intent = new Intent(RechargeActivity.this, H5PayActivity.class);
    Bundle extras = new Bundle();

    extras.putString("url", aliPayOrderParams.getOrderInfo());
    intent.putExtras(extras);
    startActivityForResult(intent, 129);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK is handled, so any other result code does nothing here.
    if (resultCode == RESULT_OK) {
      switch (requestCode) {
        // The web checkout returns no status, so any OK return from it starts the order check.
        case 129:
          mPresenter.getPayIsSuccess(mOrderId);
          break;
        default:
          // Other request codes are read as the UnionPay return, through its "pay_result" extra.
          // success starts the order check, fail and cancel show toasts, and any other value is
          // ignored.
          if (data == null) {
            return;
          }
          String pay_result = data.getExtras().getString("pay_result");
          if (pay_result.equalsIgnoreCase("success")) {
            mPresenter.getPayIsSuccess(mOrderId);
          } else if (pay_result.equalsIgnoreCase("fail")) {
            showToast(R.string.notice_pay_failed);
          } else if (pay_result.equalsIgnoreCase("cancel")) {
            showToast(R.string.notice_pay_cancel);
          }
          break;
      }
    }
  }

  public void startPay(WXPayOrderParams wxPayOrderParams) {
    // Registers the app id with the WeChat API before a request is sent through it.
    IWXAPI api = WXAPIFactory.createWXAPI(this, null);
    api.registerApp(WX_APP_ID);
    // A null order closes the screen instead of sending a request.
    if (wxPayOrderParams == null) {
      finish();
      return;
    }
    WXPayOrderParams.OrderInfoBean orderInfoBean = wxPayOrderParams.getOrderInfo();
    PayReq request = new PayReq();
    // Copies each server field into the PayReq field of the same meaning; packageValue comes from
    // getPackageX.
    request.packageValue = orderInfoBean.getPackageX();
    request.appId = orderInfoBean.getAppid();
    request.sign = orderInfoBean.getSign();
    request.partnerId = orderInfoBean.getPartnerid();
    request.prepayId = orderInfoBean.getPrepayid();
    request.nonceStr = orderInfoBean.getNoncestr();
    request.timeStamp = orderInfoBean.getTimestamp();
    api.sendReq(request);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void getWXPayStatus(WXPayStatusEvent event) {
    // The event carries no status, so its arrival alone starts the check of the current mOrderId
    // on the main thread.
    mPresenter.getPayIsSuccess(mOrderId);
  }

  public void unionPay(UnionPayOrderParams unionPayOrderParams) {
    // Starts UnionPay checkout with the order's transaction number; the outcome comes back through
    // onActivityResult.
    UPPayAssistEx.startPay(this, null, null, unionPayOrderParams.getTn(), "00");
  }

  /**
   * Empty event type this screen subscribes to for WeChat Pay completion.
   */
  public static class WXPayStatusEvent {}
}
