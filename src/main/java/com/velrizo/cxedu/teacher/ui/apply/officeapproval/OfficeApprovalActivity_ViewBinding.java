/*
 * Looks up the top bar, tab strip and ViewPager in the activity's layout and assigns them to its
 * bound fields. Unbind clears those fields and drops the activity reference.
 */
package com.velrizo.cxedu.teacher.ui.apply.officeapproval;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.QMUITabSegment;
import com.velrizo.cxedu.teacher.R;
import com.velrizo.cxedu.teacher.widget.topbar.MyTopBarLayout;

public class OfficeApprovalActivity_ViewBinding implements Unbinder {
  private OfficeApprovalActivity target;

  @UiThread
  public OfficeApprovalActivity_ViewBinding(OfficeApprovalActivity target) {
    // With no root view given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfficeApprovalActivity_ViewBinding(OfficeApprovalActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, and the text names
    // the field for that error.
    target.mTopBar = Utils.findRequiredViewAsType(source, R.id.topBar, "field 'mTopBar'", MyTopBarLayout.class);
    target.mOfficeApprovalTabView = Utils.findRequiredViewAsType(source, R.id.officeApprovalTabView, "field 'mOfficeApprovalTabView'", QMUITabSegment.class);
    target.mOfficeApprovalViewPager = Utils.findRequiredViewAsType(source, R.id.officeApprovalViewPager, "field 'mOfficeApprovalViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfficeApprovalActivity target = this.target;
    // Unbinding twice throws, because the first unbind already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared on the local copy, since this.target is already null.
    target.mTopBar = null;
    target.mOfficeApprovalTabView = null;
    target.mOfficeApprovalViewPager = null;
  }
}
