/*
 * Connects ClassActivitiesActivity to its layout. The constructor finds four required views by id,
 * stores them in the activity's fields, and routes clicks on add_safety_check to onViewClicked
 * through a debouncing listener. unbind reverses this by clearing those fields and the click
 * listener, and it may be called only once.
 */
package com.velrizo.cxedu.teacher.ui.classactivity.classactivityModel;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.loading.PageLoadView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class ClassActivitiesActivity_ViewBinding implements Unbinder {
  private ClassActivitiesActivity target;

  /**
   * Keeps the clicked view so that unbind can remove its listener.
   */
  private View view7f09008e;

  @UiThread
  public ClassActivitiesActivity_ViewBinding(ClassActivitiesActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassActivitiesActivity_ViewBinding(final ClassActivitiesActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCommonRefreshRecycler = Utils.findRequiredViewAsType(source, R.id.commonRefreshRecycler, "field 'mCommonRefreshRecycler'", RecyclerView.class);
    target.mCommonRefreshLayout = Utils.findRequiredViewAsType(source, R.id.commonRefreshLayout, "field 'mCommonRefreshLayout'", SmartRefreshLayout.class);
    target.mPageLoadingView = Utils.findRequiredViewAsType(source, R.id.pageLoadingView, "field 'mPageLoadingView'", PageLoadView.class);
    view = Utils.findRequiredView(source, R.id.add_safety_check, "method 'onViewClicked'");
    view7f09008e = view;
    // The debouncing listener drops rapid repeat clicks, so the add screen is not opened twice by
    // a double tap.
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
    ClassActivitiesActivity target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCommonRefreshRecycler = null;
    target.mCommonRefreshLayout = null;
    target.mPageLoadingView = null;

    // Removes the click listener so that it no longer calls into the released activity.
    view7f09008e.setOnClickListener(null);
    view7f09008e = null;
  }
}
