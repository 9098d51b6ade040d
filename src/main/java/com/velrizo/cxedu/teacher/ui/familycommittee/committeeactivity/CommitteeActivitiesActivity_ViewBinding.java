/*
 * Wires CommitteeActivitiesActivity's layout views to its fields and routes taps on the add button
 * to onViewClicked; unbind undoes both. The one-argument constructor looks the views up from the
 * activity window's decor view. Each lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.committeeactivity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CommitteeActivitiesActivity_ViewBinding implements Unbinder {
  private CommitteeActivitiesActivity target;

  /**
   * Holds the add button so unbind can detach its click listener after the activity's fields are
   * cleared.
   */
  private View view7f0902c4;

  @UiThread
  public CommitteeActivitiesActivity_ViewBinding(CommitteeActivitiesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommitteeActivitiesActivity_ViewBinding(final CommitteeActivitiesActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.committeeActivityListAddButton, "field 'mAddButton' and method 'onViewClicked'");
    target.mAddButton = Utils.castView(view, R.id.committeeActivityListAddButton, "field 'mAddButton'", QMUIAlphaImageButton.class);
    view7f0902c4 = view;
    // The debouncing listener collapses rapid repeated taps into one call, so a double tap does
    // not open the add screen twice.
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
    CommitteeActivitiesActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mAddButton = null;

    view7f0902c4.setOnClickListener(null);
    view7f0902c4 = null;
  }
}
