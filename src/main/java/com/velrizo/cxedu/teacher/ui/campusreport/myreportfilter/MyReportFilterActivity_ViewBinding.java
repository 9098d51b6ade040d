/*
 * Connects MyReportFilterActivity to its layout: it looks up the top bar and both recycler views
 * by id, assigns them to the activity's fields, and wires the confirm button to onViewClicked.
 * unbind clears those fields and removes the click listener, and it may run only once.
 */
package com.velrizo.cxedu.teacher.ui.campusreport.myreportfilter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.recycler.NestRecyclerView;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class MyReportFilterActivity_ViewBinding implements Unbinder {
  private MyReportFilterActivity target;

  /**
   * Kept so that unbind can detach the click listener from the confirm button.
   */
  private View view7f090611;

  @UiThread
  public MyReportFilterActivity_ViewBinding(MyReportFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyReportFilterActivity_ViewBinding(final MyReportFilterActivity target, View source) {
    this.target = target;

    View view;
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mStatusRecycler = Utils.findRequiredViewAsType(source, R.id.myReportFilterStatusRecycler, "field 'mStatusRecycler'", NestRecyclerView.class);
    target.mTypeRecycler = Utils.findRequiredViewAsType(source, R.id.myReportFilterTypeRecycler, "field 'mTypeRecycler'", NestRecyclerView.class);
    // Fails if the layout has no confirm button with this id.
    view = Utils.findRequiredView(source, R.id.myReportFilterConfirmButton, "method 'onViewClicked'");
    view7f090611 = view;
    // The debouncing listener drops any further tap that arrives before the previous one has been
    // handled, so a fast double tap does not post the filter event twice.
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
    MyReportFilterActivity target = this.target;
    // A second unbind throws, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mStatusRecycler = null;
    target.mTypeRecycler = null;

    // Removing the listener drops the reference to the activity that the anonymous listener holds
    // through target.
    view7f090611.setOnClickListener(null);
    view7f090611 = null;
  }
}
