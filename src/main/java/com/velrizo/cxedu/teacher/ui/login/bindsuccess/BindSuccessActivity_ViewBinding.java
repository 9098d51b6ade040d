/*
 * Binds the top bar and countdown text of BindSuccessActivity, and routes clicks on the enter
 * button to onViewClicked. The button is kept in view7f090402 only so unbind can detach its
 * listener. unbind clears the activity reference first, so a second call throws
 * IllegalStateException.
 */
package com.velrizo.cxedu.teacher.ui.login.bindsuccess;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class BindSuccessActivity_ViewBinding implements Unbinder {
  private BindSuccessActivity target;

  private View view7f090402;

  @UiThread
  public BindSuccessActivity_ViewBinding(BindSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindSuccessActivity_ViewBinding(final BindSuccessActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCountDownTextView = Utils.findRequiredViewAsType(source, R.id.countDownTextView, "field 'mCountDownTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.enterButton, "method 'onViewClicked'");
    view7f090402 = view;
    // The debouncing listener ignores a click that arrives too soon after another, so a quick
    // double tap does not call onViewClicked twice.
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
    BindSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCountDownTextView = null;

    view7f090402.setOnClickListener(null);
    view7f090402 = null;
  }
}
