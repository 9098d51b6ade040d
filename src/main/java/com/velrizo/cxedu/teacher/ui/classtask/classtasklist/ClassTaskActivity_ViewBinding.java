/*
 * Connects ClassTaskActivity's annotated view fields and its floating-button click handler to
 * views in the layout, and undoes both in unbind. The one-argument constructor searches the
 * window's decor view, and the two-argument one searches the given root.
 */
package com.velrizo.cxedu.teacher.ui.classtask.classtasklist;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassTaskActivity_ViewBinding implements Unbinder {
  private ClassTaskActivity target;

  /**
   * Kept so that unbind can remove the click listener it attached.
   */
  private View view7f090260;

  @UiThread
  public ClassTaskActivity_ViewBinding(ClassTaskActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassTaskActivity_ViewBinding(final ClassTaskActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassTaskTabView = Utils.findRequiredViewAsType(source, R.id.classTaskTabView, "field 'mClassTaskTabView'", QMUITabSegment.class);
    target.mClassTaskViewPager = Utils.findRequiredViewAsType(source, R.id.classTaskViewPager, "field 'mClassTaskViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.classTaskFloatButton, "method 'onViewClicked'");
    view7f090260 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a fast double tap calls onViewClicked once.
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
    ClassTaskActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mClassTaskTabView = null;
    target.mClassTaskViewPager = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    view7f090260.setOnClickListener(null);
    view7f090260 = null;
  }
}
