package com.velrizo.cxedu.teacher.ui.safetychecks;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

/**
 * Binds the top bar and time list fields of SetSafetyCheckTimeActivity, and routes clicks on the
 * confirm and add buttons through debouncing listeners to onViewClicked. The two button views are
 * kept only so unbind can detach their listeners after clearing the target's fields. unbind throws
 * if it is called a second time.
 */
public class SetSafetyCheckTimeActivity_ViewBinding implements Unbinder {
  private SetSafetyCheckTimeActivity target;

  private View configView;
  private View addSafetyTimeView;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  @UiThread
  public SetSafetyCheckTimeActivity_ViewBinding(SetSafetyCheckTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetSafetyCheckTimeActivity_ViewBinding(final SetSafetyCheckTimeActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mTimeListView = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'mTimeListView'", NestRecyclerView.class);
    // Both buttons are bound only through their listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_config, "method 'onViewClicked'");
    configView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.add_safety_time, "method 'onViewClicked'");
    addSafetyTimeView = view;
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
    SetSafetyCheckTimeActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mTimeListView = null;

    configView.setOnClickListener(null);
    configView = null;
    addSafetyTimeView.setOnClickListener(null);
    addSafetyTimeView = null;
  }
}
