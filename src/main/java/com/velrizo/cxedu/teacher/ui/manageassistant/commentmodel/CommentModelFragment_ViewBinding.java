/*
 * Butter Knife binding for the fragment: it stores four views found by id in the fragment's fields
 * and routes clicks on the confirm button to onViewClicked. unbind nulls those fields and removes
 * the click listener, and a second unbind throws because target is already null.
 */
package com.velrizo.cxedu.teacher.ui.manageassistant.commentmodel;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;

public class CommentModelFragment_ViewBinding implements Unbinder {
  private CommentModelFragment target;

  /**
   * Kept only so unbind can detach the listener, which holds a reference to the fragment.
   */
  private View mConfirmButton;

  @UiThread
  public CommentModelFragment_ViewBinding(final CommentModelFragment target, View source) {
    this.target = target;

    target.mRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mRefreshRecycler'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    target.mConfirmLayout = Utils.findRequiredViewAsType(source, R.id.commentModelConfirmLayout, "field 'mConfirmLayout'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.commentModelConfirmButton, "method 'onViewClicked'");
    mConfirmButton = view;
    // The debouncing listener drops repeat clicks that arrive before the first one has been
    // handled.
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
    CommentModelFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRefreshRecycler = null;
    target.mRefreshLayout = null;
    target.mPageLoadingView = null;
    target.mConfirmLayout = null;

    // Removing the listener drops the button's reference to the fragment.
    mConfirmButton.setOnClickListener(null);
    mConfirmButton = null;
  }
}
