/*
 * Binds the person screen's top bar, recycler and loading view by id, and routes clicks on the
 * submit button to onViewClicked through a debouncing listener. The button view is kept in a field
 * so that unbind can remove its listener as well as clear the three fields. Calling unbind a
 * second time throws.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.sendorderperson;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SendOrderPersonActivity_ViewBinding implements Unbinder {
  private SendOrderPersonActivity target;

  /**
   * Kept only so unbind can detach the click listener from this view.
   */
  private View sendOrderPersonSubmitButton;

  @UiThread
  public SendOrderPersonActivity_ViewBinding(SendOrderPersonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendOrderPersonActivity_ViewBinding(final SendOrderPersonActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mSendOrderPersonRecycler = Utils.findRequiredViewAsType(source, R.id.sendOrderPersonRecycler, "field 'mSendOrderPersonRecycler'", RecyclerView.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    View view;
    // findRequiredView fails when the button is missing from the layout; the message names the
    // onViewClicked method that needs it.
    view = Utils.findRequiredView(source, R.id.sendOrderPersonSubmitButton, "method 'onViewClicked'");
    sendOrderPersonSubmitButton = view;
    // The debouncing listener ignores clicks until it re-enables itself on the main thread, so a
    // quick double tap calls onViewClicked once and the dispatch is not submitted twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SendOrderPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSendOrderPersonRecycler = null;
    target.mPageLoadingView = null;

    // Removes the listener so the button no longer references the activity after unbinding.
    sendOrderPersonSubmitButton.setOnClickListener(null);
    sendOrderPersonSubmitButton = null;
  }
}
