/*
 * Finds each of the activity's six bound views by id, casts it to its field's type and stores it
 * in that field, then clears all six again on unbind. The one-argument constructor searches the
 * window's decor view, and the other accepts any root view. The ids here must match the activity's
 * @BindView fields. A view missing from the layout makes the lookup throw, with the field's name
 * in the message.
 */
package com.velrizo.cxedu.teacher.ui.consumption.consumptiondetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ConsumptionDetailActivity_ViewBinding implements Unbinder {
  private ConsumptionDetailActivity target;

  @UiThread
  public ConsumptionDetailActivity_ViewBinding(ConsumptionDetailActivity target) {
    // Searches the whole window, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsumptionDetailActivity_ViewBinding(ConsumptionDetailActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mConsumptionDetailDateTextView = Utils.findRequiredViewAsType(source, R.id.consumptionDetailDateTextView, "field 'mConsumptionDetailDateTextView'", TextView.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mConsumptionDetailAmountTextView = Utils.findRequiredViewAsType(source, R.id.consumptionDetailAmountTextView, "field 'mConsumptionDetailAmountTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsumptionDetailActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mConsumptionDetailDateTextView = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;
    target.mConsumptionDetailAmountTextView = null;
  }
}
