/*
 * Looks up the three views the activity declares with BindView and stores them in its fields. Each
 * lookup fails with an error naming the field if the view is missing or has the wrong type. unbind
 * clears the fields again and may run only once per binding.
 */
package com.velrizo.cxedu.teacher.ui.familycommittee.cost;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class CostApprovalActivity_ViewBinding implements Unbinder {
  private CostApprovalActivity target;

  @UiThread
  public CostApprovalActivity_ViewBinding(CostApprovalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostApprovalActivity_ViewBinding(CostApprovalActivity target, View source) {
    this.target = target;

    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mCostApprovalTabView = Utils.findRequiredViewAsType(source, R.id.costApprovalTabView, "field 'mCostApprovalTabView'", QMUITabSegment.class);
    target.mCostApprovalViewPager = Utils.findRequiredViewAsType(source, R.id.costApprovalViewPager, "field 'mCostApprovalViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostApprovalActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTopBar = null;
    target.mCostApprovalTabView = null;
    target.mCostApprovalViewPager = null;
  }
}
