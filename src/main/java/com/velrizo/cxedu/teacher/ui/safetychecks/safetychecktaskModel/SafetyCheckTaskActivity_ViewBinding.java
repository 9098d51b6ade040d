/*
 * Connects the top bar, bottom navigation and add button fields of SafetyCheckTaskActivity to
 * views in its layout, and routes add button clicks to the no-argument onViewClicked. unbind nulls
 * those fields and removes the click listener. It throws IllegalStateException if called a second
 * time.
 */
package com.velrizo.cxedu.teacher.ui.safetychecks.safetychecktaskModel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SafetyCheckTaskActivity_ViewBinding implements Unbinder {
  private SafetyCheckTaskActivity target;

  /**
   * Held so that unbind can remove the add button's click listener.
   */
  private View view7f09008e;

  @UiThread
  public SafetyCheckTaskActivity_ViewBinding(SafetyCheckTaskActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafetyCheckTaskActivity_ViewBinding(final SafetyCheckTaskActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mBottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottomNavigation, "field 'mBottomNavigation'", BottomNavigationView.class);
    // The add button is both a field and a click target, so a single lookup serves both uses. The
    // cast checks that the view is a QMUIAlphaImageButton.
    view = Utils.findRequiredView(source, R.id.add_safety_check, "field 'qmuiAlphaImageButton' and method 'onViewClicked'");
    target.qmuiAlphaImageButton = Utils.castView(view, R.id.add_safety_check, "field 'qmuiAlphaImageButton'", QMUIAlphaImageButton.class);
    view7f09008e = view;
    // The debouncing listener drops rapid repeat taps, so onViewClicked runs once per burst.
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
    SafetyCheckTaskActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call hits the check above and fails.
    this.target = null;

    target.mTopBar = null;
    target.mBottomNavigation = null;
    target.qmuiAlphaImageButton = null;

    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
  }
}
