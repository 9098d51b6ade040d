/*
 * Connects the fields of SafetyCheckItemActivity to views in its layout and routes clicks on the
 * select-all text and the confirm button to onViewClicked. The constructor looks up each view by
 * id. unbind later nulls those fields and detaches both click listeners. unbind may run only once;
 * a second call throws IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetycheckitemModel;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyCheckItemActivity_ViewBinding implements Unbinder {
  private SafetyCheckItemActivity target;

  /**
   * Held so that unbind can remove the confirm button's click listener.
   */
  private View view7f090111;

  /**
   * Held so that unbind can remove the select-all text's click listener.
   */
  private View view7f0907e1;

  @UiThread
  public SafetyCheckItemActivity_ViewBinding(SafetyCheckItemActivity target) {
    // Searches from the window's decor view, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckItemActivity_ViewBinding(final SafetyCheckItemActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, instead of
    // leaving the field null.
    target.checkDataList = Utils.findRequiredViewAsType(source, R.id.check_data_list, "field 'checkDataList'", RecyclerView.class);
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.selected_all, "field 'SelectAll' and method 'onViewClicked'");
    target.SelectAll = Utils.castView(view, R.id.selected_all, "field 'SelectAll'", TextView.class);
    view7f0907e1 = view;
    // The debouncing listener drops rapid repeat taps, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    view = Utils.findRequiredView(source, R.id.btn_config, "method 'onViewClicked'");
    view7f090111 = view;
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
    SafetyCheckItemActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above and fails.
    this.target = null;

    target.checkDataList = null;
    target.mTopBar = null;
    target.SelectAll = null;
    target.mPageLoadingView = null;

    view7f0907e1.setOnClickListener(null);
    view7f0907e1 = null;
    view7f090111.setOnClickListener(null);
    view7f090111 = null;
  }
}
