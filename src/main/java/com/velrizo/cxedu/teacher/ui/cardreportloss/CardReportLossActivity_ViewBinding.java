/*
 * Fills the three @BindView fields of CardReportLossActivity from a view tree, by default the
 * activity window's decor view, and clears them again on unbind. findRequiredViewAsType fails with
 * the quoted field name when an id is absent or has another type, so the layout must contain all
 * three views.
 */
package com.velrizo.cxedu.teacher.ui.cardreportloss;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CardReportLossActivity_ViewBinding implements Unbinder {
  private CardReportLossActivity target;

  @UiThread
  public CardReportLossActivity_ViewBinding(CardReportLossActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardReportLossActivity_ViewBinding(CardReportLossActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCardReportLossRecycler = Utils.findRequiredViewAsType(source, R.id.cardReportLossRecycler, "field 'mCardReportLossRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardReportLossActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.mTopBar = null;
    target.mCardReportLossRecycler = null;
    target.mPageLoadingView = null;
  }
}
