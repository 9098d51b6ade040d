/*
 * Connects ClassVoteActivity's annotated fields to views found in its layout and routes clicks on
 * the float button to onViewClicked. The one-argument constructor searches the window's decor
 * view. unbind clears every reference and throws if called a second time.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.classvote;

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

public class ClassVoteActivity_ViewBinding implements Unbinder {
  private ClassVoteActivity target;

  /**
   * Kept so unbind can detach the click listener from the float button.
   */
  private View view7f09028b;

  @UiThread
  public ClassVoteActivity_ViewBinding(ClassVoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassVoteActivity_ViewBinding(final ClassVoteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch fails at bind time.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mClassVoteTabView = Utils.findRequiredViewAsType(source, R.id.classVoteTabView, "field 'mClassVoteTabView'", QMUITabSegment.class);
    target.mClassVoteViewPager = Utils.findRequiredViewAsType(source, R.id.classVoteViewPager, "field 'mClassVoteViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.classVoteFloatButton, "method 'onViewClicked'");
    view7f09028b = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself, so a quick double
    // tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassVoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail with the exception above.
    this.target = null;

    target.mTopBar = null;
    target.mClassVoteTabView = null;
    target.mClassVoteViewPager = null;

    view7f09028b.setOnClickListener(null);
    view7f09028b = null;
  }
}
