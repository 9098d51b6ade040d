/*
 * Connects HomeSchoolLinkFragment to its layout. The constructor looks up each required view by id
 * into the fragment's fields and sends clicks on three layouts to onViewClicked through debouncing
 * listeners. It keeps those views so that unbind can detach them. unbind clears the fragment's
 * view fields and the click listeners, and it can run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.homeschoollink;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class HomeSchoolLinkFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private HomeSchoolLinkFragment target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View view7f0904e5;
  private View view7f0904e6;
  private View view7f0907c3;

  @UiThread
  public HomeSchoolLinkFragment_ViewBinding(final HomeSchoolLinkFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.mHomeSchoolLinkNameTextView = Utils.findRequiredViewAsType(source, R.id.homeSchoolLinkNameTextView, "field 'mHomeSchoolLinkNameTextView'", TextView.class);
    target.mHomeSchoolLinkRecycler = Utils.findRequiredViewAsType(source, R.id.homeSchoolLinkRecycler, "field 'mHomeSchoolLinkRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mTopBarLayout = Utils.findRequiredViewAsType(source, R.id.homeSchoolLinkTopBarLayout, "field 'mTopBarLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.homeSchoolLinkGroupLayout, "method 'onViewClicked'");
    view7f0904e5 = view;
    // A DebouncingOnClickListener ignores clicks that arrive before the main thread re-enables it,
    // so a quick double tap is delivered only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.homeSchoolLinkMailLayout, "method 'onViewClicked'");
    view7f0904e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.searchGuideLayout, "method 'onViewClicked'");
    view7f0907c3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeSchoolLinkFragment target = this.target;
    // Guards against a second unbind on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHomeSchoolLinkNameTextView = null;
    target.mHomeSchoolLinkRecycler = null;
    target.mPageLoadingView = null;
    target.mTopBarLayout = null;

    view7f0904e5.setOnClickListener(null);
    view7f0904e5 = null;
    view7f0904e6.setOnClickListener(null);
    view7f0904e6 = null;
    view7f0907c3.setOnClickListener(null);
    view7f0907c3 = null;
  }
}
