/*
 * Attaches debouncing click listeners to the agree and disagree text views of
 * PermissionGuideActivity, both forwarding to its onViewClicked. The two views are kept here so
 * that unbind can detach the listeners. The lookups search the decor view and fail if either id is
 * missing, and unbind may be called only once.
 */
package com.velrizo.cxedu.teacher.ui.splash;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;

public class PermissionGuideActivity_ViewBinding implements Unbinder {
  private PermissionGuideActivity target;

  /**
   * Kept only for unbind; the activity has no fields for these views.
   */
  private View permissionGuideDisagreeTextViewView;
  private View permissionGuideAgreeTextViewView;

  @UiThread
  public PermissionGuideActivity_ViewBinding(PermissionGuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PermissionGuideActivity_ViewBinding(final PermissionGuideActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.permissionGuideDisagreeTextView, "method 'onViewClicked'");
    permissionGuideDisagreeTextViewView = view;
    // Rapid repeat taps are suppressed, so one very quick double tap produces a single
    // onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.permissionGuideAgreeTextView, "method 'onViewClicked'");
    permissionGuideAgreeTextViewView = view;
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
    PermissionGuideActivity target = this.target;
    // Second calls throw, since the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    permissionGuideDisagreeTextViewView.setOnClickListener(null);
    permissionGuideDisagreeTextViewView = null;
    permissionGuideAgreeTextViewView.setOnClickListener(null);
    permissionGuideAgreeTextViewView = null;
  }
}
