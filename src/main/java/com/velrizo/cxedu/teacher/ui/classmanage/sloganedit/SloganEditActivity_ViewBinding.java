/*
 * Connects SloganEditActivity's top bar, slogan editor and confirm button by id, and undoes all
 * three on unbind.
 */
package com.velrizo.cxedu.teacher.ui.classmanage.sloganedit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class SloganEditActivity_ViewBinding implements Unbinder {
  private SloganEditActivity target;

  /**
   * Keeps the confirm button so unbind can remove its click listener.
   */
  private View view2131298339;

  @UiThread
  public SloganEditActivity_ViewBinding(SloganEditActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SloganEditActivity_ViewBinding(final SloganEditActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mSloganEditTextView = Utils.findRequiredViewAsType(source, R.id.sloganEditTextView, "field 'mSloganEditTextView'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sloganEditConfirmButton, "method 'onViewClicked'");
    view2131298339 = view;
    // A debouncing listener ignores click repeats that arrive in quick succession, which limits
    // duplicate save requests.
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
    SloganEditActivity target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mSloganEditTextView = null;

    view2131298339.setOnClickListener(null);
    view2131298339 = null;
  }
}
