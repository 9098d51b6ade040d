/*
 * Connects the activity's annotated fields and its click handler to views found under a root view,
 * and undoes this on unbind. The one-argument constructor uses the window's decor view as that
 * root. The two-argument constructor looks up each required view, assigns the four fields, and
 * wires the confirm button to onViewClicked through a debouncing listener.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.elegantdemeanorchoose;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ElegantDemeanorChooseActivity_ViewBinding implements Unbinder {
  private ElegantDemeanorChooseActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view7f0903f0;

  @UiThread
  public ElegantDemeanorChooseActivity_ViewBinding(ElegantDemeanorChooseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ElegantDemeanorChooseActivity_ViewBinding(final ElegantDemeanorChooseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    view = Utils.findRequiredView(source, R.id.elegantDemeanorChooseConfirmButton, "method 'onViewClicked'");
    view7f0903f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ElegantDemeanorChooseActivity target = this.target;
    // target also serves as the bound flag: a second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;

    // Removing the listener drops its captured reference to the activity.
    view7f0903f0.setOnClickListener(null);
    view7f0903f0 = null;
  }
}
