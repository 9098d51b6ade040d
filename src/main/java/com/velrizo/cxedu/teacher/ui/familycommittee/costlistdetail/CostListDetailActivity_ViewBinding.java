/*
 * ButterKnife view binding for CostListDetailActivity. The constructor finds each @BindView view
 * by id under a root view and assigns it to the activity's field, and unbind sets those fields
 * back to null. unbind works once.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.costlistdetail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CostListDetailActivity_ViewBinding implements Unbinder {
  private CostListDetailActivity target;

  @UiThread
  public CostListDetailActivity_ViewBinding(CostListDetailActivity target) {
    // Without an explicit root, the lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostListDetailActivity_ViewBinding(CostListDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given type;
    // the quoted field text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", NestRecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mCostListDetailBalanceTextView = Utils.findRequiredViewAsType(source, R.id.costListDetailBalanceTextView, "field 'mCostListDetailBalanceTextView'", TextView.class);
    target.mCostListDetailPersonTextView = Utils.findRequiredViewAsType(source, R.id.costListDetailPersonTextView, "field 'mCostListDetailPersonTextView'", TextView.class);
    target.mCostListDetailSingleCostTextView = Utils.findRequiredViewAsType(source, R.id.costListDetailSingleCostTextView, "field 'mCostListDetailSingleCostTextView'", TextView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostListDetailActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes this binding usable only once, whatever happens to the
    // fields below.
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mCostListDetailBalanceTextView = null;
    target.mCostListDetailPersonTextView = null;
    target.mCostListDetailSingleCostTextView = null;
    target.mPageLoadingView = null;
  }
}
