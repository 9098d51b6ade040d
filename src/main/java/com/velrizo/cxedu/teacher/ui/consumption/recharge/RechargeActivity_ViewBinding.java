/*
 * Binds the recharge screen's top bar, its two recycler lists and the recharge button from the
 * activity's window. Debounced clicks on the button go to the activity's no-argument
 * onViewClicked. unbind nulls the activity's fields, then detaches the listener through the
 * separately kept button view; a second call throws.
 */
package com.velrizo.cxedu.teacher.ui.consumption.recharge;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.check.CommonCheckRecyclerView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * Kept apart from mRechargeButton because unbind clears that field before it removes the
   * listener.
   */
  private View rechargeButton;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRechargeAmountRecycler = Utils.findRequiredViewAsType(source, R.id.rechargeAmountRecycler, "field 'mRechargeAmountRecycler'", CommonCheckRecyclerView.class);
    target.mRechargeWayRecycler = Utils.findRequiredViewAsType(source, R.id.rechargeWayRecycler, "field 'mRechargeWayRecycler'", NestRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rechargeButton, "field 'mRechargeButton' and method 'onViewClicked'");
    target.mRechargeButton = Utils.castView(view, R.id.rechargeButton, "field 'mRechargeButton'", QMUIAlphaButton.class);
    rechargeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, since this screen binds only one clickable button.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A null target means unbind has already run; clearing it first makes any repeat call fail at
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRechargeAmountRecycler = null;
    target.mRechargeWayRecycler = null;
    target.mRechargeButton = null;

    rechargeButton.setOnClickListener(null);
    rechargeButton = null;
  }
}
