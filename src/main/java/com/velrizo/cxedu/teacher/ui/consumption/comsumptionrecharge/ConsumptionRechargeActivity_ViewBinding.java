/*
 * Connects ConsumptionRechargeActivity's seven view fields to views found by id under a root view.
 * Clicks on the back image and on the recharge button are routed to onViewClicked. The
 * one-argument constructor uses the activity window's decor view as that root. unbind nulls the
 * fields, removes both click listeners, and may run only once.
 */
package com.velrizo.cxedu.teacher.ui.consumption.comsumptionrecharge;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.CommonRadioGroup;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class ConsumptionRechargeActivity_ViewBinding implements Unbinder {
  private ConsumptionRechargeActivity target;

  /**
   * Holds the back image so that unbind can remove its click listener.
   */
  private View view7f090345;

  /**
   * Holds the recharge button so that unbind can remove its click listener.
   */
  private View view7f090347;

  @UiThread
  public ConsumptionRechargeActivity_ViewBinding(ConsumptionRechargeActivity target) {
    // The decor view spans the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionRechargeActivity_ViewBinding(final ConsumptionRechargeActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another class, so the layout must
    // contain every id with a matching type. The quoted text names the field in that error.
    target.mConsumptionRechargeBalance = Utils.findRequiredViewAsType(source, R.id.consumptionRechargeBalance, "field 'mConsumptionRechargeBalance'", TextView.class);
    target.mConsumptionRechargeWaitPayment = Utils.findRequiredViewAsType(source, R.id.consumptionRechargeWaitPayment, "field 'mConsumptionRechargeWaitPayment'", TextView.class);
    target.mConsumptionRechargeTab = Utils.findRequiredViewAsType(source, R.id.consumptionRechargeTab, "field 'mConsumptionRechargeTab'", CommonRadioGroup.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mConsumptionRechargeTopBar = Utils.findRequiredViewAsType(source, R.id.consumptionRechargeTopBar, "field 'mConsumptionRechargeTopBar'", RelativeLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    // The clickable views have no field on the activity. They are found here only to attach
    // listeners and are kept in the fields above.
    view = Utils.findRequiredView(source, R.id.consumptionRechargeBackImage, "method 'onViewClicked'");
    view7f090345 = view;
    // DebouncingOnClickListener ignores a click that comes right after another, so a fast double
    // tap counts as one click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners call the same method, and onViewClicked tells them apart by view id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.consumptionRechargeButton, "method 'onViewClicked'");
    view7f090347 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionRechargeActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mConsumptionRechargeBalance = null;
    target.mConsumptionRechargeWaitPayment = null;
    target.mConsumptionRechargeTab = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mConsumptionRechargeTopBar = null;
    target.mPageLoadingView = null;

    // Removing the listeners lets go of the anonymous listener objects, which hold the activity.
    view7f090345.setOnClickListener(null);
    view7f090345 = null;
    view7f090347.setOnClickListener(null);
    view7f090347 = null;
  }
}
