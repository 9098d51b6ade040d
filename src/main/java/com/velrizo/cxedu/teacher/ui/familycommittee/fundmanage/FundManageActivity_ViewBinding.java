/*
 * Connects FundManageActivity's views. The constructor looks up the top bar and the three row
 * layouts under a root view, stores the top bar in the activity's field, and gives each row a
 * click listener that calls onViewClicked. The row views are kept in fields so unbind can later
 * remove those listeners and drop every reference, leaving neither side pointing at the other.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.fundmanage;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class FundManageActivity_ViewBinding implements Unbinder {
  private FundManageActivity target;

  private View view2131297385;

  private View view2131297384;

  private View view2131297383;

  @UiThread
  public FundManageActivity_ViewBinding(FundManageActivity target) {
    // The lookup root is the decor view of the activity's window, so the layout must already be
    // attached when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FundManageActivity_ViewBinding(final FundManageActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from the layout, naming the quoted field or
    // method in the message.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    view = Utils.findRequiredView(source, R.id.fundManageRecordLayout, "method 'onViewClicked'");
    view2131297385 = view;
    // The debouncing listener drops clicks that follow too soon after one already handled, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundManageCollectionLayout, "method 'onViewClicked'");
    view2131297384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fundManageApplyLayout, "method 'onViewClicked'");
    view2131297383 = view;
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
    FundManageActivity target = this.target;
    // A second unbind throws, since the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;

    view2131297385.setOnClickListener(null);
    view2131297385 = null;
    view2131297384.setOnClickListener(null);
    view2131297384 = null;
    view2131297383.setOnClickListener(null);
    view2131297383 = null;
  }
}
